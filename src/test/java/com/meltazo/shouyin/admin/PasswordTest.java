/*
 * Drives the password screens end to end under Robolectric against the Driver rule's backend,
 * whose JSON state the tests both seed and read back. Each reset path ends on the same
 * change-password form, filled through save(), and is then checked by signing in again through
 * signIn(), which relaunches the login screen every time. The SMS path goes through smsScreen(),
 * which leaves a code in the backend's smsCodes for issuedCode() to read. The ID card path starts
 * AccountVerifyActivity directly, after a merchant account is added to the backend, and the
 * settings path reaches the form through the Me tab.
 */
package com.meltazo.shouyin.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.AccountVerifyActivity;
import com.meltazo.shouyin.mvp.activity.GetVerifySmsCodeActivity;
import com.meltazo.shouyin.mvp.activity.LoginActivity;
import com.meltazo.shouyin.mvp.new_activity.ModifyPwdActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password reset by SMS code, and a password changed in the settings; login then takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * Driver.
     */
    @Rule
    public final Driver driver = new Driver();

    /** Login -> forgot -> account check -> the SMS code screen, with a code sent. */
    private GetVerifySmsCodeActivity smsScreen() throws Exception {
        // The launch lands on the login screen; the forgot-password link opens the account check,
        // which needs the account typed before its finish button is pressed.
        Activity login = driver.launch();
        Driver.click(login.findViewById(R.id.forgetpassword));
        Activity forget = MeTab.next(login);
        ((EditText) forget.findViewById(R.id.et_input_account)).setText(Driver.ACCOUNT);
        Driver.click(forget.findViewById(R.id.btn_finish));
        // The account check answers asynchronously, so the next screen is only peeked at until it
        // is queued, and then MeTab.next starts it.
        Driver.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        GetVerifySmsCodeActivity sms = MeTab.next(forget);
        Driver.click(sms.findViewById(R.id.btn_send_code));
        // By the time the sent-code toast shows, the backend has recorded the code that
        // issuedCode() reads.
        Driver.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return sms;
    }

    private String issuedCode() {
        // The backend keeps the issued code under the account name; if no code was sent for
        // Driver.ACCOUNT, get returns null and getAsString throws.
        return driver.backend.state.getAsJsonObject("smsCodes").get(Driver.ACCOUNT).getAsString();
    }

    /**
     * Types the same new password into both new-password fields, so only the old password can make
     * the save fail; the reset paths pass an empty old password.
     */
    private static void save(Activity modify, String old, String password) {
        ((EditText) modify.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) modify.findViewById(R.id.et_new_pwd)).setText(password);
        ((EditText) modify.findViewById(R.id.et_new_pwd_again)).setText(password);
        // Clears earlier toasts so that the wait below ends on this save's own answer and not on
        // one left from a previous step.
        ShadowToast.reset();
        Driver.click(modify.findViewById(R.id.btn_keep));
        Driver.waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    /** Signs in from a fresh launcher; the class name of what it opens, or null. */
    private String signIn(String account, String password) throws Exception {
        // Reset here so a caller that gets null back can read the login's refusal as the latest
        // toast.
        ShadowToast.reset();
        Activity login = driver.launch();
        while (shadowOf(login).getNextStartedActivity() != null) continue; // the launch's permission request
        // driver.login gives back the intent the login screen started, or null when none was
        // started, as with a wrong password.
        Intent next = driver.login(login, account, password);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndThenSignsIn() throws Exception {
        // Reads the real code from the backend, so the next button should accept it and open the
        // change-password screen.
        GetVerifySmsCodeActivity sms = smsScreen();
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText(issuedCode());
        Driver.click(sms.findViewById(R.id.btn_next));
        Driver.waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);
        ModifyPwdActivity modify = MeTab.next(sms);
        save(modify, "", "654321");
        // A successful reset sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());

        // The old password is now refused with the wrong-password toast, while the new one opens
        // the main screen.
        assertNull(signIn(Driver.ACCOUNT, Driver.PASSWORD));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), signIn(Driver.ACCOUNT, "654321"));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        GetVerifySmsCodeActivity sms = smsScreen();
        String code = issuedCode();
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        Driver.click(sms.findViewById(R.id.btn_next));
        Driver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code starts no further screen.
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    /** RoleTypePopup hands a merchant (role 100) account to AccountVerifyActivity; the ID card path goes on from there. */
    @Test
    public void idCardCheckResetsThePasswordOnlyWithTheRightNumber() throws Exception {
        // the site's merchant, the legal person, shares the cashier's login name and is listed after it
        JsonObject merchant = driver.backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject().deepCopy();
        // The copy keeps the cashier's login name and password but gets its own user id 1002, the
        // merchant type 100 and its own ID card number.
        merchant.addProperty("Siteuserid", "1002");
        merchant.addProperty("Siteusertype", "100");
        merchant.addProperty("IdCardNo", "110101198505055678");
        driver.backend.state.getAsJsonArray("accounts").add(merchant);
        // Starts the verification screen directly with the extras it reads, naming the merchant's
        // account id 1002.
        Activity verify = Driver.start(new Intent(RuntimeEnvironment.getApplication(), AccountVerifyActivity.class)
                .putExtra("phone", Driver.ACCOUNT).putExtra("siteId", "4001").putExtra("roleType", "100").putExtra("accountId", "1002"));
        Driver.click(verify.findViewById(R.id.rl_id_card));
        Activity idCard = MeTab.next(verify);
        EditText number = idCard.findViewById(R.id.et_input_account);
        number.setText("110101199001011234"); // the first account's
        Driver.click(idCard.findViewById(R.id.btn_finish));
        // The other account's number is refused with a toast and the screen stays open, so the
        // same field can be typed again.
        Driver.waitFor(() -> "身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        number.setText("110101198505055678");
        Driver.click(idCard.findViewById(R.id.btn_finish));
        Driver.waitFor(() -> shadowOf(idCard).peekNextStartedActivity() != null);
        save(MeTab.next(idCard), "", "777777");
        // The two accounts now share a login name but have different passwords: 777777 signs in as
        // merchant 1002, and the unchanged original password still signs in as cashier 1001, as
        // the saved siteuserid shows.
        assertEquals(MainActivity.class.getName(), signIn(Driver.ACCOUNT, "777777"));
        assertEquals("1002", Hawk.get("siteuserid"));
        assertEquals(MainActivity.class.getName(), signIn(Driver.ACCOUNT, Driver.PASSWORD));
        assertEquals("1001", Hawk.get("siteuserid"));
    }

    @Test
    public void settingsChangeThePasswordOnlyWithTheOldOne() throws Exception {
        // Clicking the settings list's first row, with no view, opens the change-password screen.
        MainActivity main = MeTab.open(driver);
        Activity settings = MeTab.entry(main, "设置");
        ((ListView) settings.findViewById(R.id.lv_list)).performItemClick(null, 0, 0);
        ModifyPwdActivity modify = MeTab.next(settings);

        // A wrong old password is refused and the form stays open, so the second save runs on the
        // same activity.
        save(modify, "111111", "abcdef");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        save(modify, Driver.PASSWORD, "abcdef");
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), signIn(Driver.ACCOUNT, "abcdef"));
    }
}
