/*
 * One point of a trend: an order amount and a sequence number as floats, keyed by a time-bucket
 * String, all read-only.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMemberShopOrderTrendEntity {

    private float OrderMoney;
    private float Sequence;
    private String TimeBucket;

    public float getOrderMoney() {
        return OrderMoney;
    }

    public float getSequence() {
        return Sequence;
    }

    public String getTimeBucket() {
        return TimeBucket;
    }
}
