/*
 * An IEntity result envelope whose Data is a single int.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class DeleteBankCardsEntity implements IEntity{


    /**
     * Defaults to 0 when unset, and no particular value is given any meaning here.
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
