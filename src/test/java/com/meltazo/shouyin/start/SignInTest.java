package com.meltazo.shouyin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1 log in, J2 the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Driver driver;

    @Before
    public void setUp() throws Exception {
        driver = new Driver();
    }

    @After
    public void tearDown() {
        Driver.idle();
        driver.backend.stop();
    }

    @Test
    public void signsInAndOpensTheMainScreen() throws Exception {
        Activity login = driver.launch();
        Intent next = driver.login(login, Driver.ACCOUNT, Driver.PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", Hawk.get("shouid"));
        MainActivity main = Driver.start(next);
        assertTrue(main.findViewById(R.id.rbHome).isShown());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = driver.launch();
        assertNull(driver.login(login, Driver.ACCOUNT, "000000"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
