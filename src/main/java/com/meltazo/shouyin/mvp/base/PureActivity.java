/*
 * Gives the login and main screens a connectivity listener that lives exactly as long as the
 * activity. The receiver is registered in onCreate before initUI and unregistered in onDestroy.
 * Each broadcast is turned into a NetUtils type: NONE calls onNetworkDisConnected, and any other
 * type calls onNetworkConnected with that type.
 */
package com.meltazo.shouyin.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.mvp.receiver.NetStateReceiver;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.NetUtils;

/**
 * Base of the login and main screens: sets the content view from getRootViewId(), registers with
 * AppManager, runs initUI(), and reports each connectivity change to onNetworkConnected or
 * onNetworkDisConnected while the screen exists.
 */
public abstract class PureActivity extends AppCompatActivity {

    public Context context;

    /**
     * The receiver asks NetUtils for the current type on every broadcast and does not read the
     * intent's extras, so each call reports the state at that moment.
     */
    private final NetStateReceiver netStateReceiver = new NetStateReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetUtils.NetType type = NetUtils.getNetType(context);
            if (type == NetUtils.NetType.NONE) {
                onNetworkDisConnected();
            } else {
                onNetworkConnected(type);
            }
        }
    };

    public abstract int getRootViewId();

    public abstract void initUI();

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getRootViewId());
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The receiver is registered before initUI, so network callbacks may arrive once the
        // screen's UI setup has started.
        registerReceiver(netStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Unregistering must pair with the registration in onCreate, because Android throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(netStateReceiver);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        super.onDestroy();
    }
}
