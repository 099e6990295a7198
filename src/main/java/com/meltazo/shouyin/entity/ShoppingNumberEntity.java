/*
 * Holds a paged list reply of shop records: the IEntity accessors carry ErrMsg and Success,
 * PageCount and PageIndex describe the page, and Data holds DataBean rows with address, location,
 * contact fields and a selection flag. Both the entity and its rows are Serializable, so a whole
 * reply or a single row can be written with Java serialization. Every accessor reads or writes its
 * field directly with no checks.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class ShoppingNumberEntity implements Serializable,IEntity {

    /**
     * ErrMsg : 成功
     * Success : 1
     */

    private String ErrMsg;
    private int Success;

    /**
     * PageCount and PageIndex default to 0 until they are set; nothing here checks that PageIndex
     * lies within PageCount.
     */
    private int PageCount;
    private int PageIndex;

    /**
     * Private here, unlike the public Data field in SellerNumberEntity, so access goes through
     * getData and setData. It is null until it is set.
     */
    private List<DataBean> Data;
    // 获取错误信息
    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    // 获取是否成功
    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the given list reference without copying it, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One shop row. It must stay Serializable because the enclosing Serializable entity holds a
     * List of these rows, and a non-serializable element would make serializing the entity throw.
     */
    public static class DataBean implements Serializable {

        private String Address;
        private String BranchShopName;
        private int ID;
        /**
         * Latitude and Longitude are kept as strings, so a caller must parse them before any
         * numeric use, and an empty or malformed value only fails at parse time.
         */
        private String Latitude;
        private String Longitude;
        private String Name;
        private String PicPath;
        private String ShopName;
        private String Telephone;
        private String Province;
        private String City;
        private String District;
        /**
         * DetailedAddress sits beside Address, Province, City and District. Nothing here builds
         * any of them from the others, so they can disagree.
         */
        private String DetailedAddress;
        /**
         * isSelecter starts false for each new row and changes only through setSelecter. It is not
         * transient, so it is serialized along with the other fields.
         */
        private boolean isSelecter=false;

        public boolean isSelecter() {
            return isSelecter;
        }

        public void setSelecter(boolean selecter) {
            isSelecter = selecter;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getBranchShopName() {
            return BranchShopName;
        }

        public void setBranchShopName(String BranchShopName) {
            this.BranchShopName = BranchShopName;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String telephone) {
            Telephone = telephone;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public String getDetailedAddress() {
            return DetailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            DetailedAddress = detailedAddress;
        }
    }
}
