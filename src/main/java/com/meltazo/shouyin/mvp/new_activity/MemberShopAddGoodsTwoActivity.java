package com.meltazo.shouyin.mvp.new_activity;

/**
 * The goods editor of the published member shop (MemberShopGoodManageTwoActivity, MemberShopListActivity,
 * MemberShopListTwoActivity): the same form, extras ("type" 1 add, 2 edit with "goodsBean") and requests
 * as MemberShopAddGoodsActivity.
 */
public class MemberShopAddGoodsTwoActivity extends MemberShopAddGoodsActivity {
}
