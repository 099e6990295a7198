/*
 * Describes a postage rule: a name and fee, plus two free-shipping thresholds, one by order amount
 * and one by item count, each switched by its own Boolean. Every field is boxed and stays null
 * until set, and Type comes from BaseMemberShopModel.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class AddMemberShopPostageModel extends BaseMemberShopModel {

    /**
     * Id : 0
     * PostageName : 测试
     * PostageMoney : 1
     * IsFullMoneyFree : true
     * FullMoney : 30
     * IsFullPieceFree : true
     * FullPiece : 5
     */
    private Integer Id;
    private String PostageName;
    private Double PostageMoney;
    private Boolean IsFullMoneyFree;
    private Double FullMoney;
    private Boolean IsFullPieceFree;
    private Integer FullPiece;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getPostageName() {
        return PostageName;
    }

    public void setPostageName(String postageName) {
        PostageName = postageName;
    }

    public Double getPostageMoney() {
        return PostageMoney;
    }

    public void setPostageMoney(Double postageMoney) {
        PostageMoney = postageMoney;
    }

    /**
     * Returns a Boolean that may be null; testing it directly in a condition throws
     * NullPointerException when it is unset.
     */
    public Boolean isIsFullMoneyFree() {
        return IsFullMoneyFree;
    }

    public void setIsFullMoneyFree(Boolean isFullMoneyFree) {
        IsFullMoneyFree = isFullMoneyFree;
    }

    public Double getFullMoney() {
        return FullMoney;
    }

    public void setFullMoney(Double fullMoney) {
        FullMoney = fullMoney;
    }

    /**
     * Same as isIsFullMoneyFree: the returned Boolean may be null, and unboxing it then throws
     * NullPointerException.
     */
    public Boolean isIsFullPieceFree() {
        return IsFullPieceFree;
    }

    public void setIsFullPieceFree(Boolean isFullPieceFree) {
        IsFullPieceFree = isFullPieceFree;
    }

    public Integer getFullPiece() {
        return FullPiece;
    }

    public void setFullPiece(Integer fullPiece) {
        FullPiece = fullPiece;
    }
}
