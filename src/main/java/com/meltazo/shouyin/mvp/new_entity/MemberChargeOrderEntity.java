/*
 * Wraps a member top-up order reply: the IEntity status pair and one DataBean with member, shop,
 * order and money details. Every amount, including balance, coupon, sent money and integral, is
 * kept as a string, so any sum or comparison needs parsing first. Nothing in the class assigns the
 * fields, so a fresh instance yields null Data and Success 0.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class MemberChargeOrderEntity implements IEntity {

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

    /**
     * Named getDataBean rather than getData as in the sibling entities, so code written against
     * the getData pattern will not find it.
     */
    public DataBean getDataBean() {
        return Data;
    }

    /**
     * Not Serializable, unlike the ticket payloads, so it cannot be handed on as a Serializable
     * extra or through Java serialization.
     */
    public static class DataBean {

        private String Balance;
        private String CouponMoney;
        private String CreateTime;
        private String Integral;
        private String Mobile;
        private String Name;
        private String OrderDesc;
        private String OrderId;
        private String OrderMoney;
        private String OrderType;
        private String Remark;
        private String SendMoney;
        private String ShopName;
        private String SiteUserName;

        public String getBalance() {
            return Balance;
        }

        public String getCouponMoney() {
            return CouponMoney;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getIntegral() {
            return Integral;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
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

        public String getOrderType() {
            return OrderType;
        }

        public String getRemark() {
            return Remark;
        }

        public String getSendMoney() {
            return SendMoney;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }
    }
}
