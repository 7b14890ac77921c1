package com.alsavik.android.ui.main;

import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.main.fragments.cases.CaseListFragment;
import com.alsavik.android.ui.main.fragments.tasks.TaskListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import standin.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MainJobTest {

    /**
     * Calls the activity's drawer handler with the menu item, as a tap would, then idles the
     * looper so the resulting page change or dialog is in place.
     */
    private static void select(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        AppDriver.idle();
    }

    /**
     * A drawer item with a counter has an action view, and its cart_badge text view holds the
     * number or label shown beside the item.
     */
    private static TextView badge(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        return nav.getMenu().findItem(itemId).getActionView().findViewById(R.id.cart_badge);
    }

    @Test
    public void showsWorkerTaskCountTabsAndAbout() {
        MainActivity main = AppDriver.loginFromLauncher();
        JsonObject worker = StandInApp.server.state.workers.get(RestServer.WORKER_ID);
        TextView name = main.findViewById(R.id.worker_name);
        // The header is filled asynchronously, so the test waits until it has any text before
        // comparing.
        AppDriver.waitFor(() -> name.getText().length() > 0, 10000);
        assertEquals(worker.get("name").getAsString() + " " + worker.get("surname").getAsString(), name.getText().toString());
        assertEquals(worker.get("divisionName").getAsString(), ((TextView) main.findViewById(R.id.worker_department)).getText().toString());

        // The badge must equal the number of active tasks the server holds for this worker. It
        // also loads later, so the check polls.
        int tasks = StandInApp.server.state.activeTasks(RestServer.WORKER_ID).size();
        AppDriver.waitFor(() -> badge(main, R.id.nav_tasks).getText().toString().equals(String.valueOf(tasks)), 10000);

        ViewPager pager = main.findViewById(R.id.viewpager);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(main.getString(R.string.tasks), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.emergency_cases), tabs.getTabAt(1).getText().toString());
        // Cases is page 1 and tasks is page 0 of the pager, matching the tab order checked above.
        select(main, R.id.nav_cases);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CaseListFragment));
        select(main, R.id.nav_tasks);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TaskListFragment));

        select(main, R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        // The about dialog shows the app's version name, and its button dismisses it.
        assertEquals("v1.00.58", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.button).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void choosesTheLanguageFromTheDrawer() {
        MainActivity main = AppDriver.loginFromLauncher();
        // English is the starting language, shown as "EN" on the languages badge.
        assertEquals("EN", badge(main, R.id.nav_languages).getText().toString());
        select(main, R.id.nav_languages);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        try {
            // Acts as if the user chose list item 2, labelled "RU".
            dialog.onItemSelected(dialog, new android.view.View(main), 2, "RU", false);
            AppDriver.idle();
            // A freshly built main screen also shows RU, so the choice is kept beyond the activity
            // that made it.
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("RU", badge(again, R.id.nav_languages).getText().toString());
        } finally {
            // Restores English so later tests see the default locale.
            com.franmontiel.localechanger.LocaleChanger.setLocale(new Locale("en"));
        }
    }

    @Test
    public void logsOutFromTheDrawer() {
        MainActivity main = AppDriver.loginFromLauncher();
        select(main, R.id.nav_logout);
        AppDriver.next(main, LoginActivity.class);
        // Logging out opens the login screen, finishes the main one and ends the session in the
        // login observer.
        assertTrue(main.isFinishing());
        assertFalse(((StandInApp) RuntimeEnvironment.getApplication()).component().loginObserver().isLoggedOn());
    }

    @Test
    public void goesBackToLoginWhenTheRefreshTokenIsRefused() {
        MainActivity main = AppDriver.loginFromLauncher();
        // Removing the user and revoking the access tokens means the next call needs a token
        // refresh, which the server then refuses.
        JsonObject user = StandInApp.server.state.user(RestServer.USER);
        StandInApp.server.state.users.remove(user);
        StandInApp.server.state.revokeAccessTokens();
        try {
            // Selecting tasks makes a request; the refresh fails and the app goes back to login.
            select(main, R.id.nav_tasks);
            LoginActivity login = AppDriver.next(main, LoginActivity.class);
            // The login screen opened this way reports isMainLogin as false.
            assertFalse(login.isMainLogin());
        } finally {
            // Puts the user record back so other tests can log in.
            StandInApp.server.state.users.add(user);
        }
    }
}
