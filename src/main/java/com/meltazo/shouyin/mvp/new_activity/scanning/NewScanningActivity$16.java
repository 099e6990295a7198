/*
 * Timer task that prepares a Looper on the timer thread, calls preAuthoPayState with the captured
 * order id, and then loops on that thread's messages.
 */
package com.meltazo.shouyin.mvp.new_activity.scanning;

import android.os.Looper;

import java.util.TimerTask;

class NewScanningActivity$16 extends TimerTask {
    final NewScanningActivity this$0;
    final String val$orderId;

    NewScanningActivity$16(NewScanningActivity this$0,String str) {
        this.this$0 = this$0;
        this.val$orderId = str;
    }

    public void run() {
        Looper.prepare();
        this.this$0.preAuthoPayState(this.val$orderId);
        Looper.loop();
    }
}
