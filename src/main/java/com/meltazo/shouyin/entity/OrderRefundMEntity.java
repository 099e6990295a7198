/*
 * Holds one order and its refunds in the IEntity response shape. Data gives the cashier, amounts,
 * times, shop and pay type of the order. OrderItemRefundList gives one entry per refund, with its
 * amount, id, reason, time and user. A reader calls getData, then getOrderItemRefundList, and must
 * check both for null. DataBean and its list entries are Serializable; the outer entity is not.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class OrderRefundMEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {

        private String Cashier;
        /**
         * This list may be null or empty, since nothing here creates it. A caller must check it
         * before iterating or summing RefundAmount.
         */
        private List<OrderItemRefundListBean> OrderItemRefundList;
        private String Orderid;
        /**
         * Ordermoney, Realpay and Refund are amount strings. All three must be parsed before any
         * arithmetic, and any of them may be null.
         */
        private String Ordermoney;
        private String Ordernote;
        private String Paytime;
        private String Paytype;
        private String Realpay;
        private String Refund;
        private String Refundtime;
        private String Shopname;
        private String Siteusername;

        public String getCashier() {
            return Cashier;
        }

        public List<OrderItemRefundListBean> getOrderItemRefundList() {
            return OrderItemRefundList;
        }

        public String getOrderid() {
            return Orderid;
        }

        public String getOrdermoney() {
            return Ordermoney;
        }

        public String getOrdernote() {
            return Ordernote;
        }

        public String getPaytime() {
            return Paytime;
        }

        public String getPaytype() {
            return Paytype;
        }

        public String getRealpay() {
            return Realpay;
        }

        public String getRefund() {
            return Refund;
        }

        public String getRefundtime() {
            return Refundtime;
        }

        public String getShopname() {
            return Shopname;
        }

        public String getSiteusername() {
            return Siteusername;
        }

        /**
         * Each entry keeps its own RefundTime and RefundUserName. These are separate from
         * DataBean's Refundtime, so the order-level value and the per-refund values may differ.
         */
        public static class OrderItemRefundListBean implements Serializable {

            /**
             * RefundAmount is a string, so a total over the list needs each entry parsed. For
             * example, "5.00" and "3.50" sum to 8.50.
             */
            private String RefundAmount;
            private String RefundOrderID;
            private String RefundReason;
            private String RefundTime;
            private String RefundUserName;

            public String getRefundAmount() {
                return RefundAmount;
            }

            public String getRefundOrderID() {
                return RefundOrderID;
            }

            public String getRefundReason() {
                return RefundReason;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public String getRefundUserName() {
                return RefundUserName;
            }
        }
    }
}
