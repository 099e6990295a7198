/*
 * A result envelope that implements IEntity through its four overridden accessors. Its DataBean
 * carries LoginType, NeedChangePassword, SiteId and SiteUserId, each a primitive read back exactly
 * as stored. Unlike the DataBean in CheckFundEntity, this one does not implement Serializable.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class CheckPwdEntity implements IEntity{


    private DataBean Data;
    private String ErrMsg;
    private int Success;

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

    public static class DataBean {

        /**
         * Unset fields read as 0 or false, so a SiteId of 0 cannot be told apart from one that was
         * never filled in.
         */
        private int LoginType;
        private boolean NeedChangePassword;
        private int SiteId;
        private int SiteUserId;

        public int getLoginType() {
            return LoginType;
        }

        public void setLoginType(int LoginType) {
            this.LoginType = LoginType;
        }

        /**
         * The boolean getter uses the is prefix, giving the JavaBeans property needChangePassword,
         * while the field is NeedChangePassword.
         */
        public boolean isNeedChangePassword() {
            return NeedChangePassword;
        }

        public void setNeedChangePassword(boolean NeedChangePassword) {
            this.NeedChangePassword = NeedChangePassword;
        }

        public int getSiteId() {
            return SiteId;
        }

        public void setSiteId(int SiteId) {
            this.SiteId = SiteId;
        }

        public int getSiteUserId() {
            return SiteUserId;
        }

        public void setSiteUserId(int SiteUserId) {
            this.SiteUserId = SiteUserId;
        }
    }
}
