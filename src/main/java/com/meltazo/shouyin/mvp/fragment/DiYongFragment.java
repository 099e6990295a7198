package com.meltazo.shouyin.mvp.fragment;

/**
 * HexiaoJiluActivity's tab of voucher 抵用券 write off records (WeChat card type "1").
 */
public class DiYongFragment extends HeXiaoAllFregmenet {

    @Override
    protected String getCardType() {
        return "1";
    }
}
