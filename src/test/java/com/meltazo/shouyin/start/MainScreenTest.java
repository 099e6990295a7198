/*
 * Checks the main screen that driver.main() opens. Tab buttons swap the fragment in
 * fragmentContent, and two backs finish the screen. A connectivity broadcast with no active
 * network shows the offline banner. A higher app version in the backend state leads through a
 * dialog to VersionUpdateService, whose download the test runs itself. Each test reads the screen
 * right after a tap or broadcast, using Driver.idle or waitFor where the work is posted.
 */
package com.meltazo.shouyin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.fragment.Homefragment;
import com.meltazo.shouyin.mvp.fragment.Memberfragment;
import com.meltazo.shouyin.mvp.fragment.NewCheckBillFragment;
import com.meltazo.shouyin.mvp.fragment.NewMinefragment;
import com.meltazo.shouyin.service.VersionUpdateService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The main screen: its tabs, leaving with two backs, the offline banner and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final Driver driver = new Driver();

    private static Fragment shown(MainActivity main) {
        // Returns whatever fragment currently sits in the content container.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
    }

    @Test
    public void tabsShowTheirScreensAndTwoBacksLeave() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbcheckbill));
        // The tab ids do not match the fragment names: rbcheckbill shows Memberfragment and
        // rbinformation shows NewCheckBillFragment.
        assertTrue(shown(main) instanceof Memberfragment);
        Driver.click(main.findViewById(R.id.rbinformation));
        assertTrue(shown(main) instanceof NewCheckBillFragment);
        Driver.click(main.findViewById(R.id.rbMe));
        assertTrue(shown(main) instanceof NewMinefragment);
        Driver.click(main.findViewById(R.id.rbHome));
        assertTrue(shown(main) instanceof Homefragment);

        // the one-second reset runs on an EventBus thread whose sleep Robolectric does not wait out
        EventBus.getDefault().unregister(main);
        main.onBackPressed();
        // The first back only toasts the press-again text and leaves the screen open.
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // A second back before the reset finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void lostNetworkShowsTheOfflineBanner() throws Exception {
        MainActivity main = driver.main();
        assertEquals(View.GONE, main.findViewById(R.id.rl_state_content).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen sees being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idle delivers the broadcast to the screen's receiver before the banner is checked.
        Driver.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_state_content).getVisibility());
    }

    @Test
    public void newerBuildIsOfferedAndDownloaded() throws Exception {
        driver.backend.state.getAsJsonObject("appVersion").addProperty("code", 2);
        // Version code 2 and name 2.0 in the backend state make the startup check offer an update.
        driver.backend.state.getAsJsonObject("appVersion").addProperty("version", "2.0");
        MainActivity main = driver.main();
        Driver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // In this dialog it is the negative button that starts the download service.
        Driver.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent service = shadowOf(main).getNextStartedService();
        // The screen starts other services as well, so the test skips them until it reaches
        // VersionUpdateService.
        while (!VersionUpdateService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(main).getNextStartedService();
        }
        // The download URL is the backend's base url plus /app2/shouyin.apk.
        assertEquals(driver.backend.url() + "/app2/shouyin.apk", service.getStringExtra("versionUrl"));

        // the package is downloaded into the app's own files, where no other app can change it before the install
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric only records started services, so the test builds this one from the recorded
        // intent and runs its start command itself.
        VersionUpdateService download = Robolectric.buildService(VersionUpdateService.class, service).create().startCommand(0, 1).get();
        // The service starts the install screen once the download is written.
        Driver.waitFor(() -> shadowOf(download).peekNextStartedActivity() != null);
        // The file holds "package 2.0", the body the backend serves for that version.
        assertEquals("package 2.0", new String(Files.readAllBytes(new File(download.getFilesDir(), "sunrise/download/shouyin.apk").toPath())));
        // The install intent points at the same path under the app's files directory.
        assertEquals("/files/sunrise/download/shouyin.apk", shadowOf(download).getNextStartedActivity().getData().getPath());
    }
}
