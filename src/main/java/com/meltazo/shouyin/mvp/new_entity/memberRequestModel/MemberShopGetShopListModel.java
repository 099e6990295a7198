/*
 * Queries shops page by page, filtered by ShopId, ShopName and the IsWeChatApplet flag, with Type
 * from BaseMemberShopModel. The fields are boxed, but the accessors use primitive int and boolean.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopGetShopListModel extends BaseMemberShopModel {

    /**
     * ShopId : 369655091
     * ShopName :
     * IsWeChatApplet :
     * PageIndex : 1
     * PageSize : 10
     */

    private Integer ShopId;
    private String ShopName;
    private Boolean IsWeChatApplet;
    private Integer PageIndex;
    private Integer PageSize;

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    /**
     * Unboxes the Boolean, so reading it before setIsWeChatApplet throws NullPointerException.
     * getShopId, getPageIndex and getPageSize unbox their Integer fields the same way.
     */
    public boolean isIsWeChatApplet() {
        return IsWeChatApplet;
    }

    /**
     * Boxes the boolean argument, so once set the flag cannot return to null through this class.
     */
    public void setIsWeChatApplet(boolean IsWeChatApplet) {
        this.IsWeChatApplet = IsWeChatApplet;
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
