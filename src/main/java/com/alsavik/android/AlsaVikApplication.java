/*
 * Application entry point that builds the dependency graph and starts app-wide services in
 * onCreate, where the order of steps matters. Firebase is set up before the component is built,
 * because injection constructs RxSubjects. Every injected field is null until inject(this) runs,
 * so all later steps come after it. The SMS hash is computed last and handed to the injected
 * LoginObserver. Other code reaches the component, job manager, settings and a shared default Gson
 * through the accessors, and dagger-android asks this class for its activity and receiver
 * injectors.
 */
package com.alsavik.android;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.birbit.android.jobqueue.JobManager;
import com.franmontiel.localechanger.LocaleChanger;
import com.google.gson.Gson;
import com.manage.field.android.massaging.protocol.MessagingRegistrator;
import com.manage.field.android.messaging.NotificationUtil;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.di.component.DaggerAppComponent;
import com.alsavik.android.di.module.ContextModule;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.Settings;
import com.alsavik.android.utils.network.NetworkObserver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Builds the app graph and starts the app-wide listeners: settings, push, connectivity, locale,
 * notification channel and the SMS signature.
 */
public class AlsaVikApplication extends Application implements HasActivityInjector, HasBroadcastReceiverInjector {

    /**
     * Default Gson with no adapters registered, shared through getGson; unlike ApiClient.Json it
     * has no millis-date, base64 or ExcludeJSon handling.
     */
    private static final Gson GSON = new Gson();

    /**
     * Injection calls get on each provider, so every injected object is built during onCreate,
     * including those not used again in this class.
     */
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject
    AppDatabase appDatabase;
    @Inject
    ApiClient apiClient;
    @Inject
    LoginObserver loginObserver;
    @Inject
    RxSubjects rxSubjects;
    @Inject
    Settings settings;
    @Inject
    DictionaryHolder dictionaryHolder;
    @Inject
    JobManager jobManager;
    @Inject
    AppExecutors appExecutors;
    @Inject
    ActivitiesLifecycleCallback lifecycleCallback;
    @Inject
    NetworkObserver networkObserver;

    /**
     * Null until onCreate has built it, so component() returns null if called earlier.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleChanger.initialize(this, Settings.getSupportedLanguages());
        // RxSubjects registers with the Firebase instance while it is injected
        MessagingRegistrator.initFirebase(getString(R.string.firebase_user), getString(R.string.firebase_password));
        // ContextModule receives this Application, so the graph is tied to the app's lifetime
        // rather than to any activity.
        appComponent = DaggerAppComponent.builder().contextModule(new ContextModule(this)).build();
        // Fills every @Inject field; the lines below dereference settings, networkObserver and
        // loginObserver, so they must stay after this call.
        appComponent.inject(this);
        settings.readAndSet(true);
        networkObserver.init();
        NotificationUtil.createNotificationChannel(this, R.raw.ambulance1);
        // Runs after injection because loginObserver must already be set; if appHash fails, null
        // is passed on.
        loginObserver.setSmsSignature(appHash());
    }

    /**
     * The 11-character hash an SMS must end with to be handed to this app by the SMS retriever.
     */
    @SuppressWarnings("deprecation")
    private String appHash() {
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // The hash input is the package name, a single space, then the first signing
            // certificate as its character string.
            String info = getPackageName() + " " + (signatures == null || signatures.length == 0 ? "" : signatures[0].toCharsString());
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(info.getBytes(StandardCharsets.UTF_8));
            // Nine digest bytes encode to exactly 12 Base64 characters with no padding, and the
            // first 11 are kept; NO_WRAP keeps line breaks out of the result.
            return Base64.encodeToString(Arrays.copyOf(digest, 9), Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an unknown package or a missing SHA-256 provider, is printed
            // and yields null rather than aborting app start.
            return null;
        }
    }

    public AppComponent component() {
        return appComponent;
    }

    public static Gson getGson() {
        return GSON;
    }

    public JobManager getJobManager() {
        return jobManager;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * dagger-android calls this to inject activities that request injection.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}
