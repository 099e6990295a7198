/*
 * Read-only record of an image URL, a name and a phone number; not an IEntity.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class TestRoundPhoneBean {

    private String imgUrl;
    private String name;
    private String phone;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
