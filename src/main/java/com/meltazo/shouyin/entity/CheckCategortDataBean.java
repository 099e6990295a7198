/*
 * A result envelope whose Data is a list of CategoryBean, with ErrMsg and Success. getData hands
 * back the stored list itself rather than a copy. Unlike the IEntity types here, it does not
 * implement IEntity.
 */
package com.meltazo.shouyin.entity;

import java.util.List;

public class CheckCategortDataBean {


    private String ErrMsg;

    private int Success;
    private List<CategoryBean> Data;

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

    public List<CategoryBean> getData() {
        return Data;
    }

    public void setData(List<CategoryBean> Data) {
        this.Data = Data;
    }


}
