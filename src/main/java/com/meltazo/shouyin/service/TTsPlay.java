package com.meltazo.shouyin.service;

import android.speech.tts.TextToSpeech;

import com.meltazo.shouyin.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Speaks announcements (amounts received, new orders) in Chinese through the system's
 * text-to-speech engine. Texts given before the engine has started are spoken once it has; without
 * a working engine nothing is spoken.
 */
public class TTsPlay {

    private static TextToSpeech tts;
    private static boolean initDone;
    private static boolean ready;
    private static final List<String> pending = new ArrayList<>();

    public static synchronized void paly(String text) {
        if (ready) {
            speak(text);
        } else if (!initDone) {
            pending.add(text);
            if (tts == null) {
                tts = new TextToSpeech(App.getContext(), TTsPlay::onInit);
            }
        }
    }

    private static synchronized void onInit(int status) {
        initDone = true;
        if (status == TextToSpeech.SUCCESS) {
            ready = true;
            tts.setLanguage(Locale.CHINA);
            for (String text : pending) {
                speak(text);
            }
        }
        pending.clear();
    }

    private static void speak(String text) {
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
    }
}
