/*
 * Carries one shop's address, id, name, telephone, picture and BusinessState value, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the six fields in a
 * fixed order, and CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads them back in that same order.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBean implements Parcelable {

    private String Address;

    private int ShopId;     //1

    private String ShopName;

    private String Telephone;

    private String Pic;

    private int BusinessState;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public int getBusinessState() {
        return BusinessState;
    }

    public void setBusinessState(int businessState) {
        BusinessState = businessState;
    }

    /**
     * This all-fields constructor is the only public one, and there is no no-argument constructor,
     * so any code that needs an instance must supply all six values.
     */
    public ShopBean(String address, int shopId, String shopName, String telephone, String pic, int businessState) {
        Address = address;
        ShopId = shopId;
        ShopName = shopName;
        Telephone = telephone;
        Pic = pic;
        BusinessState = businessState;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (string, int, string, string, string, int) must match the reads in the
        // Parcel constructor exactly. Adding or reordering a field on one side only shifts every
        // later value.
        dest.writeString(this.Address);
        dest.writeInt(this.ShopId);
        dest.writeString(this.ShopName);
        dest.writeString(this.Telephone);
        dest.writeString(this.Pic);
        dest.writeInt(this.BusinessState);
    }

    /**
     * Android finds this public static field by its exact name to unmarshal a ShopBean. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(final Parcel p) {
            return new ShopBean(p);
        }

        @Override
        public ShopBean[] newArray(final int size) {
            return new ShopBean[size];
        }
    };

    /**
     * Reads the fields back in writeToParcel's order; for example, ShopId is the second value read
     * because it was the second value written.
     */
    protected ShopBean(Parcel in) {
        this.Address = in.readString();
        this.ShopId = in.readInt();
        this.ShopName = in.readString();
        this.Telephone = in.readString();
        this.Pic = in.readString();
        this.BusinessState = in.readInt();
    }
}
