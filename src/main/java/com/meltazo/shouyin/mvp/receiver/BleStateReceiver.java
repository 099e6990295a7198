/*
 * Reads the new adapter state from the broadcast, calling bleOpened for STATE_ON and bleClosed for
 * STATE_OFF. The transitional states STATE_TURNING_ON and STATE_TURNING_OFF fall through both
 * checks.
 */
package com.meltazo.shouyin.mvp.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltazo.shouyin.mvp.interfaces.BleStateListener;

/**
 * Registered for BluetoothAdapter.ACTION_STATE_CHANGED; tells the listener when Bluetooth has been
 * switched on or off.
 */
public class BleStateReceiver extends BroadcastReceiver {

    /**
     * Must be set through setmBleStateListener before a matching broadcast arrives, since
     * onReceive calls it without a null check.
     */
    private BleStateListener mBleStateListener;

    public void setmBleStateListener(BleStateListener listener) {
        mBleStateListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // ERROR is the default when the extra is absent, and it matches neither branch.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            mBleStateListener.bleOpened();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            mBleStateListener.bleClosed();
        }
    }
}
