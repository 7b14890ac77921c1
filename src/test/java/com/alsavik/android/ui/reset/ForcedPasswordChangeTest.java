package com.alsavik.android.ui.reset;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ForcedPasswordChangeTest {

    @Test
    public void passwordResetInTheTokenForcesANewPasswordThenMain() {
        // The returned object is the server's own record: the asserts at the end read the new
        // password and the cleared flag from it.
        JsonObject user = StandInApp.server.state.user(RestServer.USER);
        user.addProperty("reseted", true);
        try {
            LoginActivity login = AppDriver.openLogin();
            ((CheckBox) login.findViewById(R.id.remember_me)).setChecked(true);
            AppDriver.submit(login, RestServer.USER, RestServer.PASSWORD);
            AppDriver.next(login, MainActivity.class);

            Activity splash = AppDriver.startLauncher();
            ResetPasswordActivity reset = AppDriver.next(splash, ResetPasswordActivity.class);
            assertTrue(splash.isFinishing());
            View button = reset.findViewById(R.id.reset_password_button);
            ((EditText) reset.findViewById(R.id.new_password)).setText("brandnew1");
            ((EditText) reset.findViewById(R.id.confirm_new_password)).setText("brandnew2");
            // After the mismatched entries the test lets a full second pass, so that any late
            // enabling would already have happened before the button is checked.
            long settled = System.currentTimeMillis() + 1000;
            AppDriver.waitFor(() -> System.currentTimeMillis() > settled, 5000);
            assertFalse(button.isEnabled());
            ((EditText) reset.findViewById(R.id.confirm_new_password)).setText("brandnew1");
            AppDriver.waitFor(button::isEnabled, 5000);
            // A first try that fails on the network leaves the button working for the next one.
            AppDriver.selectUnreachableHost();
            button.performClick();
            // The wait is for a MaterialDialog whose title is the app's error string, the sign
            // that the request failed.
            AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                    && ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString().equals(reset.getString(R.string.error)), 10000);
            ((StandInApp) reset.getApplication()).getSettings().setHost(StandInApp.server.url());
            button.performClick();
            AppDriver.next(reset, MainActivity.class);
            assertTrue(reset.isFinishing());
            assertEquals("brandnew1", user.get("password").getAsString());
            assertFalse(user.get("reseted").getAsBoolean());
        } finally {
            // The record is restored whatever happened, because StandInApp.server's state is
            // reached statically and other tests log in with RestServer.PASSWORD.
            user.addProperty("password", RestServer.PASSWORD);
            user.addProperty("reseted", false);
        }
    }
}
