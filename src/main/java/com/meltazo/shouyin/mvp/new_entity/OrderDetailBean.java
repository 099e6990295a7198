/*
 * Holds a reply with ErrMsg, an int Success and a list of DataBean orders. Each DataBean keeps
 * date, time, id, code, state and money as strings. It also has a ProductCount int, a user name
 * and a list of ProductListBean items. Nothing here parses, validates or totals these values.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

/**
 * 说明：小程序订单列表
 */
public class OrderDetailBean {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set and returned without copying. An empty list and null differ, and callers must
     * check for both.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Date and Time are separate strings, and nothing here joins or parses them.
         */
        private String Date;
        private String OrderId;
        private String OrderCode;
        private String OrderState;
        /**
         * Money is held as a string, so any arithmetic needs parsing first. Comparing the strings
         * sorts by character, so "10.00" comes before "9.00".
         */
        private String OrderMoney;
        private String Time;
        private String ShopName;
        /**
         * ProductCount is stored on its own and is not computed from ProductList, so the two can
         * disagree. It reads 0 when unset.
         */
        private int ProductCount;
        private String SiteUserName;
        private List<ProductListBean> ProductList;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String SiteUserName) {
            this.SiteUserName = SiteUserName;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

    }
}
