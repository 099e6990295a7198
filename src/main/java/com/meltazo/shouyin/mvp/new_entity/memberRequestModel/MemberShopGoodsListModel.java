/*
 * Holds the filters and paging values of a member-shop goods list request on top of
 * BaseMemberShopModel. Every field is a boxed type, so each one stays null until its setter is
 * called.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopGoodsListModel extends BaseMemberShopModel{
    private Integer ShopId;
    private Integer CategoryId;
    private String ProductNameOrCode;
    /**
     * The three Boolean flags are independent of one another. Null means the caller never set that
     * flag, which is not the same as false.
     */
    private Boolean IsOnline;
    private Boolean IsHot;
    private Boolean IsOffer;
    private Integer ActivityType;
    private Integer RankingType;
    /**
     * PageIndex and PageSize get no defaults or range checks here, so the caller alone decides the
     * page numbering and the page size.
     */
    private Integer PageIndex;
    private Integer PageSize;
    private Integer GroupId;

    public Integer getShopId() {
        return ShopId;
    }

    public void setShopId(Integer shopId) {
        ShopId = shopId;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public String getProductNameOrCode() {
        return ProductNameOrCode;
    }

    public void setProductNameOrCode(String productNameOrCode) {
        ProductNameOrCode = productNameOrCode;
    }

    /**
     * Returns the boxed value, so unboxing the result into a plain boolean throws
     * NullPointerException while the flag is unset.
     */
    public Boolean isIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        IsOnline = isOnline;
    }

    public Boolean isIsHot() {
        return IsHot;
    }

    public void setIsHot(Boolean isHot) {
        IsHot = isHot;
    }

    public Boolean isIsOffer() {
        return IsOffer;
    }

    public void setIsOffer(Boolean isOffer) {
        IsOffer = isOffer;
    }

    public Integer getActivityType() {
        return ActivityType;
    }

    public void setActivityType(Integer activityType) {
        ActivityType = activityType;
    }

    public Integer getRankingType() {
        return RankingType;
    }

    public void setRankingType(Integer rankingType) {
        RankingType = rankingType;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        PageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }
}
