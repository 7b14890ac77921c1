/*
 * Supplies the case list presenter interface by taking a CaseListPresenter from its provider and
 * passing it through ActivityModule.provideCaseListPresenter. The factory keeps no instance of its
 * own, so each get asks the provider again, and any per-activity reuse must come from a scoping
 * wrapper placed around this factory.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCaseListPresenterFactory implements Factory<CaseListMvpPresenter<CaseListMvpView>> {
  private final ActivityModule module;

  private final Provider<CaseListPresenter<CaseListMvpView>> presenterProvider;

  public ActivityModule_ProvideCaseListPresenterFactory(ActivityModule module, Provider<CaseListPresenter<CaseListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CaseListMvpPresenter<CaseListMvpView> get() {
    return provideCaseListPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideCaseListPresenterFactory create(ActivityModule module, Provider<CaseListPresenter<CaseListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCaseListPresenterFactory(module, presenterProvider);
  }

  /**
   * A null from the module method raises NullPointerException with this message instead of letting
   * null into the graph.
   */
  public static CaseListMvpPresenter<CaseListMvpView> provideCaseListPresenter(ActivityModule module, CaseListPresenter<CaseListMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideCaseListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
