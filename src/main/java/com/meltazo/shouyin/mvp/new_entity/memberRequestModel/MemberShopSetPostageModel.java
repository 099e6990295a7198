/*
 * Request model pairing a shop id with the id of a postage option, PostateId. Both are ints that
 * default to 0.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopSetPostageModel extends BaseMemberShopModel {
    private int ShopId;
    private int PostateId;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getPostateId() {
        return PostateId;
    }

    public void setPostateId(int postateId) {
        PostateId = postateId;
    }
}
