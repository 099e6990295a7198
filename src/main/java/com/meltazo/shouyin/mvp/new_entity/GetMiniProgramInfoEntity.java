/*
 * Read-only image, name and description Strings; no setter or constructor writes them, so each is
 * null until filled.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMiniProgramInfoEntity {

    private String AppletImg;
    private String AppletName;
    private String Describe;

    public String getAppletImg() {
        return AppletImg;
    }

    public String getAppletName() {
        return AppletName;
    }

    public String getDescribe() {
        return Describe;
    }
}
