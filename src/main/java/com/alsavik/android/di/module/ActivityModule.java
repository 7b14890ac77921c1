/*
 * Supplies per-activity objects to the dependency graph: the hosting activity itself, new helpers
 * such as disposables, layout managers and scheduler providers, and the binding of each screen's
 * presenter interface to its concrete presenter. The module is built with one activity and holds
 * it for its whole life, so one module must be created per activity and never reused across
 * activities. It includes ContextModule, whose @ApplicationContext bindings sit alongside the
 * unqualified Context that is bound here to the activity.
 */
package com.alsavik.android.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.login.mvp.LoginMvpPresenter;
import com.alsavik.android.ui.login.mvp.LoginMvpView;
import com.alsavik.android.ui.login.mvp.LoginPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpView;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListPresenter;
import com.alsavik.android.ui.main.mvp.MainMvpPresenter;
import com.alsavik.android.ui.main.mvp.MainMvpView;
import com.alsavik.android.ui.main.mvp.MainPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpView;
import com.alsavik.android.ui.reset.mvp.ResetPasswordPresenter;
import com.alsavik.android.ui.splash.SplashMvpPresenter;
import com.alsavik.android.ui.splash.SplashMvpView;
import com.alsavik.android.ui.splash.SplashPresenter;
import com.alsavik.android.ui.task.mvp.TTasksMvpPresenter;
import com.alsavik.android.ui.task.mvp.TTasksPresenter;
import com.alsavik.android.ui.task.mvp.TTasksView;
import com.alsavik.android.utils.rx.AppSchedulerProvider;
import com.alsavik.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Provides BaseActivity level Custom Architecture Components e.g. Providers, {@link PerActivity} scoped Mvp Presenters.
 */
@Module(includes = {ContextModule.class})
public class ActivityModule {

    // The activity passed in at construction; the Context binding and the BaseActivity binding
    // both return this same object.
    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        this.mActivity = activity;
    }

    // An unqualified Context resolves to the activity, not the application, so code that must
    // outlive the activity should request the @ApplicationContext binding from ContextModule
    // instead.
    @PerActivity
    @Provides
    Context provideContext() {
        return mActivity;
    }

    // Left unscoped, yet every request still receives the same activity, because the method only
    // returns the stored field.
    @Provides
    BaseActivity provideActivity() {
        return mActivity;
    }

    // Unscoped, so each injection point receives its own new CompositeDisposable, and clearing one
    // leaves the others untouched.
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    // Being unscoped, this gives each injection a new manager, which matters because RecyclerView
    // throws if one layout manager is attached to two views; the activity argument is supplied by
    // provideActivity.
    @Provides
    LinearLayoutManager provideLinearLayoutManager(BaseActivity activity) {
        return new LinearLayoutManager(activity);
    }

    // Builds a new AppSchedulerProvider for every request.
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    // Each presenter method exposes a concrete presenter under its interface type; @PerActivity
    // makes the component keep one result per activity, so every injection of the interface within
    // that component gets the same presenter object.
    @PerActivity
    @Provides
    CaseListMvpPresenter<CaseListMvpView> provideCaseListPresenter(
            CaseListPresenter<CaseListMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> presenter) {
        return presenter;
    }
    
    @PerActivity
    @Provides
    ResetPasswordMvpPresenter<ResetPasswordMvpView> provideResetPasswordPresenter(
            ResetPasswordPresenter<ResetPasswordMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    TaskListMvpPresenter<TaskListMvpView> provideTaskListPresenter(
            TaskListPresenter<TaskListMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    TTasksMvpPresenter<TTasksView> provideTaskPresenter(
            TTasksPresenter<TTasksView> presenter) {
        return presenter;
    }

}
