package com.meltazo.shouyin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.Tools;

/**
 * Does the host's part for the tests: the backend stand-in, the launcher, signing in, waiting and clicking.
 * As a test's rule it starts the backend before each test and stops it after.
 */
public final class Driver extends ExternalResource {

    public static final String ACCOUNT = "13800000001";
    public static final String PASSWORD = "123456";

    public Backend backend;

    @Override
    protected void before() throws Exception {
        // each test starts the app afresh; the tap guards keep their last tap in static fields, which would carry over
        ReflectionHelpers.setStaticField(JarvisButtonUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(Tools.class, "lastClickTime", 0L);
        backend = Backend.start();
    }

    @Override
    protected void after() {
        idle();
        backend.stop();
    }

    /** Starts the launcher activity as Android would: through PackageManager. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity", info);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        idle();
        return activity;
    }

    /** Types the account and password, ticks the agreement and taps log in; returns the started activity's intent. */
    public Intent login(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_input_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_input_password)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_legal)).setChecked(true);
        android.widget.Toast before = ShadowToast.getLatestToast();
        click(login.findViewById(R.id.login_activitylogin));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != before);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Signs in with the seed account from the real start and returns the main screen it opens. */
    public MainActivity main() throws Exception {
        return start(login(launch(), ACCOUNT, PASSWORD));
    }

    /** Starts the activity an intent names, as the system would on startActivity. */
    public static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: replies arrive on an io thread and post back. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The visible view tree: class, id name and text, one line a view. */
    public static String tree(View view) {
        StringBuilder out = new StringBuilder();
        tree(view, "", out);
        return out.toString();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }

    /**
     * The text of the QR code that the view shows (under native graphics), or null while it shows none that can be read.
     * zxing's general finder fails on some clean codes and the pure-code reader on rescaled ones, so either may read it.
     */
    public static String qrText(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (Map<DecodeHintType, ?> hints : Arrays.asList(Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE), null)) {
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).getText();
            } catch (ReaderException e) {
                // the other reader may read it
            }
        }
        return null;
    }
}
