/*
 * Holds a set of summary counters and one sales amount as plain fields, with no status or error
 * fields and no IEntity implementation.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMemberHomeDataEntity {

    /**
     * CollectNum : 0
     * GroupNum : 0
     * NewMemberNum : 0
     * OrderNum : 4
     * OrderSaleMoney : 0.09
     * ProductOnlineNum : 0
     * CallerNum : 2
     */

    private int CollectNum;
    /**
     * Every count is an int that reads 0 when absent, so an absent count and a true zero look the
     * same.
     */
    private int GroupNum;
    private int NewMemberNum;
    private int OrderNum;
    /**
     * OrderSaleMoney is a double, so a value like the sample 0.09 is held as the nearest binary
     * fraction; format it to two decimals for display.
     */
    private double OrderSaleMoney;
    private int ProductOnlineNum;
    private int CallerNum;

    public double getOrderSaleMoney() {
        return OrderSaleMoney;
    }

    public void setOrderSaleMoney(double orderSaleMoney) {
        OrderSaleMoney = orderSaleMoney;
    }

    public int getCallerNum() {
        return CallerNum;
    }

    /**
     * Setter parameters carry prefixes such as macallerNum, but each one is stored straight into
     * the matching field with no check.
     */
    public void setCallerNum(int macallerNum) {
        this.CallerNum = macallerNum;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int maorderNum) {
        this.OrderNum = maorderNum;
    }

    public int getNewMemberNum() {
        return NewMemberNum;
    }

    public void setNewMemberNum(int maewMemberNum) {
        this.NewMemberNum = maewMemberNum;
    }

    public int getGroupNum() {
        return GroupNum;
    }

    public void setGroupNum(int magroupNum) {
        this.GroupNum = magroupNum;
    }

    public int getProductOnlineNum() {
        return ProductOnlineNum;
    }

    public void setProductOnlineNum(int maproductOnlineNum) {
        this.ProductOnlineNum = maproductOnlineNum;
    }

    public int getCollectNum() {
        return CollectNum;
    }

    public void setCollectNum(int maollectNum) {
        this.CollectNum = maollectNum;
    }
}
