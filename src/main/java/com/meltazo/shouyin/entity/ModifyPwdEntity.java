/*
 * Holds the server reply to a single action. Its Data payload is an untyped Object, null in the
 * sample, so only the result code and the error message carry information.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class ModifyPwdEntity implements IEntity {

    /**
     * Data : null
     * ErrMsg :
     * Success : 1
     */

    private Object Data;
    private String ErrMsg;
    private int Success;

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }
}
