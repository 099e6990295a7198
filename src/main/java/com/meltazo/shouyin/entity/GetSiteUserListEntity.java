/*
 * Holds a team-member list reply shaped like the group list: per-shop DataBean entries, each with
 * a list of ListBean members. ListBean mixes reply fields with one extra field, sign. Sign is not
 * in the reply sample, so it stays 0 until setSign is called. To read every member, iterate Data
 * and then each entry's list.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

/**
 * @Description:    我的团队-成员设置列表
 */
public class GetSiteUserListEntity implements IEntity {

    /**
     * Null until setData runs; each element is one shop's block of members.
     */
    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * ShopID and ShopName are repeated in each ListBean, as in the group list, so a member can be
     * read without its parent entry.
     */
    public static class DataBean {
        /**
         * ShopID : 1011
         * ShopName : 店名
         * list : [{"GroupID":4,"GroupName":"飞过","ID":996,"Name":"aa","Password":"aa","ShopID":1011,"ShopName":"店名","Telphone":"11111111111","Type":3,"TypeName":"收银员"}]
         */

        private int ShopID;
        private String ShopName;
        /**
         * The lowercase name matches the list key in the sample.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One member row. GroupID and GroupName tie it to a group, and ShopID ties it to the
         * enclosing shop, for example 4 and 1011 in the sample.
         */
        public static class ListBean {
            /**
             * GroupID : 4
             * GroupName : 飞过
             * ID : 996
             * Name : aa
             * Password : aa
             * ShopID : 1011
             * ShopName : 店名
             * Telphone : 11111111111
             * Type : 3
             * TypeName : 收银员
             */

            /**只是我们app要的数据*/
            private int sign;//标记

            /**
             * sign is declared and accessed before the reply fields, and its value is 0 until
             * setSign is called. Its comment marks it as data the app wants, outside the reply.
             */
            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            /**接口原来的数据*/
            private int GroupID;
            private String GroupName;
            private int ID;
            private String Name;
            /**
             * Stored as a plain String, exactly as given.
             */
            private String Password;
            private int ShopID;
            private String ShopName;
            /**
             * An 11-digit value such as the one in the sample is larger than the int maximum of
             * 2147483647, so the String type keeps it whole.
             */
            private String Telphone;
            /**
             * Type and TypeName are independent fields. The sample pairs 3 with 收银员, the same pair
             * as in the user detail entity.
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
}
