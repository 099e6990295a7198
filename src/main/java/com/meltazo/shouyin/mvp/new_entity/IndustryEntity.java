/*
 * Carries one record behind the IEntity success and error accessors. The record holds times, an
 * explanation, contact name and phone, order id, amount, title and three status values.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class IndustryEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * A single object rather than a list, and null until filled, so check getData() before reading
     * any field.
     */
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

        private String CreateTime;
        private String Explain;
        private String LinkMan;
        private String OrderID;
        /**
         * The amount is a String, not a number, so sums or comparisons need parsing first.
         */
        private String OrderMoney;
        /**
         * Status comes in three forms: OrderState as a String, and State and TgState as ints,
         * which read 0 when absent.
         */
        private String OrderState;
        private int State;
        private String Tel;
        private int TgState;
        private String Title;
        private String UsedTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getExplain() {
            return Explain;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public String getOrderID() {
            return OrderID;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getOrderState() {
            return OrderState;
        }

        public int getState() {
            return State;
        }

        public String getTel() {
            return Tel;
        }

        public int getTgState() {
            return TgState;
        }

        public String getTitle() {
            return Title;
        }

        public String getUsedTime() {
            return UsedTime;
        }
    }
}
