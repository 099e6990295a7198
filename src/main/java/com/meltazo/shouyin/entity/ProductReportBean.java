/*
 * Holds two report counts and passes them through Android's Parcel: writeToParcel writes
 * ActiveCount then PutawayCount, and the Parcel constructor reads them in that same order, so both
 * methods must change together.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductReportBean implements Parcelable {

    public ProductReportBean() {
    }

    public static final Creator<ProductReportBean> CREATOR = new Creator<ProductReportBean>() {
        @Override
        public ProductReportBean createFromParcel(Parcel in) {
            return new ProductReportBean(in);
        }

        @Override
        public ProductReportBean[] newArray(int size) {
            return new ProductReportBean[size];
        }
    };

    protected ProductReportBean(Parcel in) {
        ActiveCount = in.readInt();
        PutawayCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ActiveCount);
        dest.writeInt(PutawayCount);
    }

    /**
     * Declared after the constructors, which Java allows here since these fields have no
     * initializers; the Parcel constructor's assignments set them, and the no-argument constructor
     * leaves both at 0.
     */
    private int ActiveCount;
    private int PutawayCount;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getActiveCount() {
        return ActiveCount;
    }

    public void setActiveCount(int activeCount) {
        ActiveCount = activeCount;
    }

    public int getPutawayCount() {
        return PutawayCount;
    }

    public void setPutawayCount(int putawayCount) {
        PutawayCount = putawayCount;
    }

}
