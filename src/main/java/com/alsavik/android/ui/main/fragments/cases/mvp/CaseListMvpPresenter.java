/*
 * Presenter contract for the case list: two actions, retry and viewCase, each keyed by a case
 * GUID.
 */
package com.alsavik.android.ui.main.fragments.cases.mvp;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.ui.base.MvpPresenter;

@PerActivity
public interface CaseListMvpPresenter<V extends CaseListMvpView> extends MvpPresenter<V> {
    void retry(String caseGuid);

    void viewCase(String caseGuid);
}
