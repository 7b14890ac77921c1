/*
 * Runs the form for registering a metrology work order, where the user picks a region, then a
 * service center, then a station, then a subject, and submits. The choices cascade. A new region
 * clears and reloads the service centers. A new service center clears the stations and the
 * address. A new station fills the address and fetches its meter and corrector details. Each
 * choice is written into a view model scoped to the hosting activity, which holds the whole
 * selection and performs the save. onCreateView must run before onActivityCreated, because the
 * listeners added there are attached to the wrappers created in onCreateView.
 */
package com.alsavik.android.ui.inspection.registration;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.MyFunction;
import com.alsavik.android.api.model.CmDivisionNew;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.station.StationDTOShort;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.completion.EditorComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MetrologyRegistration extends BaseFragment implements ChooserHelper {

    @Inject
    protected DictionaryHolder dictionaryHolder;
    @BindView(R.id.region)
    MaterialSpinnerSearchable region;
    @BindView(R.id.service_center)
    MaterialSpinnerSearchable serviceCenter;
    @BindView(R.id.station)
    MaterialSpinnerSearchable station;
    @BindView(R.id.subject)
    MaterialSpinnerSearchable subject;
    @BindView(R.id.station_address)
    EditText stationAddress;
    @BindView(R.id.remark)
    EditText remark;
    private MetrologyRegistrationViewModel mViewModel;
    /**
     * Each wrapper adapts a searchable spinner to a list of Dictionary items. The station listener
     * reads the StationDTOShort back through each item's getAdditionalObject.
     */
    private MaterialSpinnerWrapper<Dictionary, StationDTOShort> stationWrapper;
    private MaterialSpinnerWrapper<Dictionary, CmDivisionNew> regionWrapper;
    private MaterialSpinnerWrapper<Dictionary, CmDivisionNew> serviceCenterWrapper;
    private MaterialSpinnerWrapper<Dictionary, Dictionary> subjectWrapper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.metrology_registration_fragment, container, false);
        // Injection comes before binding, so injected fields are set before any view work; the
        // unbinder from the binding is handed to addUnBinder.
        getAppComponent().inject(this);
        addUnBinder(ButterKnife.bind(this, rootView));
        // Only three wrappers are made here because their spinners' items come from requests
        // started in addListeners; the subject wrapper is built later in fillData.
        regionWrapper = new MaterialSpinnerWrapper<>(region);
        serviceCenterWrapper = new MaterialSpinnerWrapper<>(serviceCenter);
        stationWrapper = new MaterialSpinnerWrapper<>(station);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the view model to the activity lets every fragment in that activity see the same
        // selection object and save call.
        mViewModel = ViewModelProviders.of(getBaseActivity())
                .get(MetrologyRegistrationViewModel.class);
        mViewModel.getResponse()
                .observe(this, data -> fillData(data));

        addListeners();
    }

    /**
     * Mirrors showLoadOrHide for the CmTask response, but on success it rebuilds the subject
     * spinner instead of filling a list.
     */
    private void fillData(StateData<CmTask> data) {
        switch (data.getStatus()) {
            case ERROR:
                hideLoading();
                onError(data.getError());
                break;
            case LOADING:
                showLoading();
                break;
            default:
                hideLoading();
                // The subject wrapper is rebuilt each time a non-loading, non-error state arrives;
                // until then it is null, and pressing submit before that flags the subject as
                // empty.
                subjectWrapper = EditorComponent.getMaterialSpinnerWrapper(mViewModel, ProcessVariableName.EMERGENCY_TYPES, subject);
                // A subject choice goes straight into the view model, which posts the updated
                // selection.
                subjectWrapper.setOnItemSelectedListener((selectedPosition, selectedItem, oldSelectedItem) ->
                        mViewModel.updateSubject(selectedItem)
                );
                break;
        }
    }

    private void addListeners() {
        // One mapper converts division lists into spinner items; it serves both the region and the
        // service center spinners.
        MyFunction<List<CmDivisionNew>, List<Dictionary>> mapper = CmDivisionNew::toDictionary;
        mViewModel.getRegions().observe(this, o -> setDivisionData(o, regionWrapper, mapper));
        regionWrapper.setOnItemSelectedListener((selectedPosition, selectedItem, oldSelectedItem) -> {
            // The service center list is emptied at once, and updateRegion then clears the service
            // center, station and details in the view model, so nothing from the old region
            // survives.
            serviceCenterWrapper.setNewItems(new ArrayList<>(), true);
            mViewModel.updateRegion(selectedItem);
            // A null item means the region was cleared, so there is nothing to load.
            if (selectedItem == null) {
                return;
            }
            final Long regionId = selectedItem.longIdValue();
            // Each selection starts a new request and observes a new LiveData for the fragment's
            // lifetime, so results from earlier selections can still arrive.
            mViewModel.getServiceCentersByRegion(regionId)
                    .observe(this, o -> {
                        // Drops stale results. If region 5 is picked and then region 7 before
                        // region 5's centers arrive, the late reply for 5 finds getLongId()
                        // returning 7 and is ignored.
                        if (Objects.equals(regionId, regionWrapper.getLongId())) {
                            setDivisionData(o, serviceCenterWrapper, mapper);
                        }
                    });
        });

        MyFunction<List<StationDTOShort>, List<Dictionary>> stationMapper = StationDTOShort::toDictionary;

        serviceCenterWrapper.setOnItemSelectedListener((selectedPosition, selectedItem, oldSelectedItem) -> {
            stationWrapper.setNewItems(new ArrayList<>(), true);
            // The address belongs to the station, so it is cleared along with the station list.
            stationAddress.setText("");
            mViewModel.updateServiceCenter(selectedItem);
            if (selectedItem == null) {
                return;
            }
            final Long serviceCenterId = selectedItem.longIdValue();
            mViewModel.getServiceCenterStations(serviceCenterId)
                    .observe(this, o -> {
                        // Same stale-result guard as for regions, keyed on the service center id.
                        if (Objects.equals(serviceCenterId, serviceCenterWrapper.getLongId())) {
                            setDivisionData(o, stationWrapper, stationMapper);
                        }
                    });
        });
        stationWrapper.setOnItemSelectedListener((selectedPosition, selectedItem, oldSelectedItem) -> {
            stationAddress.setText("");
            // Without a StationDTOShort attached there is no station to record, so the station and
            // its details are cleared in the view model.
            if (selectedItem == null || !(selectedItem.getAdditionalObject() instanceof StationDTOShort)) {
                mViewModel.updateStation(null);
                return;
            }
            StationDTOShort sDto = (StationDTOShort) selectedItem.getAdditionalObject();
            stationAddress.setText(sDto.getLocationDescription());
            mViewModel.updateStation(sDto);
            // The details result is observed here only to drive the loading indicator and error
            // reporting; the view model stores the data itself.
            mViewModel.getStationInfoDTOs(sDto.getStationCode()).observe(this, o -> showLoadOrHide(o));
        });

        BaseActivity baseActivity = getBaseActivity();
        // Only a SingleFragmentActivity host supplies a submit button, so in any other host the
        // form has no submit handler.
        if (baseActivity instanceof SingleFragmentActivity) {
            SingleFragmentActivity activity = (SingleFragmentActivity) baseActivity;
            activity.getSubmitButton().setOnClickListener(view -> {
                // The checks run top to bottom, and the first empty field gets the error, takes
                // focus and stops the submit.
                if (regionWrapper.getLongId() == null) {
                    region.setError(region.getContext().getString(R.string.empty));
                    region.requestFocus();
                    return;
                }
                if (serviceCenterWrapper.getLongId() == null) {
                    serviceCenter.setError(serviceCenter.getContext().getString(R.string.empty));
                    serviceCenter.requestFocus();
                    return;
                }
                // A station also counts as empty until its meter and corrector details have
                // arrived, because fillBuilder reads them during the save.
                if (stationWrapper.getId() == null || mViewModel.getMoreInfo().getCorrectorInfoDTO() == null) {
                    station.setError(station.getContext().getString(R.string.empty));
                    station.requestFocus();
                    return;
                }
                if (subjectWrapper == null || subjectWrapper.getLongId() == null) {
                    subject.setError(subject.getContext().getString(R.string.empty));
                    subject.requestFocus();
                    return;
                }
                showLoading();
                // On success the activity is finished; on failure the error is shown and the form
                // stays open with its selection intact.
                addDisposable(mViewModel.save()
                        .compose(RxHelper.applyFlowableSchedulers())
                        .subscribe(aBoolean -> {
                            hideLoading();
                            Objects.requireNonNull(getActivity()).finish();
                        }, throwable -> {
                            hideLoading();
                            onError(throwable);
                        }));
            });
        }
    }

    /**
     * Feeds one request's state into a spinner. Loading, error and null states leave the spinner
     * untouched, and success replaces its items with the mapped list.
     */
    private <T> void setDivisionData(StateData<List<T>> stateData, MaterialSpinnerWrapper<Dictionary, ?> wrapper, MyFunction<List<T>, List<Dictionary>> mapper) {
        if (showLoadOrHide(stateData)) {
            return;
        }
        // A success carrying no data empties the spinner rather than skipping the update.
        List<Dictionary> content = stateData.getData() == null ? new ArrayList<>() : mapper.apply(stateData.getData());
        wrapper.setNewItems(content, true);
    }

    /**
     * Returns true when the caller should stop: the state is null, still loading, or failed (the
     * error is reported). Only a completed state hides the indicator and returns false.
     */
    private boolean showLoadOrHide(StateData<?> stateData) {
        if (stateData == null) {
            return true;
        }
        switch (stateData.getStatus()) {
            case ERROR:
                hideLoading();
                onError(stateData.getError());
                return true;
            case LOADING:
                showLoading();
                return true;
            default:
                hideLoading();
        }
        return false;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return null;
    }
}
