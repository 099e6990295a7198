/*
 * A mutable pair of Strings, doubt and title, each with a getter and setter and null until set.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class FlowersEntity {

    private String doubt;
    private String title;

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
