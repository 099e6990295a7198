/*
 * Carries one payload object that holds a list of people, each with an avatar, mobile, name and an
 * int user id, behind the IEntity accessors. Reaching a person takes
 * getData().getFoodList().get(i).
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class GetsiteuserrolelistBean implements IEntity {

    private int Success;
    private String ErrMsg;
    private DataBean Data;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Either getData() or this list may be null, so each step of that chain needs its own
         * check.
         */
        private List<FoodListBean> FoodList;

        public List<FoodListBean> getFoodList() {
            return FoodList;
        }

        public static class FoodListBean {

            private String HeadImg;
            private String Mobile;
            private String Name;
            /**
             * An int here, so a missing id reads 0.
             */
            private int SiteUserId;

            public String getHeadImg() {
                return HeadImg;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getName() {
                return Name;
            }

            public int getSiteUserId() {
                return SiteUserId;
            }
        }
    }
}
