/*
 * Supplies the task list presenter interface by fetching a TaskListPresenter from
 * presenterProvider and running it through ActivityModule.provideTaskListPresenter. No result is
 * stored here, so a scoping wrapper must sit around this factory for the @PerActivity reuse
 * declared on the module method to hold.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpView;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTaskListPresenterFactory implements Factory<TaskListMvpPresenter<TaskListMvpView>> {
  private final ActivityModule module;

  private final Provider<TaskListPresenter<TaskListMvpView>> presenterProvider;

  public ActivityModule_ProvideTaskListPresenterFactory(ActivityModule module, Provider<TaskListPresenter<TaskListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskListMvpPresenter<TaskListMvpView> get() {
    return provideTaskListPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideTaskListPresenterFactory create(ActivityModule module, Provider<TaskListPresenter<TaskListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTaskListPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point for callers that already have the concrete presenter; the module method's
   * result is checked so that a null fails with NullPointerException rather than being returned.
   */
  public static TaskListMvpPresenter<TaskListMvpView> provideTaskListPresenter(ActivityModule module, TaskListPresenter<TaskListMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideTaskListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
