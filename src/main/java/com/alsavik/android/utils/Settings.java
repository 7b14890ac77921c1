/*
 * Keeps app-wide server and language settings in static state shared by all instances. getRestUrl
 * and getGisUrl build URLs from the current host, which readAndSet and setHost select and persist
 * under one preference key. Each constructor resets the current host to the default, so
 * readAndSet(true) must run afterwards to restore a saved choice.
 */
package com.alsavik.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.field.manage.com.resources.R;

import com.alsavik.android.common.HostPair;
import com.alsavik.android.common.Language;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class Settings {

  private final static String HOSTS_UNIQUE_ID = "HOSTS_UNIQUE_ID";
  public static final String DEFAULT_HOST = "https://fields-server.example";
  public static final HostPair DEFAULT_HOST_VALUE = new HostPair("VPN", Settings.DEFAULT_HOST, "rest");

  public static HostPair hosts[] = {
          Settings.DEFAULT_HOST_VALUE,
          new HostPair("Home", "http://home.example"),
          new HostPair("Magti","http://192.168.173.2:8090"),
          new HostPair("HomeLocal","http://192.168.2.9"),
          new HostPair("Magti9.30","http://192.168.9.30:8090"),
          new HostPair("Magti9.6","http://192.168.9.6:8090")
  };
  private final Context context;
  private final SharedPreferences preferences;

  public static String getRestUrl() {
    return normalizeHost(host.getRestUri());
  }

  public static String getGisUrl() {
    return normalizeHost(host.getGisUri());
  }

  private static String normalizeHost(String s) {
    String result = host.getValue();
    if (!result.endsWith("/")) {
      result += "/";
    }

    if (!result.toLowerCase(Locale.ENGLISH).startsWith("http")) {
      result = "http://" + result;
    }

    result += s;

    if (!result.endsWith("/")) {
      result += "/";
    }
    return result;
  }

  public static String lang = "en";
  public static Language languages[] = {
          new Language("EN", "us", "en"),
          new Language("GE", "ge", "ka"),
          new Language("RU", "ru", "ru"),
          new Language("AZ", "az", "az")
  };

  private static HostPair host = Settings.DEFAULT_HOST_VALUE;

  public static List<Locale> getSupportedLanguages() {
    List<Locale> result = new ArrayList<>();
    for (Language language : languages) {
      result.add(new Locale(language.getLocaleName()));
    }
    return result;
  }


  @Inject
  public Settings(Context context, SharedPreferences preferences) {
    host = Settings.DEFAULT_HOST_VALUE;
    this.context = context;
    this.preferences = preferences;

    // Flag ids are resolved by reflection once per language in the shared array; a failed lookup
    // leaves the id null, so the next constructor retries it.
    for (Language language : languages) {
      if (language.getFlagResourceId() == null) {
        try {
          String second = language.second;

          // flag drawables are looked up by name: flag_<code>
          Field field = R.drawable.class.getDeclaredField("flag_" + second);

          language.setFlagResourceId((Integer) field.get(null));
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    }

  }

  /**
   * Unmatched values, null included, give the default host, never null.
   */
  public HostPair findHost(String searchHost) {
    for (HostPair host : hosts) {
      if (host.getValue().equals(searchHost)) {
        return host;
      }
    }
    return Settings.DEFAULT_HOST_VALUE;
  }

  public void readAndSet(boolean fromSharedPreferences) {
    String searchHosts = null;
    if (fromSharedPreferences) {
      searchHosts = preferences.getString(HOSTS_UNIQUE_ID, null);
    }
    // When storage is not read, or nothing is stored, the current host's value is saved so a later
    // readAndSet(true) restores it.
    if (searchHosts == null) {
      searchHosts = host.getValue();
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString(HOSTS_UNIQUE_ID, searchHosts);
      editor.apply();
    }
    host = findHost(searchHosts);
    // If the value matches no entry, host becomes the default but no entry is marked active.
    for (HostPair hostPair : hosts) {
      final boolean active = hostPair.getValue().equals(searchHosts);
      hostPair.setActive(active);
    }
  }

  public void setHost(String uid) {
    Settings.host = findHost(uid);
    // With false, storage is skipped, so this saves the value of the host just found and refreshes
    // the active flags.
    readAndSet(false);
  }

  public void setLocale(String targetLng) {
    Settings.lang = targetLng;
    for (Language language : languages) {
      language.setActive(targetLng.equals(language.getLocaleName()));
    }
    Settings.lang = targetLng;
  }

  public String getActiveLang() {
    for (int i = 0; i < languages.length; i++) {
      if (languages[i].isActive()) {
        return languages[i].getLocaleName();
      }
    }
    // When no language is active, falls back to the first entry's second field rather than its
    // locale name.
    return languages[0].second;
  }

}
