/*
 * A result envelope that implements IEntity through its four overridden ErrMsg and Success
 * accessors. Its Data carries two refund flags and a refund amount kept as text.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class CheckFundEntity implements IEntity {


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

    /**
     * Serializable on its own; its two boolean fields and one String field are all serializable
     * types.
     */
    public static class DataBean implements Serializable {

        private boolean IsExistRefounding;

        /**
         * The accessor drops the field's Is prefix, so the JavaBeans property here is
         * existRefounding while the field is IsExistRefounding.
         */
        public boolean isExistRefounding() {
            return IsExistRefounding;
        }

        /**
         * The lower-case parameter name lets the bare assignment reach the field. A parameter
         * named IsExistRefounding would shadow the field and leave it unchanged.
         */
        public void setExistRefounding(boolean existRefounding) {
            IsExistRefounding = existRefounding;
        }

        public boolean isExistRefound() {
            return IsExistRefound;
        }

        public void setExistRefound(boolean existRefound) {
            IsExistRefound = existRefound;
        }

        public String getRefoundAmount() {
            return RefoundAmount;
        }

        public void setRefoundAmount(String refoundAmount) {
            RefoundAmount = refoundAmount;
        }

        /**
         * Separate from IsExistRefounding. Both default to false, and neither setter changes the
         * other.
         */
        private boolean IsExistRefound;

        /**
         * The amount is a String that stays null until set, so arithmetic needs it parsed first.
         */
        private String RefoundAmount;

    }
}
