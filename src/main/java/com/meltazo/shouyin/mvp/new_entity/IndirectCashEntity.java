/*
 * Wraps one payload with a counter fee, order money and pay money, all kept as Strings, so
 * arithmetic needs parsing first; getData() may be null.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class IndirectCashEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String CounterFee;
        private String OrderMoney;
        private String PayMoney;

        public String getCounterFee() {
            return CounterFee;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getPayMoney() {
            return PayMoney;
        }
    }
}
