/*
 * Holds one paged list reply of seller records: the IEntity accessors expose the ErrMsg text and
 * the Success code, PageCount and PageIndex describe the page, and Data carries the rows as
 * DataBean items. Every accessor reads or writes its field directly with no checks, so values are
 * only as valid as whatever filled them.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class SellerNumberEntity implements IEntity {

    /**
     * The ints default to 0 and ErrMsg to null until they are set, so an object that was never
     * filled also reports a Success of 0.
     */
    private String ErrMsg;
    private int Success;
    private int PageCount;
    private int PageIndex;

    /**
     * Data is public, so code can read or replace it without going through getData and setData. It
     * stays null until it is set, so callers must check for null before iterating.
     */
    public List<DataBean> Data;

    // 获取错误信息
    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    // 获取是否成功
    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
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
     * Stores the caller's list reference as it is, with no copy, so later changes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }


    /**
     * One seller row. It is Serializable on its own, so a single row can be serialized even though
     * the enclosing entity does not implement Serializable.
     */
    public static class DataBean  implements Serializable{

        /**
         * GroupName : 东北组
         * GroupID : 1
         * ID : 1
         * ShopID : 1
         * ShopName : A店
         * Type : 1
         * TypeName : 经理
         */

        private String GroupName;
        private int GroupID;
        private int ID;
        private String Name;
        private String Password;
        private int ShopID;
        private String ShopName;
        private String Telphone;
        /**
         * Type is a numeric code that sits beside the display text in TypeName; the sample pairs
         * Type 1 with a TypeName, and nothing here keeps the two in step.
         */
        private int Type;
        private String TypeName;
        /**
         * isSelecter starts false for each new row and changes only through setSelecter; the
         * sample above has no key for it.
         */
        private boolean isSelecter=false;

        public boolean isSelecter() {
            return isSelecter;
        }

        public void setSelecter(boolean selecter) {
            isSelecter = selecter;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public int getGroupID() {
            return GroupID;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getTelphone() {
            return Telphone;
        }

        public void setTelphone(String Telphone) {
            this.Telphone = Telphone;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
