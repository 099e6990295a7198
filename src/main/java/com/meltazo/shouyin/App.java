package com.meltazo.shouyin;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.meltazo.shouyin.common.DatabaseManager;
import com.meltazo.shouyin.http.APIRetrofit;
import com.orhanobut.hawk.Hawk;

import java.io.InputStream;

/**
 * The application: holds the static handle the code reaches through getApp()/getContext(), and
 * sets up Hawk, the utilcode helpers and the saved-accounts database before any screen starts.
 * Glide loads images through the same HTTP client as the API, so the server setting applies to them.
 */
public class App extends Application {

    private static App app;

    public static App getApp() {
        return app;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Hawk.init(this).build();
        Utils.init(this);
        DatabaseManager.init(this);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(APIRetrofit.getOkHttpClient()));
    }
}
