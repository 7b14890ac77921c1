/*
 * Registers an inspection work order through a chain of dependent spinners. Picking a group loads
 * its specialists, picking a specialist loads the routes for that group and specialist, and
 * picking a route loads route details and a district. Most inputs are mirrored into the
 * activity-scoped view model's current state, some only when that state is saved. For minor or
 * complicated repairs, an object-type spinner builds an editor component inside a container. The
 * submit button checks the fields in a fixed order and then calls save. The view model is assigned
 * only in onActivityCreated, so listeners attached earlier guard against it being null.
 */
package com.alsavik.android.ui.inspection.registration;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.GISGroupDTO;
import com.alsavik.android.api.model.workorders.GISRouteCalculatedDTO;
import com.alsavik.android.api.model.workorders.GISSpecialistDTO;
import com.alsavik.android.api.model.workorders.MyInfoDTO;
import com.alsavik.android.api.model.workorders.RouteDTO;
import com.alsavik.android.api.model.workorders.RouteDetailDTO;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.completion.EditorComponent;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Editor components are given this fragment as their ChooserHelper, so these overrides are the
 * hooks that editors and the gallery use to reach the fragment.
 */
public class InspectionRegistration extends BaseFragment implements ChooserHelper {

    @BindView(R.id.route)
    MaterialSpinnerSearchable route;

