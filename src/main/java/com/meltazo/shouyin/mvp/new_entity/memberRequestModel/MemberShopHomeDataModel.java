/*
 * Request model for member-shop home data: a shop id plus a start and an end time. Both times are
 * kept as plain strings, with no parsing and no check that the start comes first.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopHomeDataModel extends BaseMemberShopModel {
    private  Integer ShopId;
    private String StartTime;
    private String EndTime;

    public Integer getShopId() {
        return ShopId;
    }

    public void setShopId(Integer shopId) {
        ShopId = shopId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
