package com.meltazo.shouyin.util;

import com.meltazo.shouyin.http.APIRetrofit;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A blocking GET of a full URL for code outside Retrofit (the update check). It runs through
 * APIRetrofit's OkHttp client, so the server setting applies to it too. The params, when given,
 * are added to the query. Returns the body text, or null when the request fails or the reply is
 * not 2xx.
 */
public class HttpUtil {

    public static String get(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        try (Response response = APIRetrofit.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
