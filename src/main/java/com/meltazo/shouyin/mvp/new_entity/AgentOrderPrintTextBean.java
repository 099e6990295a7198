/*
 * Holds the text fields of one order: creation time, description, order id and amount, payment QR
 * code, person count, region, site user, and table name and number. Every field is a String copied
 * as received, including OrderMoney and PersonCount, so numbers must be parsed before any
 * arithmetic. Foods is one String that holds the order lines as a JSON array in the sample, and it
 * has to be parsed separately into items with amount, pay mode, product, quantity and SKU price.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class AgentOrderPrintTextBean {

    /**
     * CreateTime : 2020-08-25 19:19:49
     * Description :
     * Foods : [{"Amount":10.00,"PayMode":5,"Product":"小杯,不要葱,不要香菜","Quantity":2,"SkuPrice":5.00},{"Amount":10.00,"PayMode":5,"Product":"大杯,不要葱,不要香菜","Quantity":2,"SkuPrice":5.00}]
     * OrderId : 202008251918335004
     * OrderMoney : 20.00
     * PayQrCode : alipay
     * PersonCount : 0
     * RegionName : 自定义商品
     * TableName : 自定义商品
     * TableNumber :
     */
    private String CreateTime;
    private String Description;
    /**
     * Foods is not turned into objects here; parsing the sample value yields two lines, each
     * Quantity 2 at SkuPrice 5.00 for an Amount of 10.00, which add up to the OrderMoney of 20.00.
     */
    private String Foods;
    private String OrderId;
    private String OrderMoney;
    private String PayQrCode;
    private String PersonCount;
    private String RegionName;
    /**
     * SiteUserName does not appear in the sample payload, so it stays null when a response omits
     * it.
     */
    private String SiteUserName;
    private String TableName;
    private String TableNumber;
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
    public String getFoods() {
        return Foods;
    }

    public void setFoods(String Foods) {
        this.Foods = Foods;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(String OrderMoney) {
        this.OrderMoney = OrderMoney;
    }

    public String getPayQrCode() {
        return PayQrCode;
    }

    public void setPayQrCode(String PayQrCode) {
        this.PayQrCode = PayQrCode;
    }

    public String getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(String PersonCount) {
        this.PersonCount = PersonCount;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String RegionName) {
        this.RegionName = RegionName;
    }

    public String getSiteUserName() {
        return SiteUserName;
    }

    public void setSiteUserName(String SiteUserName) {
        this.SiteUserName = SiteUserName;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public String getTableNumber() {
        return TableNumber;
    }

    public void setTableNumber(String TableNumber) {
        this.TableNumber = TableNumber;
    }
}
