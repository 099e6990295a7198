/*
 * Bundles seven text filter values so they can cross between screens as a Parcelable. The default
 * constructor starts with every field null and the setters fill them; writeToParcel flattens them,
 * and CREATOR rebuilds a copy on the receiving side through the Parcel constructor. The read and
 * write sequences share one fixed field order, and that order is the only schema the parcel has.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The turnover filter that TurnoverFilterActivity hands back to TurnoverActivity as the
 * Parcelable extra "filter": the time range, business, pay and income type, shop and cashier.
 */
public class TurnoverFilterEntity implements Parcelable {

    private String startTime;
    private String endTime;
    private String businessType;
    private String payType;
    private String incomeType;
    private String shopId;
    private String siteUserId;

    public TurnoverFilterEntity() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a field added to one
     * side and not the other, or a swapped pair, shifts every later value into the wrong field
     * without any error.
     */
    protected TurnoverFilterEntity(Parcel in) {
        startTime = in.readString();
        endTime = in.readString();
        businessType = in.readString();
        payType = in.readString();
        incomeType = in.readString();
        shopId = in.readString();
        siteUserId = in.readString();
    }

    /**
     * Android finds this static field by name to recreate the object from an extra; newArray
     * serves typed array unparcelling.
     */
    public static final Creator<TurnoverFilterEntity> CREATOR = new Creator<TurnoverFilterEntity>() {
        @Override
        public TurnoverFilterEntity createFromParcel(Parcel in) {
            return new TurnoverFilterEntity(in);
        }

        @Override
        public TurnoverFilterEntity[] newArray(int size) {
            return new TurnoverFilterEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true for plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null, so an unset filter value
        // survives the trip unchanged.
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(businessType);
        dest.writeString(payType);
        dest.writeString(incomeType);
        dest.writeString(shopId);
        dest.writeString(siteUserId);
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSiteUserId() {
        return siteUserId;
    }

    public void setSiteUserId(String siteUserId) {
        this.siteUserId = siteUserId;
    }
}
