/*
 * Holds one order's print details as Strings with getters only: confirm time, food list, add-food
 * flag, memo, id, amount, head count and seat. A static nested type holds a single food line's
 * count, name and fee.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class FireAutomaticPrinTextBean {

    private String ConfirmTime;
    /**
     * The food list is one String here, not a list of FoodListBean, so a caller gets it as raw
     * text.
     */
    private String FoodList;
    private String IsAddFood;
    private String Memo;
    private String OrderId;
    private String OrderMoney;
    private String PeopleCount;
    private String SeatName;

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getFoodList() {
        return FoodList;
    }

    public String getIsAddFood() {
        return IsAddFood;
    }

    public String getMemo() {
        return Memo;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public String getSeatName() {
        return SeatName;
    }

    public static class FoodListBean {

        private String AccountNum;
        private String Name;
        private String RatioFee;

        public String getAccountNum() {
            return AccountNum;
        }

        public String getName() {
            return Name;
        }

        public String getRatioFee() {
            return RatioFee;
        }
    }
}
