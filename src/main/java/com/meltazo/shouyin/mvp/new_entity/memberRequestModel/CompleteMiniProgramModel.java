package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

/**
 * Mini program profile request; its Type is "MemberShop" unless set. The three strings stay null until
 * set; the sample sends AppletImg and Describe as empty.
 */
public class CompleteMiniProgramModel extends BaseMemberShopModel {

    /**
     * AppletName : 测试啦啦啦啦啦
     * AppletImg :
     * Describe :
     */

    private String AppletName;
    private String AppletImg;
    private String Describe;

    public String getAppletName() {
        return AppletName;
    }

    public void setAppletName(String AppletName) {
        this.AppletName = AppletName;
    }

    public String getAppletImg() {
        return AppletImg;
    }

    public void setAppletImg(String AppletImg) {
        this.AppletImg = AppletImg;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }
}
