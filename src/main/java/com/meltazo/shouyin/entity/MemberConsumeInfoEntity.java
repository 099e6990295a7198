/*
 * Holds four amount strings in the IEntity response shape: a level discount, the pay money and two
 * seller amounts. Each must be parsed before use, and any may be null when absent.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class MemberConsumeInfoEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    private DataBean Data;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * This discount is a String, unlike the float LevelDiscount in MemberConsumeDetailEntity.
         * The two can be compared only after this one is parsed.
         */
        private String LevelDiscount;
        private String PayMoney;
        private String SellerCouponAmount;
        private String SellerHongBaoAmount;

        public String getLevelDiscount() {
            return LevelDiscount;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public String getSellerCouponAmount() {
            return SellerCouponAmount;
        }

        public String getSellerHongBaoAmount() {
            return SellerHongBaoAmount;
        }
    }
}
