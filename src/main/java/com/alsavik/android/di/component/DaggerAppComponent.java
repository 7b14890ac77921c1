/*
 * Builds and holds this application's object graph. The nested Builder collects module instances,
 * supplies defaults for every module except ContextModule, and hands them to the constructor.
 * initialize then wraps each module factory in a caching provider, in dependency order, so each
 * binding yields one shared instance per component. Public accessor methods return those shared
 * instances. The inject methods set fields on objects created elsewhere (the Application,
 * background jobs, services, view models and the SMS listener) through their MembersInjector
 * helpers. The SMS listener can also be reached through a subcomponent factory that is keyed by
 * class and wrapped in the dispatching injectors given to the Application.
 */
package com.alsavik.android.di.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.AlsaVikApplication_MembersInjector;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.module.AppModule;
import com.alsavik.android.di.module.AppModule_AppExecutorsFactory;
import com.alsavik.android.di.module.AppModule_LifecycleCallbackFactory;
import com.alsavik.android.di.module.AppModule_SettingsFactory;
import com.alsavik.android.di.module.AppModule_SharedPreferencesFactory;
import com.alsavik.android.di.module.ContextModule;
import com.alsavik.android.di.module.ContextModule_ApplicationFactory;
import com.alsavik.android.di.module.ContextModule_ContextFactory;
import com.alsavik.android.di.module.DBModule;
import com.alsavik.android.di.module.DBModule_DatabaseHolderFactory;
import com.alsavik.android.di.module.JobsModule;
import com.alsavik.android.di.module.JobsModule_CustomLoggerFactory;
import com.alsavik.android.di.module.JobsModule_JobManagerFactory;
import com.alsavik.android.di.module.JobsModule_NetworkObserverFactory;
import com.alsavik.android.di.module.JobsModule_NetworkUtilsFactory;
import com.alsavik.android.di.module.LocationProviderModule;
import com.alsavik.android.di.module.LocationProviderModule_ProvideFusedLocationProviderClientFactory;
import com.alsavik.android.di.module.LoginModule;
import com.alsavik.android.di.module.LoginModule_AccountUtilFactory;
import com.alsavik.android.di.module.LoginModule_LoginObserverFactory;
import com.alsavik.android.di.module.MediaModule;
import com.alsavik.android.di.module.MediaModule_CacheFileFactory;
import com.alsavik.android.di.module.MediaModule_ImageCacheHolderFactory;
import com.alsavik.android.di.module.MediaModule_MediaDataServiceFactory;
import com.alsavik.android.di.module.NetworkModule;
import com.alsavik.android.di.module.NetworkModule_ApiClientFactory;
import com.alsavik.android.di.module.NetworkModule_CacheFactory;
import com.alsavik.android.di.module.NetworkModule_CacheFileFactory;
import com.alsavik.android.di.module.ReceiversBindingModule_ProvideSmsListener;
import com.alsavik.android.di.module.RxDictionaryModule;
import com.alsavik.android.di.module.RxDictionaryModule_DictionaryHolderFactory;
import com.alsavik.android.di.module.RxSubjectModule;
import com.alsavik.android.di.module.RxSubjectModule_RxSubjectsFactory;
import com.alsavik.android.di.module.ServiceModule;
import com.alsavik.android.di.module.ServiceModule_EmergencyCaseServiceFactory;
import com.alsavik.android.di.module.ServiceModule_TaskServiceFactory;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob_MembersInjector;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseTasksJob;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseTasksJob_MembersInjector;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCasesJob;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCasesJob_MembersInjector;
import com.alsavik.android.domain.jobs.receive.ReceiveImageDataJob;
import com.alsavik.android.domain.jobs.receive.ReceiveImageDataJob_MembersInjector;
import com.alsavik.android.domain.jobs.sync.SyncEmergencyCaseJob;
import com.alsavik.android.domain.jobs.sync.SyncEmergencyCaseJob_MembersInjector;
import com.alsavik.android.domain.jobs.sync.SyncMediaDataJob;
import com.alsavik.android.domain.jobs.sync.SyncMediaDataJob_MembersInjector;
import com.alsavik.android.domain.login.AccountUtil;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.EmergencyCaseService_MembersInjector;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.domain.service.TaskService_MembersInjector;
import com.alsavik.android.domain.sms.SmsListener;
import com.alsavik.android.domain.sms.SmsListener_MembersInjector;
import com.alsavik.android.ui.casesign.CaseSignViewModel;
import com.alsavik.android.ui.casesign.CaseSignViewModel_MembersInjector;
import com.alsavik.android.ui.inspection.accept.InspectionAceptTaskViewModel;
import com.alsavik.android.ui.inspection.close.InspectionCloseTaskViewModel;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel_MembersInjector;
import com.alsavik.android.ui.inspection.completion.InspectionComplitionViewModel;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitCompleteViewModel;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitViewModel;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchViewModel;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteViewModel;
import com.alsavik.android.ui.inspection.mrcomplete.MrCompleteViewModel;
import com.alsavik.android.ui.inspection.registration.InspectionRegistrationViewModel;
import com.alsavik.android.ui.inspection.registration.InspectionRegistrationViewModel_MembersInjector;
import com.alsavik.android.ui.inspection.start.InspectionStartViewModel;
import com.alsavik.android.ui.newcase.ECaseViewModel;
import com.alsavik.android.ui.newcase.ECaseViewModel_MembersInjector;
import com.alsavik.android.ui.task.TaskViewModel;
import com.alsavik.android.ui.task.TaskViewModel_MembersInjector;
import com.alsavik.android.ui.task.offline.OfflineTaskModel;
import com.alsavik.android.ui.task.offline.OfflineTaskModel_MembersInjector;
import com.alsavik.android.utils.Settings;
import com.alsavik.android.utils.network.NetworkObserver;
import com.alsavik.android.utils.network.NetworkUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Implements AppComponent by wiring module bindings to consumers. Unchecked and raw-type warnings
 * are suppressed because the injector map casts a typed provider to a raw Provider, and Java
 * generics cannot express that assignment directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Every Provider field below is assigned exactly once, in initialize, and is read afterwards by
  // accessors and injection helpers. Apart from the SMS listener factory, each one is a
  // DoubleCheck wrapper, so repeated get() calls on the same component return the same object.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Context> contextProvider;

  // Yields the AppDatabase, which the module builds from the context; it is the most widely shared
  // binding in this class.
  private Provider<AppDatabase> databaseHolderProvider;

  // Provides the directory for the HTTP cache. It is a separate field from mediaCacheFileProvider
  // because both bindings have type File but come from different modules and are not
  // interchangeable.
  private Provider<File> networkCacheFileProvider;

  // okhttp Cache that sits on top of networkCacheFileProvider; apiClientProvider depends on it.
  private Provider<Cache> cacheProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AccountUtil> accountUtilProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  // Provides the application object itself, taken from ContextModule. Bindings that need the
  // Application type rather than a plain Context use it.
  private Provider<AlsaVikApplication> applicationProvider;

  private Provider<ActivitiesLifecycleCallback> lifecycleCallbackProvider;

  private Provider<LoginObserver> loginObserverProvider;

  private Provider<CustomLogger> customLoggerProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  // Provides the shared JobManager. It is built from the application, the context, the custom
  // logger and the network utilities.
  private Provider<JobManager> jobManagerProvider;

  private Provider<TaskService> taskServiceProvider;

  private Provider<RxSubjects> rxSubjectsProvider;

  private Provider<Settings> settingsProvider;

  private Provider<DictionaryHolder> dictionaryHolderProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  // Unlike the other fields, this provider is not cached: each get() creates a new
  // SmsListenerSubcomponentFactory.
  private Provider<ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent.Factory> smsListenerSubcomponentFactoryProvider;

  // File binding for media storage. It is kept apart from networkCacheFileProvider even though it
  // has the same type.
  private Provider<File> mediaCacheFileProvider;

  private Provider<MediaDataService> mediaDataServiceProvider;

  private Provider<ImageCacheHolder> imageCacheHolderProvider;

  private Provider<EmergencyCaseService> emergencyCaseServiceProvider;

  // Provides the Play services location client. It is built from the context and cached like the
  // other bindings.
  private Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

  // Private, so the only way to get an instance is Builder.build. By the time it runs, every
  // module argument is non-null, because build fills defaults and requires ContextModule.
  private DaggerAppComponent(DBModule dBModuleParam, ContextModule contextModuleParam,
      AppModule appModuleParam, NetworkModule networkModuleParam, LoginModule loginModuleParam,
      RxSubjectModule rxSubjectModuleParam, RxDictionaryModule rxDictionaryModuleParam,
      JobsModule jobsModuleParam, MediaModule mediaModuleParam, ServiceModule serviceModuleParam,
      LocationProviderModule locationProviderModuleParam) {

    // All provider wiring happens in one call, so that no accessor can be reached before every
    // field is set.
    initialize(dBModuleParam, contextModuleParam, appModuleParam, networkModuleParam, loginModuleParam, rxSubjectModuleParam, rxDictionaryModuleParam, jobsModuleParam, mediaModuleParam, serviceModuleParam, locationProviderModuleParam);

  }

  // Entry point for callers. A new Builder starts with no modules set.
  public static Builder builder() {
    return new Builder();
  }

  // Returns a map with one entry, from SmsListener.class to the subcomponent factory provider. The
  // raw (Provider) cast is needed because Provider<SmsListenerSubcomponent.Factory> is not
  // assignable to Provider<AndroidInjector.Factory<?>>. A fresh ImmutableMap is built on every
  // call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(SmsListener.class, (Provider) smsListenerSubcomponentFactoryProvider);
  }

  // Builds a dispatching injector for broadcast receivers from the class-keyed map and an empty
  // string-keyed map. A receiver whose class is SmsListener is therefore routed to a new
  // SmsListenerSubcomponentFactory.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Uses the same class map and the same empty string map as the receiver injector. The only class
  // it holds a factory for is SmsListener.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assignment order matters. Each factory's create call receives the current value of the
  // provider fields passed to it, so a field used as an argument must already be assigned by an
  // earlier line, or the factory would hold null and fail on its first get(). Example:
  // databaseHolderProvider is created after contextProvider and captures it, so its first get()
  // first resolves the context.
  @SuppressWarnings("unchecked")
  private void initialize(final DBModule dBModuleParam, final ContextModule contextModuleParam,
      final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final LoginModule loginModuleParam, final RxSubjectModule rxSubjectModuleParam,
      final RxDictionaryModule rxDictionaryModuleParam, final JobsModule jobsModuleParam,
      final MediaModule mediaModuleParam, final ServiceModule serviceModuleParam,
      final LocationProviderModule locationProviderModuleParam) {
    // An anonymous Provider with no caching: every get() returns a new factory object, and each
    // factory yields a new subcomponent per listener.
    this.smsListenerSubcomponentFactoryProvider = new Provider<ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent.Factory>() {
      @Override
      public ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent.Factory get() {
        return new SmsListenerSubcomponentFactory();
      }
    };
    // DoubleCheck.provider calls the wrapped factory on the first get() and returns the stored
    // result afterwards, using locking so concurrent first calls still share one instance. The
    // context comes first because most later bindings take contextProvider.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(contextModuleParam));
    this.databaseHolderProvider = DoubleCheck.provider(DBModule_DatabaseHolderFactory.create(dBModuleParam, contextProvider));
    // The network chain runs file, then Cache, then ApiClient. The first apiClient() call resolves
    // contextProvider, then networkCacheFileProvider, then cacheProvider, each once, and later
    // calls reuse all three.
    this.networkCacheFileProvider = DoubleCheck.provider(NetworkModule_CacheFileFactory.create(networkModuleParam, contextProvider));
    this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(networkModuleParam, networkCacheFileProvider));
    this.apiClientProvider = DoubleCheck.provider(NetworkModule_ApiClientFactory.create(networkModuleParam, cacheProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(AppModule_SharedPreferencesFactory.create(appModuleParam, contextProvider));
    this.accountUtilProvider = DoubleCheck.provider(LoginModule_AccountUtilFactory.create(loginModuleParam, contextProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppModule_AppExecutorsFactory.create(appModuleParam));
    // The application provider is created here because lifecycleCallbackProvider on the next line
    // needs it as an argument.
    this.applicationProvider = DoubleCheck.provider(ContextModule_ApplicationFactory.create(contextModuleParam));
    this.lifecycleCallbackProvider = DoubleCheck.provider(AppModule_LifecycleCallbackFactory.create(appModuleParam, applicationProvider));
    // LoginObserver depends on seven providers that were all assigned above. Its first get()
    // builds any of them that are not yet cached, including the database and the ApiClient.
    this.loginObserverProvider = DoubleCheck.provider(LoginModule_LoginObserverFactory.create(loginModuleParam, contextProvider, sharedPreferencesProvider, accountUtilProvider, apiClientProvider, databaseHolderProvider, appExecutorsProvider, lifecycleCallbackProvider));
    this.customLoggerProvider = DoubleCheck.provider(JobsModule_CustomLoggerFactory.create(jobsModuleParam));
    // NetworkUtils needs loginObserverProvider, so it must follow the previous line.
    // jobManagerProvider in turn needs this provider.
    this.networkUtilsProvider = DoubleCheck.provider(JobsModule_NetworkUtilsFactory.create(jobsModuleParam, contextProvider, loginObserverProvider));
    // JobManager takes the application, context, custom logger and network utilities, and all of
    // them are assigned above.
    this.jobManagerProvider = DoubleCheck.provider(JobsModule_JobManagerFactory.create(jobsModuleParam, applicationProvider, contextProvider, customLoggerProvider, networkUtilsProvider));
    // TaskService is built from the application alone. Its other fields are set by
    // injectTaskService when inject(TaskService) is called on it.
    this.taskServiceProvider = DoubleCheck.provider(ServiceModule_TaskServiceFactory.create(serviceModuleParam, applicationProvider));
    // RxSubjects has the widest fan-in in the chain: login observer, database, context, API
    // client, job manager, lifecycle callback, executors and task service. That is why it comes
    // after all of them.
    this.rxSubjectsProvider = DoubleCheck.provider(RxSubjectModule_RxSubjectsFactory.create(rxSubjectModuleParam, loginObserverProvider, databaseHolderProvider, contextProvider, apiClientProvider, jobManagerProvider, lifecycleCallbackProvider, appExecutorsProvider, taskServiceProvider));
    this.settingsProvider = DoubleCheck.provider(AppModule_SettingsFactory.create(appModuleParam, contextProvider, sharedPreferencesProvider));
    // DictionaryHolder needs rxSubjectsProvider, so it cannot move above the previous line.
    this.dictionaryHolderProvider = DoubleCheck.provider(RxDictionaryModule_DictionaryHolderFactory.create(rxDictionaryModuleParam, databaseHolderProvider, rxSubjectsProvider, appExecutorsProvider));
    this.networkObserverProvider = DoubleCheck.provider(JobsModule_NetworkObserverFactory.create(jobsModuleParam, contextProvider, apiClientProvider, loginObserverProvider));
    // The media cache directory comes from MediaModule. Media data service and image cache holder
    // both capture this provider.
    this.mediaCacheFileProvider = DoubleCheck.provider(MediaModule_CacheFileFactory.create(mediaModuleParam, contextProvider));
    this.mediaDataServiceProvider = DoubleCheck.provider(MediaModule_MediaDataServiceFactory.create(mediaModuleParam, mediaCacheFileProvider, databaseHolderProvider, jobManagerProvider, apiClientProvider));
    // ImageCacheHolder takes ten providers, including mediaDataServiceProvider from the line
    // above. Its first get() can construct most of the graph.
    this.imageCacheHolderProvider = DoubleCheck.provider(MediaModule_ImageCacheHolderFactory.create(mediaModuleParam, databaseHolderProvider, rxSubjectsProvider, contextProvider, apiClientProvider, networkUtilsProvider, mediaCacheFileProvider, mediaDataServiceProvider, jobManagerProvider, appExecutorsProvider));
    // Like TaskService, EmergencyCaseService gets only the application from its factory. The
    // fields listed in injectEmergencyCaseService are set when inject(EmergencyCaseService) is
    // called.
    this.emergencyCaseServiceProvider = DoubleCheck.provider(ServiceModule_EmergencyCaseServiceFactory.create(serviceModuleParam, applicationProvider));
    this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(LocationProviderModule_ProvideFusedLocationProviderClientFactory.create(locationProviderModuleParam, contextProvider));
  }

  // Field injection for the Application instance created by the platform. All the work happens in
  // injectAlsaVikApplication.
  @Override
  public void inject(AlsaVikApplication app) {
    injectAlsaVikApplication(app);
  }

  // The inject overloads for jobs and services each delegate to a private helper that sets that
  // type's fields from the cached providers.
  @Override
  public void inject(SyncMediaDataJob job) {
    injectSyncMediaDataJob(job);
  }

  @Override
  public void inject(SyncEmergencyCaseJob job) {
    injectSyncEmergencyCaseJob(job);
  }

  @Override
  public void inject(ReceiveImageDataJob job) {
    injectReceiveImageDataJob(job);
  }

  @Override
  public void inject(ReceiveEmergencyCaseJob job) {
    injectReceiveEmergencyCaseJob(job);
  }

  @Override
  public void inject(ReceiveEmergencyCasesJob job) {
    injectReceiveEmergencyCasesJob(job);
  }

  @Override
  public void inject(TaskService service) {
    injectTaskService(service);
  }

  @Override
  public void inject(ReceiveEmergencyCaseTasksJob job) {
    injectReceiveEmergencyCaseTasksJob(job);
  }

  @Override
  public void inject(EmergencyCaseService service) {
    injectEmergencyCaseService(service);
  }

  // Each accessor returns the cached instance of its binding. The first call may build the
  // binding's whole dependency chain; later calls return the same object.
  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public AppDatabase appDatabase() {
    return databaseHolderProvider.get();
  }

  @Override
  public LoginObserver loginObserver() {
    return loginObserverProvider.get();
  }

  // Returns the same Cache object that apiClientProvider was built from, since both go through the
  // single cacheProvider.
  @Override
  public Cache cache() {
    return cacheProvider.get();
  }

  @Override
  public DictionaryHolder dictionaryHolder() {
    return dictionaryHolderProvider.get();
  }

  @Override
  public ImageCacheHolder imageCacheHolder() {
    return imageCacheHolderProvider.get();
  }

  @Override
  public MediaDataService mediaDataService() {
    return mediaDataServiceProvider.get();
  }

  @Override
  public EmergencyCaseService emergencyCaseService() {
    return emergencyCaseServiceProvider.get();
  }

  @Override
  public JobManager jobManager() {
    return jobManagerProvider.get();
  }

  @Override
  public NetworkUtils networkUtils() {
    return networkUtilsProvider.get();
  }

  @Override
  public ApiClient apiClient() {
    return apiClientProvider.get();
  }

  // Returns the cached TaskService. Only inject(TaskService) sets its injected fields; this
  // accessor does not set them.
  @Override
  public TaskService taskService() {
    return taskServiceProvider.get();
  }

  @Override
  public ActivitiesLifecycleCallback activitiesLifecycleCallback() {
    return lifecycleCallbackProvider.get();
  }

  @Override
  public RxSubjects rxSubjects() {
    return rxSubjectsProvider.get();
  }

  @Override
  public AppExecutors appExecutors() {
    return appExecutorsProvider.get();
  }

  @Override
  public FusedLocationProviderClient fusedLocationProviderClient() {
    return provideFusedLocationProviderClientProvider.get();
  }

  // The view-model inject overloads delegate in the same way; objects passed in keep their
  // identity and only have fields assigned.
  @Override
  public void inject(ECaseViewModel model) {
    injectECaseViewModel(model);
  }

  @Override
  public void inject(TaskViewModel model) {
    injectTaskViewModel(model);
  }

  @Override
  public void inject(OfflineTaskModel model) {
    injectOfflineTaskModel(model);
  }

  // Injects an SmsListener directly. The subcomponent path reached through the receiver injector
  // performs the same single field assignment.
  @Override
  public void inject(SmsListener listener) {
    injectSmsListener(listener);
  }

  @Override
  public void inject(InspectionRegistrationViewModel model) {
    injectInspectionRegistrationViewModel(model);
  }

  @Override
  public void inject(InspectionDispatchViewModel model) {
    injectInspectionDispatchViewModel(model);
  }

  @Override
  public void inject(InspectionAceptTaskViewModel model) {
    injectInspectionAceptTaskViewModel(model);
  }

  @Override
  public void inject(InspectionStartViewModel model) {
    injectInspectionStartViewModel(model);
  }

  @Override
  public void inject(InspectionComplitionViewModel model) {
    injectInspectionComplitionViewModel(model);
  }

  @Override
  public void inject(InspectionCloseTaskViewModel model) {
    injectInspectionCloseTaskViewModel(model);
  }

  @Override
  public void inject(MrCompleteViewModel model) {
    injectMrCompleteViewModel(model);
  }

  @Override
  public void inject(CaseSignViewModel model) {
    injectCaseSignViewModel(model);
  }

  @Override
  public void inject(MetrCompleteViewModel model) {
    injectMetrCompleteViewModel(model);
  }

  @Override
  public void inject(DeptVisitViewModel model) {
    injectDeptVisitViewModel(model);
  }

  @Override
  public void inject(DeptVisitCompleteViewModel model) {
    injectDeptVisitCompleteViewModel(model);
  }

  // Sets twelve fields on the application. The two dispatching injectors are built fresh on this
  // call; every other value comes from a cached provider, so the application shares its instances
  // with everything else this component injects.
  private AlsaVikApplication injectAlsaVikApplication(AlsaVikApplication instance) {
    AlsaVikApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    AlsaVikApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // The order of these get() calls only decides which call triggers construction first. For
    // example, databaseHolderProvider.get() here may build the database, and later lines such as
    // loginObserverProvider.get() then reuse it.
    AlsaVikApplication_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    AlsaVikApplication_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AlsaVikApplication_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    AlsaVikApplication_MembersInjector.injectRxSubjects(instance, rxSubjectsProvider.get());
    AlsaVikApplication_MembersInjector.injectSettings(instance, settingsProvider.get());
    AlsaVikApplication_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    AlsaVikApplication_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    AlsaVikApplication_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    AlsaVikApplication_MembersInjector.injectLifecycleCallback(instance, lifecycleCallbackProvider.get());
    AlsaVikApplication_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
    return instance;
  }

  // SyncMediaDataJob receives only the shared ApiClient.
  private SyncMediaDataJob injectSyncMediaDataJob(SyncMediaDataJob instance) {
    SyncMediaDataJob_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  // Gives the sync job the database, task service and job manager it shares with the rest of the
  // app.
  private SyncEmergencyCaseJob injectSyncEmergencyCaseJob(SyncEmergencyCaseJob instance) {
    SyncEmergencyCaseJob_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    SyncEmergencyCaseJob_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    SyncEmergencyCaseJob_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    SyncEmergencyCaseJob_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    SyncEmergencyCaseJob_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  // ReceiveImageDataJob receives the image cache holder and media data service. On the first call,
  // these get() calls may build most of the graph.
  private ReceiveImageDataJob injectReceiveImageDataJob(ReceiveImageDataJob instance) {
    ReceiveImageDataJob_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    ReceiveImageDataJob_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    ReceiveImageDataJob_MembersInjector.injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    ReceiveImageDataJob_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    ReceiveImageDataJob_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    ReceiveImageDataJob_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    return instance;
  }

  // Unlike ReceiveEmergencyCasesJob below, this job receives no RxSubjects and no TaskService.
  private ReceiveEmergencyCaseJob injectReceiveEmergencyCaseJob(ReceiveEmergencyCaseJob instance) {
    ReceiveEmergencyCaseJob_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    ReceiveEmergencyCaseJob_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    ReceiveEmergencyCaseJob_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    ReceiveEmergencyCaseJob_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    ReceiveEmergencyCaseJob_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  // Seven fields, including RxSubjects and TaskService.
  private ReceiveEmergencyCasesJob injectReceiveEmergencyCasesJob(
      ReceiveEmergencyCasesJob instance) {
    ReceiveEmergencyCasesJob_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    ReceiveEmergencyCasesJob_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    ReceiveEmergencyCasesJob_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    ReceiveEmergencyCasesJob_MembersInjector.injectRxSubjects(instance, rxSubjectsProvider.get());
    ReceiveEmergencyCasesJob_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    ReceiveEmergencyCasesJob_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    ReceiveEmergencyCasesJob_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  // Sets fields on a TaskService instance passed in. The loginObserverProvider.get() call can
  // trigger building the API client and database if they are not yet cached.
  private TaskService injectTaskService(TaskService instance) {
    TaskService_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    TaskService_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    TaskService_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    TaskService_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    TaskService_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  // Same field set as ReceiveEmergencyCaseJob minus the job manager, plus the task service.
  private ReceiveEmergencyCaseTasksJob injectReceiveEmergencyCaseTasksJob(
      ReceiveEmergencyCaseTasksJob instance) {
    ReceiveEmergencyCaseTasksJob_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    ReceiveEmergencyCaseTasksJob_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    ReceiveEmergencyCaseTasksJob_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    ReceiveEmergencyCaseTasksJob_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    ReceiveEmergencyCaseTasksJob_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  // Gives the service the media data service and the login observer, along with the database, job
  // manager, API client and dictionary.
  private EmergencyCaseService injectEmergencyCaseService(EmergencyCaseService instance) {
    EmergencyCaseService_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    EmergencyCaseService_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    EmergencyCaseService_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    EmergencyCaseService_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    EmergencyCaseService_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    EmergencyCaseService_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    return instance;
  }

  // ECaseViewModel receives the cached EmergencyCaseService and LoginObserver.
  private ECaseViewModel injectECaseViewModel(ECaseViewModel instance) {
    ECaseViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    ECaseViewModel_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    return instance;
  }

  // TaskViewModel receives six shared bindings, covering the network, storage and login state.
  private TaskViewModel injectTaskViewModel(TaskViewModel instance) {
    TaskViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    TaskViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    TaskViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    TaskViewModel_MembersInjector.injectAppDatabase(instance, databaseHolderProvider.get());
    TaskViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    TaskViewModel_MembersInjector.injectLoginObserver(instance, loginObserverProvider.get());
    return instance;
  }

  // OfflineTaskModel needs only the shared TaskService.
  private OfflineTaskModel injectOfflineTaskModel(OfflineTaskModel instance) {
    OfflineTaskModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    return instance;
  }

  // Sets RxSubjects on a listener passed in directly. The subcomponent version further down does
  // the same.
  private SmsListener injectSmsListener(SmsListener instance) {
    SmsListener_MembersInjector.injectRxSubjects(instance, rxSubjectsProvider.get());
    return instance;
  }

  // The first six calls set fields through InspectionCommonViewModel_MembersInjector; the last two
  // set InspectionRegistrationViewModel_MembersInjector's own executors and API client fields.
  // Both receive the same singletons, so the common-level and registration-level fields refer to
  // identical objects.
  private InspectionRegistrationViewModel injectInspectionRegistrationViewModel(
      InspectionRegistrationViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    InspectionRegistrationViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionRegistrationViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  // The inspection view models from here on, except CaseSignViewModel, receive only the six common
  // fields through InspectionCommonViewModel_MembersInjector.
  private InspectionDispatchViewModel injectInspectionDispatchViewModel(
      InspectionDispatchViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private InspectionAceptTaskViewModel injectInspectionAceptTaskViewModel(
      InspectionAceptTaskViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private InspectionStartViewModel injectInspectionStartViewModel(
      InspectionStartViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private InspectionComplitionViewModel injectInspectionComplitionViewModel(
      InspectionComplitionViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private InspectionCloseTaskViewModel injectInspectionCloseTaskViewModel(
      InspectionCloseTaskViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private MrCompleteViewModel injectMrCompleteViewModel(MrCompleteViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  // CaseSignViewModel does not go through the inspection common injector. It receives only the API
  // client and executors from its own MembersInjector.
  private CaseSignViewModel injectCaseSignViewModel(CaseSignViewModel instance) {
    CaseSignViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    CaseSignViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  private MetrCompleteViewModel injectMetrCompleteViewModel(MetrCompleteViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private DeptVisitViewModel injectDeptVisitViewModel(DeptVisitViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private DeptVisitCompleteViewModel injectDeptVisitCompleteViewModel(
      DeptVisitCompleteViewModel instance) {
    InspectionCommonViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    InspectionCommonViewModel_MembersInjector.injectTaskService(instance, taskServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectDictionaryHolder(instance, dictionaryHolderProvider.get());
    InspectionCommonViewModel_MembersInjector.injectEmergencyCaseService(instance, emergencyCaseServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectMediaDataService(instance, mediaDataServiceProvider.get());
    InspectionCommonViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  @Override
  public void inject(MediaDataService service) {
  }

  // Collects module instances before the component is built. Each setter stores the value it is
  // given, so a second call for the same module replaces the first, and build fills in any module
  // that was never set.
  public static final class Builder {
    private DBModule dBModule;

    private ContextModule contextModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private LoginModule loginModule;

    private RxSubjectModule rxSubjectModule;

    private RxDictionaryModule rxDictionaryModule;

    private JobsModule jobsModule;

    private MediaModule mediaModule;

    private ServiceModule serviceModule;

    private LocationProviderModule locationProviderModule;

    private Builder() {
    }

    /**
     * Every setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, and returns this so calls can be chained.
     */
    public Builder dBModule(DBModule dBModule) {
      this.dBModule = Preconditions.checkNotNull(dBModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder rxSubjectModule(RxSubjectModule rxSubjectModule) {
      this.rxSubjectModule = Preconditions.checkNotNull(rxSubjectModule);
      return this;
    }

    public Builder rxDictionaryModule(RxDictionaryModule rxDictionaryModule) {
      this.rxDictionaryModule = Preconditions.checkNotNull(rxDictionaryModule);
      return this;
    }

    public Builder jobsModule(JobsModule jobsModule) {
      this.jobsModule = Preconditions.checkNotNull(jobsModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder locationProviderModule(LocationProviderModule locationProviderModule) {
      this.locationProviderModule = Preconditions.checkNotNull(locationProviderModule);
      return this;
    }

    /**
     * ContextModule is the one required module: if it was never set, checkBuilderRequirement
     * throws IllegalStateException. The other ten get a no-arg instance when missing.
     */
    public AppComponent build() {
      // The defaults are written back into the builder's fields. Calling build twice therefore
      // reuses the same module objects, but each component gets its own providers and so its own
      // singletons.
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (rxSubjectModule == null) {
        this.rxSubjectModule = new RxSubjectModule();
      }
      if (rxDictionaryModule == null) {
        this.rxDictionaryModule = new RxDictionaryModule();
      }
      if (jobsModule == null) {
        this.jobsModule = new JobsModule();
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (locationProviderModule == null) {
        this.locationProviderModule = new LocationProviderModule();
      }
      // Passes the modules in the order the private constructor declares. Swapping two modules of
      // different types would not compile.
      return new DaggerAppComponent(dBModule, contextModule, appModule, networkModule, loginModule, rxSubjectModule, rxDictionaryModule, jobsModule, mediaModule, serviceModule, locationProviderModule);
    }
  }

  // Factory behind the class-keyed injector map. It rejects a null listener and returns a new
  // subcomponent for each instance.
  private final class SmsListenerSubcomponentFactory implements ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent.Factory {
    @Override
    public ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent create(
        SmsListener instance) {
      Preconditions.checkNotNull(instance);
      return new SmsListenerSubcomponentImpl(instance);
    }
  }

  // An inner, non-static class, so it reads rxSubjectsProvider from the enclosing component and
  // the listener receives the same RxSubjects instance as the rest of the app.
  private final class SmsListenerSubcomponentImpl implements ReceiversBindingModule_ProvideSmsListener.SmsListenerSubcomponent {
    private SmsListenerSubcomponentImpl(SmsListener smsListener) {

    }

    /**
     * Called through the dispatching receiver injector. It delegates to the private helper below.
     */
    @Override
    public void inject(SmsListener listener) {
      injectSmsListener(listener);
    }

    /**
     * Mirrors the component-level injectSmsListener, but reaches the provider through
     * DaggerAppComponent.this.
     */
    private SmsListener injectSmsListener(SmsListener instance) {
      SmsListener_MembersInjector.injectRxSubjects(instance, DaggerAppComponent.this.rxSubjectsProvider.get());
      return instance;
    }
  }
}
