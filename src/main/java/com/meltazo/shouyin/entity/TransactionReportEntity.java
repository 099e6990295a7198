/*
 * Holds a transaction report reply: the IEntity status pair plus one Data object of totals split
 * by payment channel. Each channel, and each of income, refund and discount, pairs a money amount
 * typed double with a count typed String, and the four channels also carry a percent, also a
 * String. Nothing here sums or checks the figures; they are read exactly as the reply gives them.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class TransactionReportEntity implements IEntity {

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
         * Counts arrive as text, so totalling them across channels needs parsing first; a missing
         * count reads null, whereas a missing amount reads 0.0.
         */
        private String AlipayCount;
        private double AlipayPayMoney;
        /**
         * Percent text is shown or parsed as sent; this class does not derive it from the amounts.
         */
        private String AlipayPercent;
        private String BankCount;
        private double BankPayMoney;
        private String BankPercent;
        /**
         * Discount, like income and refund below, pairs a double sum with a text count and has no
         * percent.
         */
        private double DiscountAmount;
        private String DiscountCount;
        private String IncomeCount;
        private double IncomeMoney;
        private String OtherCount;
        private double OtherPayMoney;
        private String OtherPercent;
        private String RefundCount;
        private double RefundMoney;
        /**
         * These two totals stand alone, with no count or percent beside them.
         */
        private double ThisMonthPayMoney;
        private double TotalPayMoney;
        private String WeiXinCount;
        private double WeiXinPayMoney;
        private String WeiXinPercent;

        public String getAlipayCount() {
            return AlipayCount;
        }

        public double getAlipayPayMoney() {
            return AlipayPayMoney;
        }

        public String getAlipayPercent() {
            return AlipayPercent;
        }

        public String getBankCount() {
            return BankCount;
        }

        public double getBankPayMoney() {
            return BankPayMoney;
        }

        public String getBankPercent() {
            return BankPercent;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public String getDiscountCount() {
            return DiscountCount;
        }

        public String getIncomeCount() {
            return IncomeCount;
        }

        public double getIncomeMoney() {
            return IncomeMoney;
        }

        public String getOtherCount() {
            return OtherCount;
        }

        public double getOtherPayMoney() {
            return OtherPayMoney;
        }

        public String getOtherPercent() {
            return OtherPercent;
        }

        public String getRefundCount() {
            return RefundCount;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public double getThisMonthPayMoney() {
            return ThisMonthPayMoney;
        }

        public double getTotalPayMoney() {
            return TotalPayMoney;
        }

        public String getWeiXinCount() {
            return WeiXinCount;
        }

        public double getWeiXinPayMoney() {
            return WeiXinPayMoney;
        }

        public String getWeiXinPercent() {
            return WeiXinPercent;
        }
    }
}
