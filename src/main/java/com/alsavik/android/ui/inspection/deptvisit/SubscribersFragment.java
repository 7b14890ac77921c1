/*
 * Shows the debt-visit subscriber list of an inspection task in read-only form. Once the activity
 * is created, it obtains the shared inspection view model, injects dependencies, observes the task
 * response and attaches a SubscribersAdapter. Each successful response reloads the adapter from
 * the view model's item list. Subclasses reuse mViewModel and adapter after calling super.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

public class SubscribersFragment extends BaseFragment {

    @BindView(R.id.recicle_view_data)
    RecyclerView recicleViewData;

    /**
     * Set in onActivityCreated and null before that, so subclasses must read it only after
     * super.onActivityCreated.
     */
    protected InspectionCommonViewModel<?> mViewModel;
    protected SubscribersAdapter adapter;

    public SubscribersFragment(){

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.debt_visit_subscribers_fragment, container, false);
        // The Butter Knife binder is registered with the base fragment through addUnBinder so
        // recicleViewData can be released later.
        addUnBinder(ButterKnife.bind(this, v));
        return v;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is fetched before injection and observer setup because the observer
        // below uses it; submit is observed by the task tab only.
        mViewModel = InspectionCommonViewModel.getViewModel(this);

        getAppComponent().inject(this);

        mViewModel.getResponse().observe(this, this::fillData);

        // The adapter starts empty and without a view model, so rows stay read-only until a
        // subclass supplies one.
        adapter = new SubscribersAdapter(null, this);
        recicleViewData.setLayoutManager(new LinearLayoutManager(getContext()));
        recicleViewData.setAdapter(adapter);
    }

    protected void fillData(StateData<CmTask> stateData) {
        switch (stateData.getStatus()) {
            case ERROR:
                hideLoading();
                onError(stateData.getError());
                break;
            case LOADING:
                showLoading();
                break;
            default:
                hideLoading();
                // Items come from the view model's list, not from the CmTask in stateData; any
                // status other than ERROR and LOADING counts as loaded.
                adapter.setDebtVisitItemDTOS(mViewModel.getDebtVisitItemDTOList());
        }
    }

}
