/*
 * Queries member-shop orders page by page, filtered by status, user text, date range, order id and
 * three lists of codes for order type, delivery type and order state. Type is inherited from
 * BaseMemberShopModel. The lists hold numeric codes as strings.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

import java.util.List;

public class GetMemberShopOrderListModel extends BaseMemberShopModel {

    /**
     * OrderStatus : 2
     * UserInfo :
     * BeginTime : 2011-01-01
     * EndTime : 2020-10-01
     * PageIndex : 1
     * PageSize : 10
     * OrderId :
     */

    private String OrderStatus;
    private String UserInfo;
    /**
     * BeginTime and EndTime are yyyy-MM-dd strings in the sample, and nothing here checks that
     * BeginTime comes first.
     */
    private String BeginTime;
    private String EndTime;
    /**
     * PageIndex and PageSize are primitive ints, so they read 0 when never set, unlike the
     * nullable paging fields of the other list models.
     */
    private int PageIndex;
    private int PageSize;
    private String OrderId;
    //    订单类型，直接传数字，为空则ALL=默认查询所有，1=现金订单
    //    2=积分订单
    //    3=砍价单
    //    4=团购单
    //    5=秒杀单
    //    6=微商城邮费单
    private List<String> OrderTypes;
    //    配送类型。为空则查询所有
    //    1=上门自提
    //    2=邮寄送货
    //    3=无需配送
    private List<String> SendTypes;
    //    1=未付款
    //    2=待发货
    //    3=待收货
    //    4=待评价
    //    5=已完成
    //    （和OrderStatus：0，1，3，2，5对应
    //    0=待付款
    //    1=待发货
    //    2=待收货
    //    3=待评论
    //    4=已完成
    //    5=已取消
    private List<String> OrderStates;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(String userInfo) {
        UserInfo = userInfo;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public List<String> getOrderTypes() {
        return OrderTypes;
    }

    /**
     * Stores the caller's list reference, so later changes to that list also change this request;
     * the same applies to setSendTypes and setOrderStates.
     */
    public void setOrderTypes(List<String> orderTypes) {
        OrderTypes = orderTypes;
    }

    public List<String> getSendTypes() {
        return SendTypes;
    }

    public void setSendTypes(List<String> sendTypes) {
        SendTypes = sendTypes;
    }

    public List<String> getOrderStates() {
        return OrderStates;
    }

    public void setOrderStates(List<String> orderStates) {
        OrderStates = orderStates;
    }
}
