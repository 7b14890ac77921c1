/*
 * Turns the subscriber list into an editor. After the parent sets up the view model and adapter,
 * it casts the view model to DeptVisitCompleteViewModel, enables editing in the adapter and
 * observes submit.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class SubscribersCompetionFragment extends SubscribersFragment {

    private DeptVisitCompleteViewModel visitCompleteViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.visitCompleteViewModel = (DeptVisitCompleteViewModel)mViewModel;

        getAppComponent().inject(this);

        adapter.setVisitCompleteViewModel(visitCompleteViewModel);
        visitCompleteViewModel.observeSubmit(this);
    }
}
