/*
 * Holds a server reply whose Data payload is one plain string, alongside the error message and the
 * integer result code. No value is parsed or checked.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class OpenHBEntity implements IEntity {

    /**
     * Data : 领取红包后发卡或者分享分成功后的图片地址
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
