/*
 * Reacts to broadcasts with the action "com.meltazo.shouyin": when the "ischeck" setting, true by
 * default, is on, it takes the String "data" extra and passes it to WordstoVoice.toVoice as a
 * payment message, not an order.
 */
package com.meltazo.shouyin.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.util.SharedPreferencesUtile;
import com.orhanobut.hawk.Hawk;

public class VoiceToPlayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.meltazo.shouyin")) {
            String data = (String) intent.getSerializableExtra("data");

            if (SharedPreferencesUtile.getYUYINData(App.getApp(), "ischeck", true)) {
                Logger.e("123","====>" + data);
                Boolean success = Hawk.get("success");
                WordstoVoice.toVoice(context, data, false);
            }
        }
    }
}
