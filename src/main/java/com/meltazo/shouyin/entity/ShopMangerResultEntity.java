package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * Data is typed Object because the sample puts a text message in it (操作失败). Check its runtime type
 * before casting.
 */
public class ShopMangerResultEntity implements IEntity {

    /**
     * Data : 操作失败
     * ErrMsg :
     * Success : 0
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
