/*
 * Read-only print data for a paid order: confirm and pay times, food list, order id, order and pay
 * amounts, pay type, head count, seat and shop name.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class InvoicingFireBean {

    private String ConfirmTime;
    private String FoodList;
    private String OrderId;
    /**
     * Money, counts and times are all Strings here, so they print as received but need parsing
     * before any arithmetic.
     */
    private String OrderMoney;
    private String PayMoney;
    private String PayTime;
    private String PayType;
    private String PeopleCount;
    private String SeatName;
    private String ShopName;

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getFoodList() {
        return FoodList;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getPayType() {
        return PayType;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public String getSeatName() {
        return SeatName;
    }

    public String getShopName() {
        return ShopName;
    }
}
