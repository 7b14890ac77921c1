/*
 * Supplies the reset password presenter interface from a ResetPasswordPresenter, fetched from
 * presenterProvider on each get and passed to ActivityModule.provideResetPasswordPresenter. The
 * factory holds only the module and the provider, so it creates or caches nothing itself; the
 * one-per-activity reuse promised by @PerActivity has to come from a wrapper around it.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpView;
import com.alsavik.android.ui.reset.mvp.ResetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideResetPasswordPresenterFactory implements Factory<ResetPasswordMvpPresenter<ResetPasswordMvpView>> {
  private final ActivityModule module;

  private final Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideResetPasswordPresenterFactory(ActivityModule module, Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordMvpPresenter<ResetPasswordMvpView> get() {
    return provideResetPasswordPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideResetPasswordPresenterFactory create(ActivityModule module, Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideResetPasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory instance when the concrete presenter is already in hand; a null
   * result throws NullPointerException with the message below.
   */
  public static ResetPasswordMvpPresenter<ResetPasswordMvpView> provideResetPasswordPresenter(ActivityModule module, ResetPasswordPresenter<ResetPasswordMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideResetPasswordPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
