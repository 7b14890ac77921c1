/*
 * Reads and writes one preference key in the app's default SharedPreferences, with type handling
 * delegated to a Procedure. getValue hands the preferences and key to the procedure's reader;
 * persistValue opens an editor, lets the procedure put the value, and applies what it returns.
 */
package com.alsavik.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceManaged<T> {
  private final Context context;
  private final SharedPreferences prefs;
  private final String key;
  private final Procedure<T> functions;

  /**
   * save must return the editor it was given, or one chained from it, because persistValue applies
   * whatever it returns.
   */
  public interface Procedure<T> {
    T getValue(SharedPreferences prefs, String key);

    SharedPreferences.Editor save(SharedPreferences.Editor prefs, T value, String key);
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static final class StringProcedure implements Procedure<String> {

    @Override
    public SharedPreferences.Editor save(SharedPreferences.Editor prefs, String value, String key) {
      return prefs.putString(key, value);
    }

    @Override
    public String getValue(SharedPreferences prefs, String key) {
      // Null when the key is absent.
      return prefs.getString(key, null);
    }

  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public static final class BooleanProcedure implements Procedure<Boolean> {

    @Override
    public SharedPreferences.Editor save(SharedPreferences.Editor prefs, Boolean value, String key) {
      return prefs.putBoolean(key, value);
    }

    @Override
    public Boolean getValue(SharedPreferences prefs, String key) {
      // An absent key reads as false, so a missing key and a stored false can't be told apart.
      return prefs.getBoolean(key, false);
    }

  }


  public SharedPreferenceManaged(Context context, String key, Procedure<T> functions) {
    this.context = context;
    this.key = key;
    this.functions = functions;
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public void persistValue(T value) {
    SharedPreferences.Editor editor = prefs.edit();
    editor = functions.save(editor, value, key);
    // apply updates the in-memory preferences at once and writes to disk in the background, so
    // getValue sees the new value immediately but a write failure isn't reported.
    editor.apply();
  }

  public T getValue() {
    return functions.getValue(prefs, key);
  }
}
