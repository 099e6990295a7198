/*
 * Builds a multipart form from RXRequest's common parameters plus the image file, posts it with
 * the shared OkHttp client, and wraps the parsed reply or an error text in HttpResult. execute()
 * blocks, so callers must be off the main thread.
 */
package com.meltazo.shouyin.service;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Picture upload outside Retrofit: a blocking multipart POST of a local image, with the signed
 * common parameters, to the server's /api/UploadPic/. The reply's JSON carries Data.picurl.
 */
public class MeltazoService {

    public static HttpResult UploadPic(String path, String fileName) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // An empty map is passed, so only the common parameters are added, each as a text part
        // ahead of the file part.
        for (Map.Entry<String, String> e : RXRequest.getParams(new HashMap<>(), App.getContext()).entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        body.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), new File(path)));
        Request request = new Request.Builder().url(Constants.BASE_URL + "/api/UploadPic/").post(body.build()).build();
        try (Response response = APIRetrofit.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return new HttpResult(null, "HTTP " + response.code());
            }
            // Failures never throw. A non-2xx reply gives an error such as "HTTP 500", and an I/O
            // or JSON error gives the exception's message ("null" when it has none), both with a
            // null JSON object.
            return new HttpResult(new JSONObject(response.body().string()), "");
        } catch (IOException | JSONException e) {
            return new HttpResult(null, String.valueOf(e.getMessage()));
        }
    }
}
