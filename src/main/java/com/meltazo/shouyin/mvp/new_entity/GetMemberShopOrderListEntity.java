/*
 * Models a page of shop orders: a list of order rows, each with buyer contact, times, status
 * codes, an amount and its own list of product lines. Each product line gives a count, unit price
 * and title. Every field is read-only except one display flag on each row.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class GetMemberShopOrderListEntity {

    /**
     * getDatas returns this list itself, not a copy, so changes made through it alter the object;
     * it is null if never filled.
     */
    private List<DatasBean> Datas;

    public List<DatasBean> getDatas() {
        return Datas;
    }

    public static class DatasBean {

        private String Address;
        private String CreateTime;
        private String Description;
        /**
         * Status appears in two forms: GroupOrderStatus as an int and OrderStatus as a String, so
         * the two are compared differently.
         */
        private int GroupOrderStatus;
        private String Name;
        private String OrderId;
        private List<OrderInfosBean> OrderInfos;
        private double OrderMoney;
        private String OrderStatus;
        private String OrderType;
        private int PayCount;
        private String Phone;
        private String SendType;
        /**
         * The one field with a setter; it starts false and can be flipped after the object exists
         * without touching the other data.
         */
        private boolean showMore;

        public String getAddress() {
            return Address;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDescription() {
            return Description;
        }

        public int getGroupOrderStatus() {
            return GroupOrderStatus;
        }

        public String getName() {
            return Name;
        }

        public String getOrderId() {
            return OrderId;
        }

        public List<OrderInfosBean> getOrderInfos() {
            return OrderInfos;
        }

        public double getOrderMoney() {
            return OrderMoney;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public String getOrderType() {
            return OrderType;
        }

        public int getPayCount() {
            return PayCount;
        }

        public String getPhone() {
            return Phone;
        }

        public String getSendType() {
            return SendType;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        public static class OrderInfosBean {

            private int ProductCount;
            private double ProductPrice;
            private String ProductTitle;

            public int getProductCount() {
                return ProductCount;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public String getProductTitle() {
                return ProductTitle;
            }
        }
    }
}
