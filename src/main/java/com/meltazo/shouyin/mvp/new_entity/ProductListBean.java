/*
 * Holds one product line as five strings and moves it across Android parcels. writeToParcel writes
 * the fields in a fixed order and the Parcel constructor reads them back in that same order.
 */
package com.meltazo.shouyin.mvp.new_entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product line of an order (title, picture, unit price, quantity, sku), shared by the order
 * beans and written into parcels with them.
 */
public class ProductListBean implements Parcelable {

    private String Title;
    private String Pic;
    private String Price;
    private String SalesAmount;
    private String SkuName;

    /**
     * Reads Title, Pic, Price, SalesAmount and SkuName in that order; adding or moving a field
     * must change writeToParcel the same way, or values shift into the wrong fields.
     */
    protected ProductListBean(Parcel in) {
        Title = in.readString();
        Pic = in.readString();
        Price = in.readString();
        SalesAmount = in.readString();
        SkuName = in.readString();
    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls of the asked size.
     */
    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel in) {
            return new ProductListBean(in);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            return new ProductListBean[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Pic);
        dest.writeString(Price);
        dest.writeString(SalesAmount);
        dest.writeString(SkuName);
    }

    public String getTitle() {
        return Title;
    }

    public String getPic() {
        return Pic;
    }

    public String getPrice() {
        return Price;
    }

    public String getSalesAmount() {
        return SalesAmount;
    }

    public String getSkuName() {
        return SkuName;
    }
}
