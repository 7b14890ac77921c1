package com.alsavik.android;

import android.preference.PreferenceManager;

import com.alsavik.android.common.HostPair;
import com.alsavik.android.utils.Settings;
import com.manage.field.android.messaging.firebase.FirebaseMessafingInstance;

import java.lang.reflect.Field;
import java.util.Arrays;

import standin.RestServer;

/**
 * The app as tests start it: the stand-in REST server runs and the host setting names it.
 */
public class StandInApp extends AlsaVikApplication {

    /**
     * Static so tests and AppDriver can reach the server of the current app start.
     */
    public static RestServer server;

    @Override
    public void onCreate() {
        // A fresh server for every app start, so that no test sees another test's changes.
        if (server != null) {
            server.stop();
        }
        server = RestServer.start();
        String url = server.url();
        // Settings.hosts is static and survives app starts, so the URL is added only if it isn't
        // listed yet.
        if (!Arrays.asList(Settings.hosts).stream().anyMatch(h -> h.getValue().equals(url))) {
            Settings.hosts = Arrays.copyOf(Settings.hosts, Settings.hosts.length + 1);
            Settings.hosts[Settings.hosts.length - 1] = new HostPair("StandIn", url);
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("HOSTS_UNIQUE_ID", url).commit();
        // A new process has no push instance yet, so its token arrives after the app subscribed
        // (a kept one would replay it at once, before the io-thread subscription sees it).
        try {
            Field instance = FirebaseMessafingInstance.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Called last, so the app starts with the server, its host and the cleared push instance
        // already in place.
        super.onCreate();
    }
}
