/*
 * Holds one page of turnover records: the IEntity status, the Data list of entries and the
 * PageIndex the reply reports. Each DataBean is Serializable, so a single record can travel in an
 * intent extra. Its setters cover only the time and money texts, so those can be reformatted after
 * parsing, while business type, order id, order amount and pay type stay as received.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class TurnoverListEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    private List<DataBean> Data;
    /**
     * The page number as sent back; primitive, so it reads 0 when the key is missing.
     */
    private int PageIndex;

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

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * Serializable without a declared serialVersionUID, so the runtime computes one from the class
     * shape, and changing the fields can stop an older serialized copy from loading.
     */
    public static class DataBean implements Serializable {

        private int BusinessType;
        private String CreateTime;
        private String Date;
        /**
         * InMoney and OutMoney are text, while OrderMoney below is a double that reads 0.0 if
         * absent.
         */
        private String InMoney;
        private String OrderId;
        private double OrderMoney;
        private String OutMoney;
        private int PayType;

        public int getBusinessType() {
            return BusinessType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getInMoney() {
            return InMoney;
        }

        public void setInMoney(String InMoney) {
            this.InMoney = InMoney;
        }

        public String getOrderId() {
            return OrderId;
        }

        public double getOrderMoney() {
            return OrderMoney;
        }

        public String getOutMoney() {
            return OutMoney;
        }

        public void setOutMoney(String OutMoney) {
            this.OutMoney = OutMoney;
        }

        public int getPayType() {
            return PayType;
        }
    }
}
