/*
 * Holds a list of member payment rows in the IEntity response shape. Each DataBean keeps only the
 * order id, time, member name, amount and state, all as strings. getData can return null as well
 * as an empty list, so a caller must check for both before iterating.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class MemberConsumeListEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    /** A member payment of the shop, as MemberConsumeDetailEntity names its fields. */
    public static class DataBean {
        /**
         * No row field has a setter, so rows are read-only once loaded. PayMoney must be parsed
         * before rows are summed, e.g. "12.50" and "7.50" give 20.00.
         */
        private String OrderId;
        private String CreateTime;
        private String MemberName;
        private String PayMoney;
        private String OrderState;

        public String getOrderId() {
            return OrderId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public String getOrderState() {
            return OrderState;
        }
    }
}
