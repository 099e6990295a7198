/*
 * Holds one member payment record in the IEntity response shape. Data is a single DataBean
 * describing the order, its amounts, its payer and any refund. Money is split between float fields
 * (DiscountMoney, LevelDiscount, OrderMoney, RefundMoney) and String fields (HaveMoney, PayMoney),
 * so callers handle two types for amounts. Only the status fields have setters, so the record is
 * read-only once loaded.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class MemberConsumeDetailEntity implements IEntity {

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

    /**
     * The detail record is Serializable, so it alone can be passed through Java serialization; the
     * outer entity cannot.
     */
    public static class DataBean implements Serializable {

        private String CreateTime;
        /**
         * A float keeps only about seven significant digits. For example, 123456.78 is held as
         * 123456.78125, so display and sums should be rounded to cents. Float fields also read 0.0
         * when absent, while the String fields stay null.
         */
        private float DiscountMoney;
        /**
         * GiveIntegral, HaveMoney, PayMoney and RefundIntegral are strings. They must be parsed
         * before any arithmetic, and any of them may be null.
         */
        private String GiveIntegral;
        private String HaveMoney;
        private float LevelDiscount;
        private String MemberName;
        private String MemberPhone;
        private String OrderId;
        private float OrderMoney;
        /**
         * OrderState is a string code; nothing here checks or interprets its values.
         */
        private String OrderState;
        private String PayMoney;
        private String PayType;
        private String RefundIntegral;
        /**
         * RefundMoney reads 0.0 both when the value is zero and when it is absent, so it cannot on
         * its own tell whether a refund exists.
         */
        private float RefundMoney;
        private String RefundRemark;
        private String RefundTime;
        private String RefundUserName;
        private String Remark;
        private String ShopName;
        private String SiteUserName;

        public String getCreateTime() {
            return CreateTime;
        }

        public float getDiscountMoney() {
            return DiscountMoney;
        }

        public String getGiveIntegral() {
            return GiveIntegral;
        }

        public String getHaveMoney() {
            return HaveMoney;
        }

        public float getLevelDiscount() {
            return LevelDiscount;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getMemberPhone() {
            return MemberPhone;
        }

        public String getOrderId() {
            return OrderId;
        }

        public float getOrderMoney() {
            return OrderMoney;
        }

        public String getOrderState() {
            return OrderState;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public String getPayType() {
            return PayType;
        }

        public String getRefundIntegral() {
            return RefundIntegral;
        }

        public float getRefundMoney() {
            return RefundMoney;
        }

        public String getRefundRemark() {
            return RefundRemark;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public String getRefundUserName() {
            return RefundUserName;
        }

        public String getRemark() {
            return Remark;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }
    }
}
