/*
 * Dagger root component that assembles the application-wide object graph from the listed modules.
 * Its no-argument provision methods hand finished objects (the API client, HTTP cache,
 * preferences, database, executors, job manager, RxSubjects, dictionary and image caches, three
 * services and the location client) to callers and to dependent components such as
 * ActivityComponent, which sees nothing else from this graph. Its inject methods fill @Inject
 * members of objects built outside Dagger: the Application, background jobs, services, an SMS
 * listener and view models. AndroidSupportInjectionModule, from dagger.android, adds the injector
 * maps that library expects.
 */
package com.alsavik.android.di.component;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.module.AppModule;
import com.alsavik.android.di.module.DBModule;
import com.alsavik.android.di.module.JobsModule;
import com.alsavik.android.di.module.LocationProviderModule;
import com.alsavik.android.di.module.LoginModule;
import com.alsavik.android.di.module.MediaModule;
import com.alsavik.android.di.module.NetworkModule;
import com.alsavik.android.di.module.ReceiversBindingModule;
import com.alsavik.android.di.module.RxDictionaryModule;
import com.alsavik.android.di.module.RxSubjectModule;
import com.alsavik.android.di.module.ServiceModule;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseTasksJob;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCasesJob;
import com.alsavik.android.domain.jobs.receive.ReceiveImageDataJob;
import com.alsavik.android.domain.jobs.sync.SyncEmergencyCaseJob;
import com.alsavik.android.domain.jobs.sync.SyncMediaDataJob;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.domain.sms.SmsListener;
import com.alsavik.android.ui.casesign.CaseSignViewModel;
import com.alsavik.android.ui.inspection.accept.InspectionAceptTaskViewModel;
import com.alsavik.android.ui.inspection.close.InspectionCloseTaskViewModel;
import com.alsavik.android.ui.inspection.completion.InspectionComplitionViewModel;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitCompleteViewModel;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitViewModel;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchViewModel;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteViewModel;
import com.alsavik.android.ui.inspection.mrcomplete.MrCompleteViewModel;
import com.alsavik.android.ui.inspection.registration.InspectionRegistrationViewModel;
import com.alsavik.android.ui.inspection.start.InspectionStartViewModel;
import com.alsavik.android.ui.newcase.ECaseViewModel;
import com.alsavik.android.ui.task.TaskViewModel;
import com.alsavik.android.ui.task.offline.OfflineTaskModel;
import com.alsavik.android.utils.network.NetworkUtils;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import okhttp3.Cache;

/**
 * All modules feed one graph, so two unqualified bindings of the same type across them stop the
 * build; qualifier annotations such as ApiInfo let same-typed bindings coexist.
 */
@Component(modules = {
        AndroidSupportInjectionModule.class,
        DBModule.class,
        AppModule.class,
        NetworkModule.class,
        LoginModule.class,
        RxSubjectModule.class,
        RxDictionaryModule.class,
        JobsModule.class,
        MediaModule.class,
        ServiceModule.class,
        ReceiversBindingModule.class,
        LocationProviderModule.class
})
public interface AppComponent {

    // Removing a provision method here breaks any ActivityModule binding or screen that needs that
    // type, since the dependent component cannot reach unlisted bindings.
    ApiClient apiClient();

    Cache cache();

    SharedPreferences sharedPreferences();

    NetworkUtils networkUtils();

    AppDatabase appDatabase();

    AppExecutors appExecutors();

    JobManager jobManager();

    ActivitiesLifecycleCallback activitiesLifecycleCallback();

    LoginObserver loginObserver();

    RxSubjects rxSubjects();

    DictionaryHolder dictionaryHolder();

    ImageCacheHolder imageCacheHolder();

    MediaDataService mediaDataService();

    EmergencyCaseService emergencyCaseService();

    TaskService taskService();

    FusedLocationProviderClient fusedLocationProviderClient();

    // These methods serve instances Dagger does not construct; each fills only the @Inject members
    // of the declared parameter type and its supertypes, so subclasses need their own overload.
    void inject(AlsaVikApplication application);

    // Job instances are not created by this graph, so their dependencies arrive only through these
    // calls, which must run before the job uses them.
    void inject(ReceiveEmergencyCaseJob job);

    void inject(ReceiveEmergencyCaseTasksJob job);

    void inject(ReceiveEmergencyCasesJob job);

    void inject(ReceiveImageDataJob job);

    void inject(SyncEmergencyCaseJob job);

    void inject(SyncMediaDataJob job);

    // These three services are both provided and injectable: the provision methods above return
    // graph-built instances, while these fill fields on an instance created elsewhere.
    void inject(EmergencyCaseService service);

    void inject(MediaDataService service);

    void inject(TaskService service);

    void inject(SmsListener smsListener);

    // View models likewise get dependencies only after inject runs, and until then their @Inject
    // fields hold null.
    void inject(CaseSignViewModel model);

    void inject(InspectionAceptTaskViewModel model);

    void inject(InspectionCloseTaskViewModel model);

    void inject(InspectionComplitionViewModel model);

    void inject(DeptVisitCompleteViewModel model);

    void inject(DeptVisitViewModel model);

    void inject(InspectionDispatchViewModel model);

    void inject(MetrCompleteViewModel model);

    void inject(MrCompleteViewModel model);

    void inject(InspectionRegistrationViewModel model);

    void inject(InspectionStartViewModel model);

    void inject(ECaseViewModel model);

    void inject(TaskViewModel model);

    void inject(OfflineTaskModel model);

}
