/*
 * Describes a group campaign request. A GroupBean holds the campaign settings, and a list of
 * GroupProductsBean entries pairs each product id with its group price. Type is inherited from
 * BaseMemberShopModel. Only GroupProductsBean is Parcelable, so product entries can travel through
 * an Android Parcel but GroupBean cannot.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddMemberShopGroupModel extends BaseMemberShopModel {

    private GroupBean Group;
    /**
     * GroupProducts stays null until set, and the setter stores the caller's list reference rather
     * than a copy.
     */
    private List<GroupProductsBean> GroupProducts;

    public GroupBean getGroup() {
        return Group;
    }

    public void setGroup(GroupBean group) {
        Group = group;
    }

    public List<GroupProductsBean> getGroupProducts() {
        return GroupProducts;
    }

    public void setGroupProducts(List<GroupProductsBean> groupProducts) {
        GroupProducts = groupProducts;
    }

    public static class GroupBean {
        /**
         * Id : 0
         * ShopId : 369655091
         * GroupName : 快抢啊
         * StartTime : 2019-11-21 23:47:00
         * EndTime : 2019-11-23 23:47:00
         * GroupPeopleQty : 3
         * GroupLimitHour : 2
         * IsHeadAward : true
         * HeadAwardMoney : 10
         * GroupDesc :
         */

        private Integer Id;
        private Integer ShopId;
        private String GroupName;
        /**
         * StartTime and EndTime are plain strings in the sample's yyyy-MM-dd HH:mm:ss form.
         * Nothing here parses them or checks that EndTime follows StartTime.
         */
        private String StartTime;
        private String EndTime;
        /**
         * GroupPeopleQty and GroupLimitHour are boxed Integers and stay null until set.
         */
        private Integer GroupPeopleQty;
        private Integer GroupLimitHour;
        //是否支持团长优惠
        private boolean IsHeadAward;
        //团长优惠金额
        private double HeadAwardMoney;
        private String GroupDesc;

        public Integer getId() {
            return Id;
        }

        public void setId(Integer id) {
            Id = id;
        }

        public Integer getShopId() {
            return ShopId;
        }

        public void setShopId(Integer shopId) {
            ShopId = shopId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public Integer getGroupPeopleQty() {
            return GroupPeopleQty;
        }

        public void setGroupPeopleQty(Integer groupPeopleQty) {
            GroupPeopleQty = groupPeopleQty;
        }

        public Integer getGroupLimitHour() {
            return GroupLimitHour;
        }

        public void setGroupLimitHour(Integer groupLimitHour) {
            GroupLimitHour = groupLimitHour;
        }

        public boolean isIsHeadAward() {
            return IsHeadAward;
        }

        public void setIsHeadAward(boolean isHeadAward) {
            IsHeadAward = isHeadAward;
        }

        /**
         * HeadAwardMoney is a primitive double, so it reads 0.0 when unset whatever IsHeadAward
         * holds. The sample pairs true with 10.
         */
        public double getHeadAwardMoney() {
            return HeadAwardMoney;
        }

        public void setHeadAwardMoney(double headAwardMoney) {
            HeadAwardMoney = headAwardMoney;
        }

        public String getGroupDesc() {
            return GroupDesc;
        }

        public void setGroupDesc(String groupDesc) {
            GroupDesc = groupDesc;
        }
    }

    /**
     * Implements Parcelable by hand. writeToParcel and the protected Parcel constructor must write
     * and read the fields in the same order: ProductId first, then GroupPrice.
     */
    public static class GroupProductsBean implements Parcelable {
        /**
         * ProductId : 89126003
         * GroupPrice : 39
         */

        private Integer ProductId;
        /**
         * GroupPrice is a primitive double, so the sample's 39 is held as 39.0 and an unset price
         * is 0.0.
         */
        private double GroupPrice;

        /**
         * Use this public no-argument constructor to build entries in code. Restoring from a
         * parcel goes through CREATOR and the protected Parcel constructor.
         */
        public GroupProductsBean() {
        }

        public Integer getProductId() {
            return ProductId;
        }

        public void setProductId(Integer productId) {
            ProductId = productId;
        }

        public double getGroupPrice() {
            return GroupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            GroupPrice = groupPrice;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue is used for the boxed ProductId because it can also record null, which
            // writeInt could not carry.
            dest.writeValue(this.ProductId);
            dest.writeDouble(this.GroupPrice);
        }

        protected GroupProductsBean(Parcel in) {
            // The Integer cast succeeds whether readValue yields a stored Integer or a stored
            // null.
            this.ProductId = (Integer) in.readValue(Integer.class.getClassLoader());
            // This read must come after readValue to match the write order; reversing the two
            // reads would misread the parcel.
            this.GroupPrice = in.readDouble();
        }

        /**
         * Android looks up the creator through a public static field named CREATOR, so its name
         * and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<GroupProductsBean> CREATOR = new Parcelable.Creator<GroupProductsBean>() {
            @Override
            public GroupProductsBean createFromParcel(Parcel source) {
                return new GroupProductsBean(source);
            }

            @Override
            public GroupProductsBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new GroupProductsBean[size];
            }
        };
    }
}
