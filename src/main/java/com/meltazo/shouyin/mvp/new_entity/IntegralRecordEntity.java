/*
 * Carries a list of points records behind the IEntity success and error accessors. Each record
 * holds an id, member name, phone, an int points value, type and creation time.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class IntegralRecordEntity implements IEntity {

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

    /** One points change of a member, shown field by field. */
    public static class DataBean implements Serializable {
        private String Id;
        private String MemberName;
        private String Phone;
        /**
         * The points amount is an int, while the other fields are Strings.
         */
        private int Integral;
        private String Type;
        private String CreateTime;
    }
}
