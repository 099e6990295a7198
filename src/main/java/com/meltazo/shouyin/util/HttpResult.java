package com.meltazo.shouyin.util;

import org.json.JSONObject;

/**
 * The outcome of an upload outside Retrofit: the reply's JSON when it could be read, and an error
 * text that is empty on success.
 */
public class HttpResult {
    private final JSONObject jsonObj;
    private final String errmsg;

    public HttpResult(JSONObject jsonObj, String errmsg) {
        this.jsonObj = jsonObj;
        this.errmsg = errmsg;
    }

    public JSONObject getJsonObj() {
        return jsonObj;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
