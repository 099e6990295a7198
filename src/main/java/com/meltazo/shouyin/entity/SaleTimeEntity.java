/*
 * Holds a selling start and end time as two Strings, with plain accessors and a toString that
 * prints both in quotes, for example SaleTimeEntity{SellBeginTime='a', SellEndTime='b'}.
 */
package com.meltazo.shouyin.entity;

public class SaleTimeEntity {

    @Override
    public String toString() {
        return "SaleTimeEntity{" +
                "SellBeginTime='" + SellBeginTime + '\'' +
                ", SellEndTime='" + SellEndTime + '\'' +
                '}';
    }

    /**
     * Both times are free text; nothing parses them or checks that the end follows the start.
     */
    private String SellBeginTime;
    private String SellEndTime;

    public String getSellBeginTime() {
        return SellBeginTime;
    }

    public void setSellBeginTime(String SellBeginTime) {
        this.SellBeginTime = SellBeginTime;
    }

    public String getSellEndTime() {
        return SellEndTime;
    }

    public void setSellEndTime(String SellEndTime) {
        this.SellEndTime = SellEndTime;
    }
}
