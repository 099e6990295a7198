/*
 * Wraps the reply to an SMS code request: Success and ErrMsg come through the IEntity accessors,
 * plus an int Data value such as the 50 in the sample below, all stored with no checks.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class SendSmsCodeEntity implements IEntity {

    /**
     * Data : 50
     * ErrMsg : 成功
     * Success : 1
     */

    private int Data;
    private String ErrMsg;
    private int Success;

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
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
