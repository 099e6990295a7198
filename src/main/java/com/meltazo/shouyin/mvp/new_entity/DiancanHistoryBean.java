/*
 * Holds one page of an order list response: a Success code and ErrMsg, PageIndex out of PageCount,
 * and a List of DataBean orders. Each DataBean keeps its date, time, description, id, amount,
 * state, person and product counts, shop name and table number as strings. It also holds a
 * ProductList of per-item entries and an isMore flag that is not part of the payload sample. The
 * class does not implement IEntity, so it carries its own status accessors.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class DiancanHistoryBean {

    /**
     * Data : [{"Date":"","OrderDesc":"","OrderId":"","OrderMoney":"","OrderState":"","PersonCount":"","ProductCount":"","ProductList":[{"Amount":"","PayMode":"","Product":"","Quantity":"","SkuPrice":""}],"ShopName":"","TableNumber":"","Time":""}]
     * ErrMsg :
     * Success : 1
     * PageCount : 1
     * PageIndex : 1
     */

    private String ErrMsg;
    private int Success;
    /**
     * PageIndex and PageCount are stored unchecked; with the sample values 1 and 1, there is no
     * further page to request.
     */
    private int PageCount;
    private int PageIndex;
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

    /**
     * Data is null until set, and the stored List is returned without a copy, so changes made
     * through it are shared.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Date :
         * OrderDesc :
         * OrderId :
         * OrderMoney :
         * OrderState :
         * PersonCount :
         * ProductCount :
         * ProductList : [{"Amount":"","PayMode":"","Product":"","Quantity":"","SkuPrice":""}]
         * ShopName :
         * TableNumber :
         * Time :
         */
        public boolean isMore = false;

        /**
         * isMore is public and also has accessors; it starts false unless a caller or the payload
         * sets it.
         */
        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        private String Date;
        private String OrderDesc;
        private String OrderId;
        /**
         * OrderMoney, PersonCount and ProductCount are strings, so arithmetic needs parsing first,
         * and Integer.parseInt or new BigDecimal throws NumberFormatException on non-numeric text.
         */
        private String OrderMoney;
        private String OrderState;
        private String PersonCount;
        private String ProductCount;
        private String ShopName;
        private String TableNumber;
        /**
         * Date and Time are separate strings, so they must be combined before building one
         * timestamp.
         */
        private String Time;
        /**
         * ProductList may be null when absent, and getProductList returns the stored reference
         * without a copy.
         */
        private List<ProductListBean> ProductList;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getOrderDesc() {
            return OrderDesc;
        }

        public void setOrderDesc(String OrderDesc) {
            this.OrderDesc = OrderDesc;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
        }

        public String getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(String PersonCount) {
            this.PersonCount = PersonCount;
        }

        public String getProductCount() {
            return ProductCount;
        }

        public void setProductCount(String ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getTableNumber() {
            return TableNumber;
        }

        public void setTableNumber(String TableNumber) {
            this.TableNumber = TableNumber;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }
    }
}
