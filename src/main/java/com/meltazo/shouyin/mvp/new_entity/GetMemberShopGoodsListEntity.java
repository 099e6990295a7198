/*
 * Carries one page of product rows. The outer class has the same six paging counters and Datas
 * list as the category page, all plain getters and setters. Each DatasBean row implements
 * Parcelable so that a single product can be flattened into an Android Parcel and rebuilt from
 * one. writeToParcel writes all 25 fields in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. The CREATOR constant is the entry point Android uses to call
 * that constructor and to allocate arrays of rows.
 */
package com.meltazo.shouyin.mvp.new_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The page wrapper does not implement Parcelable; only its DatasBean rows do. A whole page
 * therefore cannot be written to a Parcel through this class, although its rows can be written one
 * by one or as a typed list.
 */
public class GetMemberShopGoodsListEntity {

    private int CurrentPageIndex;
    private int PageSize;
    private int TotalItemCount;
    private int TotalPageCount;
    private int StartItemIndex;
    private int EndItemIndex;
    /**
     * Datas is null until set, and getDatas returns the stored reference rather than a copy.
     */
    private List<DatasBean> Datas;

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public void setCurrentPageIndex(int CurrentPageIndex) {
        this.CurrentPageIndex = CurrentPageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int TotalItemCount) {
        this.TotalItemCount = TotalItemCount;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int TotalPageCount) {
        this.TotalPageCount = TotalPageCount;
    }

    public int getStartItemIndex() {
        return StartItemIndex;
    }

    public void setStartItemIndex(int StartItemIndex) {
        this.StartItemIndex = StartItemIndex;
    }

    public int getEndItemIndex() {
        return EndItemIndex;
    }

    public void setEndItemIndex(int EndItemIndex) {
        this.EndItemIndex = EndItemIndex;
    }

    public List<DatasBean> getDatas() {
        return Datas;
    }

    public void setDatas(List<DatasBean> Datas) {
        this.Datas = Datas;
    }

    /**
     * One product row. Its three price fields are doubles, while GroupPrice is a String. The row
     * also holds two separate selection flags, IsChecked and select, and both travel through the
     * parcel.
     */
    public static class DatasBean implements Parcelable {

        private int Id;
        private int ShopId;
        private int CategoryId;
        private int ProductId;
        private String ProductName;
        private String ProductCode;
        /**
         * ProductSpecList is kept as one String, unlike ProductPics, which is a List<String>.
         * Nothing here splits or parses it.
         */
        private String ProductSpecList;
        private int ProductStock;
        private double OriginPrice;
        private double OnlinePrice;
        private int ActivityType;
        private int ActivityId;
        private double ActivityPrice;
        private boolean IsOnline;
        private boolean IsHot;
        private boolean IsOffer;
        private int SaleQty;
        private int ViewQty;
        private int Sequence;
        private String ShopName;
        private String CategoryName;
        private boolean IsChecked;
        private List<String> ProductPics;
        private boolean select;
        /**
         * GroupPrice is a String in this row, whereas GroupProductsBean in the group list entity
         * stores its GroupPrice as a double.
         */
        private String GroupPrice;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public String getProductSpecList() {
            return ProductSpecList;
        }

        public void setProductSpecList(String ProductSpecList) {
            this.ProductSpecList = ProductSpecList;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int ProductStock) {
            this.ProductStock = ProductStock;
        }

        public double getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(double OriginPrice) {
            this.OriginPrice = OriginPrice;
        }

        public double getOnlinePrice() {
            return OnlinePrice;
        }

        public void setOnlinePrice(double OnlinePrice) {
            this.OnlinePrice = OnlinePrice;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }

        public double getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(double ActivityPrice) {
            this.ActivityPrice = ActivityPrice;
        }

        /**
         * The accessor name comes from adding an "is" prefix to the field name IsOnline, which
         * yields isIsOnline. The same pattern gives isIsHot, isIsOffer and isIsChecked, and
         * callers must use those exact names.
         */
        public boolean isIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(boolean IsOnline) {
            this.IsOnline = IsOnline;
        }

        public boolean isIsHot() {
            return IsHot;
        }

        public void setIsHot(boolean IsHot) {
            this.IsHot = IsHot;
        }

        public boolean isIsOffer() {
            return IsOffer;
        }

