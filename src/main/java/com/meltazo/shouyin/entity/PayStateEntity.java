/*
 * Holds a payment's amounts in the IEntity response shape: the order money, the amount paid in and
 * the seller discount, all as strings. Both the entity and its DataBean are Serializable.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class PayStateEntity implements IEntity, Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * The three amounts are kept exactly as loaded, and no relation between them is checked
         * here. Each must be parsed, and may be null, before arithmetic.
         */
        private String OrderMoney;
        private String PaidinAmount;
        private String SellerDiscountAmount;

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getPaidinAmount() {
            return PaidinAmount;
        }

        public String getSellerDiscountAmount() {
            return SellerDiscountAmount;
        }
    }
}
