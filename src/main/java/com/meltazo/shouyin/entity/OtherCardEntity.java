/*
 * Holds one order record in the IEntity response shape. Data gives the begin, end and creation
 * times, an explanation, a needed integral value, the order id, money, state, phone, title, type
 * and user name, all as strings. Both the entity and its DataBean are Serializable, so the whole
 * response can pass through Java serialization. No DataBean field can be set after loading.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class OtherCardEntity implements IEntity, Serializable {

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

        /**
         * Begtime and Endtime are plain strings. Any range check needs them parsed first, in
         * whatever format they arrive.
         */
        private String Begtime;
        private String Createtime;
        private String Endtime;
        private String Explain;
        /**
         * NeedIntegral is a String, while Integral in MemberInfoEntity is an int. Comparing them
         * needs Integer.parseInt first, which throws NumberFormatException on null or non-digit
         * text.
         */
        private String NeedIntegral;
        private String OrderID;
        private String OrderMoney;
        private String OrderState;
        private String Phone;
        private String Title;
        private String Type;
        private String UserName;

        public String getBegtime() {
            return Begtime;
        }

        public String getCreatetime() {
            return Createtime;
        }

        public String getEndtime() {
            return Endtime;
        }

        public String getExplain() {
            return Explain;
        }

        public String getNeedIntegral() {
            return NeedIntegral;
        }

        public String getOrderID() {
            return OrderID;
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

        public String getTitle() {
            return Title;
        }

        public String getType() {
            return Type;
        }

        public String getUserName() {
            return UserName;
        }
    }
}
