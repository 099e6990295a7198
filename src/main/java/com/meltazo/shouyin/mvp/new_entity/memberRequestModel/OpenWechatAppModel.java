/*
 * Holds a shop id and a boxed flag named IsWeChatApplet. It extends nothing, and both fields stay
 * null until set.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class OpenWechatAppModel {
    private Integer ShopId;
    private Boolean IsWeChatApplet;

    public Integer getShopId() {
        return ShopId;
    }

    public void setShopId(Integer shopId) {
        ShopId = shopId;
    }

    public Boolean isIsWeChatApplet() {
        return IsWeChatApplet;
    }

    public void setIsWeChatApplet(Boolean isWeChatApplet) {
        IsWeChatApplet = isWeChatApplet;
    }
}
