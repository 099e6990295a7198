package com.meltazo.shouyin.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meltazo.shouyin.Driver;

/** Follows a screen to the next one it starts, passing over permission requests. */
final class Pay {

    private Pay() {
    }

    static Intent next(Activity from) {
        Driver.waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            while (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            return i != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) {
        return (T) Driver.start(next(from));
    }
}
