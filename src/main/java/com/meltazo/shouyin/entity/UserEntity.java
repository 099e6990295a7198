/*
 * Holds a user reply: the IEntity status pair plus Data with the account's identifiers, shop and
 * site names, contact details, role text and three integer state flags. All values are Strings
 * except Alipaystate, Qqstate and Wxstate, which are ints. Only getters are offered, so these
 * values stay as parsed.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class UserEntity implements IEntity {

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
         * The three int state fields read 0 when the reply lacks them, just as when it sends 0, so
         * the two cases cannot be told apart.
         */
        private int Alipaystate;
        private String Company;
        /**
         * Ids such as Groupid, Shopid, Siteid and Siteuserid are strings, so compare them with
         * equals, not ==, and expect null when a key is missing.
         */
        private String Groupid;
        private String Guid;
        private String HeadImg;
        /**
         * Isopenhb and Level are text too, so any numeric test on them needs parsing first.
         */
        private String Isopenhb;
        private String Level;
        private String LogID;
        private String Password;
        private int Qqstate;
        private String Shopid;
        private String Shopname;
        private String Siteid;
        private String Siteuserid;
        private String Siteusername;
        private String Siteuserphone;
        private String Siteusertype;
        private int Wxstate;

        public int getAlipaystate() {
            return Alipaystate;
        }

        public String getCompany() {
            return Company;
        }

        public String getGroupid() {
            return Groupid;
        }

        public String getGuid() {
            return Guid;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getIsopenhb() {
            return Isopenhb;
        }

        public String getLevel() {
            return Level;
        }

        public String getLogID() {
            return LogID;
        }

        public String getPassword() {
            return Password;
        }

        public int getQqstate() {
            return Qqstate;
        }

        public String getShopid() {
            return Shopid;
        }

        public String getShopname() {
            return Shopname;
        }

        public String getSiteid() {
            return Siteid;
        }

        public String getSiteuserid() {
            return Siteuserid;
        }

        public String getSiteusername() {
            return Siteusername;
        }

        public String getSiteuserphone() {
            return Siteuserphone;
        }

        public String getSiteusertype() {
            return Siteusertype;
        }

        public int getWxstate() {
            return Wxstate;
        }
    }
}
