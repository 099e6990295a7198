package com.meltazo.shouyin.mvp.fragment;

/**
 * HexiaoJiluActivity's tab of discount coupon 折扣券 write off records (WeChat card type "2").
 */
public class ZhekouFragment extends HeXiaoAllFregmenet {

    @Override
    protected String getCardType() {
        return "2";
    }
}
