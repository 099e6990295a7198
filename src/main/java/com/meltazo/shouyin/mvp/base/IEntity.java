package com.meltazo.shouyin.mvp.base;

/**
 * The reply envelope most endpoints send: Success (1 on success) and ErrMsg, beside the Data
 * that each entity declares itself.
 */
public interface IEntity {

    int getSuccess();

    void setSuccess(int Success);

    String getErrMsg();

    void setErrMsg(String ErrMsg);
}
