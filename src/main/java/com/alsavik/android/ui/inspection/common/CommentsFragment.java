/*
 * Lists the comments of the task that the hosting activity's view model publishes. After the view
 * is inflated and bound, the fragment reads a container from the activity intent and gets the view
 * model class it names from the activity-scoped provider. It then observes that view model's
 * response for the lifetime of the fragment's view. Each emission replaces the list's adapter with
 * one built from the task's comments.
 */
package com.alsavik.android.ui.inspection.common;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.CmWorkOrderComment;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentsFragment extends BaseFragment {
    @BindView(R.id.comments_list)
    RecyclerView emergencyCaseTasks;

    @Override
    protected void setUp(View v) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getBaseActivity() != null ?
                getBaseActivity().getIntent() :
                null;

        if (intent != null) {
            try {
                // Without the "FRAGMENT_VIEW" extra, or with an object of another type, nothing is
                // observed and the list stays without an adapter.
                Serializable o = intent.getSerializableExtra("FRAGMENT_VIEW");
                if (o instanceof FragmentInjectionContainer) {
                    ((InspectionCommonViewModel) ViewModelProviders.of(getBaseActivity()).get(((FragmentInjectionContainer)o).getViewModelClass())).getResponse()
                            .observe(getViewLifecycleOwner(), o2 -> this.setRouteDetailFields(o2));
                }
            } catch (Throwable e) {
                // Any failure while resolving or observing the view model is only logged.
                e.printStackTrace();
            }
        }
    }

    private void setRouteDetailFields(Object data) {
        // Unwraps a StateData wrapper so that a bare CmTask and a wrapped one are treated alike.
        if (data instanceof StateData) {
            data = ((StateData)data).getData();
        }
        // Null data gives an empty list. Data that is not a CmTask gives null, which
        // CommentsAdapter also turns into an empty list.
        List<CmWorkOrderComment> workOrderComments = data == null ?
                new ArrayList<>() :
                data instanceof CmTask ?
                        ((CmTask)data).getWorkOrderComments() :
                        null;

        emergencyCaseTasks.setAdapter(new CommentsAdapter(workOrderComments));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inspection_comments, container, false);
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, rootView));
        return rootView;
    }
}
