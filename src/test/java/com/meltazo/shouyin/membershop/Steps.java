package com.meltazo.shouyin.membershop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The steps the member-shop tests share: opening the shop from Home, dialogs, rows and picking a picture. */
public final class Steps {

    private Steps() {
    }

    /** Signs in with the shop's status set by the test (the stand-in's own answer is UnPaid). */
    static MainActivity signIn(Driver driver, String status) throws Exception {
        driver.backend.state.addProperty("memberShopStatus", status);
        return driver.main();
    }

    /** Puts what the merchant and the customers already have into the stand-in's state (JSON). */
    static void seed(Driver driver, String key, String json) {
        driver.backend.state.add(key, JsonParser.parseString(json));
    }

    /** Taps the member shop on Home and returns the screen its status leads to. */
    static <T extends Activity> T tapMemberShop(MainActivity main) throws Exception {
        Thread.sleep(1000); // the button ignores a second tap within a second
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        Driver.click(main.findViewById(R.id.rbMemberShop));
        return next(main);
    }

    public static <T extends Activity> T next(Activity from) {
        Driver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Driver.start(shadowOf(from).getNextStartedActivity());
    }

    /** The screen the activity started for a result (taken off both of Robolectric's lists of started screens). */
    static ShadowActivity.IntentForResult forResult(Activity activity) {
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Back on a screen: runs its own onResume and onPostResume, as the system does when the screen above it closes. */
    static void resume(Activity activity) throws Exception {
        for (String name : new String[]{"onResume", "onPostResume"}) {
            try {
                java.lang.reflect.Method method = activity.getClass().getDeclaredMethod(name);
                method.setAccessible(true);
                method.invoke(activity);
            } catch (NoSuchMethodException e) {
                // the screen does nothing of its own there
            }
        }
        Driver.idle();
    }

    static Dialog dialog() {
        Driver.idle();
        return ShadowDialog.getLatestDialog();
    }

    static void choose(int item) {
        Dialog d = dialog();
        ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        list.performItemClick(null, item, item);
        Driver.idle();
    }

    /** Fills the applet registration form (the fast-register screen of the member shop and of quick-buy) and sends it. */
    public static void register(Activity register, String businessCode) {
        TextView go = register.findViewById(R.id.tv_register);
        Driver.waitFor(() -> "去注册".contentEquals(go.getText()));
        ((EditText) register.findViewById(R.id.et_name)).setText("张三");
        ((EditText) register.findViewById(R.id.et_wechat)).setText("zhangsan");
        ((EditText) register.findViewById(R.id.et_company_name)).setText("街角小店有限公司");
        Driver.click(register.findViewById(R.id.rl_company_type));
        choose(1);
        ((EditText) register.findViewById(R.id.et_company_id)).setText(businessCode);
        Driver.click(go);
    }

    static void confirm() {
        Dialog d = dialog();
        Driver.click(d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The view with the id in the list's row at the position, once the list holds that many rows. */
    static View row(Activity activity, int list, int position, int id) {
        RecyclerView rv = activity.findViewById(list);
        Driver.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Scrolls the list to its end and pulls it up, as a finger does, so that the refresh layout around it loads more. */
    static void pullUp(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Driver.idle();
        long now = SystemClock.uptimeMillis();
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 100, event[1], 0));
        }
        Driver.idle();
    }

    /** Taps the button that adds a picture, takes the gallery and hands back a picture file; waits for its upload. */
    public static void pickPicture(Activity activity, int button) throws Exception {
        Driver.click(activity.findViewById(button));
        choose(0);
        ShadowActivity.IntentForResult picker = forResult(activity);
        File file = File.createTempFile("picture", ".jpg");
        Files.write(file.toPath(), "picture".getBytes());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        java.lang.reflect.Field url = activity.getClass().getSuperclass() == androidx.appcompat.app.AppCompatActivity.class
                ? activity.getClass().getDeclaredField("imageUrl") : activity.getClass().getSuperclass().getDeclaredField("imageUrl");
        url.setAccessible(true);
        Driver.waitFor(() -> {
            try {
                return url.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }
}
