/*
 * Holds per-day turnover as a Data list, each entry a Day with paid and refunded money as text; it
 * implements no IEntity, has no status fields, and Data is null if absent.
 */
package com.meltazo.shouyin.entity;

import java.util.List;

public class TurnoverDayEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Day;
        private String PayMoney;
        private String RefundMoney;

        public String getDay() {
            return Day;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public String getRefundMoney() {
            return RefundMoney;
        }
    }
}
