package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

/**
 * Gives every subclass a fixed Type of "MemberShop". There is no setter, so subclasses cannot
 * change it.
 */
public class BaseMemberShopModel {
    private final String Type = "MemberShop";

    public String getType() {
        return Type;
    }

}
