/*
 * Builds an inspection-completion form inside a host ViewGroup, tracks whether the form may be
 * saved, and submits the entered record. The base constructor inflates the subclass layout and
 * binds its views. It then wires the status spinner, GPS location updates and the
 * save-without-coordinates checkbox. Every input change funnels into setSaved, which publishes
 * saveEnabled from isSaved, the status selection and the optional minor-repair sub-form.
 * Subclasses supply the layout, their readiness rule in isSaved, and fillData, which submit
 * reaches through createWorkOrderInspectionData before the record and any minor-repair DTO go to
 * the view model.
 */
package com.alsavik.android.ui.inspection.completion;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.MyFunction;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.GisPoint;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.MinorRepairDTO;
import com.alsavik.android.api.model.workorders.WorkOrderCustomerInfoDTO;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.ReadOnlyTextInputEditText;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class EditorComponent<T extends CurrentStateCommon> {
    /**
     * Supplies the dictionary lists for the spinners and performs the customer lookups and saves.
     */
    private final InspectionCommonViewModel<T> viewModel;

    @BindView(R.id.tv_status)
    MaterialSpinner tvStatus;

    /**
     * Sub-form built by statusChanged only when the chosen status maps to MINOR or COMPLICATED,
     * and null otherwise. While it is non-null, its canSave gates saveEnabled and its create
     * supplies the DTO for submit.
     */
    protected MinorRepairComponent minorRepairComponentHelper;

    /**
     * Wraps tvStatus. A null getLongId here keeps saveEnabled false and makes submit throw before
     * anything is sent.
     */
    private MaterialSpinnerWrapper tvStatusWrapper;

    /**
     * When true, a fix or the opt-out checkbox is needed before saving, and the fix is attached to
     * the record. statusChanged sets it to true on every status change.
     */
    protected boolean showCoordinates;

    protected GisPoint gisPoint;

    @BindView(R.id.coordinates)
    TextView coordinates;

    @BindView(R.id.no_coords_avalable)
    View coordinatesUnavalable;

    @BindView(R.id.coordinates_needed)
    View coordinatesNeeded;

    @BindView(R.id.save_without_coordinates)
    CheckBox saveWithoutCoordinates;

    /**
     * Latest GPS fix, null until the tracker reports one. It drives the coordinates text,
     * isCoordinatesSaved and the GIS point on the record.
     */
    protected Location location;

    /**
     * Recomputed only through setSaved; setValue is used, which LiveData allows only on the main
     * thread.
     */
    protected MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();

    @BindView(R.id.minor_repair_component)
    LinearLayout minorRepairComponent;

    protected BaseFragment baseFragment;

    /**
     * Read only by the base isSaved. Every subclass shown here overrides isSaved and computes
     * readiness from its own fields instead.
     */
    protected boolean saved;

    /**
     * When false, statusChanged never builds or tears down the minor-repair sub-form.
     */
    private final boolean checkMirrirRepair;

    /**
     * Stores the fix and shows either the coordinates text or the unavailable hint, never both. It
     * then recomputes the save state, because isCoordinatesSaved reads location.
     */
    protected void setLocation(Location location) {
        this.location = location;
        ActivityUtils.showHideView(coordinatesUnavalable, location == null);
        ActivityUtils.showHideView(coordinates, location != null);

        if (location != null){

            // A fix at 31.5, 35.25 renders as "Lat = 31.5 , Long = 35.25", since %s prints each
            // double with its default text form.
            coordinates.setText(String.format("Lat = %s , Long = %s" , location.getLatitude() , location.getLongitude()));
        }

        // Called from the base constructor too, before subclass fields are ready
        try {
            setSaved();
        }catch (Throwable t){

        };

    }

    /**
     * The steps run in a fixed order: inflate, bind, wrap the status spinner, start GPS, take the
     * current fix, then listen for updates and the checkbox. A throwable in any step is printed
     * and the steps after it are skipped. Subclass field initializers run only after this
     * constructor returns, so overridden methods called from here can see null subclass wrappers.
     */
    public EditorComponent(InspectionCommonViewModel<T> viewModel, Context context, ViewGroup edithostVolume, BaseFragment baseFragment, boolean checkMirrirRepair) {
        this.viewModel = viewModel;
        this.baseFragment = baseFragment;
        this.checkMirrirRepair = checkMirrirRepair;
        // attachToRoot is false so the host supplies layout parameters while the view is added
        // explicitly on the next line.
        View eview = LayoutInflater.from(context).inflate(getResource(), edithostVolume, false);
        edithostVolume.addView(eview);

        try {
        // Binding must come before anything touches tvStatus or the other bound views.
        Unbinder binder = ButterKnife.bind(this, eview);
            // The fragment keeps the unbinder and owns releasing the bindings.
            baseFragment.addUnBinder(binder);
        // The wrapper starts with no selection, so saving stays blocked until the user chooses a
        // status.
        tvStatusWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.INSPECTION_STATUSES, tvStatus);
        tvStatusWrapper.setOnItemSelectedListener((position, selectedItem, spinner) -> {
            statusChanged(position, selectedItem);
        });

        // Tracking is enabled before the current location is read, so the first setLocation can
        // already receive a fix.
        baseFragment.getBaseActivity().enableGPSTracking();

setLocation(baseFragment.getBaseActivity().getGpsTracker().getLocation());

        // Only newLoc is used, so the newest fix always replaces the previous one; the old values
        // and the type are ignored.
        baseFragment.getBaseActivity().getGpsTracker().addLocationUpdateListener((oldLoc,
                                                       oldTime,
                                                       newLoc,
                                                       newTime,
                                                       type) -> {
                

            setLocation(newLoc);
        });

        // isCoordinatesSaved reads this checkbox, so each toggle must recompute the save state.
        saveWithoutCoordinates.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            setSaved();

        });


    } catch (Throwable t) {
        t.printStackTrace();
    }

    }


    /**
     * Shows or hides the coordinates-needed hint and recomputes the save state, because the flag
     * changes what isCoordinatesSaved requires.
     */
    public void setShowCoordinates(boolean show) {
        this.showCoordinates = show;
        ActivityUtils.showHideView(coordinatesNeeded, show);

       setSaved();
    }

    /**
     * Returns true only if every wrapper has a selection, and stops at the first empty one. An
     * empty list yields true.
     */
    protected static boolean checkCanSaveSpinners(List<MaterialSpinnerWrapper> spinners) {
        boolean cansave = true;
        for (MaterialSpinnerWrapper spinner : spinners) {
            if (spinner.getLongId() == null) {
                cansave = false;
                break;
            }
        }
        return cansave;
    }


    /**
     * Same as the four-argument form with a null parent id.
     */
    public static MaterialSpinnerWrapper getMaterialSpinnerWrapper(InspectionCommonViewModel<?> viewModel, ProcessVariableName spinnerName, MaterialSpinner spinner) {

        return getMaterialSpinnerWrapper(viewModel, spinnerName, spinner, null);
    }

    /**
     * The selection is cleared right after the wrapper is built, so no default entry counts as
     * chosen until the user picks one.
     */
    public static MaterialSpinnerWrapper getMaterialSpinnerWrapper(InspectionCommonViewModel<?> viewModel, ProcessVariableName spinnerName, MaterialSpinner spinner, Long parentId) {
        List<Dictionary> items = getDictionaries(viewModel, spinnerName, parentId);
        MaterialSpinnerWrapper wrapper = new MaterialSpinnerWrapper(spinner, items);
        wrapper.setSelectedItem((Long) null);
        return wrapper;
    }

    /**
     * Same as the filtered form with no filter, so every entry is kept.
     */
    public static List<Dictionary> getDictionaries(InspectionCommonViewModel<?> viewModel, ProcessVariableName spinnerName, Long parentId) {
        return getDictionaries(viewModel, spinnerName, parentId, null);
    }

    /**
     * Turns the view model's IdValue entries into Dictionary items in the map's iteration order. A
     * filter result of null or false drops the entry. The id is stored as text: an entry with id 7
     * becomes a Dictionary with id "7", and its value is the IdValue's toString.
     */
    public static List<Dictionary> getDictionaries(InspectionCommonViewModel<?> viewModel, ProcessVariableName spinnerName, Long parentId, MyFunction<IdValue, Boolean> filter) {
        List<Dictionary> items = new ArrayList<>();
        for (IdValue i : viewModel.getVariableNames(spinnerName, parentId).values()) {
                if ( filter != null ){
                    Boolean b = filter.apply(i);
                    if ( b == null || ! b.booleanValue()){
                        continue;
                    }
                }

            Dictionary d = new Dictionary();
            d.setId(i.getId().toString());
            d.setValue(i.toString());
            items.add(d);
        }
        return items;
    }


    /**
     * Layout inflated by the base constructor. It is called before subclass fields are
     * initialized, so it can rely only on constants.
     */
    abstract protected int getResource();

    /**
     * With checkMirrirRepair set, the old sub-form's views and attachments are always discarded
     * first. A new sub-form is built only for a MINOR or COMPLICATED status. For example,
     * switching from a MINOR status to any other status removes the sub-form and leaves the helper
     * null. The save state is then recomputed and coordinates become required.
     */
    protected void statusChanged(int position, Dictionary selectedItem) {


        if ( checkMirrirRepair){

        minorRepairComponent.removeAllViews();
        if ( minorRepairComponentHelper != null ){
            minorRepairComponentHelper.cleanAttachments();
        }
        minorRepairComponentHelper = null;
            if ( selectedItem != null && selectedItem.longIdValue() != null) {

                WorkOrderType workOrderType = WorkOrderType.find(selectedItem.longIdValue());
                if (workOrderType != null && (workOrderType.equals(WorkOrderType.MINOR) || workOrderType.equals(WorkOrderType.COMPLICATED))) {

                    // The cast requires baseFragment to be an InspectionComplitionFragment, or a
                    // ClassCastException is thrown.
                    minorRepairComponentHelper = new MinorRepairComponent((InspectionComplitionFragment) baseFragment, minorRepairComponent, viewModel,this, remarkVisible(), workOrderType);
                }
            }
        }
        setSaved();
       

        // setShowCoordinates calls setSaved again, now with coordinates required.
        setShowCoordinates(true);
        
    }

    /**
     * Throws an exception whose message is the spinner's hint, so the caller can show the empty
     * field's label as the error.
     */
    protected void checkEmpty(MaterialSpinnerWrapper wrapper) throws Throwable{
        if (wrapper.getLongId() == null){
            throw new Exception(wrapper.getSpinner().getHint().toString());
        }
    }

    /**
     * Same rule for text fields: empty text is reported with the field's hint as the message.
     */
    protected void checkEmpty(EditText editText) throws Throwable{
        if (StringUtil.isEmpty(editText.getText())) {
            throw new Exception(editText.getHint().toString());
        }
    }

    /**
     * Validates the status, builds the record and sets its status id. The DTO is then built from
     * the finished record. The save LiveData is observed with the fragment as lifecycle owner.
     * Validation exceptions propagate to the caller before any loading indicator is shown.
     */
    public void submit(boolean requireRemark) throws Throwable{
        checkEmpty(tvStatusWrapper);
        CmWorkOrderInspectionData data = createWorkOrderInspectionData(requireRemark);
        data.setStatus_id(tvStatusWrapper.getLongId());

        // The DTO is created only after the status id is set, so the sub-form sees the complete
        // record.
        MinorRepairDTO dto = minorRepairComponentHelper != null ? minorRepairComponentHelper.create(data) : null;
        baseFragment.showLoading();
        viewModel.saveWorkOrderInspectionData(data, dto).observe(baseFragment, (StateData<CmWorkOrderInspectionData> res) -> {
            switch (res.getStatus()) {
                case ERROR:
                    baseFragment.hideLoading();
                    baseFragment.onError(res.getError());
                    break;
                case LOADING:
                    baseFragment.showLoading();
                    break;
                default:
                    baseFragment.hideLoading();
                    // A successful state with no data is reported as an error, and no media is
                    // sent.
                    if ( res.getData() == null ){
                        baseFragment.onError("Unknown error");
                        return;
                    }
                    // Media is uploaded only after the record itself has been saved.
                    if ( minorRepairComponentHelper != null ){
                        minorRepairComponentHelper.sumbitMedia();
                    }
                    // The saved record is handed back to the view model.
                    viewModel.addWorkOrderInspectionData(data);


            }
        });


    }

    /**
     * Returns null when isSaved is false, and returns a filled record otherwise. A GIS point is
     * attached only when coordinates are shown and a fix exists, so a save that goes through the
     * opt-out checkbox carries no point.
     */
    public CmWorkOrderInspectionData createWorkOrderInspectionData(boolean requeireCoordinates) throws Throwable {
        if (!isSaved()) {
            return null;
        }

        CmWorkOrderInspectionData data = new CmWorkOrderInspectionData();
        fillData(data, requeireCoordinates);
        if (this.showCoordinates){
            if (location != null) {
                // SRID 4326 is the WGS 84 latitude and longitude system, matching the degrees that
                // Location reports.
                data.setGisPoint(GisPoint.builder().srid(4326L)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build());

            }
        }
        
        return data;
    }

    /**
     * Must throw on the first empty required field, using checkEmpty, before it writes values into
     * data.
     */
    abstract protected void fillData(CmWorkOrderInspectionData data, boolean requeireCoordinates) throws Throwable ;


    /**
     * Gives every wrapper one shared listener, so any selection change on them recomputes the save
     * state.
     */
    protected void checkSpinnerSelectionStatus(List<MaterialSpinnerWrapper> wrappers) {

        MaterialSpinnerWrapper.OnItemSelectedListener listener = (position, selectedItem, spinner) -> {
            setSaved();
        };

        for (MaterialSpinnerWrapper w : wrappers) {
            w.setOnItemSelectedListener(listener);
        }
    }

    /**
     * Enabled only when the form's own isSaved holds, a status is chosen, and the sub-form is
     * absent or reports canSave. For example, with every field filled but no status chosen, the
     * value is false.
     */
    protected void setSaved() {
        this.saveEnabled.setValue(this.isSaved() && tvStatusWrapper.getLongId() != null && (minorRepairComponentHelper == null || minorRepairComponentHelper.canSave()));
    }


    /**
     * Coordinates count as done when they are not required, when the user opted out, or when a fix
     * exists, checked in that order.
     */
    public boolean isCoordinatesSaved() {

        if (!showCoordinates) {

            return true;
        }
        if (saveWithoutCoordinates.isChecked()) {

            return true;
        }

        return location != null;
    }

    /**
     * No-op here; only the customer form reacts to read-only mode.
     */
    public void setReadOnly(boolean readOnly) {
    }

    public boolean isSaved() {
      return this.saved;
    }

    public InspectionCommonViewModel<T> getViewModel() {
        return viewModel;
    }

    public MutableLiveData<Boolean> getSaveEnabled() {
        return saveEnabled;
    }

    /**
     * The regulator form hides its remark field here; the other forms do nothing.
     */
    abstract public void hidetextRemark();

    /**
     * Passed to MinorRepairComponent when it is built. Only the customer form returns true.
     */
    protected boolean remarkVisible() {
        return false;
    }

    /**
     * Only hides the spinner. setSaved and submit still require a status selection.
     */
    public void hideStatus(){
        ActivityUtils.hideView(tvStatus);
    }

    /**
     * Customer lookup form. Searching by customer number or meter number fills in all four fields
     * from the result, and the name and address become editable or read-only with setReadOnly.
     */
    public static class CustomerEditorComponent<T extends CurrentStateCommon> extends EditorComponent<T> {
        @BindView(R.id.tv_customer_no)
        EditText tvCustNo;

        @BindView(R.id.tv_meter_no)
        EditText tvMeterNo;

        @BindView(R.id.tv_customer_name)
        ReadOnlyTextInputEditText tvCustomerName;

        @BindView(R.id.tv_customer_address)
        ReadOnlyTextInputEditText tvCustomerAddress;
        /**
         * When true, isSaved also requires the customer number, and the name and address fields
         * block typing.
         */
        private boolean readOnly;

        @Override
        protected void statusChanged(int position, Dictionary selectedItem) {
            super.statusChanged(position, selectedItem);
        }

        public CustomerEditorComponent(InspectionCommonViewModel<T> viewModel, Context context, ViewGroup edithostVolume, BaseFragment baseFragment, boolean checkMirrirRepair) {
            super(viewModel, context, edithostVolume, baseFragment, checkMirrirRepair);
            // Pairs each search field with the lookup key passed to getCustomerInfoDTO.
            List<Pair<EditText, String>> clickSearchPairs = Arrays.asList(
                    Pair.of(tvCustNo, "inspectionDataByCustomer"),
                    Pair.of(tvMeterNo, "inspectionDataByMeter"));
            for (Pair<EditText, String> searchButtonPair : clickSearchPairs) {
                // A tap on the right-hand drawable starts the lookup
                searchButtonPair.getKey().setOnTouchListener((View v, MotionEvent me) -> {
                    if (me.getAction() == MotionEvent.ACTION_UP) {

                        EditText editText = searchButtonPair.getKey();

                        // Index 2 of getCompoundDrawables is the right drawable. The tap counts
                        // when its x is within that drawable's width of the field's right edge:
                        // with a right edge of 1000 and a 64-pixel icon, x must be at least 936.
                        if (me.getRawX() >= editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width()) {
                            saved = false;
                            setSaved();
                            InputMethodManager imm = (InputMethodManager) baseFragment.getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            View view = baseFragment.getBaseActivity().getCurrentFocus();
                            if (view == null) {
                                // When nothing has focus, a new View is used so the keyboard call
                                // below still has a view to take a token from.
                                view = new View(baseFragment.getBaseActivity());
                            }
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            baseFragment.removeError();
                            // An empty field reports an error and sends no request; returning true
                            // still consumes the tap.
                            if ( StringUtil.isEmpty(editText.getText())){
                                baseFragment.onError("Empty result");
                                return true;
                            }
                            baseFragment.showLoading();

                            // The trimmed text is sent, and results are observed with the fragment
                            // as lifecycle owner.
                            getViewModel().getCustomerInfoDTO(searchButtonPair.getValue(), editText.getText().toString().trim()).observe(baseFragment, (res) -> {
                                switch (res.getStatus()) {
                                    case ERROR:

                                    {
                                        baseFragment.hideLoading();
                                        // The failure message depends on which field started the
                                        // lookup: meter searches get confirm and cancel buttons,
                                        // while customer-number searches get a close button.
                                        boolean isMeterNo = editText.equals(tvMeterNo);

                                        int message = isMeterNo ? R.string.cannot_find_meter : R.string.cannot_find_subscriber_enter_meter;
                                        baseFragment.getBaseActivity().runOnUiThread(() -> {
                                            MaterialDialog.Builder builder =  new MaterialDialog.Builder(Objects.requireNonNull(baseFragment.getContext()))
                                                    .title(R.string.error)
                                                    .content(message)
                                                    .onAny((dialog, which) -> {
                                                        // Whichever button is pressed, the fragment's
                                                        // read-only switch is set to checked.
                                                        baseFragment.setswReadonlyChecked(true);
                                                    });
                                            if ( isMeterNo) {
                                                builder.positiveText(R.string.confirm);
                                            } else {
                                                builder.positiveText("");
                                            }


                                            builder .negativeText(isMeterNo ?  R.string.cancel : R.string.close)
                                                    .show();
                                            ;
                                        });


                                    }
                                    break;
                                    case LOADING:
                                        baseFragment.showLoading();
                                        break;
                                    default:
                                    {
                                        baseFragment.hideLoading();
                                        baseFragment.hideLoading();
                                        WorkOrderCustomerInfoDTO info = res.getData();
                                        // Null data is reported, and the fields below are then
                                        // cleared. A throwable carried inside the result is
                                        // reported, but the fields are still filled from the
                                        // result.
                                        if ( info == null ){
                                            baseFragment.onError("Empty result");
                                        }
                                        if (info != null && info.getThrowable() != null) {
                                            baseFragment.onError( info.getThrowable());
                                        }
                                        // All four fields are overwritten, including both search
                                        // fields, so the result replaces what the user typed.
                                        tvCustNo.setText(info == null ? null : info.getCustomerNumber());
                                        tvMeterNo.setText(info == null ? null : info.getMeterNumber());
                                        tvCustomerName.setText(info == null ? null : info.getCustomerFullName());
                                        tvCustomerAddress.setText(info == null ? null : info.getAddress());
                                        // Recomputes the save state, since the meter and customer
                                        // numbers may have changed.
                                        setSaved();
                                    }
                                }
                            });
                            // Consuming the tap keeps the EditText from handling it as a normal
                            // touch; other touches return false and behave normally.
                            return true;
                        }
                    }
                    return false;
                });
            }

            // The name field is not watched here.
            List<EditText> editTexts = Arrays.asList(tvCustNo, tvMeterNo, tvCustomerAddress);
            for (EditText text : editTexts) {
                baseFragment.addDisposable(RXUIHelper.textChanger(text).subscribe(s -> {
                    setSaved();
                }, e -> {}));
            }
        }

        /**
         * When requeireCoordinates is false, all four fields are required; when it is true, only
         * the meter number is. The object type id written is 3.
         */
        @Override
        protected void fillData(CmWorkOrderInspectionData data, boolean requeireCoordinates) throws Throwable {
            if ( !requeireCoordinates) {

                checkEmpty(tvCustNo);
                checkEmpty(tvMeterNo);
                checkEmpty(tvCustomerName);
                checkEmpty(tvCustomerAddress);
            }
            else {
                checkEmpty(tvMeterNo);
            }
            data.setSubscriber_no(StringUtil.fromCharSequence(tvCustNo.getText()));
            data.setMeter_no(tvMeterNo.getText().toString());
            data.setSubscriber_name(StringUtil.fromCharSequence(tvCustomerName.getText()));
            data.setAddress( StringUtil.fromCharSequence(tvCustomerAddress.getText()));
            data.setObject_type_id(3L);
        }

        /**
         * The meter number is always required, and the customer number only in read-only mode;
         * coordinates are checked last.
         */
        @Override
        public boolean isSaved() {
        List<EditText> editTexts = new ArrayList<EditText>(Collections.singletonList(tvMeterNo));
        if ( readOnly){
            editTexts.add(tvCustNo);
        }
            for (EditText editText : editTexts) {
            if (StringUtil.isEmpty(editText.getText())) {
                return false;
            }
        }

            return isCoordinatesSaved();
    }

        @Override
        public void hidetextRemark() {}

        /**
         * Toggles typing on the name and address fields, then recomputes the save state because
         * isSaved reads readOnly.
         */
        @Override
        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;

            for (ReadOnlyTextInputEditText editText :  Arrays.asList(tvCustomerName, tvCustomerAddress)){
                if ( readOnly ){
                    editText.preventTyping();
                }
                else
                {
                    editText.makeEditable();
                }
            }
            setSaved();
        }

            @Override
        protected int getResource() {
            return R.layout.customer_editor;
        }

        @Override
    protected boolean remarkVisible() {
        return  true;
    }


    }

    /**
     * Regulator form with a manufacturer spinner, a model spinner whose entries depend on the
     * chosen manufacturer, and a free-text remark.
     */
    public static class RegulatorEditorComponent<T extends CurrentStateCommon> extends EditorComponent<T> {
        @BindView(R.id.tv_manufacture)
        MaterialSpinner tvManufacture;

        @BindView(R.id.tv_model)
        MaterialSpinner tvModel;

        @BindView(R.id.remark)
        EditText remark;

        /**
         * Runs after the base constructor has bound tvManufacture, so the spinner exists here. The
         * list is loaded with parent id 1.
         */
        private final MaterialSpinnerWrapper tvManufactureWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.MANUFACTURERS, tvManufacture, 1L);

        /**
         * Model entries are loaded with parent id -1 until a manufacturer is chosen.
         */
        private final MaterialSpinnerWrapper tvModelWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.OBJECT_MODELS, tvModel, -1L);


        public RegulatorEditorComponent(InspectionCommonViewModel<T> viewModel, Context context, ViewGroup edithostVolume, BaseFragment baseFragment, boolean checkMirrirReaire) {
            super(viewModel, context, edithostVolume, baseFragment, checkMirrirReaire);


            // A manufacturer change reloads the models for the selected manufacturer id, or -1
            // when the selection is cleared. It also clears the model choice so a model from
            // another manufacturer cannot stay selected.
            tvManufactureWrapper.setOnItemSelectedListener((position, selectedValue, self) -> {
                List<Dictionary> items = getDictionaries(getViewModel(), ProcessVariableName.OBJECT_MODELS, selectedValue == null ? -1L : selectedValue.longIdValue());

                tvModelWrapper.setNewItems(items, true);
                tvModelWrapper.setSelectedItem((Long)null);
                saved = false;
                setSaved();
            });

            // Only the model spinner gets the shared listener, because the manufacturer spinner
            // already has its own.
            checkSpinnerSelectionStatus(Collections.singletonList(tvModelWrapper));


            baseFragment.addDisposable(RXUIHelper.textChanger(remark).subscribe(s -> {
                setSaved();
            }, e -> {}));
        }

        /**
         * Manufacturer and model are required, and the remark is optional. The object type id
         * written is 1.
         */
        @Override
        protected void fillData(CmWorkOrderInspectionData data, boolean requeireCoordinates) throws Throwable {
            checkEmpty(tvManufactureWrapper);
            checkEmpty(tvModelWrapper);

            data.setComment(remark.getText().toString());
            data.setManufacturer_id(tvManufactureWrapper.getLongId());
            data.setModel_id(tvModelWrapper.getLongId());
            data.setObject_type_id(1L);
        }

        @Override
        public boolean isSaved() {
            // Both spinners must be chosen and coordinates must be satisfied.
            return checkCanSaveSpinners(Arrays.asList(tvManufactureWrapper, tvModelWrapper)) && isCoordinatesSaved();
        }

        @Override
        public void hidetextRemark() {
            ActivityUtils.hideView(remark);
        }

        @Override
        protected int getResource() {
            return R.layout.reguletor_editor;
        }

    }


    /**
     * Pipeline form with four required dictionary spinners; the pressure list is loaded with
     * parent id 2.
     */
    public static class PipeLineEditorComponent<T extends CurrentStateCommon> extends EditorComponent<T> {
        @BindView(R.id.tv_diameter)
        MaterialSpinner tvDiameter;

        @BindView(R.id.tv_diamater_pressure)
        MaterialSpinner tvDiamaterPressure;

        @BindView(R.id.tv_material_position)
        MaterialSpinner tvMaterialPosition;

        @BindView(R.id.tv_network_element)
        MaterialSpinner tvNetworkElement;

        /**
         * Field initializers run after the base constructor, so the bound spinners already exist
         * when these wrappers are built.
         */
        private final MaterialSpinnerWrapper tvDiameterWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.OBJECT_DIAMETERS, tvDiameter);
        private final MaterialSpinnerWrapper tvDiamaterPressureWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.OBJECT_PRESSURES, tvDiamaterPressure, 2L);
        private final MaterialSpinnerWrapper tvMaterialPositionWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.WORK_ORDER_POS_MATERIALS, tvMaterialPosition);
        private final MaterialSpinnerWrapper tvNetworkElementWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.WORK_ORDER_NETWORK_ELEMENTS, tvNetworkElement);

        public PipeLineEditorComponent(InspectionCommonViewModel<T> viewModel, Context context, ViewGroup edithostVolume, BaseFragment baseFragment, boolean checkMirrirReaire) {
            super(viewModel, context, edithostVolume, baseFragment, checkMirrirReaire);
            // Any of the four selections recomputes the save state.
            checkSpinnerSelectionStatus(Arrays.asList(tvDiameterWrapper, tvDiamaterPressureWrapper, tvMaterialPositionWrapper, tvNetworkElementWrapper));
        }

        @Override
        protected void fillData(CmWorkOrderInspectionData data, boolean requeireCoordinates) throws Throwable {
            // Each required spinner is checked in form order, so the first empty one supplies the
            // error message. The object type id written is 4.
            checkEmpty(tvDiameterWrapper);
            checkEmpty(tvDiamaterPressureWrapper);
            checkEmpty(tvMaterialPositionWrapper);
            checkEmpty(tvNetworkElementWrapper);

            data.setDiameter_id(tvDiameterWrapper.getLongId());
            data.setPressure_id(tvDiamaterPressureWrapper.getLongId());
            data.setObject_type_id(4L);
            data.setPos_material_id(tvMaterialPositionWrapper.getLongId());
            data.setNetwork_element_id(tvNetworkElementWrapper.getLongId());
        }

        @Override
        public boolean isSaved() {
            return checkCanSaveSpinners(Arrays.asList(tvDiameterWrapper, tvDiamaterPressureWrapper, tvMaterialPositionWrapper, tvNetworkElementWrapper)) && isCoordinatesSaved();
        }

        @Override
        protected int getResource() {
            return R.layout.pipeline_editor;
        }

        @Override
        public void hidetextRemark() {
        }
    }

    /**
     * Valve form with diameter, type and pressure spinners, all required; the pressure list is
     * loaded with parent id 2.
     */
    public static class ValveEditorComponent<T extends CurrentStateCommon> extends EditorComponent<T> {
        @BindView(R.id.tv_diameter)
        MaterialSpinner tvDiameter;

        @BindView(R.id.tv_type)
        MaterialSpinner tvType;

        @BindView(R.id.tv_diamater_pressure)
        MaterialSpinner tvDiamaterPressure;

        private final MaterialSpinnerWrapper tvDiameterWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.OBJECT_DIAMETERS, tvDiameter);
        private final MaterialSpinnerWrapper tvTypeWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.OBJECTS_TYPES, tvType);
        private final MaterialSpinnerWrapper tvDiamaterPressureWrapper = getMaterialSpinnerWrapper(getViewModel(), ProcessVariableName.OBJECT_PRESSURES, tvDiamaterPressure, 2L);

        public ValveEditorComponent(InspectionCommonViewModel<T> viewModel, Context context, ViewGroup edithostVolume, BaseFragment baseFragment, boolean checkMirrirReaire) {
            super(viewModel, context, edithostVolume, baseFragment, checkMirrirReaire);
            // Any of the three selections recomputes the save state.
            checkSpinnerSelectionStatus(Arrays.asList(tvDiameterWrapper, tvTypeWrapper, tvDiamaterPressureWrapper));
        }

        @Override
        protected void fillData(CmWorkOrderInspectionData data, boolean requeireCoordinates) throws Throwable {
            // All three spinners must be chosen, checked in order. The object type id written is
            // 2.
            checkEmpty(tvDiameterWrapper);
            checkEmpty(tvTypeWrapper);
            checkEmpty(tvDiamaterPressureWrapper);

            data.setDiameter_id(tvDiameterWrapper.getLongId());
            data.setObjects_type_id(tvTypeWrapper.getLongId());
            data.setPressure_id(tvDiamaterPressureWrapper.getLongId());
            data.setObject_type_id(2L);
        }

        @Override
        public boolean isSaved() {
           return checkCanSaveSpinners(Arrays.asList(tvDiameterWrapper, tvTypeWrapper, tvDiamaterPressureWrapper)) && isCoordinatesSaved();
        }

        @Override
        protected int getResource() {
            return R.layout.valve_editor;
        }

        @Override
        public void hidetextRemark() {
        }
    }

}
