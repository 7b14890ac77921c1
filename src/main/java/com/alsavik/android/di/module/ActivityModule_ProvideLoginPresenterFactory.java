/*
 * Supplies the login presenter interface by drawing a LoginPresenter from presenterProvider and
 * handing it to ActivityModule.provideLoginPresenter, which returns the same object under the
 * interface type.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.login.mvp.LoginMvpPresenter;
import com.alsavik.android.ui.login.mvp.LoginMvpView;
import com.alsavik.android.ui.login.mvp.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // The provider is asked on every call, so whether the same LoginPresenter returns depends on
    // that provider's own binding.
    return provideLoginPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Fails with NullPointerException if the module method returns null.
   */
  public static LoginMvpPresenter<LoginMvpView> provideLoginPresenter(ActivityModule module, LoginPresenter<LoginMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
