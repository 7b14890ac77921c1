package com.alsavik.android.ui.casesign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alsavik.android.ui.base.BaseFragment;

/**
 * Host of the standalone sign screen; signing a case is done inside its task (SignCaseComponent).
 */
public class EmergencyCaseSignFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens at view creation, so the injected fields are null before onCreateView.
        getAppComponent().inject(this);
        // An empty container; this screen shows no content of its own.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    protected void setUp(View view) {
    }
}
