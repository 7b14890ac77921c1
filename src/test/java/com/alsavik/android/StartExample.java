/*
 * Starts the app from its launcher under Robolectric with native graphics and waits until the
 * sign-in button is shown. It then prints the server URL and every visible non-empty text, and
 * renders the whole window into a PNG file. StandInApp is the application, so the URL printed is
 * the one its onCreate stored as the host.
 */
package com.alsavik.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app from its launcher against the stand-in server, prints what the screen shows and
 * saves it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws IOException {
        Activity launcher = AppDriver.startLauncher();
        View signIn = launcher.findViewById(R.id.sign_in_button);
        // isShown, unlike a visibility check, also needs every parent to be visible, so printing
        // waits for a fully displayed screen; waitFor keeps running the main looper while it
        // waits.
        AppDriver.waitFor(signIn::isShown, 10000);
        View screen = launcher.getWindow().getDecorView();
        System.out.println("Server: " + StandInApp.server.url() + "\nScreen " + launcher.getClass().getSimpleName() + " shows:");
        print(screen);

        // The bitmap takes the decor view's laid-out size, and drawing into it works only because
        // native graphics mode renders real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // The target directory is created first, because FileOutputStream fails when the parent
        // directory is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first; a view that is not shown is skipped along with its whole
     * subtree, so hidden texts never print.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
