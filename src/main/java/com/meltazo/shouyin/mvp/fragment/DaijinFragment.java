package com.meltazo.shouyin.mvp.fragment;

/**
 * HexiaoJiluActivity's tab of cash voucher 代金券 write off records (WeChat card type "3").
 */
public class DaijinFragment extends HeXiaoAllFregmenet {

    @Override
    protected String getCardType() {
        return "3";
    }
}
