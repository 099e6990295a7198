/*
 * Carries a list of accounts next to the IEntity status. Each entry gives an account id, phone,
 * real name, role name and numeric role type, plus the id and name of its site. All values are
 * read-only.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class GetAccountInfoEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * May be null or empty; check before iterating.
     */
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

    public static class DataBean {

        /**
         * Ids are kept as strings, so compare them with equals rather than as numbers.
         */
        private String AccountId;
        private String Phone;
        private String RealName;
        private String RoleName;
        /**
         * The only numeric field; it reads 0 when absent, which cannot be told apart from an
         * explicit 0.
         */
        private int RoleType;
        private String SiteId;
        private String SiteName;

        public String getAccountId() {
            return AccountId;
        }

        public String getPhone() {
            return Phone;
        }

        public String getRealName() {
            return RealName;
        }

        public String getRoleName() {
            return RoleName;
        }

        public int getRoleType() {
            return RoleType;
        }

        public String getSiteId() {
            return SiteId;
        }

        public String getSiteName() {
            return SiteName;
        }
    }
}
