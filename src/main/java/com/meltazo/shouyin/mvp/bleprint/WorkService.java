package com.meltazo.shouyin.mvp.bleprint;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Bluetooth printer's work thread while the app runs. Screens reach the thread through
 * the static workThread, and register handlers to receive its results (Global.MSG_*).
 */
public class WorkService extends Service {

    public static WorkThread workThread;
    private static final List<Handler> handlers = new ArrayList<>();

    public static void addHandler(Handler handler) {
        synchronized (handlers) {
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
    }

    public static void delHandler(Handler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /** Sends a message with what and arg1 to every registered handler. */
    static void notifyHandlers(int what, int arg1) {
        synchronized (handlers) {
            for (Handler handler : handlers) {
                handler.obtainMessage(what, arg1, 0).sendToTarget();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        workThread = new WorkThread();
        workThread.start();
    }

    @Override
    public void onDestroy() {
        workThread.disconnectBt();
        workThread.interrupt();
        workThread = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
