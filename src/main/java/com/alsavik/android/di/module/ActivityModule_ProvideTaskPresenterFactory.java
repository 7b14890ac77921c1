/*
 * Supplies the TTasksMvpPresenter interface for TTasksView by taking a TTasksPresenter from
 * presenterProvider and passing it through ActivityModule.provideTaskPresenter.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.task.mvp.TTasksMvpPresenter;
import com.alsavik.android.ui.task.mvp.TTasksPresenter;
import com.alsavik.android.ui.task.mvp.TTasksView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTaskPresenterFactory implements Factory<TTasksMvpPresenter<TTasksView>> {
  private final ActivityModule module;

  private final Provider<TTasksPresenter<TTasksView>> presenterProvider;

  public ActivityModule_ProvideTaskPresenterFactory(ActivityModule module, Provider<TTasksPresenter<TTasksView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TTasksMvpPresenter<TTasksView> get() {
    // Each call fetches from the provider again, so any sharing of one presenter comes from the
    // provider or from a scoping wrapper, not from this class.
    return provideTaskPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideTaskPresenterFactory create(ActivityModule module, Provider<TTasksPresenter<TTasksView>> presenterProvider) {
    return new ActivityModule_ProvideTaskPresenterFactory(module, presenterProvider);
  }

  /**
   * Rejects a null from the module method with NullPointerException and the message below.
   */
  public static TTasksMvpPresenter<TTasksView> provideTaskPresenter(ActivityModule module, TTasksPresenter<TTasksView> presenter) {
    return Preconditions.checkNotNull(
        module.provideTaskPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
