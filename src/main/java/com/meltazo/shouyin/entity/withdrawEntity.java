/*
 * Wraps a withdrawal reply: status and message through IEntity, and Data as Object with no typed
 * getter, so any content is read by instanceof and a cast.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class withdrawEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    private Object Data;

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

    public Object getData() {
        return Data;
    }
}
