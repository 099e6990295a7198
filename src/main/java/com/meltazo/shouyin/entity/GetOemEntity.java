/*
 * Holds a reply whose Data is typed Object, so only the IEntity status pair has a fixed type; the
 * sample shows Success 0 with Data null.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取oem信息实体类
 */
public class GetOemEntity implements IEntity {

    /**
     * Data : null
     * ErrMsg : 客户端正式版本可能更改了，请下载新版本
     * Success : 0
     */

    private Object Data;
    private String ErrMsg;
    private int Success;

    /**
     * Returns whatever was set, with no cast, so callers must check for null and the runtime type.
     */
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
