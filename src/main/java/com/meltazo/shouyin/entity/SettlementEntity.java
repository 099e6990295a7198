/*
 * Wraps a settlement reply: Success and ErrMsg come through the IEntity accessors, and Data is a
 * String payload. The sample below has no Data key, so Data can stay null.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class SettlementEntity implements IEntity {

    /**
     * ErrMsg :
     * Success : 1
     */


    private String Data;
    private String ErrMsg;

    private int Success;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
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
}
