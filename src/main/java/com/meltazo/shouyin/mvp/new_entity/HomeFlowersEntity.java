/*
 * Mutable holder for one feature card: detail and title text plus title_pic, an int that
 * HomeFlowersAdapter passes to setImageResource as a drawable resource id.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class HomeFlowersEntity {

    private String detail;
    private String title;
    private int title_pic;

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_pic(int title_pic) {
        this.title_pic = title_pic;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public int getTitle_pic() {
        return title_pic;
    }
}
