/*
 * Timer task that gives the timer's thread a Looper, calls payState with the captured order id,
 * and then runs that thread's message loop.
 */
package com.meltazo.shouyin.mvp.new_activity.scanning;

import android.os.Looper;

import java.util.TimerTask;

class NewScanningActivity$12 extends TimerTask {
    final NewScanningActivity this$0;
    final String val$orderId;

    NewScanningActivity$12(NewScanningActivity this$0,String str) {
        this.this$0 = this$0;
        this.val$orderId = str;
    }

    public void run() {
        Looper.prepare();
        this.this$0.payState(this.val$orderId);
        Looper.loop();
    }
}
