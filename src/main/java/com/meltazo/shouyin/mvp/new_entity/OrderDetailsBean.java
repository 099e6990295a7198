/*
 * Holds a reply with ErrMsg, an int Success and a single DataBean order, unlike OrderDetailBean,
 * which carries a list. The DataBean keeps id, type, state, date, time and money values as
 * strings. It also holds table, address, consignee and mobile fields, a postage amount, a
 * ProductCount int and a list of ProductListBean items. No method parses or checks anything, and
 * getters return what the setters stored.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

/**
 * 说明：堂食，点餐，外卖
 */
public class OrderDetailsBean {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set, so callers must check it before reading order fields.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String OrderId;
        /**
         * OrderType is a free string. This class does not decide which of the table, address or
         * consignee fields apply to which type.
         */
        private String OrderType;
        /**
         * OrderMoney and PostageMoney are strings, so adding them needs parsing. Joining them with
         * + concatenates, so "12.00" + "3.00" gives "12.003.00".
         */
        private String OrderMoney;
        private String Date;
        private String Time;
        private String OrderState;
        private String TableNumber;
        private String Address;
        private String Consignee;
        private String Mobile;
        private String PostageMoney;
        /**
         * Kept apart from ProductList and never computed from its size, so the two can differ. It
         * is 0 when unset.
         */
        private int ProductCount;
        private List<ProductListBean> ProductList;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
        }

        public String getTableNumber() {
            return TableNumber;
        }

        public void setTableNumber(String TableNumber) {
            this.TableNumber = TableNumber;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPostageMoney() {
            return PostageMoney;
        }

        public void setPostageMoney(String PostageMoney) {
            this.PostageMoney = PostageMoney;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

    }
}
