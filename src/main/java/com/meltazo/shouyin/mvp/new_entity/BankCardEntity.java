/*
 * Wraps a response listing bank cards: the IEntity status pair Success and ErrMsg plus a List of
 * DataBean entries, each with a bank name, card number and permitted account.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 银行卡
 */

public class BankCardEntity implements IEntity {


    /**
     * ErrMsg :
     * Success : 1
     */

    private String ErrMsg;
    private int Success;
    /**
     * Data stays null until set, and getData hands back the same List, so callers must null-check
     * it before iterating.
     */
    private List<DataBean> Data;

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
     * Only DataBean implements Serializable, so a single card entry can be serialized on its own
     * while the enclosing response cannot.
     */
    public static class DataBean implements Serializable {
        /**
         * BankName : 招商银行
         */

        private String PermitAccount;
        /**
         * CardNumber is a String, which keeps any leading zeros that a numeric type would drop.
         */
        private String CardNumber;
        private String BankName;

        public String getPermitAccount() {
            return PermitAccount;
        }

        public void setPermitAccount(String PermitAccount) {
            this.PermitAccount = PermitAccount;
        }

        public String getCardNumber() {
            return CardNumber;
        }

        public void setCardNumber(String CardNumber) {
            this.CardNumber = CardNumber;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }
    }
}
