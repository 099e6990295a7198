/*
 * writeToParcel and the protected Parcel constructor mirror each other. Both move CategoryId,
 * Name, ProductCount, edit and selected in that order, and CREATOR calls the constructor whenever
 * Android rebuilds a bean.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop category as the category endpoints list it (CategoryId, Name, ProductCount), with the
 * list's edit and selection state; handed between screens as a Parcelable extra.
 */
public class CategoryBean implements Parcelable {

    private String CategoryId;
    private String Name;
    private int ProductCount;
    private boolean edit;
    private boolean selected;

    /**
     * Leaves both strings null, the count 0 and both flags false. Name and ProductCount have no
     * setters, so they can only be filled from a Parcel or by reflection.
     */
    public CategoryBean() {
    }

    /**
     * Reads must follow the write order exactly. A new field must be inserted at the same position
     * in both methods, or every later value is read from the wrong slot.
     */
    protected CategoryBean(Parcel in) {
        CategoryId = in.readString();
        Name = in.readString();
        ProductCount = in.readInt();
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        edit = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild single beans and arrays
     * of them.
     */
    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so a missing id or name comes back
        // as null.
        dest.writeString(CategoryId);
        dest.writeString(Name);
        dest.writeInt(ProductCount);
        dest.writeByte((byte) (edit ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getName() {
        return Name;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
