/*
 * Holds the IEntity status plus a Data object with a channel type, a charge and an
 * IsCanHuaBeiStage flag. Everything is read-only, and Data is null when absent.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class HuaBeiStateEntity implements IEntity {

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

        private String AliPaymentChannelType;
        /**
         * Charge is text and must be parsed before any use in a calculation.
         */
        private String Charge;
        /**
         * A primitive boolean, so a missing value reads false, the same as an explicit false.
         */
        private boolean IsCanHuaBeiStage;

        public String getAliPaymentChannelType() {
            return AliPaymentChannelType;
        }

        public String getCharge() {
            return Charge;
        }

        public boolean isIsCanHuaBeiStage() {
            return IsCanHuaBeiStage;
        }
    }
}
