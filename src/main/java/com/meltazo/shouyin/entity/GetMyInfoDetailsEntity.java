/*
 * Holds a user's detail reply: the IEntity status pair and a DataBean of user, group and shop
 * fields. The bean only stores what the setters hand it. Ints such as GroupID, ShopID and Type
 * default to 0, and Strings default to null. The sample pairs GroupID 0 with an empty GroupName
 * and GroupPerson.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取用户信息详情
 */
public class GetMyInfoDetailsEntity implements IEntity {

    /**
     * Data : {"GroupID":0,"GroupName":"","GroupPerson":"","HeadImg":"head1.jpg","ID":3108,"Name":"新增1","Password":"******","ShopAddress":"停留","ShopID":1011,"ShopName":"店名","Type":3,"TypeName":"收银员"}
     * ErrMsg : 返回成功
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    /**
     * Returns null until setData runs; every field read goes through this bean.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
    @Override
    public String getErrMsg() {
        return ErrMsg;
    }
    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }


    /**
     * Type is a number and TypeName its label. The sample pairs Type 3 with 收银员, but nothing here
     * keeps the two in step, so updating one leaves the other as it was.
     */
    public static class DataBean {
        /**
         * GroupID : 0 //用户所属的分组ID
         * GroupName : // 用户所属的分组
         * GroupPerson :  // 用户所属的分组的负责人
         * HeadImg : head1.jpg // 用户头像
         * ID : 3108 // 用户ID
         * LoginName : // 登录名
         * Name : 新增1 // 姓名
         * Password : ****** // 密码
         * ShopAddress : 停留 // 店面地址
         * ShopID : 1011 //店面ID
         * ShopName : 店名  // 店面名字
         * Telphone : // 联系电话
         * Type : 3 // 用户类型的数值信息
         * TypeName : 收银员  // 用户类型的类型名字
         */

        private int GroupID;
        private String GroupName;
        private String GroupPerson;
        private String HeadImg;
        private int ID;
        /**
         * LoginName is in the key list but not in the sample Data. Its getter and setter sit at
         * the end of the class, after TypeName's, not next to the field.
         */
        private String LoginName;
        private String Name;
        /**
         * A plain String; in the sample it already holds a masked row of asterisks.
         */
        private String Password;
        private String ShopAddress;
        private int ShopID;
        private String ShopName;
        /**
         * Spelled as in the key list above. It is a String, so leading zeros and symbols in a
         * phone value are kept.
         */
        private String Telphone;
        /**
         * Defaults to 0 when not set, which is a different value from the 3 shown in the sample.
         */
        private int Type;
        private String TypeName;

        public int getGroupID() {
            return GroupID;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public String getGroupPerson() {
            return GroupPerson;
        }

        public void setGroupPerson(String GroupPerson) {
            this.GroupPerson = GroupPerson;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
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

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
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

        public String getLoginName() {
            return LoginName;
        }

        /**
         * Assigns without this.; the lowercase parameter name keeps it distinct from the field.
         */
        public void setLoginName(String loginName) {
            LoginName = loginName;
        }
    }
}
