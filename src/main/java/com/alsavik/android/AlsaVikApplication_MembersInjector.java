/*
 * Fills the package-private @Inject fields of AlsaVikApplication from a set of providers, one
 * provider per field. The constructor and create only store the providers and resolve nothing.
 * injectMembers then calls get on each provider in a fixed order and assigns each result through a
 * matching static setter. A setter can also be called on its own to set a single field. Because
 * objects are resolved in the order of the calls in injectMembers, reordering those calls changes
 * the order in which dependencies such as RxSubjects are built during AlsaVikApplication.onCreate.
 */
package com.alsavik.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.Settings;
import com.alsavik.android.utils.network.NetworkObserver;
import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance serves any number of injections; it keeps no state apart from the providers it was
 * given.
 */
public final class AlsaVikApplication_MembersInjector implements MembersInjector<AlsaVikApplication> {
  /**
   * Provider fields are final and set once in the constructor; whether get returns a new object or
   * a shared one depends on the provider passed in.
   */
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LoginObserver> loginObserverProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DictionaryHolder> dictionaryHolderProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so the constructor has no
   * side effects on the graph.
   */
  public AlsaVikApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<RxSubjects> rxSubjectsProvider,
      Provider<Settings> settingsProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiClientProvider = apiClientProvider;
    this.loginObserverProvider = loginObserverProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
    this.settingsProvider = settingsProvider;
    this.dictionaryHolderProvider = dictionaryHolderProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.lifecycleCallbackProvider = lifecycleCallbackProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; arguments are passed through
   * unchanged.
   */
  public static MembersInjector<AlsaVikApplication> create(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LoginObserver> loginObserverProvider,
      Provider<RxSubjects> rxSubjectsProvider,
      Provider<Settings> settingsProvider,
      Provider<DictionaryHolder> dictionaryHolderProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new AlsaVikApplication_MembersInjector(
        broadcastReceiverInjectorProvider,
        dispatchingAndroidInjectorProvider,
        appDatabaseProvider,
        apiClientProvider,
        loginObserverProvider,
        rxSubjectsProvider,
        settingsProvider,
        dictionaryHolderProvider,
        jobManagerProvider,
        appExecutorsProvider,
        lifecycleCallbackProvider,
        networkObserverProvider);
  }

  /**
   * Resolves each dependency at the moment of injection, in the order written. The RxSubjects
   * provider is resolved here, which is why AlsaVikApplication sets up Firebase before calling
   * inject. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AlsaVikApplication instance) {
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectLoginObserver(instance, loginObserverProvider.get());
    injectRxSubjects(instance, rxSubjectsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLifecycleCallback(instance, lifecycleCallbackProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  /**
   * Each static setter writes straight into the field, which is reachable because the fields are
   * package-private and this class is in the same package; a null argument is stored as it is.
   */
  public static void injectBroadcastReceiverInjector(AlsaVikApplication instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectDispatchingAndroidInjector(AlsaVikApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * The value is stored even though AlsaVikApplication reads this field nowhere in its own code;
   * requesting it is what makes the graph build it at startup.
   */
  public static void injectAppDatabase(AlsaVikApplication instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectApiClient(AlsaVikApplication instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectLoginObserver(AlsaVikApplication instance, LoginObserver loginObserver) {
    instance.loginObserver = loginObserver;
  }

  public static void injectRxSubjects(AlsaVikApplication instance, RxSubjects rxSubjects) {
    instance.rxSubjects = rxSubjects;
  }

  /**
   * Settings must be set here before onCreate calls settings.readAndSet, which runs right after
   * injectMembers returns.
   */
  public static void injectSettings(AlsaVikApplication instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectDictionaryHolder(AlsaVikApplication instance, DictionaryHolder dictionaryHolder) {
    instance.dictionaryHolder = dictionaryHolder;
  }

  public static void injectJobManager(AlsaVikApplication instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectAppExecutors(AlsaVikApplication instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectLifecycleCallback(AlsaVikApplication instance, ActivitiesLifecycleCallback lifecycleCallback) {
    instance.lifecycleCallback = lifecycleCallback;
  }

  /**
   * NetworkObserver is the last field assigned; AlsaVikApplication calls init on it only after the
   * whole injection has finished.
   */
  public static void injectNetworkObserver(AlsaVikApplication instance, NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
