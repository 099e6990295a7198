/*
 * One shared stack of activities. The finishing methods both remove an activity and call finish(),
 * so the removal in its later onDestroy finds nothing and is a no-op.
 */
package com.meltazo.shouyin.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities. Screens add themselves in onCreate and remove themselves in
 * onDestroy; finishActivity() finishes the newest one.
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager(Context context) {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity(Activity) removes from the stack during the loop.
        // Every open instance of the class is finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        // finish() only schedules destruction, so this loop does not change the stack. clear()
        // then empties it before any onDestroy runs.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
