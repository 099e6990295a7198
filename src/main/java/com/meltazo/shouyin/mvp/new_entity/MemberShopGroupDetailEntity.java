/*
 * Holds one group-buy detail: a single GroupBean with the group's settings and a list of
 * GroupProductsBean entries. The classes only store values through getters and setters, with no
 * checks and no conversion. Times stay as strings, prices as float and counts as int. Nested types
 * are static, so each can be built without an outer instance. Primitive fields default to 0 or
 * false, so an unset number or flag cannot be told apart from a real zero or false.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

/**
 * 说明：商品团购详情对象
 */
public class MemberShopGroupDetailEntity {

    /**
     * Null until set, so callers must check it before reading the group's fields.
     */
    private GroupBean Group;
    /**
     * The list reference is stored and returned directly, without a copy, so changes made through
     * the getter's result show up in this object. An empty list and null are different states.
     */
    private List<GroupProductsBean> GroupProducts;

    public GroupBean getGroup() {
        return Group;
    }

    public void setGroup(GroupBean Group) {
        this.Group = Group;
    }

    public List<GroupProductsBean> getGroupProducts() {
        return GroupProducts;
    }

    public void setGroupProducts(List<GroupProductsBean> GroupProducts) {
        this.GroupProducts = GroupProducts;
    }

    /**
     * Settings of one group: identity, owning shop, time window, headcount, hour limit, a head
     * award flag with its amount, a status code and text fields.
     */
    public static class GroupBean {

        private int Id;
        private int ShopId;
        private String GroupName;
        /**
         * StartTime and EndTime are kept as raw strings. Nothing here parses them or checks that
         * the start comes before the end.
         */
        private String StartTime;
        private String EndTime;
        /**
         * GroupPeopleQty and GroupLimitHour have no range check here. A value of 0 may be a real
         * zero or a value that was never set.
         */
        private int GroupPeopleQty;
        private int GroupLimitHour;
        /**
         * The flag and HeadAwardMoney are stored independently. Nothing here ties a nonzero amount
         * to a true flag.
         */
        private boolean IsHeadAward;
        /**
         * Held as int, unlike the float prices in GroupProductsBean, so it carries no fractional
         * part.
         */
        private int HeadAwardMoney;
        private int GroupStatus;
        private String GroupDesc;
        private String ShopName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getGroupPeopleQty() {
            return GroupPeopleQty;
        }

        public void setGroupPeopleQty(int GroupPeopleQty) {
            this.GroupPeopleQty = GroupPeopleQty;
        }

        public int getGroupLimitHour() {
            return GroupLimitHour;
        }

        public void setGroupLimitHour(int GroupLimitHour) {
            this.GroupLimitHour = GroupLimitHour;
        }

        public boolean isIsHeadAward() {
            return IsHeadAward;
        }

        public void setIsHeadAward(boolean IsHeadAward) {
            this.IsHeadAward = IsHeadAward;
        }

        public int getHeadAwardMoney() {
            return HeadAwardMoney;
        }

        public void setHeadAwardMoney(int HeadAwardMoney) {
            this.HeadAwardMoney = HeadAwardMoney;
        }

        public int getGroupStatus() {
            return GroupStatus;
        }

        public void setGroupStatus(int GroupStatus) {
            this.GroupStatus = GroupStatus;
        }

        public String getGroupDesc() {
            return GroupDesc;
        }

        public void setGroupDesc(String GroupDesc) {
            this.GroupDesc = GroupDesc;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }

    /**
     * One product entry in the group, linking GroupId and ProductId to a group price, sale and
     * view counts, stock, regular and online prices, status fields and a list of picture strings.
     */
    public static class GroupProductsBean {

        private int Id;
        private int ShopId;
        private int GroupId;
        private int ProductId;
        /**
         * Prices are float, so a value such as 0.1 is stored approximately. Sums of several prices
         * can drift and need rounding before display.
         */
        private float GroupPrice;
        private int GroupSaleQty;
        private int GroupViewQty;
        private int GroupProductStatus;
        /**
         * StopTime and Reason are plain strings that default to null when never set.
         */
        private String StopTime;
        private String Reason;
        private String ProductName;
        /**
         * Stock is a plain int. Nothing here compares it with GroupSaleQty or stops it from going
         * negative.
         */
        private int ProductStock;
        private float OriginPrice;
        private float OnlinePrice;
        /**
         * IsOnline and GroupProductStatus are separate fields, and this class does not keep them
         * consistent.
         */
        private boolean IsOnline;
        private String ShopName;
        /**
         * Stored and returned without copying. Null and an empty list must both be handled by
         * callers.
         */
        private List<String> ProductPics;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public float getGroupPrice() {
            return GroupPrice;
        }

        public void setGroupPrice(float GroupPrice) {
            this.GroupPrice = GroupPrice;
        }

        public int getGroupSaleQty() {
            return GroupSaleQty;
        }

        public void setGroupSaleQty(int GroupSaleQty) {
            this.GroupSaleQty = GroupSaleQty;
        }

        public int getGroupViewQty() {
            return GroupViewQty;
        }

        public void setGroupViewQty(int GroupViewQty) {
            this.GroupViewQty = GroupViewQty;
        }

        public int getGroupProductStatus() {
            return GroupProductStatus;
        }

        public void setGroupProductStatus(int GroupProductStatus) {
            this.GroupProductStatus = GroupProductStatus;
        }

        public String getStopTime() {
            return StopTime;
        }

        public void setStopTime(String StopTime) {
            this.StopTime = StopTime;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public float getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(float OriginPrice) {
            this.OriginPrice = OriginPrice;
        }

        public float getOnlinePrice() {
            return OnlinePrice;
        }

        public void setOnlinePrice(float OnlinePrice) {
            this.OnlinePrice = OnlinePrice;
        }

        public boolean isIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(boolean IsOnline) {
            this.IsOnline = IsOnline;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public List<String> getProductPics() {
            return ProductPics;
        }

        public void setProductPics(List<String> ProductPics) {
            this.ProductPics = ProductPics;
        }
    }
}
