/*
 * Shows the registrar's own details for an inspection registration: date, registrar name, region,
 * service center and district. getModelClass decides which InspectionRegistrationViewModel
 * subclass the screen uses, and MoreInfoFragment calls it as well. It reads a
 * FragmentInjectionContainer under the "FRAGMENT_VIEW" key from saved state or from the activity's
 * intent extras. onActivityCreated fetches that model from the activity-scoped provider and
 * observes two LiveData streams: one fills four fields from a MyInfoDTO, the other sets the
 * district.
 */
package com.alsavik.android.ui.inspection.registration;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.workorders.GISGroupDTO;
import com.alsavik.android.api.model.workorders.MyInfoDTO;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;

import java.io.Serializable;
import java.util.List;

public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.date)
    EditText date;

    @BindView(R.id.registrar)
    EditText registrar;

    @BindView(R.id.region)
    EditText region;

    @BindView(R.id.service_center)
    EditText serviceCenter;

    @BindView(R.id.district)
    EditText district;


    private InspectionRegistrationViewModel viewModel;

    @Override
    protected void setUp(View view) {}


    /**
     * Example: with no saved state and intent extras holding a container whose view model class is
     * X, the result is X. If the container's class is null, the key is absent, or the stored value
     * is another type, the base class is returned.
     */
    public static Class<? extends InspectionRegistrationViewModel> getModelClass(BaseActivity activity, @Nullable Bundle savedInstanceState) {

        Class<? extends InspectionRegistrationViewModel> retVal = InspectionRegistrationViewModel.class;
        try {
            // Saved state takes priority; the launch intent extras are read when it holds no
            // view model key.
            Bundle bundle = savedInstanceState;
            if (savedInstanceState == null || !savedInstanceState.containsKey("FRAGMENT_VIEW")) {
                bundle = activity.getIntent().getExtras();
            }
            Serializable injected = bundle.getSerializable("FRAGMENT_VIEW");
            if (injected instanceof FragmentInjectionContainer) {
                FragmentInjectionContainer injectionContainer = (FragmentInjectionContainer) injected;
                if (injectionContainer.getViewModelClass() != null) {
                    retVal = injectionContainer.getViewModelClass();
                }
            }
        } catch (Throwable t) {
        }
        return retVal;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_info, container, false);
        getAppComponent().inject(this);
        this.addUnBinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseActivity activity = getBaseActivity();
        Class<? extends InspectionRegistrationViewModel> targetClazz = getModelClass(activity, savedInstanceState);
        viewModel = ViewModelProviders.of(activity).get(targetClazz);

        this.viewModel.getRResponse()
                .observe(this, this::fillMyInfo);
        // The district comes from its own stream, so it can update independently of the other four
        // fields.
        this.viewModel.getDistrict().observe(this, s -> district.setText(s));
    }

    private void fillMyInfo(Pair<MyInfoDTO, List<GISGroupDTO>> myInfoPair) {
        MyInfoDTO myInfoDTO = myInfoPair.getKey();
        // A null DTO leaves the fields as they were rather than clearing them; only the pair's key
        // is read.
        if (myInfoDTO != null) {
            date.setText(myInfoDTO.getCurrentServerDateTime());
            registrar.setText(myInfoDTO.getMyFullName());
            serviceCenter.setText(myInfoDTO.getScDivisionNameLocal());
            region.setText(myInfoDTO.getSrDivisionNameLocal());
        }
    }
}
