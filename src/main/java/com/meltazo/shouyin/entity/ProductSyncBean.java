/*
 * Holds a shop id and two product counts as plain ints behind unvalidated getters and setters, so
 * an unset value reads as 0 and cannot be told apart from a real zero.
 */
package com.meltazo.shouyin.entity;

public class ProductSyncBean{

    private int ShopId;
    private int ProductNum;
    private int ProductOnlineNum;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public int getProductNum() {
        return ProductNum;
    }

    public void setProductNum(int productNum) {
        ProductNum = productNum;
    }

    public int getProductOnlineNum() {
        return ProductOnlineNum;
    }

    public void setProductOnlineNum(int productOnlineNum) {
        ProductOnlineNum = productOnlineNum;
    }
}
