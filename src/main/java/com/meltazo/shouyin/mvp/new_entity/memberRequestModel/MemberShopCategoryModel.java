/*
 * Sends one product category with its CategoryId, name and Sequence position, plus Type from
 * BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopCategoryModel extends BaseMemberShopModel {

    /**
     * CategoryId:商品类别Id(新增为0)
     * CategoryName:商品类别名称
     * Sequence:商品类别序号
     */

    private int CategoryId;
    private String CategoryName;
    /**
     * Sequence also defaults to 0 when it is never set.
     */
    private int Sequence;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int Sequence) {
        this.Sequence = Sequence;
    }
}
