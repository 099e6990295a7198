/*
 * Request model setting a shop's send way, given as a free-form string that this class neither
 * checks nor restricts.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopSetSendTypeModel extends BaseMemberShopModel {
    private int ShopId;
    private String SendWay;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }
}
