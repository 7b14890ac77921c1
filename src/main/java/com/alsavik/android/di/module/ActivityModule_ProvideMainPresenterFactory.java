/*
 * Supplies the main presenter under its MainMvpPresenter interface. On each get it takes a
 * MainPresenter from the injected provider, passes it to the ActivityModule's provideMainPresenter
 * and rejects a null result.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.main.mvp.MainMvpPresenter;
import com.alsavik.android.ui.main.mvp.MainMvpView;
import com.alsavik.android.ui.main.mvp.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get, so each call receives whatever instance this provider yields.
   */
  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // The module receives the concrete MainPresenter and returns it typed as the MainMvpPresenter
    // interface.
    return provideMainPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMainPresenterFactory create(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static MainMvpPresenter<MainMvpView> provideMainPresenter(ActivityModule module, MainPresenter<MainMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
