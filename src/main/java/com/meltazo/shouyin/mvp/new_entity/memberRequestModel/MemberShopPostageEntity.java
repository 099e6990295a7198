/*
 * Plain data holder for one postage option: its id, name and charge, plus two free-shipping rules.
 * One rule is by order amount and one by piece count, each with an on/off flag and a threshold. It
 * extends nothing and uses primitives, so unset fields read as 0, 0.0 or false rather than null.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberShopPostageEntity {
    private int Id;
    private String PostageName;
    private double PostageMoney;
    /**
     * Each free-shipping flag and its threshold are stored separately, and nothing here ties one
     * to the other.
     */
    private boolean IsFullMoneyFree;
    private double FullMoney;
    private boolean IsFullPieceFree;
    private int FullPiece;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPostageName() {
        return PostageName;
    }

    public void setPostageName(String postageName) {
        PostageName = postageName;
    }

    public double getPostageMoney() {
        return PostageMoney;
    }

    public void setPostageMoney(double postageMoney) {
        PostageMoney = postageMoney;
    }

    public boolean isIsFullMoneyFree() {
        return IsFullMoneyFree;
    }

    public void setIsFullMoneyFree(boolean isFullMoneyFree) {
        IsFullMoneyFree = isFullMoneyFree;
    }

    public double getFullMoney() {
        return FullMoney;
    }

    public void setFullMoney(double fullMoney) {
        FullMoney = fullMoney;
    }

    public boolean isIsFullPieceFree() {
        return IsFullPieceFree;
    }

    public void setIsFullPieceFree(boolean isFullPieceFree) {
        IsFullPieceFree = isFullPieceFree;
    }

    public int getFullPiece() {
        return FullPiece;
    }

    public void setFullPiece(int fullPiece) {
        FullPiece = fullPiece;
    }
}
