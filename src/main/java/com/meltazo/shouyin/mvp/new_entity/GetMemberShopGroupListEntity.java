/*
 * Carries one page of group-buying entries using the same six paging counters and Datas list as
 * the other page entities. Each DatasBean pairs one GroupBean header with a list of
 * GroupProductsBean rows, and all three nested classes implement Parcelable. When a DatasBean is
 * written, it delegates to the nested objects: the header goes through writeParcelable and the
 * product rows through writeTypedList. Its Parcel constructor reads them back in that order, using
 * a class loader for the header and GroupProductsBean.CREATOR for the list. Within each nested
 * class, writeToParcel and the protected constructor must list the fields in the same order.
 */
package com.meltazo.shouyin.mvp.new_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the nested beans implement Parcelable; this outer page wrapper does not, so a whole page
 * cannot be written to a Parcel through it.
 */
public class GetMemberShopGroupListEntity {

    private int CurrentPageIndex;
    private int PageSize;
    private int TotalItemCount;
    private int TotalPageCount;
    private int StartItemIndex;
    private int EndItemIndex;
    /**
     * Datas is null until set, and the getter returns the stored reference itself.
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
     * One group entry made of a header object and its product rows. Nothing in this class ties the
     * two together beyond holding them side by side.
     */
    public static class DatasBean implements Parcelable {

        /**
         * Group may be null. writeParcelable handles that by writing a null marker, and
         * readParcelable then returns null.
         */
        private GroupBean Group;
        /**
         * GroupProducts may also be null; writeTypedList writes a null list as a count of -1, and
         * createTypedArrayList turns that back into null.
         */
        private List<GroupProductsBean> GroupProducts;

        public GroupBean getGroup() {
            return Group;
        }

        public void setGroup(GroupBean Group) {
            this.Group = Group;
        }

        public List<GroupProductsBean> getGroupProducts() {
            return GroupProducts;
        }

        public void setGroupProducts(List<GroupProductsBean> GroupProducts) {
            this.GroupProducts = GroupProducts;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable writes the GroupBean's class name before its fields. Because of that
            // name, the reading side needs a class loader that can resolve GroupBean.
            dest.writeParcelable(this.Group, flags);
            // writeTypedList writes the list size and then each element with a presence marker,
            // but without class names. The reader must therefore supply the element CREATOR
            // itself.
            dest.writeTypedList(this.GroupProducts);
        }

