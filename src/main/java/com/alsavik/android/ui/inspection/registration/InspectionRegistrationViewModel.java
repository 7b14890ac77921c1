/*
 * Backs the three-page form that registers a new work order of type inspection, minor repair,
 * complicated repair or metrology. The constructor injects dependencies, builds the REST service
 * and starts loading the user's info and group list. putDto stores that list in the shared
 * CurrentState and publishes it through response. Pages then call getSpecialists,
 * getGroupSpecialistRoutes and getData for the dependent lists, and getData also keeps the chosen
 * route detail in CurrentState. save turns what CurrentState has collected into a DTO for the
 * current workOrderType and returns the matching registration call as a Flowable for the caller to
 * subscribe to.
 */
package com.alsavik.android.ui.inspection.registration;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.StringRes;

import com.alsavik.android.CommonWorkOrderDTO;
import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.proxy.WorkOrderControllerApi;
import com.alsavik.android.api.model.workorders.ComplicatedRepairDTO;
import com.alsavik.android.api.model.workorders.GISGroupDTO;
import com.alsavik.android.api.model.workorders.GISSpecialistDTO;
import com.alsavik.android.api.model.workorders.InspectionDTO;
import com.alsavik.android.api.model.workorders.MFResponse;
import com.alsavik.android.api.model.workorders.MetrologyDTO;
import com.alsavik.android.api.model.workorders.MinorRepairDTO;
import com.alsavik.android.api.model.workorders.MyInfoDTO;
import com.alsavik.android.api.model.workorders.RouteDTO;
import com.alsavik.android.api.model.workorders.RouteDetailDTO;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.common.livedata.StateLiveData;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspectionRegistrationViewModel extends InspectionCommonViewModel<CurrentState> {

    @Inject
    protected ApiClient apiClient;

    /**
     * Gets a value only from putDto, after the startup request succeeds with a non-null result;
     * getRResponse exposes it to the pages.
     */
    protected final MutableLiveData<Pair<MyInfoDTO, List<GISGroupDTO>>> response = new MutableLiveData<>();
    protected final MutableLiveData<RouteDetailDTO> routeDetails = new MutableLiveData<>();
    protected final MutableLiveData<String> district = new MutableLiveData<>();
    @Inject
    protected AppExecutors appExecutors;
    /**
     * Starts as INSPECTION until setData receives a WorkOrderType; it decides which DTO save
     * builds and which endpoint it calls.
     */
    protected WorkOrderType workOrderType = WorkOrderType.INSPECTION;
    /**
     * Created once in the constructor from the injected apiClient; every request in this class
     * goes through this instance.
     */
    protected WorkOrderControllerApi workOrderControllerApi;

    public InspectionRegistrationViewModel(Application application) {
        super(application);
        ((AlsaVikApplication) getApplication()).component().inject(this);
        workOrderControllerApi = apiClient.createService(WorkOrderControllerApi.class);
        // The request starts as soon as the view model exists. An error is only printed, so putDto
        // is not called and response gets no value from this request.
        addDisposable(workOrderControllerApi.getMyInfoAndGroups()
                .compose(RxHelper.applySchedulers())
                .subscribe(this::putDto, Throwable::printStackTrace));
    }

    /**
     * Inspection form: the first page is titled with the inspection string, and INSPECTION is
     * stored as the container's data.
     */
    public static FragmentInjectionContainer createFragmentInjectionContainer() {
        return getCreateWorkOrderModel(R.string.inspection,
                WorkOrderType.INSPECTION,
                R.string.add_new_inspection);
    }

    /**
     * Same three pages as an inspection, typed MINOR, with the minor repair string as both the
     * first-page title and the form title.
     */
    public static FragmentInjectionContainer createMirorFragmentInjectionContainer() {
        return getCreateWorkOrderModel(R.string.minor_repair,
                WorkOrderType.MINOR,
                R.string.minor_repair);
    }

    /**
     * Same three pages as an inspection, typed COMPLICATED, with the complicated repair string
     * used for both titles.
     */
    public static FragmentInjectionContainer createComplicatedFragmentInjectionContainer() {
        return getCreateWorkOrderModel(R.string.complicated_repair,
                WorkOrderType.COMPLICATED,
                R.string.complicated_repair);
    }

    /**
     * Pages are added in order: the registration page under firstTitleRes, then my info, then more
     * info. data carries the WorkOrderType for the form, and the container names this view model
     * class to back it.
     */
    protected static FragmentInjectionContainer getCreateWorkOrderModel(@StringRes final int firstTitleRes,
                                                                        final WorkOrderType data,
                                                                        @StringRes final int titleRes) {
        FragmentInjectionContainer fragmentInjectionContainer = new FragmentInjectionContainer()
                .addFragmentClass(new Pair<>(firstTitleRes, InspectionRegistration.class))
                .addFragmentClass(new Pair<>(R.string.my_info, MyInfoFragment.class))
                .addFragmentClass(new Pair<>(R.string.more_info, MoreInfoFragment.class))
                .setShowLanguage(true)
                .setData(data)
                .setAskForClose(true)
                .setShowSubmitButton(true)
                .setTitleRes(titleRes)
                .setViewModelClass(InspectionRegistrationViewModel.class);
        return fragmentInjectionContainer;
    }

    @Override
    protected CurrentState createCurrentState() {
        return new CurrentState();
    }


    @Override
    public void setData(final Serializable data) {
        super.setData(data);
        // Only a WorkOrderType changes the type. Any other data, including null, leaves the
        // previous value, which is INSPECTION by default.
        if (data instanceof WorkOrderType) {
            this.workOrderType = (WorkOrderType) data;
        }
    }

    public WorkOrderType getWorkOrderType() {
        return workOrderType;
    }

    @Override
    protected void injectThis(final AppComponent injector) {
        injector.inject(this);
    }

    /**
     * Picks a builder by workOrderType, fills the common fields, builds the DTO, adds the fields
     * that only minor and complicated repairs carry, registers media, then picks the endpoint.
     * Example: with COMPLICATED, a ComplicatedRepairDTO gets the welder, gas cut-off, object
     * replacement and valve values from CurrentState and goes to registerComplicatedRepair.
     */
    public Flowable<MFResponse<Long>> save() {

        CommonWorkOrderDTO.CommonWorkOrderDTOBuilder builder;
        switch (workOrderType) {
            case INSPECTION:
                builder = InspectionDTO.builder();
                break;
            case MINOR:
                builder = MinorRepairDTO.builder();
                break;
            case COMPLICATED:
                builder = ComplicatedRepairDTO.builder();
                break;
            case METROLOGY:
                builder = MetrologyDTO.builder();
                break;
            // A type not listed above falls back to an inspection builder.
            default:
                builder = InspectionDTO.builder();
                break;
        }

        // fillBuilder reads the current route, the route detail and the specialist from
        // CurrentState, so all three must be chosen before save is called.
        fillBuilder(builder);

        final CommonWorkOrderDTO dto;

        dto = builder.build();

        // A minor repair carries the media GUID of each attachment, in attachment order. A null
        // attachment list gives an empty list rather than a null one.
        if (dto instanceof MinorRepairDTO) {
            MinorRepairDTO minorRepairDTO = ((MinorRepairDTO) dto);
            final List<String> params = new ArrayList<>();
            if (currentState.getAttachmentParams() != null) {
                for (final EmergencyCaseAttachmentParam param : currentState.getAttachmentParams()) {
                    params.add(param.getMediaGUID());
                }
            }
            minorRepairDTO.setMediaGUIDList(params);
            minorRepairDTO.copy(currentState.getWorkOrderInspectionData());
            minorRepairDTO.setEmergency_type_id(currentState.getEmergency_type_id());
        }

        if (dto instanceof ComplicatedRepairDTO) {
            ComplicatedRepairDTO complicatedRepairDTO = ((ComplicatedRepairDTO) dto);
            complicatedRepairDTO.setWelder(currentState.isWelder());
            complicatedRepairDTO.setGas_supply_cut_off(currentState.isGas_supply_cut_off());
            complicatedRepairDTO.setObject_replacement_needed(currentState.isObject_replacement_needed());
            complicatedRepairDTO.setValve_no(currentState.getValve_no());
        }

        apiClient.getJson().getGson().toJson(dto);

        // Called on every save before the request is returned, so it runs whether or not the
        // caller ever subscribes.
        registerMedia();
        // Each cast matches the builder that the first switch chose for the same workOrderType.
        switch (workOrderType) {
            case INSPECTION:
                return workOrderControllerApi.registerInspection((InspectionDTO) dto);

            case MINOR:
                return workOrderControllerApi.registerMinorRepair((MinorRepairDTO) dto);

            case COMPLICATED:
                return workOrderControllerApi.registerComplicatedRepair((ComplicatedRepairDTO) dto);

            case METROLOGY:
                return workOrderControllerApi.registerMetrology((MetrologyDTO) dto);


        }
        return null;
    }

    /**
     * Subclasses can override this to fill other fields. It needs currentRouteDTO, detailDTO with
     * its calculated route, and specialistDTO set in CurrentState; a null one throws
     * NullPointerException. A null customers, regulators or valves count also throws, because
     * intValue unboxes it.
     */
    protected void fillBuilder(CommonWorkOrderDTO.CommonWorkOrderDTOBuilder builder) {
        ((InspectionDTO.InspectionDTOBuilder) builder).description(currentState.getRemark())
                .districtDivisionId(currentState.getCurrentRouteDTO().getDistrictDivisionId())
                .gisGroupHead(currentState.getCurrentRouteDTO().getGroupHeadFullName())
                .gisGroupHeadPhone(currentState.getCurrentRouteDTO().getGroupHeadPhoneNumber())
                .gisGroupHeadWorkerId(currentState.getCurrentRouteDTO().getGisGroupHeadWorkerId())
                .gisGroupNo(currentState.getCurrentRouteDTO().getGisGroupCode())
                .gisRouteAddress(currentState.getDetailDTO().getGisRouteCalculatedDTO().getAddress())
                .gisRouteNumber(currentState.getDetailDTO().getGisRouteCalculatedDTO().getRouteNumber())
                .gisSpecialistName(currentState.getSpecialistDTO().getSpecialistFullName())
                .gisSpecialistNo(currentState.getSpecialistDTO().getGisSpecialistCode())
                .gisSpecialistWorkerId(currentState.getSpecialistDTO().getGisSpecialistWorkerId())
                .numOfCustomers(currentState.getDetailDTO().getGisRouteCalculatedDTO().getCustomers().intValue())
                .numOfPipelines(currentState.getDetailDTO().getGisRouteCalculatedDTO().getPipelines())
                .numOfRegulators(currentState.getDetailDTO().getGisRouteCalculatedDTO().getRegulators().intValue())
                .numOfValves(currentState.getDetailDTO().getGisRouteCalculatedDTO().getValves().intValue())
                .scDivisionId(currentState.getCurrentRouteDTO().getScDivisionId())
                .specialistPhone(currentState.getCurrentRouteDTO().getSpecialistPhoneNumber())
                .srDivisionId(currentState.getCurrentRouteDTO().getSrDivisionId())
                .districtMeterNo(currentState.getDetailDTO().getGisRouteCalculatedDTO().getMeterCode());
    }

    /**
     * A null result is ignored. Otherwise the pair is stored in CurrentState before response is
     * set, so isCurrentStateSaved is already true when observers of response run.
     */
    protected void putDto(final Pair<MyInfoDTO, List<GISGroupDTO>> result) {
        if (result == null) {
            return;
        }
        currentState.setDtoListPair(result);
        response.setValue(result);
    }

    public MutableLiveData<Pair<MyInfoDTO, List<GISGroupDTO>>> getRResponse() {
        return response;
    }


    /**
     * The returned StateLiveData goes to loading at once, then to success or error. On success the
     * detail is also stored in CurrentState, where fillBuilder later reads its calculated route.
     */
    public StateLiveData<RouteDetailDTO> getData(final Long routeId) {
        final StateLiveData<RouteDetailDTO> stateLiveData = new StateLiveData<>();
        stateLiveData.postLoading();
        addDisposable(workOrderControllerApi.getRouteData(routeId)
                .compose(RxHelper.applySchedulers())
                .subscribe(result -> {
                            stateLiveData.postSuccess(result);
                            currentState.setDetailDTO(result);
                        }
                        , stateLiveData::postError));
        return stateLiveData;
    }

    /**
     * True only when currentState exists and holds the info-and-groups pair that putDto stores.
     */
    public boolean isCurrentStateSaved() {
        return currentState != null && currentState.getDtoListPair() != null;
    }

    @Override
    public CurrentState getCurrentState() {
        return currentState;
    }

    public MutableLiveData<RouteDetailDTO> getRouteDetails() {
        return routeDetails;
    }

    /**
     * Loads the specialists of a group. Unlike getData, it stores nothing in CurrentState; the
     * result reaches only the returned StateLiveData.
     */
    public StateLiveData<List<GISSpecialistDTO>> getSpecialists(final Long groupId) {
        final StateLiveData<List<GISSpecialistDTO>> stateLiveData = new StateLiveData<>();
        stateLiveData.postLoading();
        addDisposable(workOrderControllerApi.getGroupSpecialists(groupId)
                .compose(RxHelper.applySchedulers())
                .subscribe(stateLiveData::postSuccess, stateLiveData::postError));
        return stateLiveData;
    }

    /**
     * Loads the routes for one group and specialist pair. The result goes only to the returned
     * StateLiveData; nothing is kept in CurrentState.
     */
    public StateLiveData<List<RouteDTO>> getGroupSpecialistRoutes(final Long groupId, final Long specialistId) {
        final StateLiveData<List<RouteDTO>> stateLiveData = new StateLiveData<>();
        stateLiveData.postLoading();
        addDisposable(workOrderControllerApi.getGroupSpecialistRoutes(groupId, specialistId)
                .compose(RxHelper.applySchedulers())
                .subscribe(stateLiveData::postSuccess, stateLiveData::postError));
        return stateLiveData;
    }

    public MutableLiveData<String> getDistrict() {
        return district;
    }

    /**
     * workOrderType starts as INSPECTION, and setData assigns it only a WorkOrderType instance,
     * which is never null.
     */
    public boolean isMinorRepair() {
        return workOrderType.equals(WorkOrderType.MINOR);
    }

    public boolean isComplicatedRepair() {
        return workOrderType.equals(WorkOrderType.COMPLICATED);
    }

    public boolean isMinorOrComplicatedRepair() {
        return isMinorRepair() || isComplicatedRepair();
    }

    @Override
    public void submitClicked(Activity activity) {

    }
}
