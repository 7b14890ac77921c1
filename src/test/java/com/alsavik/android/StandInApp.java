package com.alsavik.android;

import android.preference.PreferenceManager;

import com.alsavik.android.common.HostPair;
import com.alsavik.android.utils.Settings;

import java.util.Arrays;

import standin.RestServer;

/**
 * The app as tests start it: the stand-in REST server runs and the host setting names it.
 */
public class StandInApp extends AlsaVikApplication {

    public static RestServer server;

    @Override
    public void onCreate() {
        // A fresh server for every app start, so that no test sees another test's changes.
        if (server != null) {
            server.stop();
        }
        server = RestServer.start();
        String url = server.url();
        if (!Arrays.asList(Settings.hosts).stream().anyMatch(h -> h.getValue().equals(url))) {
            Settings.hosts = Arrays.copyOf(Settings.hosts, Settings.hosts.length + 1);
            Settings.hosts[Settings.hosts.length - 1] = new HostPair("StandIn", url);
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("HOSTS_UNIQUE_ID", url).commit();
        super.onCreate();
    }
}
