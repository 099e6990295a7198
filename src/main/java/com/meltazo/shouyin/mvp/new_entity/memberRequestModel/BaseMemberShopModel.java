package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

/**
 * Gives every subclass a Type of "MemberShop" unless it is set to another applet's (the quick-buy's
 * "BossBuy").
 */
public class BaseMemberShopModel {
    private String Type = "MemberShop";

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

}
