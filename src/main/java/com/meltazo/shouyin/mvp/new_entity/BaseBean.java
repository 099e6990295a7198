/*
 * Builds a simple response object in code, holding a data value with either an error message or a
 * success code.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class BaseBean {
    /**
     * Data is declared Object, but the constructors and setData accept only String, so getData's
     * result must be cast back.
     */
    private Object Data;
    private String ErrMsg;
    private int Success;


    /**
     * Success is left at 0 here.
     */
    public BaseBean(String data, String errMsg) {
        Data = data;
        ErrMsg = errMsg;
    }

    /**
     * ErrMsg is left null here.
     */
    public BaseBean(String data, int success) {
        Data = data;
        Success = success;
    }

    public Object getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }


    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

}
