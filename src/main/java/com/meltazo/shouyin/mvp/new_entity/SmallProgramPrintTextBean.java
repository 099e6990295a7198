/*
 * Holds the text fields of one table order for printing: time, description, foods, order id,
 * money, person count, region, table name and number, all strings. Foods is a single string, not a
 * list of FoodBean.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class SmallProgramPrintTextBean {

    private String CreateTime;
    private String Description;
    private String Foods;
    private String OrderId;
    private String OrderMoney;
    private String PersonCount;
    private String RegionName;
    private String TableName;
    private String TableNumber;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDescription() {
        return Description;
    }

    public String getFoods() {
        return Foods;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public String getPersonCount() {
        return PersonCount;
    }

    public String getRegionName() {
        return RegionName;
    }

    public String getTableName() {
        return TableName;
    }

    public String getTableNumber() {
        return TableNumber;
    }

    /**
     * Describes one food line by count, price, title and sku name, all as text; it is a separate
     * static type and none of the outer class's fields refers to it.
     */
    public static class FoodBean {

        private String ProductCount;
        private String ProductPrice;
        private String ProductTitle;
        private String SkuName;

        public String getProductCount() {
            return ProductCount;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public String getProductTitle() {
            return ProductTitle;
        }

        public String getSkuName() {
            return SkuName;
        }
    }
}
