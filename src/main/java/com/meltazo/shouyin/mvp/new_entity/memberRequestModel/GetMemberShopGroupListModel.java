/*
 * Queries a shop's group campaigns by name, time range and GroupStatus, one page at a time, with
 * Type from BaseMemberShopModel. The fields are boxed, but the numeric accessors take and return
 * primitive int.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class GetMemberShopGroupListModel extends BaseMemberShopModel {

    /**
     * ShopId : 369655092
     * GroupName :
     * StartTime :
     * EndTime :
     * GroupStatus : 1
     * PageIndex : 1
     * PageSize : 10
     */

    private Integer ShopId;
    private String GroupName;
    private String StartTime;
    private String EndTime;
    private Integer GroupStatus;
    private Integer PageIndex;
    private Integer PageSize;

    /**
     * Returns ShopId by unboxing it, so calling this before setShopId throws NullPointerException.
     * getGroupStatus, getPageIndex and getPageSize behave the same way.
     */
    public int getShopId() {
        return ShopId;
    }

    /**
     * Boxes the int argument into the field, so once set through this class the field cannot go
     * back to null.
     */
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

    public int getGroupStatus() {
        return GroupStatus;
    }

    public void setGroupStatus(int GroupStatus) {
        this.GroupStatus = GroupStatus;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
