/*
 * Holds one order in the IEntity response shape. Data gives the deposit, goods and consume amounts
 * as doubles, the state and pay type as ints, and the create, pay, consume and refund details as
 * strings. Unlike most entities here, its amounts are numeric, so they need no parsing but read
 * 0.0 when absent. DataBean is not Serializable.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class PreAuthoOrderEntity implements IEntity {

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

    public static class DataBean {

        /**
         * Double amounts carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         * Sums should be rounded to cents before they are shown.
         */
        private double ConsumeMoney;
        private String ConsumeRemark;
        private String ConsumeTime;
        private String ConsumeUserName;
        private String CreateRemark;
        private String CreateTime;
        /**
         * DepositMoney, GoodsMoney and ConsumeMoney are independent fields, and nothing here
         * checks how they relate.
         */
        private double DepositMoney;
        private double GoodsMoney;
        private String OrderID;
        /**
         * OrderState and PayType are int codes that read 0 when absent. Their meanings come from
         * the source, not from this class.
         */
        private int OrderState;
        private String PayTime;
        private int PayType;
        private String RefundRemark;
        private String RefundTime;
        private String RefundUserName;
        private String ShopName;
        private String SiteUserName;
        /**
         * TransactionID is a separate string from OrderID, and nothing here relates the two.
         */
        private String TransactionID;

        public double getConsumeMoney() {
            return ConsumeMoney;
        }

        public String getConsumeRemark() {
            return ConsumeRemark;
        }

        public String getConsumeTime() {
            return ConsumeTime;
        }

        public String getConsumeUserName() {
            return ConsumeUserName;
        }

        public String getCreateRemark() {
            return CreateRemark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public double getDepositMoney() {
            return DepositMoney;
        }

        public double getGoodsMoney() {
            return GoodsMoney;
        }

        public String getOrderID() {
            return OrderID;
        }

        public int getOrderState() {
            return OrderState;
        }

        public String getPayTime() {
            return PayTime;
        }

        public int getPayType() {
            return PayType;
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

        public String getShopName() {
            return ShopName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public String getTransactionID() {
            return TransactionID;
        }
    }
}
