/*
 * Holds a list of delivery orders, each with address, consignee, date, distributor, description,
 * id, money, state, phone, postage, product count, time and a list of ProductListBean lines. There
 * is no Success or ErrMsg, and all order values are strings.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class WaiSongOrderListBean {

    /**
     * No setter exists; a new instance returns null, not an empty list.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Address;
        private String Consignee;
        private String Date;
        private String Distributor;
        private String OrderDesc;
        private String OrderId;
        private String OrderMoney;
        private String OrderState;
        private String Phone;
        private String PostageMoney;
        private String ProductCount;
        /**
         * Elements are the Parcelable ProductListBean, so each line can be written into a parcel;
         * the list itself may be null.
         */
        private List<ProductListBean> ProductList;
        private String Time;
        /**
         * The one public, writable field: it starts false, and other code can change it on a row
         * directly without a setter.
         */
        public boolean isMore;

        public String getAddress() {
            return Address;
        }

        public String getConsignee() {
            return Consignee;
        }

        public String getDate() {
            return Date;
        }

        public String getDistributor() {
            return Distributor;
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

        public String getOrderState() {
            return OrderState;
        }

        public String getPhone() {
            return Phone;
        }

        public String getPostageMoney() {
            return PostageMoney;
        }

        public String getProductCount() {
            return ProductCount;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public String getTime() {
            return Time;
        }
    }
}
