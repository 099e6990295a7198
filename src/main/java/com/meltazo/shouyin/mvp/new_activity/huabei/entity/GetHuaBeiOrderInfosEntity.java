/*
 * Holds a paged list of orders. The outer object carries an int success flag, an error message,
 * the page count and page index, and a list of DataBean rows. Each row is one order with its
 * amounts, site, shop, state, stage number and identifiers. Every accessor only stores or returns
 * a field, so nothing here checks values, keeps PageIndex within PageCount or derives one field
 * from another.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks into Data, so it works only because DataBean is
 * Serializable too and the list object itself is of a serializable class.
 */
public class GetHuaBeiOrderInfosEntity implements Serializable {

    private String ErrMsg;
    private int Success;
    /**
     * Both page fields are 0 until set, and no relation between them is enforced here.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Null until set; getData returns this same list, so changes made through it alter this
     * entity.
     */
    private List<DataBean> Data;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order row; every field stays 0, false or null until its setter is called.
     */
    public static class DataBean implements Serializable {

        private boolean IsSynchronism;
        /**
         * Amounts are doubles, so decimal values such as 0.1 are stored only approximately and
         * sums can carry rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double ServiceAmount;
        private int SiteId;
        private String PayTime;
        private int Id;
        private String SiteUserName;
        private String AliPayOrderId;
        private String ShopName;
        private double PaymentAmount;
        private int OrderState;
        /**
         * An int here, while the stage-activity entity stores its own StageNum as a String.
         */
        private int StageNum;
        private String OrderId;
        private String ChannelType;

        public boolean isIsSynchronism() {
            return IsSynchronism;
        }

        public void setIsSynchronism(boolean IsSynchronism) {
            this.IsSynchronism = IsSynchronism;
        }

        public double getServiceAmount() {
            return ServiceAmount;
        }

        public void setServiceAmount(double ServiceAmount) {
            this.ServiceAmount = ServiceAmount;
        }

        public int getSiteId() {
            return SiteId;
        }

        public void setSiteId(int SiteId) {
            this.SiteId = SiteId;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String SiteUserName) {
            this.SiteUserName = SiteUserName;
        }

        public String getAliPayOrderId() {
            return AliPayOrderId;
        }

        public void setAliPayOrderId(String AliPayOrderId) {
            this.AliPayOrderId = AliPayOrderId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public double getPaymentAmount() {
            return PaymentAmount;
        }

        public void setPaymentAmount(double PaymentAmount) {
            this.PaymentAmount = PaymentAmount;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public int getStageNum() {
            return StageNum;
        }

        public void setStageNum(int StageNum) {
            this.StageNum = StageNum;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getChannelType() {
            return ChannelType;
        }

        public void setChannelType(String ChannelType) {
            this.ChannelType = ChannelType;
        }
    }
}
