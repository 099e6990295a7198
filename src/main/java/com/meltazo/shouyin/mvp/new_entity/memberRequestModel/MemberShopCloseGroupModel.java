/*
 * Identifies one group by ShopId and GroupId, both null until set, with Type from
 * BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopCloseGroupModel extends BaseMemberShopModel {

    /**
     * ShopId : 369655091
     * GroupId : 1
     */

    private Integer ShopId;
    private Integer GroupId;

    public Integer getShopId() {
        return ShopId;
    }

    public void setShopId(Integer ShopId) {
        this.ShopId = ShopId;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer GroupId) {
        this.GroupId = GroupId;
    }
}
