/*
 * Holds one product's display and sales values as plain mutable state: each private field is read
 * and written only through its own getter and setter, which store and return values unchanged with
 * no validation and no derived values, so an unset field keeps Java's default of null, 0, 0.0 or
 * false.
 */
package com.meltazo.shouyin.entity;

public class PrintOrderEntity {

    private String SkuName;
    private String Title;
    private int ProductId;
    private String Pic;
    private String AddTime;
    /**
     * Prices here are doubles, so sums and comparisons carry binary floating-point rounding;
     * ProductEntity and ProductDetailBean hold the same prices as Strings, so moving values
     * between them needs parsing or formatting.
     */
    private double OriginPrice;
    private double Price;
    private boolean Putaway;
    /**
     * A bare int with no range check; whatever value a caller sets is kept as given.
     */
    private int SellOutState;
    private int SalesAmount;
    /**
     * Whole numbers only, unlike the double prices above.
     */
    private int PostageMoney;

    public double getOriginPrice() {
        return OriginPrice;
    }

    public void setOriginPrice(double originPrice) {
        OriginPrice = originPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    /**
     * The boolean getter uses the is-prefix, so JavaBeans-style introspection names this property
     * putaway.
     */
    public boolean isPutaway() {
        return Putaway;
    }

    public void setPutaway(boolean putaway) {
        Putaway = putaway;
    }

    public int getSellOutState() {
        return SellOutState;
    }

    public void setSellOutState(int sellOutState) {
        SellOutState = sellOutState;
    }

    public String getSkuName() {
        return SkuName;
    }

    public void setSkuName(String skuName) {
        SkuName = skuName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public int getSalesAmount() {
        return SalesAmount;
    }

    public void setSalesAmount(int salesAmount) {
        SalesAmount = salesAmount;
    }

    public int getPostageMoney() {
        return PostageMoney;
    }

    public void setPostageMoney(int postageMoney) {
        PostageMoney = postageMoney;
    }
}
