/*
 * Robolectric tests of signing in, driven through the Driver rule: `launch` opens the login screen
 * and `login` fills and submits it. `login` returns the Intent of the next screen, or null when
 * the server refuses, as the last test shows. `Driver.start` brings that Intent's activity up and
 * `Driver.click` presses views. Toasts are read back from ShadowToast, and started activities from
 * the login activity's shadow.
 */
package com.meltazo.shouyin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in, and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * As a JUnit rule, Driver wraps each test here, and the tests below reach the app and its
     * backend through it.
     */
    @Rule
    public final Driver driver = new Driver();

    @Test
    public void signsInAndOpensTheMainScreen() throws Exception {
        Activity login = driver.launch();
        Intent next = driver.login(login, Driver.ACCOUNT, Driver.PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Besides opening MainActivity, the sign-in must leave "2001" under Hawk's "shouid" key,
        // so the stored value is checked as well as the navigation.
        assertEquals("2001", Hawk.get("shouid"));
        MainActivity main = Driver.start(next);
        assertTrue(main.findViewById(R.id.rbHome).isShown());
    }

    @Test
    public void savedAccountIsOfferedAgainAndMistakesSendNothing() throws Exception {
        // This first sign-in only saves the account, and the login screen is then launched again
        // so that it can offer it.
        driver.login(driver.launch(), Driver.ACCOUNT, Driver.PASSWORD);
        Activity login = driver.launch();
        EditText account = login.findViewById(R.id.et_input_account);
        EditText password = login.findViewById(R.id.et_input_password);
        // Both fields are emptied so that the empty-field check fires, and so that the later pick
        // from the saved list is what refills them.
        account.setText("");
        password.setText("");
        ((CheckBox) login.findViewById(R.id.cb_legal)).setChecked(true);
        // With the agreement box checked, an empty account is refused with the
        // please_input_account toast.
        Driver.click(login.findViewById(R.id.login_activitylogin));
        assertEquals(login.getString(R.string.please_input_account), ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_legal)).setChecked(false);
        // With the box unchecked and the fields still empty, the agreement toast wins, so the
        // agreement check runs before the empty-field check.
        Driver.click(login.findViewById(R.id.login_activitylogin));
        assertEquals("请阅读并同意《软件服务协议》及《隐私协议》", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may start another screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        Driver.click(login.findViewById(R.id.iv_more_account));
        // The more-accounts button shows the saved accounts in a popup window, and its
        // RecyclerView is found through the latest popup Robolectric recorded.
        RecyclerView saved = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerview);
        // The popup's list is measured and laid out by hand at 480 by 800, because a RecyclerView
        // creates its row views only during layout, and getChildAt(0) needs one.
        saved.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        saved.layout(0, 0, 480, 800);
        Driver.click(saved.getChildAt(0));
        assertEquals(Driver.ACCOUNT, account.getText().toString());
        assertEquals(Driver.PASSWORD, password.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = driver.launch();
        // "000000" is not the account's password, so login yields no next screen. The toast
        // repeats the backend's reply, which is "密码错误" when the login name exists but no password
        // matches.
        assertNull(driver.login(login, Driver.ACCOUNT, "000000"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
