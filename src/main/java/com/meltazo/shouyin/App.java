package com.meltazo.shouyin;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.utils.Utils;
import com.meltazo.shouyin.common.DatabaseManager;
import com.orhanobut.hawk.Hawk;

/**
 * The application: holds the static handle the code reaches through getApp()/getContext(), and
 * sets up Hawk, the utilcode helpers and the saved-accounts database before any screen starts.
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
    }
}
