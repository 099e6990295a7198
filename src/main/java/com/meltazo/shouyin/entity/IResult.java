package com.meltazo.shouyin.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

/**
 * A reply whose Data differs per endpoint: Data is kept as raw JSON and decoded on demand into
 * the bean the caller names.
 */
public class IResult implements IEntity {

    private int Success;
    private String ErrMsg;
    private JsonElement Data;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public <T> T getGsonObject(Class<T> clazz) {
        return new Gson().fromJson(Data, clazz);
    }

    public <T> List<T> getGsonList(Class<T> clazz) {
        return new Gson().fromJson(Data, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
