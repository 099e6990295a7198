/*
 * Carries a list of site users behind the IEntity success and error accessors. Each user has an
 * avatar, mobile, name, shop name, user id and user type, all as Strings.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class GetsiteuserlistBean implements IEntity {

    private int Success;
    private String ErrMsg;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable, and every field is a String, so a whole entry can pass through Java
     * serialization; the outer class is not Serializable, so only entries can.
     */
    public static class DataBean implements Serializable {

        private String HeadImg;
        private String Mobile;
        private String Name;
        private String ShopName;
        /**
         * The user id is a String here, unlike the int SiteUserId in the role list's entries.
         */
        private String SiteUserId;
        private String SiteUserType;

        public String getHeadImg() {
            return HeadImg;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getSiteUserId() {
            return SiteUserId;
        }

        public String getSiteUserType() {
            return SiteUserType;
        }
    }
}
