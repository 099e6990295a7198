/*
 * Holds a list of history rows in the IEntity response shape. Each row has a time, two amounts, an
 * order id and a Type string. Nothing here interprets Type, so any grouping or filtering by it
 * happens in the caller.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class MemberConsumptionAndRechargeEntity implements IEntity {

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

    /**
     * Each row is Serializable, so a single row can be passed through Java serialization. The list
     * and the outer entity are not Serializable.
     */
    public static class DataBean implements Serializable {

        private String Createtime;
        /**
         * Money and Sendmoney are separate strings, each null when absent. Both must be parsed
         * before any arithmetic.
         */
        private String Money;
        private String Orderid;
        private String Sendmoney;
        private String Type;

        public String getCreatetime() {
            return Createtime;
        }

        public String getMoney() {
            return Money;
        }

        public String getOrderid() {
            return Orderid;
        }

        public String getSendmoney() {
            return Sendmoney;
        }

        public String getType() {
            return Type;
        }
    }
}
