package com.alsavik.android.utils.network;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alsavik.android.AppDriver;
import com.alsavik.android.StandInApp;
import com.alsavik.android.domain.login.LoginObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * J16: the app's NetworkObserver turns a lost network into offline mode and a regained one (with a
 * server ping) back into online mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ConnectivityJobTest {

    @Test
    public void losingTheNetworkGoesOfflineAndRegainingItComesBackOnline() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        AppDriver.loginFromLauncher();
        LoginObserver loginObserver = ((StandInApp) app).component().loginObserver();
        AppDriver.waitFor(() -> !loginObserver.isOffline(), 30000);

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        NetworkInfo network = manager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onLost(null);
        AppDriver.waitFor(loginObserver::isOffline, 30000);

        connectivity.setActiveNetworkInfo(network);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onAvailable(null);
        AppDriver.waitFor(() -> !loginObserver.isOffline(), 30000);
    }
}
