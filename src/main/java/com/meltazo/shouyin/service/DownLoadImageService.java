/*
 * Fetches one image URL with the app's shared OkHttp client and writes the whole body into a new
 * cache file named from the current time in milliseconds. Callbacks arrive on the same thread as
 * the download, so a caller that runs it off the main thread must switch threads itself before
 * touching views.
 */
package com.meltazo.shouyin.service;

import android.content.Context;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.mvp.interfaces.ImageDownLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an image into the app's cache directory on the thread that runs it, then reports the
 * file (or the failure) to the callback.
 */
public class DownLoadImageService implements Runnable {

    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        File file = new File(context.getCacheDir(), "download_" + System.currentTimeMillis() + ".png");
        Request request = new Request.Builder().url(url).build();
        try (Response response = APIRetrofit.getOkHttpClient().newCall(request).execute();
             FileOutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) {
                callBack.onDownLoadFailed();
                return;
            }
            out.write(response.body().bytes());
        } catch (IOException | IllegalArgumentException e) {
            callBack.onDownLoadFailed();
            return;
        }
        // Success is reported only after both the response and the file stream are closed, so the
        // file is complete when the callback reads it. An exception thrown by this callback is not
        // caught here.
        callBack.onDownLoadSuccess(file);
    }
}
