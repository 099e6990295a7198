/*
 * Holds a member-charge summary reply: the IEntity status pair plus a DataBean that holds a count
 * and a money total.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取会员充值报表
 */
public class GetMemberChargeReport implements IEntity {

    /**
     * Data : {"Count":0,"Money":0}
     * ErrMsg : 返回成功
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    /**
     * Returns null until setData runs, so reading Count or Money needs a null check first.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
    @Override
    public String getErrMsg() {
        return ErrMsg;
    }
    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }


    /**
     * Count is an int and Money is a double. Both read 0 when never set, which matches the sample,
     * so an empty period and a missing key look the same.
     */
    public static class DataBean {
        /**
         * Count : 0
         * Money : 0.0
         */

        private int Count;
        private double Money;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }
    }
}
