/*
 * Wraps one MemberShopGoodsBean as the Product of a request, and inherits the "MemberShop" Type
 * from BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

import com.meltazo.shouyin.mvp.new_entity.MemberShopGoodsBean;

public class AddMemberShopGoodsModel extends BaseMemberShopModel {

    private MemberShopGoodsBean Product;

    public MemberShopGoodsBean getProduct() {
        return Product;
    }

    public void setProduct(MemberShopGoodsBean product) {
        Product = product;
    }
}
