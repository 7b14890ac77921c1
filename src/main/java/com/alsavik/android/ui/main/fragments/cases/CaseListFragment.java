/*
 * Shows the list of cases. The fragment inflates a RecyclerView, has its presenter injected,
 * attaches itself to that presenter as a CaseListMvpView and installs a CaseListViewAdapter that
 * starts empty. Data comes back through addItems, which the adapter merges into the rows already
 * shown.
 */
package com.alsavik.android.ui.main.fragments.cases;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.db.ECaseSimpleModel;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.base.ListViewModel;
import com.alsavik.android.ui.main.fragments.cases.adapter.CaseListViewAdapter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpPresenter;
import com.alsavik.android.ui.main.fragments.cases.mvp.CaseListMvpView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CaseListFragment extends BaseFragment implements CaseListMvpView {

    @Inject
    CaseListMvpPresenter<CaseListMvpView> mPresenter;

    @BindView(R.id.data_list)
    RecyclerView emergencyCaseTasks;

    private ListViewModel<EmergencyCaseTaskModel> viewModel;
    private CaseListViewAdapter recyclerViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_view_holder, container, false);
        // Injection must come before attachPresenter and before the adapter is built, because both
        // read mPresenter and would otherwise get null.
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, view));

        attachPresenter(this, mPresenter);

        // The adapter starts with an empty, non-null list. The first addItems therefore takes the
        // diff branch, and every item arrives as an insertion.
        recyclerViewAdapter = new CaseListViewAdapter(new ArrayList<ECaseSimpleModel>(), mPresenter);

        emergencyCaseTasks.setAdapter(recyclerViewAdapter);

        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void addItems(List<ECaseSimpleModel> ecsList) {
        // Works only after onCreateView, because the adapter is created there.
        recyclerViewAdapter.addItems(ecsList);
    }
}
