/*
 * Builds the dependency graph that fills fields of the app's activities and fragments. The Builder
 * takes an ActivityModule and an AppComponent. The private constructor keeps the AppComponent and
 * calls initialize once, which links Provider objects so that each presenter factory draws its
 * inputs from small AppComponent adapters plus a CompositeDisposable supplied by ActivityModule.
 * Each presenter is then passed through an ActivityModule method and wrapped in DoubleCheck, so
 * one component instance hands out one presenter per presenter type. Each public inject method
 * delegates to a private helper that sets the base-class fields first and then the class's own
 * fields, null-checking every value it takes from AppComponent.
 */
package com.alsavik.android.di.component;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.module.ActivityModule;
import com.alsavik.android.di.module.ActivityModule_ProvideCaseListPresenterFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideResetPasswordPresenterFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideTaskListPresenterFactory;
import com.alsavik.android.di.module.ActivityModule_ProvideTaskPresenterFactory;
import com.alsavik.android.di.module.ContextModule;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.base.BaseActivity_MembersInjector;
import com.alsavik.android.ui.base.BaseFragment_MembersInjector;
import com.alsavik.android.ui.casesign.EmergencyCaseSignFragment;
import com.alsavik.android.ui.common.CommonChooser;
import com.alsavik.android.ui.custom.SearchableFragmentDialog;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.custom.SingleFragmentActivity_MembersInjector;
import com.alsavik.android.ui.inspection.InspectionStage2;
import com.alsavik.android.ui.inspection.accept.InspectionAceptTask;
import com.alsavik.android.ui.inspection.close.InspectionCloseTask;
import com.alsavik.android.ui.inspection.common.CommentsFragment;
import com.alsavik.android.ui.inspection.common.MoreInfoCommonFragment;
import com.alsavik.android.ui.inspection.completion.InspectionComplitionFragment;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitAccept;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitMoreInfoTaskFragment;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersFragment;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersMapViewerFragment;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchFragment;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteFragment;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteObjectsFragment;
import com.alsavik.android.ui.inspection.mrcomplete.MrCompleteFragment;
import com.alsavik.android.ui.inspection.registration.InspectionRegistration;
import com.alsavik.android.ui.inspection.registration.InspectionRegistration_MembersInjector;
import com.alsavik.android.ui.inspection.registration.MetrologyMoreInfoFragment;
import com.alsavik.android.ui.inspection.registration.MetrologyMoreInfoTaskFragment;
import com.alsavik.android.ui.inspection.registration.MetrologyRegistration;
import com.alsavik.android.ui.inspection.registration.MetrologyRegistration_MembersInjector;
import com.alsavik.android.ui.inspection.registration.MoreInfoFragment;
import com.alsavik.android.ui.inspection.registration.MyInfoFragment;
import com.alsavik.android.ui.inspection.start.InspectionStartFragment;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.login.LoginActivity_MembersInjector;
import com.alsavik.android.ui.login.mvp.LoginMvpPresenter;
import com.alsavik.android.ui.login.mvp.LoginMvpView;
import com.alsavik.android.ui.login.mvp.LoginPresenter;
import com.alsavik.android.ui.login.mvp.LoginPresenter_Factory;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.main.MainActivity_MembersInjector;
import com.alsavik.android.ui.main.fragments.cases.CaseListFragment;
import com.alsavik.android.ui.main.fragments.cases.CaseListFragment_MembersInjector;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListPresenter_Factory;
import com.alsavik.android.ui.main.fragments.tasks.TaskListFragment;
import com.alsavik.android.ui.main.fragments.tasks.TaskListFragment_MembersInjector;
import com.alsavik.android.ui.main.fragments.tasks.ViewCaseFragment;
import com.alsavik.android.ui.main.fragments.tasks.ViewCaseFragment_MembersInjector;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpView;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListPresenter_Factory;
import com.alsavik.android.ui.main.mvp.MainMvpPresenter;
import com.alsavik.android.ui.main.mvp.MainMvpView;
import com.alsavik.android.ui.main.mvp.MainPresenter;
import com.alsavik.android.ui.main.mvp.MainPresenter_Factory;
import com.alsavik.android.ui.media.ImageViewFrame;
import com.alsavik.android.ui.media.ImageViewFrame_MembersInjector;
import com.alsavik.android.ui.newcase.ECaseBaseFragment;
import com.alsavik.android.ui.newcase.ECaseBaseFragment_MembersInjector;
import com.alsavik.android.ui.newcase.NewCaseActivity;
import com.alsavik.android.ui.newcase.SourceFragment;
import com.alsavik.android.ui.newcase.SourceFragment_MembersInjector;
import com.alsavik.android.ui.reset.ResetPasswordActivity;
import com.alsavik.android.ui.reset.ResetPasswordActivity_MembersInjector;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpView;
import com.alsavik.android.ui.reset.mvp.ResetPasswordPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordPresenter_Factory;
import com.alsavik.android.ui.splash.SplashActivity;
import com.alsavik.android.ui.splash.SplashActivity_MembersInjector;
import com.alsavik.android.ui.splash.SplashMvpPresenter;
import com.alsavik.android.ui.splash.SplashMvpView;
import com.alsavik.android.ui.splash.SplashPresenter;
import com.alsavik.android.ui.splash.SplashPresenter_Factory;
import com.alsavik.android.ui.task.TaskActivity;
import com.alsavik.android.ui.task.TaskActivity_MembersInjector;
import com.alsavik.android.ui.task.TaskFragment;
import com.alsavik.android.ui.task.TaskFragment_MembersInjector;
import com.alsavik.android.ui.task.TaskSourcetypeFragment;
import com.alsavik.android.ui.task.TaskSourcetypeFragment_MembersInjector;
import com.alsavik.android.ui.task.components.SignatureActivity;
import com.alsavik.android.ui.task.components.SignatureActivity_MembersInjector;
import com.alsavik.android.ui.task.mvp.TTasksMvpPresenter;
import com.alsavik.android.ui.task.mvp.TTasksPresenter;
import com.alsavik.android.ui.task.mvp.TTasksPresenter_Factory;
import com.alsavik.android.ui.task.mvp.TTasksView;
import com.alsavik.android.ui.task.offline.OfflineTaskFragment;
import com.alsavik.android.ui.task.offline.OfflineTaskFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements every ActivityComponent entry point. The constructor is private, so an instance can
 * only come from builder() followed by build().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Adapter that reads AppDatabase from appComponent each time get() is called. It is passed to
   * all seven presenter factories in initialize, and is the only route by which presenters reach
   * the database.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Adapter over appComponent.apiClient(), shared by all seven presenter factories. The inject
   * helpers do not use this field; they call appComponent.apiClient() directly each time they need
   * an ApiClient.
   */
  private Provider<ApiClient> apiClientProvider;

  /**
   * LoginObserver adapter in the same pattern. Every presenter factory receives it, while the
   * activity and fragment fields get their LoginObserver from direct appComponent calls.
   */
  private Provider<LoginObserver> loginObserverProvider;

  /**
   * The one presenter input that comes from ActivityModule rather than AppComponent. It is not
   * wrapped in DoubleCheck, so this component adds no caching of its own on top of the module's
   * factory. Any sharing of a CompositeDisposable between presenters is decided by the module.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Supplies DictionaryHolder to every presenter factory, with a null check on each get().
   */
  private Provider<DictionaryHolder> dictionaryHolderProvider;

  /**
   * Supplies ImageCacheHolder to every presenter factory through the same null-checked adapter
   * approach.
   */
  private Provider<ImageCacheHolder> imageCacheHolderProvider;

  /**
   * Of the presenter factories, only LoginPresenter_Factory takes RxSubjects.
   * SingleFragmentActivity gets its RxSubjects from a direct appComponent call instead of this
   * field.
   */
  private Provider<RxSubjects> rxSubjectsProvider;

  /**
   * Unscoped factory for the concrete LoginPresenter. It is read only inside initialize, where it
   * becomes the input to the module method that produces the interface-typed presenter below.
   */
  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  /**
   * The value LoginActivity actually receives: the module's LoginMvpPresenter built from
   * loginPresenterProvider. DoubleCheck memoizes it, so repeated get() calls on this component
   * return the same object.
   */
  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  /**
   * TaskService adapter. MainPresenter and TaskListPresenter are the only presenter factories that
   * take it; TaskFragment gets TaskService from a direct appComponent call.
   */
  private Provider<TaskService> taskServiceProvider;

  /**
   * Concrete MainPresenter factory. It is consumed only when provideMainPresenterProvider is
   * built.
   */
  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * Memoized MainMvpPresenter handed to MainActivity. It is created on the first get() and kept
   * for the life of this component instance.
   */
  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  /**
   * SplashPresenter factory that takes the six providers common to every presenter and nothing
   * more.
   */
  private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

  /**
   * Memoized SplashMvpPresenter injected into SplashActivity.
   */
  private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

  /**
   * AppExecutors adapter read by the TaskListPresenter and CaseListPresenter factories.
   * ViewCaseFragment gets AppExecutors from a direct appComponent call instead.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * TaskListPresenter factory with eight inputs: the six common providers, then
   * appExecutorsProvider and taskServiceProvider.
   */
  private Provider<TaskListPresenter<TaskListMvpView>> taskListPresenterProvider;

  /**
   * Memoized TaskListMvpPresenter. Every TaskListFragment injected by the same component shares
   * this one presenter.
   */
  private Provider<TaskListMvpPresenter<TaskListMvpView>> provideTaskListPresenterProvider;

  /**
   * JobManager adapter. CaseListPresenter_Factory is its only consumer.
   */
  private Provider<JobManager> jobManagerProvider;

  /**
   * CaseListPresenter factory. After the common six, its two extra inputs are jobManagerProvider
   * and appExecutorsProvider, in that order.
   */
  private Provider<CaseListPresenter<CaseListMvpView>> caseListPresenterProvider;

  /**
   * Memoized CaseListMvpPresenter set on CaseListFragment.
   */
  private Provider<CaseListMvpPresenter<CaseListMvpView>> provideCaseListPresenterProvider;

  /**
   * Factory for the concrete TTasksPresenter, built from the six common providers.
   */
  private Provider<TTasksPresenter<TTasksView>> tTasksPresenterProvider;

  /**
   * TaskActivity receives this memoized TTasksMvpPresenter. It is built once per component on the
   * first get().
   */
  private Provider<TTasksMvpPresenter<TTasksView>> provideTaskPresenterProvider;

  /**
   * ResetPasswordPresenter factory with the six common providers.
   */
  private Provider<ResetPasswordPresenter<ResetPasswordMvpView>> resetPasswordPresenterProvider;

  /**
   * Memoized ResetPasswordMvpPresenter injected into ResetPasswordActivity.
   */
  private Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> provideResetPasswordPresenterProvider;

  /**
   * Kept so the inject helpers can call AppComponent accessors directly whenever they fill a
   * field. It is final, unlike the provider fields, because the constructor assigns it rather than
   * initialize.
   */
  private final AppComponent appComponent;

  /**
   * Both arguments come from Builder.build(), which has already rejected missing values. The
   * ActivityModule is not stored in a field; it lives on only inside the module factories that
   * initialize creates.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponent) {
    // Assigned before initialize runs. The inject helpers rely on this field, while initialize
    // works from its own parameter of the same value.
    this.appComponent = appComponent;
    initialize(activityModuleParam, appComponent);

  }

  /**
   * Creates the component. A fresh Builder has neither required part set, so build() fails until
   * both activityModule and appComponent have been supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and assigns every provider field. Each factory's create
   * captures the provider objects it is given at that moment, so a provider must be assigned
   * before any line that passes it on; moving a create above the assignment of one of its inputs
   * would hand that factory null. The annotation silences unchecked warnings from the generic
   * provider assignments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponent) {
    // These adapters only store appComponent. Nothing is read from AppComponent until some get()
    // runs, which first happens when a presenter is built during an inject call.
    this.appDatabaseProvider = new AppDatabaseProvider(appComponent);
    this.apiClientProvider = new ApiClientProvider(appComponent);
    this.loginObserverProvider = new LoginObserverProvider(appComponent);
    // The CompositeDisposable source is tied to this component's ActivityModule, so two components
    // built with different modules draw from different module instances.
    this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory
        .create(activityModuleParam);
    this.dictionaryHolderProvider = new DictionaryHolderProvider(appComponent);
    this.imageCacheHolderProvider = new ImageCacheHolderProvider(appComponent);
    // The RxSubjects adapter has to exist before the login factory on the next line, which is its
    // only consumer.
    this.rxSubjectsProvider = new RxSubjectsProvider(appComponent);
    // The arguments follow the factory's parameter order: database, API client, login observer,
    // disposable, dictionary, image cache, then RxSubjects. The six common providers appear in
    // this same order in every presenter factory below.
    this.loginPresenterProvider = LoginPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, rxSubjectsProvider);
    // DoubleCheck.provider memoizes the module factory. The first get(), from any thread, builds
    // the presenter and later calls return that same object; this memoization is the only place
    // where presenter lifetime is bound to the component.
    this.provideLoginPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoginPresenterFactory.create(activityModuleParam, loginPresenterProvider));
    // Created just ahead of the main presenter factory, its first consumer. The task list factory
    // reuses it further down.
    this.taskServiceProvider = new TaskServiceProvider(appComponent);
    // MainPresenter takes the six common providers plus taskServiceProvider as its last input.
    this.mainPresenterProvider = MainPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, taskServiceProvider);
    // The same memoizing wrap as for login gives one MainMvpPresenter per component instance.
    this.provideMainPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMainPresenterFactory.create(activityModuleParam, mainPresenterProvider));
    // SplashPresenter needs only the six providers that every presenter shares.
    this.splashPresenterProvider = SplashPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider);
    // Memoized through the module's splash method; SplashActivity reads it.
    this.provideSplashPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSplashPresenterFactory.create(activityModuleParam, splashPresenterProvider));
    // Set just before the task list factory, its first consumer. The case list factory below uses
    // it as well.
    this.appExecutorsProvider = new AppExecutorsProvider(appComponent);
    // Eight inputs: the common six, then executors, then task service. Both extras were assigned
    // above.
    this.taskListPresenterProvider = TaskListPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, appExecutorsProvider, taskServiceProvider);
    // One TaskListMvpPresenter per component, shared by all TaskListFragment injections.
    this.provideTaskListPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTaskListPresenterFactory.create(activityModuleParam, taskListPresenterProvider));
    // This JobManager adapter exists only for the case list presenter that follows.
    this.jobManagerProvider = new JobManagerProvider(appComponent);
    // The common six, then jobManagerProvider and appExecutorsProvider. The executors adapter
    // assigned for the task list presenter is reused here rather than created again.
    this.caseListPresenterProvider = CaseListPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider, jobManagerProvider, appExecutorsProvider);
    // Memoized wrap for the case list presenter.
    this.provideCaseListPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideCaseListPresenterFactory.create(activityModuleParam, caseListPresenterProvider));
    // TTasksPresenter gets the six common providers only.
    this.tTasksPresenterProvider = TTasksPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider);
    // TaskActivity's presenter, memoized through the module's task presenter method.
    this.provideTaskPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTaskPresenterFactory.create(activityModuleParam, tTasksPresenterProvider));
    // ResetPasswordPresenter also uses just the six common providers.
    this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(appDatabaseProvider, apiClientProvider, loginObserverProvider, provideCompositeDisposableProvider, dictionaryHolderProvider, imageCacheHolderProvider);
    // Last assignment; after this every provider field is non-null and the inject methods can run.
    this.provideResetPasswordPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideResetPasswordPresenterFactory.create(activityModuleParam, resetPasswordPresenterProvider));
  }

  /**
   * Each inject entry point forwards to a private helper and ignores the returned instance. For
   * LoginActivity the helper sets six base-activity fields and then the memoized login presenter,
   * so two LoginActivity objects injected by the same component share one presenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Delegates to injectMainActivity. The presenter it sets is the one DoubleCheck keeps for this
   * component.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * SplashActivity gets the base-activity fields plus the memoized splash presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * TaskListFragment receives the base-fragment fields, the memoized task list presenter and one
   * more ApiClient member.
   */
  @Override
  public void inject(TaskListFragment fragment) {
    injectTaskListFragment(fragment);
  }

  /**
   * ViewCaseFragment has no presenter here. On top of the base-fragment fields it receives
   * database, API client, dictionary and executors members.
   */
  @Override
  public void inject(ViewCaseFragment fragment) {
    injectViewCaseFragment(fragment);
  }

  /**
   * CaseListFragment receives the memoized case list presenter after the base-fragment fields.
   */
  @Override
  public void inject(CaseListFragment fragment) {
    injectCaseListFragment(fragment);
  }

  /**
   * SourceFragment gets the base-fragment fields plus a LoginObserver member of its own.
   */
  @Override
  public void inject(SourceFragment fragment) {
    injectSourceFragment(fragment);
  }

  /**
   * NewCaseActivity receives only the six base-activity fields; no presenter is set.
   */
  @Override
  public void inject(NewCaseActivity activity) {
    injectNewCaseActivity(activity);
  }

  /**
   * SingleFragmentActivity gets the base-activity fields plus RxSubjects and LoginObserver
   * members.
   */
  @Override
  public void inject(SingleFragmentActivity activity) {
    injectSingleFragmentActivity(activity);
  }

  /**
   * TaskActivity receives the memoized TTasksMvpPresenter after the base-activity fields.
   */
  @Override
  public void inject(TaskActivity activity) {
    injectTaskActivity(activity);
  }

  /**
   * Everything TaskFragment gets comes straight from AppComponent, including TaskService; no
   * presenter is set.
   */
  @Override
  public void inject(TaskFragment fragment) {
    injectTaskFragment(fragment);
  }

  /**
   * TaskSourcetypeFragment adds its own LoginObserver member to the base-fragment fields.
   */
  @Override
  public void inject(TaskSourcetypeFragment fragment) {
    injectTaskSourcetypeFragment(fragment);
  }

  /**
   * OfflineTaskFragment adds a DictionaryHolder member.
   */
  @Override
  public void inject(OfflineTaskFragment fragment) {
    injectOfflineTaskFragment(fragment);
  }

  /**
   * ImageViewFrame adds an ImageCacheHolder member.
   */
  @Override
  public void inject(ImageViewFrame fragment) {
    injectImageViewFrame(fragment);
  }

  /**
   * ResetPasswordActivity gets the memoized reset password presenter after the base-activity
   * fields.
   */
  @Override
  public void inject(ResetPasswordActivity activity) {
    injectResetPasswordActivity(activity);
  }

  /**
   * ECaseBaseFragment adds a DictionaryHolder member of its own.
   */
  @Override
  public void inject(ECaseBaseFragment fragment) {
    injectECaseBaseFragment(fragment);
  }

  /**
   * SearchableFragmentDialog receives only the base-fragment fields.
   */
  @Override
  public void inject(SearchableFragmentDialog fragmentDialog) {
    injectSearchableFragmentDialog(fragmentDialog);
  }

  /**
   * InspectionStage2 gets the five base-fragment fields and nothing else.
   */
  @Override
  public void inject(InspectionStage2 fragment) {
    injectInspectionStage2(fragment);
  }

  /**
   * InspectionRegistration adds its own DictionaryHolder member after the base fields.
   */
  @Override
  public void inject(InspectionRegistration fragment) {
    injectInspectionRegistration(fragment);
  }

  /**
   * InspectionStartFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(InspectionStartFragment fragment) {
    injectInspectionStartFragment(fragment);
  }

  /**
   * MyInfoFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MyInfoFragment fragment) {
    injectMyInfoFragment(fragment);
  }

  /**
   * MoreInfoFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MoreInfoFragment fragment) {
    injectMoreInfoFragment(fragment);
  }

  /**
   * InspectionDispatchFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(InspectionDispatchFragment fragment) {
    injectInspectionDispatchFragment(fragment);
  }

  /**
   * MoreInfoCommonFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MoreInfoCommonFragment fragment) {
    injectMoreInfoCommonFragment(fragment);
  }

  /**
   * InspectionAceptTask receives only the base-fragment fields.
   */
  @Override
  public void inject(InspectionAceptTask fragment) {
    injectInspectionAceptTask(fragment);
  }

  /**
   * InspectionComplitionFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(InspectionComplitionFragment fragment) {
    injectInspectionComplitionFragment(fragment);
  }

  /**
   * InspectionCloseTask receives only the base-fragment fields.
   */
  @Override
  public void inject(InspectionCloseTask fragment) {
    injectInspectionCloseTask(fragment);
  }

  /**
   * MrCompleteFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MrCompleteFragment fragment) {
    injectMrCompleteFragment(fragment);
  }

  /**
   * EmergencyCaseSignFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(EmergencyCaseSignFragment fragment) {
    injectEmergencyCaseSignFragment(fragment);
  }

  /**
   * MetrologyRegistration adds its own DictionaryHolder member after the base fields.
   */
  @Override
  public void inject(MetrologyRegistration fragment) {
    injectMetrologyRegistration(fragment);
  }

  /**
   * MetrologyMoreInfoFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MetrologyMoreInfoFragment fragment) {
    injectMetrologyMoreInfoFragment(fragment);
  }

  /**
   * MetrologyMoreInfoTaskFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MetrologyMoreInfoTaskFragment fragment) {
    injectMetrologyMoreInfoTaskFragment(fragment);
  }

  /**
   * MetrCompleteFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MetrCompleteFragment fragment) {
    injectMetrCompleteFragment(fragment);
  }

  /**
   * MetrCompleteObjectsFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(MetrCompleteObjectsFragment fragment) {
    injectMetrCompleteObjectsFragment(fragment);
  }

  /**
   * SignatureActivity adds an ApiClient member to the six base-activity fields.
   */
  @Override
  public void inject(SignatureActivity activity) {
    injectSignatureActivity(activity);
  }

  /**
   * CommentsFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(CommentsFragment fragment) {
    injectCommentsFragment(fragment);
  }

  /**
   * DeptVisitAccept receives only the base-fragment fields.
   */
  @Override
  public void inject(DeptVisitAccept fragment) {
    injectDeptVisitAccept(fragment);
  }

  /**
   * DeptVisitMoreInfoTaskFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(DeptVisitMoreInfoTaskFragment fragment) {
    injectDeptVisitMoreInfoTaskFragment(fragment);
  }

  /**
   * SubscribersFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(SubscribersFragment fragment) {
    injectSubscribersFragment(fragment);
  }

  /**
   * SubscribersMapViewerFragment receives only the base-fragment fields.
   */
  @Override
  public void inject(SubscribersMapViewerFragment fragment) {
    injectSubscribersMapViewerFragment(fragment);
  }

  /**
   * Returns without touching the CommonChooser or reading anything from AppComponent, so no member
   * of that object is set by this component.
   */
  @Override
  public void inject(CommonChooser fragment) {
  }

  /**
   * Sets the fields declared for the base activity first, in a fixed order: dictionary, login
   * observer, media service, image cache, emergency case service and lifecycle callback. The login
   * presenter comes last. Each AppComponent value passes Preconditions.checkNotNull, which throws
   * NullPointerException with the given message when an accessor returns null; fields set before
   * the failing call stay set. Returns the same instance it was given.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Each accessor is called afresh for every injection. Whether two activities receive the same
    // DictionaryHolder depends on AppComponent, not on this component.
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // The first call on this component builds the presenter through the module; later calls return
    // that object unchanged.
    LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Same six-step base-activity sequence as for login, ending with the main presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // MainActivity's presenter comes from the memoized provider, so it outlives any single
    // MainActivity injected by this component.
    MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  /**
   * Same base-activity sequence, ending with the splash presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // The first SplashActivity injection triggers construction of the splash presenter and,
    // through its factory, the first reads from the six common adapters.
    SplashActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the five base-fragment fields in the order media service, image cache, dictionary, API
   * client, login observer. The task list presenter and a second ApiClient member follow.
   */
  private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    // Building this presenter for the first time also reads AppExecutors and TaskService from
    // AppComponent through their adapters; a null from either throws at this point.
    TaskListFragment_MembersInjector.injectMPresenter(instance, provideTaskListPresenterProvider.get());
    // The TaskListFragment injector's own ApiClient member is filled from a separate
    // appComponent.apiClient() call. Whether it is the same object as the base field's depends on
    // AppComponent.
    TaskListFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ViewCaseFragment is the only target here that receives AppDatabase and AppExecutors directly
   * from AppComponent. Its injector also sets its own ApiClient and DictionaryHolder members after
   * the base ones.
   */
  private ViewCaseFragment injectViewCaseFragment(ViewCaseFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    // The only direct appComponent.appDatabase() call in this component. Presenters reach the
    // database through appDatabaseProvider instead.
    ViewCaseFragment_MembersInjector.injectAppDatabase(instance, Preconditions.checkNotNull(appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method"));
    ViewCaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    ViewCaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    // A null AppExecutors stops injection here, after the database, API client and dictionary
    // members have already been set.
    ViewCaseFragment_MembersInjector.injectAppExecutors(instance, Preconditions.checkNotNull(appComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-fragment fields first, then the memoized case list presenter.
   */
  private CaseListFragment injectCaseListFragment(CaseListFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the case list presenter, reading JobManager and AppExecutors through
    // their adapters along with the common six.
    CaseListFragment_MembersInjector.injectMPresenter(instance, provideCaseListPresenterProvider.get());
    return instance;
  }

  /**
   * Base-fragment fields, then a LoginObserver member declared for SourceFragment's injector.
   */
  private SourceFragment injectSourceFragment(SourceFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    // Fed by a second appComponent.loginObserver() call, separate from the one that filled the
    // base field.
    SourceFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six base-activity fields and nothing more; a null from any accessor stops injection with
   * NullPointerException.
   */
  private NewCaseActivity injectNewCaseActivity(NewCaseActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-activity fields first, then SingleFragmentActivity's own RxSubjects and LoginObserver
   * members.
   */
  private SingleFragmentActivity injectSingleFragmentActivity(SingleFragmentActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // The only direct appComponent.rxSubjects() call. LoginPresenter reaches RxSubjects through
    // rxSubjectsProvider instead.
    SingleFragmentActivity_MembersInjector.injectRxSubjects(instance, Preconditions.checkNotNull(appComponent.rxSubjects(), "Cannot return null from a non-@Nullable component method"));
    SingleFragmentActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-activity fields, then the TTasks presenter.
   */
  private TaskActivity injectTaskActivity(TaskActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // Memoized per component, so every TaskActivity injected by this component receives the same
    // presenter object.
    TaskActivity_MembersInjector.injectMPresenter(instance, provideTaskPresenterProvider.get());
    return instance;
  }

  /**
   * Base-fragment fields, then five members of TaskFragment's own injector: API client, media
   * service, task service, dictionary and image cache. Four of these repeat base-fragment types,
   * each from its own accessor call.
   */
  private TaskFragment injectTaskFragment(TaskFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    // The only direct appComponent.taskService() call. Presenters reach TaskService through
    // taskServiceProvider.
    TaskFragment_MembersInjector.injectTaskService(instance, Preconditions.checkNotNull(appComponent.taskService(), "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    TaskFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-fragment fields, then TaskSourcetypeFragment's LoginObserver member.
   */
  private TaskSourcetypeFragment injectTaskSourcetypeFragment(TaskSourcetypeFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    TaskSourcetypeFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-fragment fields, then OfflineTaskFragment's DictionaryHolder member.
   */
  private OfflineTaskFragment injectOfflineTaskFragment(OfflineTaskFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    OfflineTaskFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-fragment fields, then ImageViewFrame's ImageCacheHolder member.
   */
  private ImageViewFrame injectImageViewFrame(ImageViewFrame instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    ImageViewFrame_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-activity fields, then the reset password presenter.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // The first ResetPasswordActivity injection builds this presenter, and later ones reuse it for
    // as long as the component lives.
    ResetPasswordActivity_MembersInjector.injectMPresenter(instance, provideResetPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Base-fragment fields, then ECaseBaseFragment's DictionaryHolder member.
   */
  private ECaseBaseFragment injectECaseBaseFragment(ECaseBaseFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    ECaseBaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields; any null accessor result throws before the remaining
   * fields are set.
   */
  private SearchableFragmentDialog injectSearchableFragmentDialog(
      SearchableFragmentDialog instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private InspectionStage2 injectInspectionStage2(InspectionStage2 instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-fragment fields, then InspectionRegistration's DictionaryHolder member.
   */
  private InspectionRegistration injectInspectionRegistration(InspectionRegistration instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    InspectionRegistration_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private InspectionStartFragment injectInspectionStartFragment(InspectionStartFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MyInfoFragment injectMyInfoFragment(MyInfoFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MoreInfoFragment injectMoreInfoFragment(MoreInfoFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private InspectionDispatchFragment injectInspectionDispatchFragment(
      InspectionDispatchFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MoreInfoCommonFragment injectMoreInfoCommonFragment(MoreInfoCommonFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private InspectionAceptTask injectInspectionAceptTask(InspectionAceptTask instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private InspectionComplitionFragment injectInspectionComplitionFragment(
      InspectionComplitionFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private InspectionCloseTask injectInspectionCloseTask(InspectionCloseTask instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MrCompleteFragment injectMrCompleteFragment(MrCompleteFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private EmergencyCaseSignFragment injectEmergencyCaseSignFragment(
      EmergencyCaseSignFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-fragment fields, then MetrologyRegistration's DictionaryHolder member.
   */
  private MetrologyRegistration injectMetrologyRegistration(MetrologyRegistration instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    MetrologyRegistration_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MetrologyMoreInfoFragment injectMetrologyMoreInfoFragment(
      MetrologyMoreInfoFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MetrologyMoreInfoTaskFragment injectMetrologyMoreInfoTaskFragment(
      MetrologyMoreInfoTaskFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MetrCompleteFragment injectMetrCompleteFragment(MetrCompleteFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private MetrCompleteObjectsFragment injectMetrCompleteObjectsFragment(
      MetrCompleteObjectsFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-activity fields, then SignatureActivity's ApiClient member.
   */
  private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
    BaseActivity_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEmergencyCaseService(instance, Preconditions.checkNotNull(appComponent.emergencyCaseService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectActivitiesLifecycleCallback(instance, Preconditions.checkNotNull(appComponent.activitiesLifecycleCallback(), "Cannot return null from a non-@Nullable component method"));
    // The only activity here that receives an ApiClient; the base-activity sequence does not
    // include one.
    SignatureActivity_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private DeptVisitAccept injectDeptVisitAccept(DeptVisitAccept instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private DeptVisitMoreInfoTaskFragment injectDeptVisitMoreInfoTaskFragment(
      DeptVisitMoreInfoTaskFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields.
   */
  private SubscribersFragment injectSubscribersFragment(SubscribersFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the five base-fragment fields, in the same order as every other fragment helper.
   */
  private SubscribersMapViewerFragment injectSubscribersMapViewerFragment(
      SubscribersMapViewerFragment instance) {
    BaseFragment_MembersInjector.injectMediaDataService(instance, Preconditions.checkNotNull(appComponent.mediaDataService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectImageCacheHolder(instance, Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDictionaryHolder(instance, Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectApiClient(instance, Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoginObserver(instance, Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Static adapter that exposes appComponent.appDatabase() as a Provider. It holds no value
   * itself, so any caching is AppComponent's.
   */
  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    AppDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      // Throws NullPointerException with this message if AppComponent returns null, so presenter
      // construction fails rather than receiving null.
      return Preconditions.checkNotNull(appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter that turns appComponent.apiClient() into a Provider for the presenter factories.
   */
  private static class ApiClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Each get() goes back to AppComponent. Two presenters receive the same ApiClient only if
      // AppComponent returns the same one.
      return Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * LoginObserver adapter used by all presenter factories.
   */
  private static class LoginObserverProvider implements Provider<LoginObserver> {
    private final AppComponent appComponent;

    LoginObserverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginObserver get() {
      // Null-checked on every call, so a null LoginObserver surfaces when a presenter is built,
      // not when the component is created.
      return Preconditions.checkNotNull(appComponent.loginObserver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * DictionaryHolder adapter for the presenter factories.
   */
  private static class DictionaryHolderProvider implements Provider<DictionaryHolder> {
    private final AppComponent appComponent;

    DictionaryHolderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DictionaryHolder get() {
      // The same null check as the other adapters; it fails at presenter construction time.
      return Preconditions.checkNotNull(appComponent.dictionaryHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageCacheHolder adapter for the presenter factories.
   */
  private static class ImageCacheHolderProvider implements Provider<ImageCacheHolder> {
    private final AppComponent appComponent;

    ImageCacheHolderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageCacheHolder get() {
      // Reads AppComponent on every call, with no value stored here.
      return Preconditions.checkNotNull(appComponent.imageCacheHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RxSubjects adapter whose only consumer is the login presenter factory.
   */
  private static class RxSubjectsProvider implements Provider<RxSubjects> {
    private final AppComponent appComponent;

    RxSubjectsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSubjects get() {
      // Called at most once per component through the memoized login presenter path, since
      // LoginPresenter_Factory is read only when that presenter is first built.
      return Preconditions.checkNotNull(appComponent.rxSubjects(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * TaskService adapter consumed by the main and task list presenter factories.
   */
  private static class TaskServiceProvider implements Provider<TaskService> {
    private final AppComponent appComponent;

    TaskServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskService get() {
      // A null from AppComponent throws here during the first MainMvpPresenter or
      // TaskListMvpPresenter construction.
      return Preconditions.checkNotNull(appComponent.taskService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * AppExecutors adapter consumed by the task list and case list presenter factories.
   */
  private static class AppExecutorsProvider implements Provider<AppExecutors> {
    private final AppComponent appComponent;

    AppExecutorsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppExecutors get() {
      // Same null-checked pass-through as the other adapters.
      return Preconditions.checkNotNull(appComponent.appExecutors(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * JobManager adapter, used only by the case list presenter factory.
   */
  private static class JobManagerProvider implements Provider<JobManager> {
    private final AppComponent appComponent;

    JobManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JobManager get() {
      // Null-checked pass-through; a null JobManager makes the first CaseListFragment injection
      // throw.
      return Preconditions.checkNotNull(appComponent.jobManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Setters return the builder for chaining, and calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build() checks it.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called; build() checks it.
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects a null module at once with NullPointerException instead of waiting for build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Even though the module is unused, passing null still throws NullPointerException here.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks both required parts before constructing; checkBuilderRequirement throws
     * IllegalStateException naming the missing class when its setter was never called. Each
     * build() creates a separate component with its own memoized presenters, even when called
     * twice on the same builder.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module and AppComponent are shared by every component built from this builder, but
      // initialize gives each one fresh DoubleCheck wrappers.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
