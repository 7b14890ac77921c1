/*
 * Covers the login fallback when the configured host cannot be reached. After one successful
 * online login, the stored password lets the same user in and marks the session offline. A wrong
 * password is still refused, and a user with no earlier login gets only an error.
 * AppDriver.selectUnreachableHost switches the host before the login screen submits.
 */
package com.alsavik.android.ui.login;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.StandInApp;
import com.alsavik.android.common.UserData;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app talks to the host the setting names; when that host is unreachable a known user still
 * gets in with the stored password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OfflineLoginTest {

    /**
     * Any showing MaterialDialog counts as the error; its title is not checked.
     */
    private static boolean errorShown() {
        return ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void logsInOfflineWithTheStoredPassword() {
        LoginActivity login = AppDriver.openLogin();
        // The online login comes first, because it is what leaves a password stored for later.
        AppDriver.submit(login, RestServer.USER, RestServer.PASSWORD);
        MainActivity main = AppDriver.next(login, MainActivity.class);
        main.logOut();
        AppDriver.selectUnreachableHost();

        login = AppDriver.next(main, LoginActivity.class);
        AppDriver.submit(login, RestServer.USER, "not-the-stored-one");
        // While offline, a password other than the stored one is refused with an error and no main
        // screen opens.
        AppDriver.waitFor(OfflineLoginTest::errorShown, 10000);
        assertFalse(AppDriver.started(login, MainActivity.class));

        AppDriver.submit(login, RestServer.USER, RestServer.PASSWORD);
        AppDriver.next(login, MainActivity.class);
        UserData userData = ((StandInApp) RuntimeEnvironment.getApplication()).component().loginObserver().getUserData();
        // The session is built from stored data, flagged offline, and keeps the worker id learned
        // during the online login.
        assertTrue(userData.isOffline());
        assertEquals(Long.valueOf(RestServer.WORKER_ID), userData.getWorkerId());
    }

    @Test
    public void userNeverSeenCannotLogInWhileTheNamedHostIsDown() {
        // The host is switched before any login, so nothing is stored for this user.
        AppDriver.selectUnreachableHost();
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submit(login, RestServer.USER, RestServer.PASSWORD);
        AppDriver.waitFor(OfflineLoginTest::errorShown, 10000);
        assertFalse(AppDriver.started(login, MainActivity.class));
    }
}
