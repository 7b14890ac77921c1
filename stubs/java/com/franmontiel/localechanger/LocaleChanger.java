package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the franmontiel LocaleChanger library (not served by any registry here): keeps the
 * supported locales and the current one (saved in its own preferences; at first the supported
 * locale of the system language, else the first supported), and applies it to the application's
 * resources and to contexts handed to configureBaseContext.
 */
public final class LocaleChanger {

    private static final String PREFS = "LocaleChanger";
    private static final String KEY = "locale";
    private static Context appContext;
    private static List<Locale> supportedLocales;
    private static Locale locale;

    private LocaleChanger() {
    }

    public static void initialize(Context context, List<Locale> supported) {
        appContext = context.getApplicationContext();
        supportedLocales = new ArrayList<>(supported);
        String saved = prefs().getString(KEY, null);
        locale = saved != null ? Locale.forLanguageTag(saved) : match(Locale.getDefault());
        apply();
    }

    /**
     * Any locale is accepted here, whereas the library throws UnsupportedLocaleException for one
     * that is not in the supported list.
     */
    public static void setLocale(Locale newLocale) {
        locale = newLocale;
        prefs().edit().putString(KEY, locale.toLanguageTag()).apply();
        apply();
    }

    public static Locale getLocale() {
        return locale;
    }

    public static Context configureBaseContext(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /** Puts the chosen locale back after the system changed the configuration. */
    public static void onConfigurationChanged() {
        apply();
    }

    private static Locale match(Locale system) {
        for (Locale supported : supportedLocales) {
            if (supported.getLanguage().equals(system.getLanguage())) return supported;
        }
        return supportedLocales.get(0);
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void apply() {
        Locale.setDefault(locale);
        Resources resources = appContext.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
