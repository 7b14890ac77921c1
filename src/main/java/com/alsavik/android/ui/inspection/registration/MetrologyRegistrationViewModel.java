/*
 * Holds the registration choices in one MetrologyInfo object kept in a MutableLiveData. The update
 * methods cascade downward. A region clears the service center, a service center clears the
 * station, and a station clears the details, and each chain ends by posting the object once. Each
 * fetch method returns a new StateLiveData that is marked loading at once and later gets the
 * success or the error. The subscription is registered through addDisposable. At save time
 * fillBuilder copies the selection into the work-order builder, and it needs every field it reads
 * to be set.
 */
package com.alsavik.android.ui.inspection.registration;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.alsavik.android.CommonWorkOrderDTO;
import com.alsavik.android.R;
import com.alsavik.android.api.model.CmDivisionNew;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.workorders.MetrologyDTO;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.api.model.workorders.station.StationDTOShort;
import com.alsavik.android.api.model.workorders.station.StationMeterAndCorrectorInfoDTO;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.ui.common.livedata.StateLiveData;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;

import java.util.List;
import java.util.Objects;

import lombok.Data;

public class MetrologyRegistrationViewModel extends InspectionRegistrationViewModel {
    protected final MutableLiveData<MetrologyInfo> metrologyInfo = new MutableLiveData<>();

    public MetrologyRegistrationViewModel(Application application) {
        super(application);
        // Seeding a value here means getMoreInfo normally returns this same object instead of
        // creating one.
        metrologyInfo.setValue(new MetrologyInfo());
    }

    /**
     * Describes the host for this form: two pages (this form, then the more-info fragment),
     * METROLOGY as the data, a submit button and a close prompt, and this class as the view model
     * class.
     */
    public static FragmentInjectionContainer createMetrologyFragmentInjectionContainer() {
        return new FragmentInjectionContainer()
                .addFragmentClass(new Pair<>(R.string.add_new_inspection, MetrologyRegistration.class))
                .addFragmentClass(new Pair<>(R.string.more_info, MetrologyMoreInfoFragment.class))
                .setShowLanguage(true)
                .setData(WorkOrderType.METROLOGY)
                .setAskForClose(true)
                .setShowSubmitButton(true)
                .setTitleRes(R.string.metrology)
                .setViewModelClass(MetrologyRegistrationViewModel.class);
    }


    public MutableLiveData<MetrologyInfo> getMetrologyInfo() {
        return metrologyInfo;
    }

    /**
     * Example: updateRegion(r) sets region to r, then calls updateServiceCenter(null), which calls
     * updateStation(null), which calls updateStationDetails(null), which posts the object once.
     */
    public void updateRegion(Dictionary region) {
        getMoreInfo().region = region;
        updateServiceCenter(null);
    }

    public void updateServiceCenter(Dictionary serviceCenter) {
        getMoreInfo().serviceCenter = serviceCenter;
        updateStation(null);
    }

    public void updateSubject(Dictionary subject) {
        getMoreInfo().subject = subject;
        postInfo();
    }

    public void updateStation(StationDTOShort station) {
        getMoreInfo().station = station;
        updateStationDetails(null);
    }

    public void updateStationDetails(StationMeterAndCorrectorInfoDTO correctorInfoDTO) {
        getMoreInfo().correctorInfoDTO = correctorInfoDTO;
        postInfo();
    }

    /**
     * Recreates the object if the value was ever cleared; that path calls setValue, which LiveData
     * allows only on the main thread.
     */
    public MetrologyInfo getMoreInfo() {
        MetrologyInfo metrologyInfo = this.metrologyInfo.getValue();
        if (metrologyInfo == null) {
            metrologyInfo = new MetrologyInfo();
            this.metrologyInfo.setValue(metrologyInfo);
        }
        return metrologyInfo;
    }

    private void postInfo() {
        // Posts the same instance that was just mutated; postValue may be called from any thread,
        // and observers receive it on the main thread.
        metrologyInfo.postValue(getMoreInfo());
    }

