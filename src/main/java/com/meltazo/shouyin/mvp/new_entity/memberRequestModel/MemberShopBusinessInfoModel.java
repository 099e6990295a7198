/*
 * Holds shop display settings: a delivery time window, six separate picture strings, and the home
 * module name with its list style code, plus Type from BaseMemberShopModel. Every field starts
 * null, and each picture slot is independent, so any of them can be filled or left empty.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopBusinessInfoModel extends BaseMemberShopModel {

    /**
     * StartSendTime : 8:00
     * EndSendTime : 22:00
     * ShopPic :
     * ShopPicTwo :
     * ShopPicThree :
     * ShopPicFour :
     * ShopPicFive :
     * ShopPicSix :
     * IndexModuleName : 平凡的世界
     * IndexListTypeStyle : 0
     */

    private String StartSendTime;
    private String EndSendTime;
    /**
     * The six pictures are numbered fields rather than a list, so adding another picture takes a
     * new field and a new accessor pair.
     */
    private String ShopPic;
    private String ShopPicTwo;
    private String ShopPicThree;
    private String ShopPicFour;
    private String ShopPicFive;
    private String ShopPicSix;
    private String IndexModuleName;
    private Integer IndexListTypeStyle;

    public String getStartSendTime() {
        return StartSendTime;
    }

    public void setStartSendTime(String StartSendTime) {
        this.StartSendTime = StartSendTime;
    }

    public String getEndSendTime() {
        return EndSendTime;
    }

    public void setEndSendTime(String EndSendTime) {
        this.EndSendTime = EndSendTime;
    }

    public String getShopPic() {
        return ShopPic;
    }

    public void setShopPic(String ShopPic) {
        this.ShopPic = ShopPic;
    }

    public String getShopPicTwo() {
        return ShopPicTwo;
    }

    public void setShopPicTwo(String ShopPicTwo) {
        this.ShopPicTwo = ShopPicTwo;
    }

    public String getShopPicThree() {
        return ShopPicThree;
    }

    public void setShopPicThree(String ShopPicThree) {
        this.ShopPicThree = ShopPicThree;
    }

    public String getShopPicFour() {
        return ShopPicFour;
    }

    public void setShopPicFour(String ShopPicFour) {
        this.ShopPicFour = ShopPicFour;
    }

    public String getShopPicFive() {
        return ShopPicFive;
    }

    public void setShopPicFive(String ShopPicFive) {
        this.ShopPicFive = ShopPicFive;
    }

    public String getShopPicSix() {
        return ShopPicSix;
    }

    public void setShopPicSix(String ShopPicSix) {
        this.ShopPicSix = ShopPicSix;
    }

    public String getIndexModuleName() {
        return IndexModuleName;
    }

    public void setIndexModuleName(String IndexModuleName) {
        this.IndexModuleName = IndexModuleName;
    }

    /**
     * Returns the style by unboxing IndexListTypeStyle, so calling this before
     * setIndexListTypeStyle throws NullPointerException. The setter boxes its int back into the
     * field.
     */
    public int getIndexListTypeStyle() {
        return IndexListTypeStyle;
    }

    public void setIndexListTypeStyle(int IndexListTypeStyle) {
        this.IndexListTypeStyle = IndexListTypeStyle;
    }
}
