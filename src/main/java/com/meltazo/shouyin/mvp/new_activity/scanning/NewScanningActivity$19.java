/*
 * Timer task that prepares a Looper on the timer thread, calls memberScanConsumeState with five
 * captured strings, and then loops on that thread's messages.
 */
package com.meltazo.shouyin.mvp.new_activity.scanning;

import android.os.Looper;

import java.util.TimerTask;

class NewScanningActivity$19 extends TimerTask {
    final NewScanningActivity this$0;
    final String val$balance;
    final String val$memberName;
    final String val$orderId;
    final String val$payMoney;
    final String val$posOrderId;

    /**
     * Arguments map str to orderId, str2 to posOrderId, str3 to balance, str4 to memberName and
     * str5 to payMoney, which is the same order run passes them on.
     */
    NewScanningActivity$19(NewScanningActivity this$0,String str,String str2,String str3,String str4,String str5) {
        this.this$0 = this$0;
        this.val$orderId = str;
        this.val$posOrderId = str2;
        this.val$balance = str3;
        this.val$memberName = str4;
        this.val$payMoney = str5;
    }

    public void run() {
        Looper.prepare();
        this.this$0.memberScanConsumeState(this.val$orderId, this.val$posOrderId, this.val$balance, this.val$memberName, this.val$payMoney);
        Looper.loop();
    }
}
