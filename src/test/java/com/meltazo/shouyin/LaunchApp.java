/*
 * Launches the app through the test driver, then prints the started activity's class and its
 * visible view tree and writes the rendered window to a PNG. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.meltazo.shouyin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as the host would (`mvn -B test -Dtest=LaunchApp`): prints the screen and saves it as target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Rule
    public final Driver driver = new Driver();

    @Test
    public void launch() throws Exception {
        System.out.println("backend stand-in at " + driver.backend.url());
        Activity activity = driver.launch();
        View root = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getName());
        System.out.print(Driver.tree(root));
        // A window not yet laid out can have zero size, and createBitmap rejects zero dimensions,
        // so each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
