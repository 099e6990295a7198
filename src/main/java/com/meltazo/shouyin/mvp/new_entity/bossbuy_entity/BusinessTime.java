/*
 * Pairs a time-of-day string with a flag that says whether that time falls on the following day.
 */
package com.meltazo.shouyin.mvp.new_entity.bossbuy_entity;

public class BusinessTime {
    public String time;
    /**
     * The no-argument constructor leaves time null and isNextDay false.
     */
    public boolean isNextDay;

    public BusinessTime() {
    }

    public BusinessTime(String time, boolean isNextDay) {
        this.time = time;
        this.isNextDay = isNextDay;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isNextDay() {
        return isNextDay;
    }

    public void setNextDay(boolean nextDay) {
        isNextDay = nextDay;
    }
}
