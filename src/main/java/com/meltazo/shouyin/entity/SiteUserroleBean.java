/*
 * Carries one site user's profile text fields and three boolean flags, and passes them between
 * Android components as a Parcelable. writeToParcel writes the six strings and then the three
 * flags as single bytes. The protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The public no-argument constructor leaves every string null and every
 * flag false, for callers that fill the bean through its setters.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteUserroleBean implements Parcelable {

    private String HeadImg;//null

    private String Mobile;

    private String Name;

    private String ShopName;

    /**
     * SiteUserId is a String even though the sample value beside it is numeric, so compare it with
     * equals rather than as a number.
     */
    private String SiteUserId;//4

    private String SiteUserType;//创建者

    private boolean IsFood;//true

    private boolean IsShanGou;//true

    private boolean IsWaiSong;//true

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getSiteUserId() {
        return SiteUserId;
    }

    public void setSiteUserId(String siteUserId) {
        SiteUserId = siteUserId;
    }

    public String getSiteUserType() {
        return SiteUserType;
    }

    public void setSiteUserType(String siteUserType) {
        SiteUserType = siteUserType;
    }

    /**
     * The flag accessors drop the Is prefix (isFood, setFood), while the fields keep it.
     */
    public boolean isFood() {
        return IsFood;
    }

    public void setFood(boolean food) {
        IsFood = food;
    }

    public boolean isShanGou() {
        return IsShanGou;
    }

    public void setShanGou(boolean shanGou) {
        IsShanGou = shanGou;
    }

    public boolean isWaiSong() {
        return IsWaiSong;
    }

    public void setWaiSong(boolean waiSong) {
        IsWaiSong = waiSong;
    }

    public SiteUserroleBean() {
    }

    protected SiteUserroleBean(Parcel in) {
        this.HeadImg = in.readString();
        this.Mobile = in.readString();
        this.Name = in.readString();
        this.ShopName = in.readString();
        this.SiteUserId = in.readString();
        this.SiteUserType = in.readString();
        // Each flag is read as one byte, and any nonzero value means true, which matches the 1 or
        // 0 written in writeToParcel.
        this.IsFood = in.readByte() != 0;
        this.IsShanGou = in.readByte() != 0;
        this.IsWaiSong = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the Parcel constructor: six strings, then IsFood, IsShanGou
        // and IsWaiSong as bytes. Swapping two flags on one side only would silently swap their
        // values on the other.
        dest.writeString(this.HeadImg);
        dest.writeString(this.Mobile);
        dest.writeString(this.Name);
        dest.writeString(this.ShopName);
        dest.writeString(this.SiteUserId);
        dest.writeString(this.SiteUserType);
        dest.writeByte(this.IsFood ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShanGou ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsWaiSong ? (byte) 1 : (byte) 0);
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<SiteUserroleBean> CREATOR = new Creator<SiteUserroleBean>() {
        @Override
        public SiteUserroleBean createFromParcel(final Parcel p) {
            return new SiteUserroleBean(p);
        }

        @Override
        public SiteUserroleBean[] newArray(final int size) {
            return new SiteUserroleBean[size];
        }
    };

}