        public void setIsOffer(boolean IsOffer) {
            this.IsOffer = IsOffer;
        }

        public int getSaleQty() {
            return SaleQty;
        }

        public void setSaleQty(int SaleQty) {
            this.SaleQty = SaleQty;
        }

        public int getViewQty() {
            return ViewQty;
        }

        public void setViewQty(int ViewQty) {
            this.ViewQty = ViewQty;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public boolean isIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(boolean IsChecked) {
            this.IsChecked = IsChecked;
        }

        public List<String> getProductPics() {
            return ProductPics;
        }

        public void setProductPics(List<String> ProductPics) {
            this.ProductPics = ProductPics;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getGroupPrice() {
            return GroupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            GroupPrice = groupPrice;
        }

        /**
         * A Parcel stores values without field names, so this method and the protected constructor
         * must handle the same types in the same order. If a field is added, removed or moved in
         * only one of them, every later value is read from the wrong position, for example a
         * double being read where a String was written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeInt(this.ShopId);
            dest.writeInt(this.CategoryId);
            dest.writeInt(this.ProductId);
            dest.writeString(this.ProductName);
            dest.writeString(this.ProductCode);
            dest.writeString(this.ProductSpecList);
            dest.writeInt(this.ProductStock);
            dest.writeDouble(this.OriginPrice);
            dest.writeDouble(this.OnlinePrice);
            dest.writeInt(this.ActivityType);
            dest.writeInt(this.ActivityId);
            dest.writeDouble(this.ActivityPrice);
            // Each boolean is stored as one byte, 1 or 0. The reader treats any nonzero byte as
            // true, so IsOnline true is written as 1 and read back as 1 != 0, which is true.
            dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsHot ? (byte) 1 : (byte) 0);
            dest.writeByte(this.IsOffer ? (byte) 1 : (byte) 0);
            dest.writeInt(this.SaleQty);
            dest.writeInt(this.ViewQty);
            dest.writeInt(this.Sequence);
            dest.writeString(this.ShopName);
            dest.writeString(this.CategoryName);
            dest.writeByte(this.IsChecked ? (byte) 1 : (byte) 0);
            // writeStringList writes the element count followed by each string. A null list is
            // written with a count of -1, and createStringArrayList turns that back into null,
            // while an empty list comes back as an empty ArrayList.
            dest.writeStringList(this.ProductPics);
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            dest.writeString(this.GroupPrice);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument constructor, so this
         * one is declared explicitly to let other code build a row with default values.
         */
        public DatasBean() {
        }

        /**
         * Reached through CREATOR.createFromParcel. It reads all 25 values in exactly the order
         * writeToParcel wrote them, including the byte for each boolean and the count-prefixed
         * picture list.
         */
        protected DatasBean(Parcel in) {
            this.Id = in.readInt();
            this.ShopId = in.readInt();
            this.CategoryId = in.readInt();
            this.ProductId = in.readInt();
            this.ProductName = in.readString();
            this.ProductCode = in.readString();
            this.ProductSpecList = in.readString();
            this.ProductStock = in.readInt();
            this.OriginPrice = in.readDouble();
            this.OnlinePrice = in.readDouble();
            this.ActivityType = in.readInt();
            this.ActivityId = in.readInt();
            this.ActivityPrice = in.readDouble();
            this.IsOnline = in.readByte() != 0;
            this.IsHot = in.readByte() != 0;
            this.IsOffer = in.readByte() != 0;
            this.SaleQty = in.readInt();
            this.ViewQty = in.readInt();
            this.Sequence = in.readInt();
            this.ShopName = in.readString();
            this.CategoryName = in.readString();
            this.IsChecked = in.readByte() != 0;
            // createStringArrayList builds a new ArrayList from the parcel's data, so the rebuilt
            // row has its own picture list.
            this.ProductPics = in.createStringArrayList();
            this.select = in.readByte() != 0;
            this.GroupPrice = in.readString();
        }

        /**
         * Returning 0 reports that the flattened row holds no file descriptors; it contains only
         * ints, doubles, bytes, strings and a string list.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by its exact name CREATOR when it rebuilds a row, so the
         * field must stay public, static and named this way. newArray returns an array filled with
         * nulls for the Parcel's array reads to populate.
         */
        public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                // The array only reserves slots for the given size; it creates no rows.
                return new DatasBean[size];
            }
        };
    }
}
