/*
 * Carries one goods record as nullable boxed numbers and strings, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the twelve fields in a fixed sequence. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * The two lists must change together, field for field, or every later value is read into the wrong
 * field. Getters and setters hold no logic and do no checks.
 */
package com.meltazo.shouyin.mvp.new_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberShopGoodsBean implements Parcelable {

    /**
     * Boxed Integer and Double fields can hold null, unlike the primitive fields in the other
     * entity classes. A null here survives a parcel round trip because writeValue and readValue
     * carry it.
     */
    private Integer Id;
    private Integer CategoryId;
    private String ProductName;
    private String CategoryName;
    private String ProductCode;
    private Double OriginPrice;
    private Double OnlinePrice;
    private String ProductPic;
    private String ProductPicTwo;
    private String ProductPicThree;
    private String ProductDesc;
    private String ProductSpecList;
    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel defers to
     * the Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<MemberShopGoodsBean> CREATOR = new Creator<MemberShopGoodsBean>() {
        @Override
        public MemberShopGoodsBean createFromParcel(Parcel in) {
            return new MemberShopGoodsBean(in);
        }

        @Override
        public MemberShopGoodsBean[] newArray(int size) {
            return new MemberShopGoodsBean[size];
        }
    };

    /**
     * Returns the boxed value as is, so unboxing it into an int throws NullPointerException when
     * the id was never set.
     */
    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public Double getOriginPrice() {
        return OriginPrice;
    }

    public void setOriginPrice(Double originPrice) {
        OriginPrice = originPrice;
    }

    public Double getOnlinePrice() {
        return OnlinePrice;
    }

    public void setOnlinePrice(Double onlinePrice) {
        OnlinePrice = onlinePrice;
    }

    public String getProductPic() {
        return ProductPic;
    }

    public void setProductPic(String productPic) {
        ProductPic = productPic;
    }

    public String getProductPicTwo() {
        return ProductPicTwo;
    }

    public void setProductPicTwo(String productPicTwo) {
        ProductPicTwo = productPicTwo;
    }

    public String getProductPicThree() {
        return ProductPicThree;
    }

    public void setProductPicThree(String productPicThree) {
        ProductPicThree = productPicThree;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public String getProductSpecList() {
        return ProductSpecList;
    }

    public void setProductSpecList(String productSpecList) {
        ProductSpecList = productSpecList;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise remove Java's
     * implicit no-argument constructor. Every field starts as null.
     */
    public MemberShopGoodsBean() {
    }

    /**
     * Writes in the order Id, CategoryId, ProductName, CategoryName, ProductCode, the two prices,
     * the three pictures, ProductDesc, ProductSpecList. CategoryName sits fourth here even though
     * its accessors come last, and the reading constructor must match this order. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed numbers because it records a type tag and accepts null,
        // whereas writeInt or writeDouble would need an unboxed value.
        dest.writeValue(Id);
        dest.writeValue(CategoryId);
        dest.writeString(ProductName);
        dest.writeString(CategoryName);
        dest.writeString(ProductCode);
        dest.writeValue(OriginPrice);
        dest.writeValue(OnlinePrice);
        dest.writeString(ProductPic);
        dest.writeString(ProductPicTwo);
        dest.writeString(ProductPicThree);
        dest.writeString(ProductDesc);
        dest.writeString(ProductSpecList);
    }

    /**
     * Reads fields back strictly in the write order. For example, swapping the two price reads
     * would put the online price into OriginPrice with no error, since both are Doubles.
     */
    protected MemberShopGoodsBean(Parcel in) {
        // readValue returns Object, so each number is cast to its boxed type. A null written by
        // writeValue comes back as null, and the cast still passes.
        Id = (Integer) in.readValue(Integer.class.getClassLoader());
        CategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        ProductName = in.readString();
        CategoryName = in.readString();
        ProductCode = in.readString();
        OriginPrice = (Double) in.readValue(Double.class.getClassLoader());
        OnlinePrice = (Double) in.readValue(Double.class.getClassLoader());
        ProductPic = in.readString();
        ProductPicTwo = in.readString();
        ProductPicThree = in.readString();
        ProductDesc = in.readString();
        ProductSpecList = in.readString();
    }

    /**
     * Zero means the parcel holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
