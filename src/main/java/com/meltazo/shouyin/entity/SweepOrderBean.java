/*
 * Holds a list of orders in the IEntity response shape. Each DataBean carries a date and time, a
 * description, ids, money, a number, a pay QR code, a person count, a region, a site user, a table
 * number and a list of ProductListBean items. A reader calls getData, then getProductList on each
 * order, and must check each list for null.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;

import java.util.List;

public class SweepOrderBean implements IEntity {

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

    public static class DataBean {

        /**
         * Date and Time are separate strings, so joining them for display or sorting is left to
         * the caller.
         */
        private String Date;
        private String OrderDesc;
        /**
         * OrderId and OrderNumber are distinct fields, and nothing here relates them.
         */
        private String OrderId;
        private String OrderMoney;
        private String OrderNumber;
        private String PayQrCode;
        /**
         * PersonCount and TableNumber are strings. Using them as numbers needs Integer.parseInt,
         * which throws NumberFormatException on null or empty text.
         */
        private String PersonCount;
        /**
         * ProductListBean comes from the mvp.new_entity package, and this list may be null or
         * empty.
         */
        private List<ProductListBean> ProductList;
        private String RegionName;
        private String SiteUserName;
        private String TableNumber;
        private String Time;

        public String getDate() {
            return Date;
        }

        public String getOrderDesc() {
            return OrderDesc;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public String getPayQrCode() {
            return PayQrCode;
        }

        public String getPersonCount() {
            return PersonCount;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public String getRegionName() {
            return RegionName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public String getTableNumber() {
            return TableNumber;
        }

        public String getTime() {
            return Time;
        }
    }
}
