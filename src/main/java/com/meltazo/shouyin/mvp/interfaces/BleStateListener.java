package com.meltazo.shouyin.mvp.interfaces;

/**
 * Told by BleStateReceiver when Bluetooth is switched on or off.
 */
public interface BleStateListener {

    void bleOpened();

    void bleClosed();
}
