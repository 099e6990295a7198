/*
 * Generic reply envelope: a success flag, a message and a payload of type T, each read and written
 * through plain accessors; until set they hold false, null and null.
 */
package com.meltazo.shouyin.http;

public class JsonResponse<T> {

    private boolean Successed;// 请求是否成功
    private String Message;// 提示信息
    private T Data;//返回数据  data

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
