/*
 * Holds one display row as three strings (tvCount, tvPercent, tvPay) plus an int percent. The
 * four-argument constructor fills all of them at once, while the empty one leaves the strings null
 * and percent 0 until the setters run. The fields are public, so they can also be read or written
 * directly without the accessors.
 */
package com.meltazo.shouyin.entity;

/**
 * @Description:结账列表项entity
 */

public class CheckBillItemBean {

    public String tvCount;
    public String tvPercent;
    public String tvPay;
    /**
     * Kept separately from the tvPercent text, and nothing keeps the two in step. For example, new
     * CheckBillItemBean("3", "25", "150.00", 40) stores both 25 and 40 unchanged.
     */
    public int percent;

    public CheckBillItemBean(){}

    public CheckBillItemBean(String tvCount,String tvPercent,String tvPay,int percent){
        this.tvCount=tvCount;
        this.tvPercent=tvPercent;
        this.tvPay=tvPay;
        this.percent=percent;
    }

    public String getTvCount() {
        return tvCount;
    }

    public void setTvCount(String tvCount) {
        this.tvCount = tvCount;
    }

    public String getTvPercent() {
        return tvPercent;
    }

    public void setTvPercent(String tvPercent) {
        this.tvPercent = tvPercent;
    }

    public String getTvPay() {
        return tvPay;
    }

    public void setTvPay(String tvPay) {
        this.tvPay = tvPay;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
