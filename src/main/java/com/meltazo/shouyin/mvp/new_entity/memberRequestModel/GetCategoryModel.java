/*
 * Carries a category lookup: an optional CategoryId and CategoryName filter plus PageIndex and
 * PageSize, all null until set. Type is inherited from BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class GetCategoryModel extends BaseMemberShopModel {

    /**
     * CategoryId : 2
     * CategoryName : 辣食
     * PageIndex : 2
     * PageSize : 2
     */

    private Integer CategoryId;
    private String CategoryName;
    /**
     * Both paging fields are boxed Integers, so null stays distinct from an explicit 0.
     */
    private Integer PageIndex;
    private Integer PageSize;

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public void setPageSize(Integer PageSize) {
        this.PageSize = PageSize;
    }
}
