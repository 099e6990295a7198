/*
 * Holds one member's profile in the IEntity response shape. Data gives the balance, card number,
 * counts and totals, level name, name, phone and a head image string. Both the entity and its
 * DataBean are Serializable, so the whole response, not only the record, can pass through Java
 * serialization. Only Success and ErrMsg can be set after loading.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class MemberInfoEntity implements IEntity, Serializable {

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
         * Money and counts are strings that need parsing before arithmetic.
         */
        private String Balance;
        private String Cardno;
        private String ConsumeCount;
        private String ConsumeMoney;
        private String CreateTime;
        /**
         * Discount is a string and must be parsed before it is applied to any price.
         */
        private String Discount;
        private String Headimg;
        /**
         * Integral and MemberId are ints and read 0 when absent. A missing MemberId therefore
         * cannot be told apart from an id of 0.
         */
        private int Integral;
        private String Levelname;
        private int MemberId;
        private String Name;
        private String Phone;
        private String Totalrecharge;

        public String getBalance() {
            return Balance;
        }

        public String getCardno() {
            return Cardno;
        }

        public String getConsumeCount() {
            return ConsumeCount;
        }

        public String getConsumeMoney() {
            return ConsumeMoney;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDiscount() {
            return Discount;
        }

        public String getHeadimg() {
            return Headimg;
        }

        public int getIntegral() {
            return Integral;
        }

        public String getLevelname() {
            return Levelname;
        }

        public int getMemberId() {
            return MemberId;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getTotalrecharge() {
            return Totalrecharge;
        }
    }
}
