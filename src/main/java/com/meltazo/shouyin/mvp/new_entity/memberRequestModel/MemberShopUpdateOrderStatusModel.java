/*
 * Request model for changing an order's status. It carries the order id, the order code, the
 * target status and a cancel reason, all kept as strings without validation.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopUpdateOrderStatusModel extends BaseMemberShopModel{
    private String OrderId;
    private String OrderStatus;
    /**
     * Nothing here requires CancelReason to go with any particular status; it is stored as given
     * and may stay null.
     */
    private String CancelReason;
    private String OrderCode;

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

    public String getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(String cancelReason) {
        CancelReason = cancelReason;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }
}
