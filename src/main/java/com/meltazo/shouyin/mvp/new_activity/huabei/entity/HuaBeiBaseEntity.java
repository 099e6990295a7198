/*
 * Holds a response whose payload is a plain string: an int success flag, an error message and
 * Data. Each is stored and returned unchanged, and Data stays null until set.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei.entity;

import java.io.Serializable;

public class HuaBeiBaseEntity implements Serializable {

    private int Success;
    private String ErrMsg;
    private String Data;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
