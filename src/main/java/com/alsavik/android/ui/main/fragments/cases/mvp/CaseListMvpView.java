/*
 * View contract through which the case-list presenter pushes each newly loaded list of simple case
 * rows.
 */
package com.alsavik.android.ui.main.fragments.cases.mvp;

import com.alsavik.android.db.ECaseSimpleModel;
import com.alsavik.android.ui.base.MvpView;

import java.util.List;

public interface CaseListMvpView extends MvpView {
    void addItems(List<ECaseSimpleModel> items);
}
