/*
 * Shows a task's metrology objects and lets the user add new ones by picking a device type. Once
 * the activity-scoped view model's response arrives with a status other than loading or error,
 * fillData fills the type spinner from every DeviceTypes value. It then rebuilds one
 * MetrologyObject view for each ObjectParamDTO already held in the view model's current state.
 * Picking a type creates an empty ObjectParamDTO, shows it and stores it in that state. The
 * spinner is then set back to position 0, so it works as an "add" control and does not keep a
 * choice.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.device.DeviceTypes;
import com.alsavik.android.api.model.workorders.metrology.ObjectParamDTO;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class MetrCompleteObjectsFragment extends BaseFragment implements ChooserHelper {

    @BindView(R.id.types)
    MaterialSpinner types;

    @BindView(R.id.sv_container)
    ScrollView scrollView;

    @BindView(R.id.object_container_parent)
    LinearLayout objectContainerParent;

    private MetrCompleteViewModel mViewModel;

    MaterialSpinnerWrapper typesWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.metrology_complete_objects_fragment, container, false);
        // Binds the @BindView fields to views inside rootView, so they are usable only after this
        // call; the returned Unbinder is passed to the base class through addUnBinder.
        addUnBinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so any other fragment of the same activity
        // that asks for MetrCompleteViewModel gets this same instance and state.
        mViewModel = ViewModelProviders.of(getBaseActivity()).get(MetrCompleteViewModel.class);
        getAppComponent().inject(this);
        // Clears earlier observers first, since each this::fillData is a new observer object;
        // without this, a repeated onActivityCreated on the same fragment would run fillData twice
        // per update and show each object twice.
        mViewModel.getResponse().removeObservers(this);
        mViewModel.getResponse().observe(this, this::fillData);
        // Starts a fresh MetrologyObject list before fillData rebuilds the views; the
        // ObjectParamDTO list in the state is left as it is.
        mViewModel.setMetrologyObjects(new ArrayList<>());
    }

    private void fillData(StateData<CmTask> cmTaskStateData) {

        List<Dictionary> list;

        // ERROR and LOADING share one case and do nothing; every other status builds the spinner
        // and the object views.
        switch (cmTaskStateData.getStatus()) {
            case ERROR:
            case LOADING:
                break;
            default:
                list = new ArrayList<>();

                for (DeviceTypes st : DeviceTypes.values()) {
                    // The enum key becomes a string id (key 3 gives "3"), the label comes from the
                    // type's string resource, and the enum value itself is attached as the
                    // additional object.
                    Dictionary dic = new Dictionary("" + st.getKey(), types.getContext().getString(st.getTextResourceId()));
                    dic.setAdditionalObject(st);
                    list.add(dic);
                }
                // A new wrapper and listener are made on every non-loading, non-error update,
                // replacing the previous ones.
                typesWrapper = new MaterialSpinnerWrapper(types, list);
                typesWrapper.setOnItemSelectedListener((i, dic, o) -> objectTypeChanged(i, dic));

                // настройка объектов из сохраненной ранее информации
                for (ObjectParamDTO objectParamDTO : this.mViewModel.getCurrentState().getObjectParamList()) {
                    // Only the view is built here; these DTOs already sit in the state, so they
                    // are not added again.
                    addObject(objectParamDTO);
                }
                break;

        }
    }

    private void addObject(ObjectParamDTO objectParamDTO)
    {
        MetrologyObject mo = new MetrologyObject(mViewModel, objectContainerParent, objectParamDTO, this, mViewModel.getMetrologyObjects(), scrollView);
    }

    private void objectTypeChanged(int i, Dictionary dictionary) {
        // A null dictionary means no usable entry was picked, so no object is created.
        if (dictionary == null) return;

        ObjectParamDTO objectParamDTO = new ObjectParamDTO();
        // The new object's type id is the numeric form of the dictionary id, which is the
        // DeviceTypes key set in fillData.
        objectParamDTO.setObjectTypeId(dictionary.longIdValue());

        addObject(objectParamDTO);
        // Unlike the restore loop in fillData, a newly picked object must also be recorded in the
        // state so that validateAndGet sends it.
        mViewModel.getCurrentState().addObjectParamDTO(objectParamDTO);

        // Returning to position 0 lets the user pick the same type again to add a second object of
        // that type.
        types.setSelection(0);
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        // Attachment parameters come from the shared view model state, not from this fragment.
        return mViewModel.getCurrentState().getAttachmentParams();
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }
}
