/*
 * Wraps a response whose payload is a single String, alongside the IEntity status pair.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class DeletefoodtableBean implements IEntity {

    /**
     * Data :
     * ErrMsg :
     * Success : 1
     */

    private String Data;
    private String ErrMsg;
    private int Success;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    /**
     * These overrides let the status be read through IEntity, since Data carries only a plain
     * string.
     */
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
