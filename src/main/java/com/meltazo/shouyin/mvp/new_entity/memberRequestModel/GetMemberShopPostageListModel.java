/*
 * Requests postage rules filtered by PostageName, one page at a time. All three fields are
 * nullable, and Type comes from BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class GetMemberShopPostageListModel extends BaseMemberShopModel {

    /**
     * PostageName : 测试
     * PageIndex : 1
     * PageSize : 1
     */

    private String PostageName;
    /**
     * The paging fields are boxed, so an unset page stays null instead of becoming 0.
     */
    private Integer PageIndex;
    private Integer PageSize;

    public String getPostageName() {
        return PostageName;
    }

    public void setPostageName(String PostageName) {
        this.PostageName = PostageName;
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
