/*
 * Holds a group-list reply on two levels: a list of per-shop DataBean entries, each with its own
 * list of ListBean groups. ErrMsg and Success come through the IEntity overrides. To read every
 * group, iterate Data and then each entry's list. Either list is null until its setter runs, so
 * both levels need a null check.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

/**
 * @Description:    我的团队-分组设置列表
 */
public class GetGroupListEntity implements IEntity {

    /**
     * Data is a List here, not a single bean; in the sample there is one element per shop.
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
     * One shop's block. ShopID and ShopName are repeated inside each ListBean, so a group row can
     * be read without its parent entry.
     */
    public static class DataBean {
        /**
         * ShopID : 1011
         * ShopName : 店名
         * list : [{"GroupHead":"团队负责人","GroupPhone":"电话","ID":3,"Name":"东方分组","ShopID":1011,"ShopName":"店名"}]
         */

        private int ShopID;
        private String ShopName;
        /**
         * A lowercase name, unlike the capitalised fields around it, matching the list key in the
         * sample.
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
         * One group row. ID is the group's own number, while ShopID links it back to the shop
         * entry that contains it. In the sample these are 3 and 1011.
         */
        public static class ListBean {
            /**
             * GroupHead : 团队负责人
             * GroupPhone : 电话
             * ID : 3
             * Name : 东方分组
             * ShopID : 1011
             * ShopName : 店名
             */

            private String GroupHead;
            private String GroupPhone;
            private int ID;
            private String Name;
            private int ShopID;
            private String ShopName;

            public String getGroupHead() {
                return GroupHead;
            }

            public void setGroupHead(String GroupHead) {
                this.GroupHead = GroupHead;
            }

            public String getGroupPhone() {
                return GroupPhone;
            }

            public void setGroupPhone(String GroupPhone) {
                this.GroupPhone = GroupPhone;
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
        }
    }
}