        /**
         * An explicit no-argument constructor is required because the Parcel constructor removes
         * the implicit default one. A row built this way has a null Group and a null
         * GroupProducts.
         */
        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            // The header is read first and the list second, matching the write order. GroupBean's
            // own class loader is passed so that the class name stored by writeParcelable can be
            // resolved.
            this.Group = in.readParcelable(GroupBean.class.getClassLoader());
            // This read matches writeTypedList because both sides skip class names. Passing a
            // different CREATOR here would rebuild the elements from the wrong layout.
            this.GroupProducts = in.createTypedArrayList(GroupProductsBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this field by its exact name, CREATOR, to rebuild a DatasBean. newArray
         * returns an array of nulls with the requested length.
         */
        public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

        /**
         * The group header: ids, a name, start and end times as Strings, a people quantity, an
         * hour limit, a head-award flag and amount, a description, a shop name, the ShowMore flag
         * and GroupStatus. All 13 fields go through the parcel.
         */
        public static class GroupBean implements Parcelable {

            private int Id;
            private int ShopId;
            private String GroupName;
            /**
             * StartTime and EndTime are stored as raw Strings; nothing in this class parses or
             * compares them.
             */
            private String StartTime;
            private String EndTime;
            private int GroupPeopleQty;
            private int GroupLimitHour;
            private boolean IsHeadAward;
            private double HeadAwardMoney;
            private String GroupDesc;
            private String ShopName;
            /**
             * ShowMore starts false explicitly, the same as the default. It is written into the
             * parcel, so a rebuilt header keeps whatever value it had.
             */
            private boolean ShowMore = false;
            /**
             * GroupStatus is the last field written and the last one read in the parcel order,
             * even though its accessors appear first in the class.
             */
            private int GroupStatus;

            public int getGroupStatus() {
                return GroupStatus;
            }

            /**
             * The lower-case parameter name lets the assignment reach the field GroupStatus
             * without this; setGroupLimitHour uses the same pattern.
             */
            public void setGroupStatus(int groupStatus) {
                GroupStatus = groupStatus;
            }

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

            public String getGroupName() {
                return GroupName;
            }

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public int getGroupPeopleQty() {
                return GroupPeopleQty;
            }

            public void setGroupPeopleQty(int GroupPeopleQty) {
                this.GroupPeopleQty = GroupPeopleQty;
            }

            public int getGroupLimitHour() {
                return GroupLimitHour;
            }

            public void setGroupLimitHour(int groupLimitHour) {
                GroupLimitHour = groupLimitHour;
            }

            /**
             * The getter name comes from adding an "is" prefix to the field name IsHeadAward.
             */
            public boolean isIsHeadAward() {
                return IsHeadAward;
            }

            public void setIsHeadAward(boolean IsHeadAward) {
                this.IsHeadAward = IsHeadAward;
            }

            public double getHeadAwardMoney() {
                return HeadAwardMoney;
            }

            public void setHeadAwardMoney(double HeadAwardMoney) {
                this.HeadAwardMoney = HeadAwardMoney;
            }

            public String getGroupDesc() {
                return GroupDesc;
            }

            public void setGroupDesc(String GroupDesc) {
                this.GroupDesc = GroupDesc;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public boolean isShowMore() {
                return ShowMore;
            }

            public void setShowMore(boolean ShowMore) {
                this.ShowMore = ShowMore;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 13 header fields in declaration order. Booleans are stored as a single
             * byte, 1 or 0, and Strings may be null. The protected constructor below must read the
             * same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeInt(this.ShopId);
                dest.writeString(this.GroupName);
                dest.writeString(this.StartTime);
                dest.writeString(this.EndTime);
                dest.writeInt(this.GroupPeopleQty);
                dest.writeInt(this.GroupLimitHour);
                // For example, IsHeadAward true is written as 1, and the reader's 1 != 0 test
                // turns it back into true.
                dest.writeByte(this.IsHeadAward ? (byte) 1 : (byte) 0);
                dest.writeDouble(this.HeadAwardMoney);
                dest.writeString(this.GroupDesc);
                dest.writeString(this.ShopName);
                dest.writeByte(this.ShowMore ? (byte) 1 : (byte) 0);
                dest.writeInt(this.GroupStatus);
            }

            /**
             * This constructor has to be declared explicitly because the Parcel constructor
             * removes the implicit default one.
             */
            public GroupBean() {
            }

            /**
             * Reached through CREATOR.createFromParcel or through readParcelable in DatasBean.
             * Each read mirrors one write in writeToParcel, in the same position.
             */
            protected GroupBean(Parcel in) {
                this.Id = in.readInt();
                this.ShopId = in.readInt();
                this.GroupName = in.readString();
                this.StartTime = in.readString();
                this.EndTime = in.readString();
                this.GroupPeopleQty = in.readInt();
                this.GroupLimitHour = in.readInt();
                this.IsHeadAward = in.readByte() != 0;
                this.HeadAwardMoney = in.readDouble();
                this.GroupDesc = in.readString();
                this.ShopName = in.readString();
                this.ShowMore = in.readByte() != 0;
                this.GroupStatus = in.readInt();
            }

            /**
             * Creator can be used without qualification here because GroupBean implements
             * Parcelable and so inherits that interface's nested type.
             */
            public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
                @Override
                public GroupBean createFromParcel(Parcel source) {
                    return new GroupBean(source);
                }

                @Override
                public GroupBean[] newArray(int size) {
                    return new GroupBean[size];
                }
            };
        }

        /**
         * One product inside a group entry. It holds 17 fields: ids, a group price, sale and view
         * counts, a status code, a stop time, a reason, product details, an online flag, a shop
         * name and a picture list. All of them go through the parcel.
         */
        public static class GroupProductsBean implements Parcelable {

            private int Id;
            private int ShopId;
            /**
             * GroupId is stored on its own; nothing here checks it against the Id of the GroupBean
             * in the same DatasBean.
             */
            private int GroupId;
            private int ProductId;
            /**
             * GroupPrice is a double here, while the product rows in the goods list entity store
             * GroupPrice as a String.
             */
            private double GroupPrice;
            private int GroupSaleQty;
            private int GroupViewQty;
            private int GroupProductStatus;
            private String StopTime;
            private String Reason;
            private String ProductName;
            private int ProductStock;
            private double OriginPrice;
            private double OnlinePrice;
            private boolean IsOnline;
            private String ShopName;
            private List<String> ProductPics;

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

            public int getGroupId() {
                return GroupId;
            }

            public void setGroupId(int GroupId) {
                this.GroupId = GroupId;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public double getGroupPrice() {
                return GroupPrice;
            }

            public void setGroupPrice(double GroupPrice) {
                this.GroupPrice = GroupPrice;
            }

            public int getGroupSaleQty() {
                return GroupSaleQty;
            }

            public void setGroupSaleQty(int GroupSaleQty) {
                this.GroupSaleQty = GroupSaleQty;
            }

            public int getGroupViewQty() {
                return GroupViewQty;
            }

            public void setGroupViewQty(int GroupViewQty) {
                this.GroupViewQty = GroupViewQty;
            }

            public int getGroupProductStatus() {
                return GroupProductStatus;
            }

            public void setGroupProductStatus(int GroupProductStatus) {
                this.GroupProductStatus = GroupProductStatus;
            }

            public String getStopTime() {
                return StopTime;
            }

            public void setStopTime(String StopTime) {
                this.StopTime = StopTime;
            }

            public String getReason() {
                return Reason;
            }

            public void setReason(String Reason) {
                this.Reason = Reason;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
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

            /**
             * The getter name comes from adding an "is" prefix to the field name IsOnline.
             */
            public boolean isIsOnline() {
                return IsOnline;
            }

            public void setIsOnline(boolean IsOnline) {
                this.IsOnline = IsOnline;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public List<String> getProductPics() {
                return ProductPics;
            }

            public void setProductPics(List<String> ProductPics) {
                this.ProductPics = ProductPics;
            }

            /**
             * Writes the 17 fields in declaration order. Ints and doubles are written directly,
             * the boolean as one byte, and Strings may be null. The picture list goes last, as a
             * count followed by its strings.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.Id);
                dest.writeInt(this.ShopId);
                dest.writeInt(this.GroupId);
                dest.writeInt(this.ProductId);
                dest.writeDouble(this.GroupPrice);
                dest.writeInt(this.GroupSaleQty);
                dest.writeInt(this.GroupViewQty);
                dest.writeInt(this.GroupProductStatus);
                dest.writeString(this.StopTime);
                dest.writeString(this.Reason);
                dest.writeString(this.ProductName);
                dest.writeInt(this.ProductStock);
                dest.writeDouble(this.OriginPrice);
                dest.writeDouble(this.OnlinePrice);
                dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
                dest.writeString(this.ShopName);
                // A null picture list is written as a count of -1 and read back as null by
                // createStringArrayList. An empty list is read back as an empty ArrayList.
                dest.writeStringList(this.ProductPics);
            }

            /**
             * An explicit no-argument constructor is needed alongside the Parcel constructor,
             * which removes the implicit default one.
             */
            public GroupProductsBean() {
            }

            /**
             * Called for each element by createTypedArrayList in DatasBean through CREATOR. Its
             * reads must follow writeToParcel's order field for field.
             */
            protected GroupProductsBean(Parcel in) {
                this.Id = in.readInt();
                this.ShopId = in.readInt();
                this.GroupId = in.readInt();
                this.ProductId = in.readInt();
                this.GroupPrice = in.readDouble();
                this.GroupSaleQty = in.readInt();
                this.GroupViewQty = in.readInt();
                this.GroupProductStatus = in.readInt();
                this.StopTime = in.readString();
                this.Reason = in.readString();
                this.ProductName = in.readString();
                this.ProductStock = in.readInt();
                this.OriginPrice = in.readDouble();
                this.OnlinePrice = in.readDouble();
                this.IsOnline = in.readByte() != 0;
                this.ShopName = in.readString();
                this.ProductPics = in.createStringArrayList();
            }

            /**
             * DatasBean passes this CREATOR directly to createTypedArrayList, so renaming it or
             * changing its type breaks the reading of every group entry's product list.
             */
            public static final Parcelable.Creator<GroupProductsBean> CREATOR = new Parcelable.Creator<GroupProductsBean>() {
                @Override
                public GroupProductsBean createFromParcel(Parcel source) {
                    return new GroupProductsBean(source);
                }

                @Override
                public GroupProductsBean[] newArray(int size) {
                    return new GroupProductsBean[size];
                }
            };

            /**
             * Returning 0 reports that the flattened product holds no file descriptors, only
             * primitives, strings and a string list.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