    @BindView(R.id.specialist)
    MaterialSpinner specialist;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.valve_no)
    EditText valveNo;

    @BindView(R.id.cb_welder)
    CheckBox cbWelder;

    @BindView(R.id.cb_gas_supply_cut_off)
    CheckBox cbGasSupplyCutOff;

    @BindView(R.id.cb_object_replacement)
    CheckBox cbObjectReplacement;

    @BindView(R.id.group)
    MaterialSpinner group;

    @BindView(R.id.tv_subject)
    MaterialSpinner subject;
    @BindView(R.id.tv_object_type)
    MaterialSpinner objectType;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.minor_repair_cont)
    LinearLayout minorRepairCont;
    @BindView(R.id.complicated_repair_container)
    View complicatedRepairContainer;
    @BindView(R.id.editor_container)
    LinearLayout editorContainer;

    /**
     * Wraps the route spinner; getLongId returning null means no route is chosen, and submit
     * rejects that.
     */
    MaterialSpinnerWrapper routeWrapper;
    /**
     * Null until onActivityCreated, which fetches it from the host activity, so the host and this
     * fragment share one instance.
     */
    private InspectionRegistrationViewModel mViewModel;
    private MaterialSpinnerWrapper specialistWrapper;
    private MaterialSpinnerWrapper groupsWrapper;

    private MaterialSpinnerWrapper subjectWrapper;

    private MaterialSpinnerWrapper objectTypeWrapper;
    /**
     * Editor for the currently chosen object type; it is null when no type or an unrecognised id
     * is selected, and submit refuses to continue while it is null.
     */
    private EditorComponent editorComponent;

    private MediaGalleryChooser galleryChooser;
    /**
     * The same list instance is returned by getParams, so anything added to it is what submit
     * checks and stores as the attachments.
     */
    List<EmergencyCaseAttachmentParam> attachmentParams=new ArrayList<>();
    @Inject
    protected DictionaryHolder dictionaryHolder;
    /**
     * Registration has no emergency case to expose, so this hook returns null.
     */
    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }


    /**
     * No arguments bundle is set; all state comes from the activity's view model.
     */
    public static InspectionRegistration newInstance() {
        return new InspectionRegistration();
    }

    @SuppressLint("RxLeakedSubscription")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View root = inflater.inflate(R.layout.inspection_registration_fragment, container, false);
        // Injection must happen before subjectWrapper is built below, because that wrapper reads
        // from dictionaryHolder.
        getAppComponent().inject(this);
        // Views must be bound before any wrapper is created around them; the unbinder is handed to
        // the base class to release.
        addUnBinder(ButterKnife.bind(this, root));
        routeWrapper = new MaterialSpinnerWrapper(route);
        specialistWrapper = new MaterialSpinnerWrapper(specialist);
        groupsWrapper = new MaterialSpinnerWrapper(group);
        // This dictionary-backed subject list is provisional; fillData replaces the wrapper once
        // the task response succeeds.
        subjectWrapper = new MaterialSpinnerWrapper(subject, DictionaryHolder.EMERGENCY_TYPE, dictionaryHolder);

        // Styles each gallery item: the name is hidden, the delete icon is shown, the image fills
        // its card, and the card corners get radius 30.
        galleryChooser = new MediaGalleryChooser(this, root, holder -> {
            ActivityUtils.showHideView(holder.getName(), false);
            ActivityUtils.showHideView(holder.getDeleteImage(), true);

            holder.getImage().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder.getImageCard().setRadius(30);

        });
        (objectTypeWrapper = new MaterialSpinnerWrapper(objectType, Arrays
                .asList(new Dictionary("1", getString(R.string.regulator)),
                        new Dictionary("2", getString(R.string.valve)),
                        new Dictionary("3", getString(R.string.customer_meter)),
                        new Dictionary("4", getString(R.string.pipeline))
                ))).setOnItemSelectedListener((s, item, v) -> {
            // Each selection first drops the previous editor and its views, so choosing nothing,
            // or an item without an id, leaves the container empty. The fixed ids 1 to 4 map to
            // the four editor kinds below.
            editorComponent = null;
            editorContainer.removeAllViews();
            if (item == null || item.longIdValue() == null) return;
            // Resetting the switch may fire the listener left by the previous editor, but
            // editorComponent was nulled above, so that listener's null check makes the call do
            // nothing.
            swReadonly.setChecked(false);
            editorContainer.removeAllViews();
            // The id string is parsed to a long; for example "3" becomes 3 and builds the customer
            // meter editor.
            switch (item.longIdValue().intValue()) {
                case 1:
                    editorComponent = new EditorComponent.RegulatorEditorComponent<>(mViewModel, getContext(), editorContainer, this
                            , false);
                    break;
                case 2:
                    editorComponent = new EditorComponent.ValveEditorComponent<>(mViewModel, getContext(), editorContainer, this, false);
                    break;
                case 3:
                    editorComponent = new EditorComponent.CustomerEditorComponent<>(mViewModel, getContext(), editorContainer, this, false);
                    break;
                case 4:
                    editorComponent = new EditorComponent.PipeLineEditorComponent<>(mViewModel, getContext(), editorContainer, this, false);
                    break;
                // An unknown id returns with editorComponent still null, which submit reports as
                // an error on the object type.
                default:
                    //nothing to add;
                    return;
            }
            // Coordinates are shown while the editor's own remark and status fields are hidden.
            editorComponent.setShowCoordinates(true);
            editorComponent.hidetextRemark();
            editorComponent.hideStatus();
            // The switch listener is replaced for each new editor. Checked means editable, so the
            // editor's read-only flag is the inverse, and submit passes the same checked value to
            // createWorkOrderInspectionData.
            swReadonly.setOnCheckedChangeListener((compoundButton, isEditable) -> {
                if (editorComponent != null)
                    editorComponent.setReadOnly(!isEditable);
            });
        });
        // mViewModel is not assigned yet, so the null checks in both route helpers skip their
        // updates at this point.
        setRouteFields(null);

        return root;
    }

    /**
     * Called from onActivityCreated only after any saved-state restore, so the restore's
     * programmatic selections happen before these listeners exist.
     */
    @SuppressLint("RxLeakedSubscription")
    private void addListeners() {

        // A group change clears the route and specialist lists and reloads specialists for the new
        // group.
        groupsWrapper.setOnItemSelectedListener((s, item, v) -> {
            setGroupDetails(item);
        });
        routeWrapper.setOnItemSelectedListener((s, item, v) -> {
            setRouteDetails(item);
        });
        addSubjectListener();
        // The chosen specialist is stored before the null return, so clearing the selection also
        // clears it from a saved state.
        specialistWrapper.setOnItemSelectedListener((s, item, v) -> {
            if (mViewModel.isCurrentStateSaved())
                mViewModel.getCurrentState().setSpecialistDTO(item == null ? null : (GISSpecialistDTO) item.getAdditionalObject());
            if (item == null) return;
            // Loads routes for the current group and specialist. ERROR hides the loader and
            // reports, LOADING shows the loader, and any other status replaces the route items
            // with an empty list when there is no data.
            mViewModel.getGroupSpecialistRoutes(groupsWrapper.getLongId(), item.longIdValue()).observe(this, response -> {
                        if (response == null) return;
                        switch (response.getStatus()) {
                            case ERROR:
                                hideLoading();
                                onError(response.getError());
                                break;
                            case LOADING:
                                showLoading();
                                break;
                            default:
                                hideLoading();
                                routeWrapper.setNewItems(response.getData() == null ? new ArrayList<>() :
                                        RouteDTO.toDictionary(response.getData()), true);
                                break;
                        }
                    }
            );

        });
        // Remark edits are copied into a saved current state; stream errors are swallowed so
        // typing never surfaces an error.
        addDisposable(RXUIHelper.textChanger(remark)
                .subscribe(
                        s -> {
                            if (mViewModel != null && mViewModel.isCurrentStateSaved())
                                mViewModel.getCurrentState().setRemark(s);
                        }
                        ,
                        e -> {
                            //do nothing
                        }));
        // The valve number is mirrored the same way as the remark.
        addDisposable(RXUIHelper.textChanger(valveNo)
                .subscribe(
                        s -> {
                            if (mViewModel != null && mViewModel.isCurrentStateSaved())
                                mViewModel.getCurrentState().setValve_no(s);
                        }
                        ,
                        e -> {
                            //do nothing
                        }));
        // The three checkboxes copy their state into a saved current state only; otherwise the
        // change stays on screen only.
        cbWelder.setOnCheckedChangeListener((button, isWelder) -> {
            if (mViewModel != null && mViewModel.isCurrentStateSaved()) {
                mViewModel.getCurrentState().setWelder(isWelder);
            }
        });
        cbGasSupplyCutOff.setOnCheckedChangeListener((button, is) -> {
            if (mViewModel != null && mViewModel.isCurrentStateSaved()) {
                mViewModel.getCurrentState().setGas_supply_cut_off(is);
            }
        });
        cbObjectReplacement.setOnCheckedChangeListener((button, isObjectReplacementNeeded) -> {
            if (mViewModel != null && mViewModel.isCurrentStateSaved()) {
                mViewModel.getCurrentState().setObject_replacement_needed(isObjectReplacementNeeded);
            }
        });
        // A submit handler exists only when the host is a SingleFragmentActivity.
        BaseActivity activity = getBaseActivity();
        if (activity instanceof SingleFragmentActivity) {

            ((SingleFragmentActivity) activity).getSubmitButton().setOnClickListener(view -> {
                // Checks run in a fixed order: route, specialist, then for minor or complicated
                // repairs the subject, object type, editor, complicated-only attachments, and
                // editor data. The first failure marks its field, requests focus and stops
                // submission.
                if (routeWrapper.getLongId() == null) {
                    route.setError(route.getContext().getString(R.string.empty));
                    route.requestFocus();
                    return;
                }
                if (specialistWrapper.getLongId() == null) {
                    specialist.setError(specialist.getContext().getString(R.string.empty));
                    specialist.requestFocus();
                    return;
                }
                // Plain inspections skip all editor and attachment checks and are saved with only
                // the route and specialist fields.
                if (mViewModel.isMinorOrComplicatedRepair()) {
                    if (subjectWrapper.getLongId() == null) {
                        subject.setError(subject.getContext().getString(R.string.empty));
                        subject.requestFocus();
                        return;
                    }
                    if (objectTypeWrapper.getLongId() == null) {
                        objectType.setError(objectType.getContext().getString(R.string.empty));
                        objectType.requestFocus();
                        return;

                    }
                    // An object type can be chosen while no editor was built; this case is
                    // reported on the same spinner.
                    if (editorComponent == null) {
                        objectType.setError(objectType.getContext().getString(R.string.empty));
                        objectType.requestFocus();
                        return;

                    }
                    // A complicated repair needs at least one attachment before it can be saved.
                    if (mViewModel.getWorkOrderType().equals(WorkOrderType.COMPLICATED) &&
                            CollectionUtils.isEmpty(attachmentParams)) {
                        onError(R.string.media_needed);
                        return;

                    }
                    // A null result is turned into an exception so that it and any Throwable from
                    // the editor share one path: the object-type spinner is flagged and submission
                    // stops.
                    try {
                        CmWorkOrderInspectionData workOrderInspectionData = editorComponent.createWorkOrderInspectionData(swReadonly.isChecked());
                        if (workOrderInspectionData == null) {
                            throw new Exception();
                        }
                        mViewModel.getCurrentState().setWorkOrderInspectionData(workOrderInspectionData);
                    } catch (Throwable e) {
                        objectType.setError(objectType.getContext().getString(R.string.empty));
                        objectType.requestFocus();
                        return;

                    }
                    // Attachments are stored only on the minor or complicated path, after the
                    // editor data was accepted.
                    mViewModel.getCurrentState().setAttachmentParams(attachmentParams);
                }

                // Save runs on the schedulers from RxHelper. On success the host activity
                // finishes; on failure the loader is hidden and the error is shown. requireNonNull
                // throws if the fragment has been detached by then.
                showLoading();
                addDisposable(mViewModel
                        .save().compose(RxHelper.applyFlowableSchedulers())
                        .subscribe(response -> {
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
     * Kept separate because fillData swaps in a new subject wrapper, which needs the listener
     * attached again. It checks only that the current state is non-null, not that it is saved.
     */
    private void addSubjectListener() {
        subjectWrapper.setOnItemSelectedListener((s, item, v) -> {
            if (mViewModel != null && mViewModel.getCurrentState() != null)
                mViewModel.getCurrentState().setEmergency_type_id(item == null ? null : item.longIdValue());
        });
    }

    /**
     * Dependent spinners are cleared first so that a route or specialist from the previous group
     * cannot remain selected. Specialists are fetched only when the current state is saved and the
     * item carries a group DTO.
     */
    private void setGroupDetails(Dictionary item) {
        routeWrapper.cleanItems(true);
        specialistWrapper.cleanItems(true);
        if (mViewModel != null && mViewModel.isCurrentStateSaved()) {
            GISGroupDTO data = item == null ? null : (GISGroupDTO) item.getAdditionalObject();
            mViewModel.getCurrentState().setGisGroupDTO(data);
            if (data == null) {
                return;
            }
            mViewModel.getSpecialists(data.getGisGroupWorkerId()).observe
                    (this, response -> {
                        if (response == null) return;
                        switch (response.getStatus()) {
                            case ERROR:
                                hideLoading();
                                onError(response.getError());
                                break;
                            case LOADING:
                                showLoading();
                                break;
                            default:
                                hideLoading();
                                specialistWrapper.setNewItems(response.getData() == null ? new ArrayList<>() :
                                        GISSpecialistDTO.toDictionary(response.getData()), true);
                                break;
                        }
                    });
        }

    }

    /**
     * Records the route in a saved state and always resets the route details, so details never
     * outlive a route change.
     */
    private void setRouteFields(RouteDTO item) {
        if (mViewModel != null && mViewModel.isCurrentStateSaved())
            mViewModel.getCurrentState().setCurrentRouteDTO(item);
        setRouteDetailFields(null);

    }

    /**
     * Details are set synchronously while the district is posted. The district becomes "" when
     * there is no item or no calculated route.
     */
    private void setRouteDetailFields(RouteDetailDTO item) {
        if (mViewModel != null) {
            GISRouteCalculatedDTO gisRouteCalculatedDTO;
            gisRouteCalculatedDTO = item == null ? null : item.getGisRouteCalculatedDTO();
            mViewModel.getRouteDetails().setValue(item);
            mViewModel.getDistrict().postValue(gisRouteCalculatedDTO == null ? "" : gisRouteCalculatedDTO.getDistrict());
        }
    }

    /**
     * A missing item or id clears the route. Otherwise the route is recorded at once and its
     * details are fetched.
     */
    private void setRouteDetails(Dictionary item) {
        if (item == null || item.longIdValue() == null) {
            setRouteFields(null);
            return;
        }
        setRouteFields(((RouteDTO) item.getAdditionalObject()));
        mViewModel.getData(item.longIdValue()).observe
                (this, response -> {
                    if (response == null) return;
                    switch (response.getStatus()) {
                        case ERROR:
                            hideLoading();
                            onError(response.getError());
                            break;
                        case LOADING:
                            showLoading();
                            break;
                        default:
                            hideLoading();
                            // Fields are reset before the response is applied, so data that is
                            // null or has a null specialists list leaves the route cleared.
                            setRouteFields(null);
                            RouteDetailDTO data = response.getData();
                            if (data == null || data.getSpecialists() == null
                            ) {
                                return;
                            }
                            // The route from the response replaces the one taken from the spinner
                            // item, then the details and the district are filled and stored in the
                            // state.
                            setRouteFields(data.getRouteDTO());
                            setRouteDetailFields(data);
                            mViewModel.getCurrentState().setDetailDTO(data);
                            break;
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the host and the editor components that receive mViewModel
        // work on the same state.
        mViewModel = ViewModelProviders.of(getBaseActivity()).get(InspectionRegistrationViewModel.class);
        // The repair containers are shown or hidden from the view model's work order type.
        ActivityUtils.showHideView(minorRepairCont, mViewModel.isMinorOrComplicatedRepair());
        ActivityUtils.showHideView(complicatedRepairContainer, mViewModel.isComplicatedRepair());

        // Restore path: route and specialist notifications are muted so that setSelectedItem does
        // not trigger the reload cascade. The finally block re-enables them even if restoring
        // throws.
        if (mViewModel.isCurrentStateSaved()) {
            MaterialSpinnerWrapper.disableNotifications(routeWrapper, specialistWrapper);
            try {
                // Groups are refilled from the stored pair before the route and specialist are
                // reselected by their ids.
                fillMyInfo(mViewModel.getCurrentState().getDtoListPair());
                if (mViewModel.getCurrentState().getCurrentRouteDTO() != null)
                    routeWrapper.setSelectedItem(mViewModel.getCurrentState().getCurrentRouteDTO().getGisRouteId());
                setRouteFields(mViewModel.getCurrentState().getCurrentRouteDTO());
                setRouteDetailFields(mViewModel.getCurrentState().getDetailDTO());
                if (mViewModel.getCurrentState().getSpecialistDTO() != null)
                    specialistWrapper.setSelectedItem(mViewModel.getCurrentState().getSpecialistDTO().getGisSpecialistId());
                remark.setText(mViewModel.getCurrentState().getRemark());
            } finally {
                MaterialSpinnerWrapper.enableNotifications(routeWrapper, specialistWrapper);
                routeWrapper.toInitial();
            }
            addListeners();
        } else {
            // Fresh path: listeners come first, and the groups list fills when the response
            // observed below emits.
            addListeners();
            mViewModel.getRResponse().observe(this, this::fillMyInfo);
        }

        // On both paths the task response drives the subject spinner through fillData.
        mViewModel.getResponse().observe(this, this::fillData);
    }

    /**
     * On success the subject wrapper is rebuilt from the EMERGENCY_TYPES process variable and its
     * listener is attached again; the old wrapper's listener is not moved over.
     */
    private void fillData(StateData<CmTask> response) {
        switch (response.getStatus()) {
            case ERROR:
                hideLoading();
                onError(response.getError());
                break;
            case LOADING:
                showLoading();
                break;
            default:
                hideLoading();
                subjectWrapper = EditorComponent
                        .getMaterialSpinnerWrapper(mViewModel, ProcessVariableName.EMERGENCY_TYPES, subject);
                addSubjectListener();
                break;
        }
    }

    /**
     * Only the group list of the pair is used; a null list leaves the groups spinner unchanged.
     */
    private void fillMyInfo(Pair<MyInfoDTO, List<GISGroupDTO>> pair) {
        if (pair.getValue() != null)
            groupsWrapper.setNewItems(GISGroupDTO.toDictionary(pair.getValue()), true);
    }

    /**
     * Read by the object-type listener and by submit; its checked state means the editor is
     * editable.
     */
    @BindView(R.id.sw_readonly)
    Switch swReadonly;

    /**
     * Setting the switch also runs the listener attached with the current editor, which updates
     * that editor's read-only mode.
     */
    @Override
    public void setswReadonlyChecked(boolean isChecked) {
        swReadonly.setChecked(isChecked);
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Returns the live list rather than a copy, so callers add to the same attachments that submit
     * checks.
     */
    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return  attachmentParams;
    }

    /**
     * Results are forwarded to the gallery chooser; the null check covers results that arrive
     * before onCreateView has created it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (galleryChooser != null) {
            galleryChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

}
