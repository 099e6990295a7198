/*
 * Carries one product's list data plus an editing flag, and implements Android's Parcelable so
 * instances can be passed through a Parcel. writeToParcel writes the ten fields in a fixed order
 * and the Parcel constructor reads them back in that same order; CREATOR, which Android requires
 * for every Parcelable, wraps that constructor. Getters and setters store values unchanged.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductEntity implements Parcelable {

    private String AddTime;
    private String OriginPrice;
    private String Pic;
    private String Price;
    private String ProductId;
    private int SalesAmount;
    private String Title;
    private boolean Putaway;
    /**
     * Unlike the data fields this flag describes editing state, yet it is still parcelled, so a
     * copy rebuilt from a Parcel keeps it.
     */
    private boolean isEdit;
    private int SellOutState;

    /**
     * 是否编辑商品状态
     * @return true:编辑状态
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
    public ProductEntity() {
    }

    public boolean getPutaway() {
        return Putaway;
    }

    public void setPutaway(boolean putaway) {
        Putaway = putaway;
    }

    public int getSellOutState() {
        return SellOutState;
    }

    public void setSellOutState(int sellOutState) {
        SellOutState = sellOutState;
    }
    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getOriginPrice() {
        return OriginPrice;
    }

    public void setOriginPrice(String originPrice) {
        OriginPrice = originPrice;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public int getSalesAmount() {
        return SalesAmount;
    }

    public void setSalesAmount(int salesAmount) {
        SalesAmount = salesAmount;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: each write here pairs with the read at the same position in the Parcel
        // constructor, so adding, removing or reordering a field must change both, or later values
        // are read into the wrong fields.
        dest.writeString(this.AddTime);
        dest.writeString(this.OriginPrice);
        dest.writeString(this.Pic);
        dest.writeString(this.Price);
        dest.writeString(this.ProductId);
        dest.writeInt(this.SalesAmount);
        dest.writeString(this.Title);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true, so true writes 1 and reads back as true.
        dest.writeByte(this.Putaway ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.SellOutState);
    }

    protected ProductEntity(Parcel in) {
        this.AddTime = in.readString();
        this.OriginPrice = in.readString();
        this.Pic = in.readString();
        this.Price = in.readString();
        this.ProductId = in.readString();
        this.SalesAmount = in.readInt();
        this.Title = in.readString();
        this.Putaway = in.readByte() != 0;
        this.isEdit = in.readByte() != 0;
        this.SellOutState = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel source) {
            return new ProductEntity(source);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };

}
