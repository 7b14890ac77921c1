/*
 * Tests how Settings turns a chosen host into the REST and GIS URLs, and how readAndSet restores
 * the host from preferences. Settings.hosts is static and the first test replaces it, so restore
 * puts the array back after every test.
 */
package com.alsavik.android.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alsavik.android.common.HostPair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

    /**
     * Captured when JUnit builds the test instance, which happens before any test body replaces
     * the array.
     */
    private final HostPair[] original = Settings.hosts;

    @After
    public void restore() {
        Settings.hosts = original;
    }

    @Test
    public void chosenHostBuildsUrlsAndIsReadBackOnTheNextStart() {
        HostPair local = new HostPair("Local", "127.0.0.1:8080");
        // The copy is one entry longer than the built-in list, so the local host is appended
        // without touching the array that restore puts back.
        Settings.hosts = Arrays.copyOf(original, original.length + 1);
        Settings.hosts[original.length] = local;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        new Settings(RuntimeEnvironment.getApplication(), preferences).setHost("127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/rest/", Settings.getRestUrl());
        assertEquals("http://127.0.0.1:8080/arcgis/", Settings.getGisUrl());

        // A second Settings on the same preferences acts as the next start. It must find the saved
        // host and mark that entry active.
        new Settings(RuntimeEnvironment.getApplication(), preferences).readAndSet(true);
        assertEquals("http://127.0.0.1:8080/rest/", Settings.getRestUrl());
        assertTrue(local.isActive());
    }

    @Test
    public void unknownStoredHostFallsBackToTheDefault() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The stored value matches no entry in Settings.hosts. readAndSet must then use
        // DEFAULT_HOST and leave every host inactive.
        preferences.edit().putString("HOSTS_UNIQUE_ID", "http://gone.example").commit();

        new Settings(RuntimeEnvironment.getApplication(), preferences).readAndSet(true);
        assertEquals(Settings.DEFAULT_HOST + "/rest/", Settings.getRestUrl());
        for (HostPair host : Settings.hosts) {
            assertFalse(host.isActive());
        }
    }
}
