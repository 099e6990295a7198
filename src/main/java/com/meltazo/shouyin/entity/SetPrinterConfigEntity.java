/*
 * Wraps the reply to a printer configuration save: Success and ErrMsg come through the IEntity
 * accessors, and Data is a boolean flag. The sample shows Data false and Success 0 together with a
 * message saying the data already exists.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class SetPrinterConfigEntity implements IEntity {

    /**
     * Data : false
     * ErrMsg : 数据已经存在
     * Success : 0
     */

    private boolean Data;
    private String ErrMsg;
    private int Success;

    /**
     * The getter is named isData rather than getData because the field is a boolean.
     */
    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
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
}
