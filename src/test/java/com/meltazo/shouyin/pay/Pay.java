/*
 * Navigation and seeding helpers shared by the pay tests. next waits for the next explicit intent
 * a screen starts and consumes it, open starts that intent, and frozen seeds a pre-authorisation.
 * Tests chain open calls to move from screen to screen.
 */
package com.meltazo.shouyin.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;

/** Follows a screen to the next one it starts, passing over permission requests; seeds a frozen pre-authorisation. */
final class Pay {

    private Pay() {
    }

    /**
     * Polls until an intent that names a component is queued, drops any implicit ones ahead of it,
     * such as permission requests, and then consumes that intent and returns it.
     */
    static Intent next(Activity from) {
        Driver.waitFor(() -> {
            // It peeks rather than takes, so the wanted intent stays queued for the
            // getNextStartedActivity call after the wait.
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
        // The cast is unchecked: if the caller's target type differs from the started activity,
        // the ClassCastException appears at the caller's assignment.
        return (T) Driver.start(next(from));
    }

    /** Puts a pre-authorisation that a customer's code froze earlier into the stand-in's state. */
    static JsonObject frozen(Driver driver, double goods, double deposit, int payType) {
        // Builds one fixed order, 970000001 in state 1, and replaces any existing "preauths" array
        // with a one-element array. The object is returned so tests can see changes the app makes
        // to it.
        JsonObject frozen = new JsonObject();
        frozen.addProperty("OrderID", "970000001");
        frozen.addProperty("GoodsMoney", goods);
        frozen.addProperty("DepositMoney", deposit);
        frozen.addProperty("PayType", payType);
        frozen.addProperty("OrderState", 1);
        frozen.addProperty("CreateTime", "2026-12-17 10:00:00");
        JsonArray preauths = new JsonArray();
        preauths.add(frozen);
        driver.backend.state.add("preauths", preauths);
        return frozen;
    }
}
