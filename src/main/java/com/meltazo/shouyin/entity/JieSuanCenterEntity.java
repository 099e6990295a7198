/*
 * Not an IEntity, so it has no status code or message; it holds only a Data object of read-only
 * text fields. The fields form an overall group (CounterFee, OrderMoney, PayMoney) and per-channel
 * groups under the prefixes Ali, Weixin, Union and Ysf, plus two dates. Ali and Weixin report
 * OrderMoney, PayMoney and CounterFee, while Union and Ysf report OrderMoney, SettlementAmount and
 * CounterFee.
 */
package com.meltazo.shouyin.entity;

public class JieSuanCenterEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Every amount is a String, and no total is computed here from the channel values. Any sum
         * across channels must parse each value and handle null for channels that were not filled.
         */
        private String AliCounterFee;
        private String AliOrderMoney;
        private String AliPayMoney;
        private String CounterFee;
        private String OrderMoney;
        private String PayMoney;
        /**
         * Both dates are kept as text, and this class does not parse or compare them.
         */
        private String SettlementDate;
        private String TheDate;
        private String UnionCounterFee;
        private String UnionOrderMoney;
        private String UnionSettlementAmount;
        private String WeixinCounterFee;
        private String WeixinOrderMoney;
        private String WeixinPayMoney;
        private String YsfCounterFee;
        private String YsfOrderMoney;
        private String YsfSettlementAmount;

        public String getAliCounterFee() {
            return AliCounterFee;
        }

        public String getAliOrderMoney() {
            return AliOrderMoney;
        }

        public String getAliPayMoney() {
            return AliPayMoney;
        }

        public String getCounterFee() {
            return CounterFee;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public String getSettlementDate() {
            return SettlementDate;
        }

        public String getTheDate() {
            return TheDate;
        }

        public String getUnionCounterFee() {
            return UnionCounterFee;
        }

        public String getUnionOrderMoney() {
            return UnionOrderMoney;
        }

        public String getUnionSettlementAmount() {
            return UnionSettlementAmount;
        }

        public String getWeixinCounterFee() {
            return WeixinCounterFee;
        }

        public String getWeixinOrderMoney() {
            return WeixinOrderMoney;
        }

        public String getWeixinPayMoney() {
            return WeixinPayMoney;
        }

        public String getYsfCounterFee() {
            return YsfCounterFee;
        }

        public String getYsfOrderMoney() {
            return YsfOrderMoney;
        }

        public String getYsfSettlementAmount() {
            return YsfSettlementAmount;
        }
    }
}
