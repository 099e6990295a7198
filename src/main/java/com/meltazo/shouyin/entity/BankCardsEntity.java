/*
 * Carries a list of bank cards, each with card number, holder name and mobile, next to the IEntity
 * status. The entries implement Serializable, so a single card can be passed on its own. The outer
 * class does not implement it, so the whole result cannot be passed that way.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class BankCardsEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * May be null or empty; check both before showing cards.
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

    /**
     * Implements Serializable and has only String fields, so one entry can be written as a whole.
     */
    public static class DataBean implements Serializable {

        private String BankCardNo;
        private String BankUserName;
        private String Mobile;

        public String getBankCardNo() {
            return BankCardNo;
        }

        public String getBankUserName() {
            return BankUserName;
        }

        public String getMobile() {
            return Mobile;
        }
    }
}
