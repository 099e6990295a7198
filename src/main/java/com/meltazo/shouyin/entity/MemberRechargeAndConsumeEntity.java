/*
 * Holds one server reply made of a numeric result code, an error message and a single data record.
 * The record carries an order id, a balance, a name and three amounts, all kept as strings. Both
 * the outer object and its nested record implement Serializable, so the whole reply can pass
 * through Java serialization as one object.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class MemberRechargeAndConsumeEntity implements Serializable, IEntity {


    /**
     * Single record of the reply. It is null until set, so check it before reading any of its
     * fields.
     */
    private DataBean Data;
    private String ErrMsg;
    /**
     * Result code stored as received. Nothing in this class interprets it, so the meaning of each
     * value is left to whoever reads it.
     */
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    @Override
    public String toString() {
        return "MemberRechargeAndConsumeEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    /**
     * Nested record. It implements Serializable itself because serializing the outer object also
     * serializes this field, and that would fail if this type were not serializable.
     */
    public static class DataBean implements Serializable {


        /**
         * balance : 0.01
         * name : lalalal
         * changemoney : 0
         * discount : 0
         * sendmoney : 0
         */

        private String orderid;
        /**
         * Amounts such as a balance of 0.01 are held as text exactly as received. Any arithmetic
         * or comparison needs a parse first, and nothing here checks that the text is numeric.
         */
        private String balance;
        private String name;
        private String changemoney;
        private String discount;
        private String sendmoney;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChangemoney() {
            return changemoney;
        }

        public void setChangemoney(String changemoney) {
            this.changemoney = changemoney;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSendmoney() {
            return sendmoney;
        }

        public void setSendmoney(String sendmoney) {
            this.sendmoney = sendmoney;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "balance='" + balance + '\'' +
                    ", name='" + name + '\'' +
                    ", changemoney='" + changemoney + '\'' +
                    ", discount='" + discount + '\'' +
                    ", sendmoney='" + sendmoney + '\'' +
                    '}';
        }
    }
}
