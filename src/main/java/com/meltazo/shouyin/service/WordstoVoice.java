/*
 * Decides which text, if any, is handed to TTsPlay.paly. For orders, a keyword in the text selects
 * a per-type preference switch; for payment messages, Hawk's "success" flag decides between the
 * full text and a short fixed phrase.
 */
package com.meltazo.shouyin.service;

import android.content.Context;

import com.meltazo.shouyin.util.JarvisSharePreferencesUtil;
import com.orhanobut.hawk.Hawk;

public class WordstoVoice {
    public static void toVoice(Context mContext,String data,boolean isOrder){
        if (isOrder) {//再次数据中判断是哪种订单,文字转语音朗读
            // Keywords are checked in this order, so text containing both "上餐" and "外送" is
            // governed only by IS_RESTAURANT_SCANNING.
            if (data.contains("上餐")) {
                if (JarvisSharePreferencesUtil.getBoolean(mContext, "IS_RESTAURANT_SCANNING")) {
                    TTsPlay.paly(data);
                }
            } else if (data.contains("自提")) {
                if (JarvisSharePreferencesUtil.getBoolean(mContext, "IS_FLASH_ORDERS")) {
                    TTsPlay.paly(data);
                }
            } else if (data.contains("外送")) {
                if (JarvisSharePreferencesUtil.getBoolean(mContext, "IS_DELIVERY_ANNOUNCEMENT")) {
                    TTsPlay.paly(data);
                }
            } else {
                // Order text with none of the three keywords is always played.
                TTsPlay.paly(data);
            }
        } else {//收款 退款 文字转语音朗读
            // Falls back to false when the key was never stored.
            boolean success = Hawk.get("success", false);
            if (success) {
                TTsPlay.paly(data);
            } else {
                // A payment message containing neither keyword plays nothing.
                if (data.contains("收款")) {
                    TTsPlay.paly("收款成功");
                } else if (data.contains("退款")) {
                    TTsPlay.paly("退款成功");
                }
            }
        }
    }
}
