/*
 * Identifies one postage rule by PostageId. The id is a primitive int, so it is 0 until set.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopDeletePostageModel extends BaseMemberShopModel {

    /**
     * PostageId : 1
     */

    private int PostageId;

    public int getPostageId() {
        return PostageId;
    }

    public void setPostageId(int PostageId) {
        this.PostageId = PostageId;
    }
}
