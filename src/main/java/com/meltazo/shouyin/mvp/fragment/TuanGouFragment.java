package com.meltazo.shouyin.mvp.fragment;

/**
 * HexiaoJiluActivity's tab of group buy coupon 团购券 write off records (WeChat card type "5").
 */
public class TuanGouFragment extends HeXiaoAllFregmenet {

    @Override
    protected String getCardType() {
        return "5";
    }
}
