package com.meltazo.shouyin.mvp.fragment;

/**
 * HexiaoJiluActivity's tab of coupon 优惠券 write off records (WeChat card type "0").
 */
public class YouhuiFragment extends HeXiaoAllFregmenet {

    @Override
    protected String getCardType() {
        return "0";
    }
}
