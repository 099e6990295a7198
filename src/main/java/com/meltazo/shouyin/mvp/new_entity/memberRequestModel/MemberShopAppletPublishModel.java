/*
 * Carries only the Type, defaulting to "MemberShop". It declares that field itself rather than
 * extending BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

/**
 * 描述:小程序发布请求
 */
public class MemberShopAppletPublishModel {
    /**
     * Type : MemberShop
     */

    private String Type = "MemberShop";

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
