package com.meltazo.shouyin.quickbuy;

import android.app.Activity;
import android.content.Intent;

import com.meltazo.shouyin.Driver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Starts screens as the system would and, as the system does, destroys those that finish. */
final class Screens {

    private static final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    private Screens() {
    }

    static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            open.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            open.add(controller);
            Driver.idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen finishes, destroys every finished screen and resumes the one now on top. */
    static void closed(Activity activity) {
        Driver.waitFor(activity::isFinishing);
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                open.remove(c);
            }
        }
        if (!open.isEmpty()) open.get(open.size() - 1).pause().resume();
        Driver.idle();
    }

    /** Driver.waitFor with more room, for requests that reach the stand-in late. */
    static void await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                Driver.waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }
}
