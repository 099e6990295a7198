/*
 * Holds delivery rules as a Data list of integer MinValue and MaxValue pairs, with no IEntity
 * status; the setters accept any pair without checking that the minimum stays at or below the
 * maximum.
 */
package com.meltazo.shouyin.entity;

import java.util.List;

public class getDeliverRulesEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int MaxValue;
        private int MinValue;

        public int getMaxValue() {
            return MaxValue;
        }

        public void setMaxValue(int MaxValue) {
            this.MaxValue = MaxValue;
        }

        public int getMinValue() {
            return MinValue;
        }

        public void setMinValue(int MinValue) {
            this.MinValue = MinValue;
        }
    }
}
