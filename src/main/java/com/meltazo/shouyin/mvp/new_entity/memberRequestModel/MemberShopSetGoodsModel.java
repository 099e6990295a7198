/*
 * Request model that switches one product of one shop on or off. Its fields are primitives, so an
 * unset id reads as 0 and an unset IsOn reads as false.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopSetGoodsModel extends BaseMemberShopModel{
    private int ShopId;
    private int ProductId;
    private boolean IsOn;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public boolean isIsOn() {
        return IsOn;
    }

    public void setIsOn(boolean isOn) {
        IsOn = isOn;
    }
}