    /**
     * Each call issues a new request and returns a new LiveData, so callers should not call it
     * again on every redraw.
     */
    public StateLiveData<List<CmDivisionNew>> getRegions() {
        StateLiveData<List<CmDivisionNew>> regions = new StateLiveData<>();
        regions.postLoading();
        addDisposable(workOrderControllerApi.getRegions()
                .compose(RxHelper.applySchedulers())
                .subscribe(regions::postSuccess, regions::postError));
        return regions;
    }

    public StateLiveData<List<CmDivisionNew>> getServiceCentersByRegion(Long regionId) {
        StateLiveData<List<CmDivisionNew>> serviceCenters = new StateLiveData<>();
        serviceCenters.postLoading();
        addDisposable(workOrderControllerApi.getServiceCentersByRegion(regionId)
                .compose(RxHelper.applySchedulers())
                .subscribe(serviceCenters::postSuccess, serviceCenters::postError));
        return serviceCenters;
    }

    public StateLiveData<List<StationDTOShort>> getServiceCenterStations(Long serviceCenterId) {
        StateLiveData<List<StationDTOShort>> serviceCenterStations = new StateLiveData<>();
        serviceCenterStations.postLoading();
        addDisposable(workOrderControllerApi.getServiceCenterStations(serviceCenterId)
                .compose(RxHelper.applySchedulers())
                .subscribe(serviceCenterStations::postSuccess, serviceCenterStations::postError));
        return serviceCenterStations;
    }

    @Override
    protected void fillBuilder(CommonWorkOrderDTO.CommonWorkOrderDTOBuilder builder) {
        MetrologyInfo info = getMoreInfo();
        ((MetrologyDTO.MetrologyDTOBuilder) builder)
                .serviceCenterId(info.serviceCenter.longIdValue())
                .regionId(info.region.longIdValue())
                .stationGlobalId(info.station.getGlobalId())
                .stationAddress(info.station.getLocationDescription())
                .stationNameAndCode(info.station.toString())
                .emergencyTypeId(info.subject.longIdValue())
                .meterPointNumber(info.correctorInfoDTO.getStationMeterInfoDTO().getMeterPointNumber())
                .correctorNumber(info.correctorInfoDTO.getStationCorrectorInfoDTO().getCorrectorSerialNumber())
                .meterPointManAndModel(info.correctorInfoDTO.getStationMeterInfoDTO().getModelAndCode())
                .correctorManAndType(info.correctorInfoDTO.getStationCorrectorInfoDTO().getModelAndCode())
                .stationCode(info.station.getStationCode());
    }

    public StateLiveData<StationMeterAndCorrectorInfoDTO> getStationInfoDTOs(String stationCode) {
        StateLiveData<StationMeterAndCorrectorInfoDTO> stationInfoDTOs = new StateLiveData<>();
        stationInfoDTOs.postLoading();
        addDisposable(workOrderControllerApi.getStationInfoDTOs(stationCode)
                .compose(RxHelper.applySchedulers())
                .subscribe(data -> {
                            stationInfoDTOs.postSuccess(data);
                            // Stores the details as well as posting them, so the submit check sees
                            // them even without another observer, if the station is still selected.
                            StationDTOShort current = getMoreInfo().station;
                            // Stores the details only if the same station is still selected. If
                            // station A's reply arrives after station B was picked, the codes
                            // differ and the details of A are not stored against B.
                            if (current != null && Objects.equals(stationCode, current.getStationCode())) {
                                updateStationDetails(data);
                            }
                        },
                        stationInfoDTOs::postError));
        return stationInfoDTOs;
    }

    @Data
    public class MetrologyInfo {
        private Dictionary region;
        private Dictionary serviceCenter;
        private String user;
        private Dictionary subject;

        private StationDTOShort station;
        private StationMeterAndCorrectorInfoDTO correctorInfoDTO;
    }
}
