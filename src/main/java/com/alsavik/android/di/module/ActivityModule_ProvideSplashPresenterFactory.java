/*
 * Supplies the splash presenter interface by fetching a SplashPresenter from presenterProvider and
 * passing it to ActivityModule.provideSplashPresenter, which hands the same object back under the
 * interface type.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.splash.SplashMvpPresenter;
import com.alsavik.android.ui.splash.SplashMvpView;
import com.alsavik.android.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    // Repeats the provider lookup on every call, so this factory alone never reuses a presenter
    // between calls.
    return provideSplashPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * The null check turns a null binding into an immediate NullPointerException carrying the
   * message below.
   */
  public static SplashMvpPresenter<SplashMvpView> provideSplashPresenter(ActivityModule module, SplashPresenter<SplashMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
