/*
 * Carries the IEntity status pair plus one DataBean describing a used ticket: item name, current
 * and original price, user name and use date, all as strings. Both the wrapper and DataBean
 * implement Serializable, so the whole reply, payload included, can go through Java serialization.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class KouBeiUseEntity implements IEntity, Serializable {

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

    /**
     * Has no ticket code or validity dates; UseDate is its only date.
     */
    public static class DataBean implements Serializable {

        private String CurrentPrice;
        private String ItemName;
        private String OriginalPrice;
        private String SiteUserName;
        private String UseDate;

        public String getCurrentPrice() {
            return CurrentPrice;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public String getUseDate() {
            return UseDate;
        }
    }
}
