/*
 * Holds a response made of an int success flag, an error message and a list of strings. The
 * getters and setters only store and return the fields, with no checks.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei.entity;

import java.io.Serializable;
import java.util.List;

public class GetChannelInfosEntity implements Serializable {

    private String ErrMsg;
    private int Success;
    /**
     * Stays null until set; getData hands back this same list, not a copy.
     */
    private List<String> Data;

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

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }

}
