/*
 * Robolectric tests of the launcher's choice after startup. With nobody remembered, or after a
 * login without remember-me, it shows the sign-in button and starts no MainActivity. After a
 * remembered login it goes straight to MainActivity with the button hidden.
 */
package com.alsavik.android.ui.splash;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SplashJobTest {

    /**
     * The login goes through the real login screen, so the app holds tokens afterwards. The
     * remember flag decides whether the launcher may reuse them.
     */
    private static void login(boolean remember) {
        LoginActivity login = AppDriver.openLogin();
        ((CheckBox) login.findViewById(R.id.remember_me)).setChecked(remember);
        AppDriver.submit(login, RestServer.USER, RestServer.PASSWORD);
        AppDriver.next(login, MainActivity.class);
    }

    @Test
    public void showsSignInWhenNobodyIsRemembered() {
        Activity splash = AppDriver.startLauncher();
        View signIn = splash.findViewById(R.id.sign_in_button);
        // Visibility is polled for up to 5 s, since the launcher settles after it starts.
        AppDriver.waitFor(() -> signIn.getVisibility() == View.VISIBLE, 5000);
        // Besides showing sign-in, the launcher must not also have started main.
        assertFalse(AppDriver.started(splash, MainActivity.class));
    }

    @Test
    public void rememberedUserWithValidTokensGoesStraightToMain() {
        login(true);
        Activity splash = AppDriver.startLauncher();
        AppDriver.next(splash, MainActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void userNotRememberedSignsInAgain() {
        login(false);
        Activity splash = AppDriver.startLauncher();
        View signIn = splash.findViewById(R.id.sign_in_button);
        AppDriver.waitFor(() -> signIn.getVisibility() == View.VISIBLE, 5000);
        assertFalse(AppDriver.started(splash, MainActivity.class));
    }
}
