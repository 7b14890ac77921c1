/*
 * Walks one remembered worker from online to offline and back. The worker logs in with remember
 * me, then the network is dropped through Robolectric's ConnectivityManager shadow. Next the
 * worker logs in again from the launcher while the host is unreachable. Finally the settings point
 * back at the server. Every wait reads the shared LoginObserver: its offline flag, plus, at the
 * end, the logins its subject emits.
 */
package com.alsavik.android.utils.network;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.RestServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16: the app's NetworkObserver turns a lost network or server into offline mode; when the server
 * answers again the app goes back online and checks an offline login against the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ConnectivityJobTest {

    @Test
    public void goesOfflineWithoutTheServerAndRechecksTheLoginWhenItIsBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before login, as the messaging tests' setup also does, so the flow can go on to
        // MainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginActivity login = AppDriver.openLogin();
        ((CheckBox) login.findViewById(R.id.remember_me)).setChecked(true);
        AppDriver.submit(login, RestServer.USER, RestServer.PASSWORD);
        AppDriver.next(login, MainActivity.class);
        LoginObserver loginObserver = ((StandInApp) app).component().loginObserver();
        // The app must be online first; otherwise the offline wait below would pass at once
        // without testing the loss.
        AppDriver.waitFor(() -> !loginObserver.isOffline(), 30000);

        // The phone loses its network, and the server with it.
        AppDriver.selectUnreachableHost();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // Kept so the same network can be handed back when it returns.
        NetworkInfo network = manager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        // After clearing the active network, the test calls onLost on every registered callback
        // itself. The app's observer is thus told of the loss.
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onLost(null);
        AppDriver.waitFor(loginObserver::isOffline, 30000);
        // The network comes back while the server still does not answer: the remembered worker
        // gets in offline.
        connectivity.setActiveNetworkInfo(network);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onAvailable(null);
        // A fresh launcher start while the host is still unreachable: the remembered login must
        // come up offline.
        Activity splash = AppDriver.startLauncher();
        AppDriver.next(splash, MainActivity.class);
        assertTrue(loginObserver.isOffline());
        assertTrue(loginObserver.getUserData().isOffline());

        // A thread-safe list, because the subscriber adds to it on whatever thread the subject
        // emits on while waitFor reads it.
        List<Boolean> onlineLogins = new CopyOnWriteArrayList<>();
        loginObserver.getLoginSubject().subscribe(data -> onlineLogins.add(data.isLogedOn() && !data.isOffline()));
        ((StandInApp) app).getSettings().setHost(StandInApp.server.url());
        // Passes only when the app is back online and the subject has emitted a login that is both
        // logged on and not offline, which is the recheck against the server.
        AppDriver.waitFor(() -> !loginObserver.isOffline()
                && onlineLogins.contains(true), 30000);
    }
}
