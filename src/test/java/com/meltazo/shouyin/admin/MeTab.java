package com.meltazo.shouyin.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;

/** The Me tab's path for the admin tests: sign in, open the tab, tap an entry, start what it opens. */
final class MeTab {

    private MeTab() {
    }

    static MainActivity open(Driver driver) throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbMe));
        return main;
    }

    /** Taps the Me tab's grid entry with this title and starts the screen it opens. */
    static <T extends Activity> T entry(MainActivity main, String title) {
        tap(main, title);
        return next(main);
    }

    static void tap(MainActivity main, String title) {
        RecyclerView grid = laidOut(main.findViewById(R.id.rlv_mine));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.tv_mine_title)).getText())) {
                Driver.click(item);
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /** Lays a list out on a phone-sized screen so that its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Starts the activity that this one asked for last, as the system would. */
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started from " + from);
        return Driver.start(intent);
    }
}
