package com.meltazo.shouyin.mvp.receiver;

import android.content.BroadcastReceiver;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.util.NetUtils;

/**
 * Receives the connectivity changes (PureActivity registers one per screen and says what to do in
 * onReceive); isNetworkAvailable tells whether the device is on a network now.
 */
public abstract class NetStateReceiver extends BroadcastReceiver {

    public static boolean isNetworkAvailable() {
        return NetUtils.getNetType(App.getContext()) != NetUtils.NetType.NONE;
    }
}
