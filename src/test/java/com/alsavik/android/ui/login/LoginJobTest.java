package com.alsavik.android.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.splash.SplashActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

import standin.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LoginJobTest {

    /**
     * Opens the popup from the forgot-password icon, then hands the chosen item straight to the
     * popup's click listener, as a tap on that item would. The popup must be the latest one shown,
     * so nothing else may open a popup in between.
     */
    private static void pickFromPopup(LoginActivity login, int itemId) {
        login.findViewById(R.id.forgot_password_image).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    @Test
    public void buttonIsEnabledOnlyForValidInputAndWrongPasswordShowsError() {
        LoginActivity login = AppDriver.openLogin();
        View button = login.findViewById(R.id.sign_in_button);
        // With both fields empty the button starts disabled, and a user name alone must not enable
        // it either.
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.user_name)).setText(RestServer.USER);
        AppDriver.idle();
        assertFalse(button.isEnabled());
        AppDriver.submit(login, RestServer.USER, "wrong-password");
        // submit fills both fields, so the button is enabled even though the server will reject
        // this password.
        assertTrue(button.isEnabled());
        // The rejection arrives asynchronously, so the test polls for up to 10 seconds for a
        // showing MaterialDialog whose title is the error string.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()
                .equals(login.getString(R.string.error)), 10000);
        // A failed login neither starts the main screen nor closes the login screen.
        assertFalse(AppDriver.started(login, MainActivity.class));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logsInAsAnotherUser() {
        MainActivity main = AppDriver.loginFromLauncher();
        main.logOut();
        LoginActivity loggedOut = AppDriver.next(main, LoginActivity.class);
        // ProcessPhoenix asks for its restart screen, then ends the process with Runtime.exit.
        refusingExit(() -> pickFromPopup(loggedOut, R.id.login_with_other_user));
        // After the refused exit, ProcessPhoenix's activity is the next one the login screen
        // started, and it carries the intents to run once the new process is up.
        Intent phoenix = shadowOf(loggedOut).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), phoenix.getComponent().getClassName());
        Intent restart = (Intent) phoenix.getParcelableArrayListExtra("phoenix_restart_intents").get(0);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Starting the splash screen from the restart intent plays the part of the relaunched
        // process, which leads to a fresh login screen.
        LoginActivity login = AppDriver.openLogin(Robolectric.buildActivity(SplashActivity.class, restart).setup().get());
        AppDriver.submit(login, "dispatcher", "dispatch123");
        // 102 is the dispatcher's worker id in the server state, and it is read again below to
        // build the expected name.
        main = AppDriver.mainOf(login, 102L);
        TextView name = main.findViewById(R.id.worker_name);
        JsonObject dispatcher = StandInApp.server.state.workers.get(102L);
        String expected = dispatcher.get("name").getAsString() + " " + dispatcher.get("surname").getAsString();
        // The name shows as "name surname", taken from the server's worker record.
        AppDriver.waitFor(() -> name.getText().toString().equals(expected), 10000);
        // The observer now holds the dispatcher's session, not the session of the user logged out
        // before.
        assertEquals("dispatcher", ((StandInApp) RuntimeEnvironment.getApplication()).component().loginObserver().getUserData().getUserName());
    }

    /** Runs the action, which has to end by asking the JVM to exit; the exit is refused. */
    private static void refusingExit(Runnable action) {
        // Keeps the current manager so it can be restored in finally, whatever the action does.
        SecurityManager previous = System.getSecurityManager();
        // The replacement permits every other check, so exiting is the only thing it refuses.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the exit request into an exception carrying the status, which unwinds out
                // of action.run.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // Reaching this line means the action returned without asking to exit.
            fail("the process was not ended");
        } catch (SecurityException expected) {
            // The restart must ask to exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restoring the previous manager keeps the exit hook from outliving this call.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void resetsThePasswordBySms() {
        LoginActivity login = AppDriver.openLogin();
        ((EditText) login.findViewById(R.id.user_name)).setText(RestServer.USER);
        // Counts the stored messages first, so the wait below detects the one this reset adds.
        int smsBefore = StandInApp.server.state.sms.size();
        pickFromPopup(login, R.id.forgot_password);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.waitFor(() -> StandInApp.server.state.sms.size() > smsBefore, 10000);
        // Each stored message is an array whose element 1 is the body, and the newest message is
        // the last one.
        String body = StandInApp.server.state.sms.get(StandInApp.server.state.sms.size() - 1)[1];
        try {
            // Delivers the reset message as an incoming SMS, so the app can read the new password
            // from it.
            RuntimeEnvironment.getApplication().sendBroadcast(smsIntent("SOCARGAS", body));
            // Receiving the SMS must lead on to the main screen without pressing sign-in.
            MainActivity main = AppDriver.next(login, MainActivity.class);
            assertNotNull(main);
            // The password field was filled from the SMS: the body begins with the fixed prefix
            // followed by that password.
            assertTrue(body.startsWith("<#> New PWD : " + ((EditText) login.findViewById(R.id.password)).getText()));
        } finally {
            // Puts back the seeded password and clears the reset flag, so other tests can log in
            // with RestServer.PASSWORD.
            JsonObject user = StandInApp.server.state.user(RestServer.USER);
            user.addProperty("password", RestServer.PASSWORD);
            user.addProperty("reseted", false);
        }
    }

    @Test
    public void choosesTheLanguageFromTheLanguageIcon() {
        LoginActivity login = AppDriver.openLogin();
        login.findViewById(R.id.language_icon_cont).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialDialog) dialog).onItemSelected((MaterialDialog) dialog, new View(login), 1, "GE", false);
        try {
            AppDriver.idle();
            // That choice maps to the language code "ka".
            assertEquals("ka", com.franmontiel.localechanger.LocaleChanger.getLocale().getLanguage());
        } finally {
            // Switches back to English so the locale change does not carry into other tests.
            com.franmontiel.localechanger.LocaleChanger.setLocale(new java.util.Locale("en"));
        }
    }

    /**
     * An SMS_RECEIVED broadcast as the phone delivers it (a 3GPP SMS-DELIVER PDU).
     */
    static Intent smsIntent(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        byte[] packed = pack7bit(sender);
        // This length counts the semi-octets of the packed sender, at 7 bits per character in
        // 4-bit units rounded up. For an 8-character sender it is (8*7+3)/4 = 14.
        pdu.write((sender.length() * 7 + 3) / 4);
        pdu.write(0xD0);
        pdu.write(packed, 0, packed.length);
        pdu.write(0x00);
        pdu.write(0x08);
        pdu.write(new byte[]{0x62, 0x21, 0x21, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        // The body is written as UTF-16 big-endian, two bytes per character.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // A single length byte counts those bytes, so the body has to stay within 127 characters
        // to fit.
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // SMS_RECEIVED carries its messages as an array of PDUs under "pdus", with their encoding
        // named in "format". Here one PDU holds the whole message.
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }

    private static byte[] pack7bit(String text) {
        // Packs each character's low 7 bits back to back, least significant bit first. The byte
        // count rounds the bit total up: 8 characters give (56+7)/8 = 7 bytes.
        byte[] out = new byte[(text.length() * 7 + 7) / 8];
        int bit = 0;
        for (char c : text.toCharArray()) {
            for (int i = 0; i < 7; i++, bit++) {
                // bit runs on across characters, so bit/8 picks the byte and bit%8 the position
                // within it. Any bits of a character above the seventh are dropped.
                if ((c >> i & 1) != 0) out[bit / 8] |= 1 << (bit % 8);
            }
        }
        return out;
    }
}
