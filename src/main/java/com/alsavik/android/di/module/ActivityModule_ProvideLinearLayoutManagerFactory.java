/*
 * Builds a LinearLayoutManager through ActivityModule, feeding it the activity drawn from
 * activityProvider. Each get yields a new manager, because the module method constructs one every
 * time and nothing here caches it.
 */
package com.alsavik.android.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.alsavik.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLinearLayoutManagerFactory create(ActivityModule module, Provider<BaseActivity> activityProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  /**
   * The static form lets a caller that already holds the activity skip the factory instance; a
   * null result fails at once with NullPointerException.
   */
  public static LinearLayoutManager provideLinearLayoutManager(ActivityModule module, BaseActivity activity) {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
