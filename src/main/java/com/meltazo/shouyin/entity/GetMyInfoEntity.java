/*
 * Holds a reply with two counts, CashierCount and ShopCount, in a DataBean beside the IEntity
 * status pair.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取我的信息上的商户和收银员数据
 */
public class GetMyInfoEntity implements IEntity {

    /**
     * Data : {"CashierCount":12,"ShopCount":15}
     * ErrMsg : 返回成功
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;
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
     * Returns null until setData runs, so reading either count needs a null check on Data first.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Both counts are ints that default to 0, so a missing key reads the same as a real count of
     * zero.
     */
    public static class DataBean {
        /**
         * CashierCount : 12
         * ShopCount : 15
         */

        private int CashierCount;
        private int ShopCount;

        public int getCashierCount() {
            return CashierCount;
        }

        public void setCashierCount(int CashierCount) {
            this.CashierCount = CashierCount;
        }

        public int getShopCount() {
            return ShopCount;
        }

        public void setShopCount(int ShopCount) {
            this.ShopCount = ShopCount;
        }
    }
}
