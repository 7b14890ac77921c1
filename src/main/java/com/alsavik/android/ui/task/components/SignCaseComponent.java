/*
 * Drives the emergency-case signing screen: case details, an editable address, two signature
 * images, chips for old and new hatch codes, and a print-preview button. Its data come from the
 * view model's cached el-sign DTO pair, or from a checkEmergencyCaseSignData request handled by
 * fillMyInfo when no cache exists. Hatch edits change the update-params DTO in memory. The address
 * and hatches are then pushed through updateSignData, and the chips are redrawn once the save
 * succeeds. Tapping a signature saves first and then opens SignatureActivity with request code 15;
 * the result returns through accept, which may reload the data. Preview also saves first,
 * downloads the report and opens it once it has loaded.
 */
package com.alsavik.android.ui.task.components;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.media.EmCaseElSignDataDTO;
import com.alsavik.android.api.model.proxy.MediaControllerApi;
import com.alsavik.android.api.model.tasks.ChoiceComponent;
import com.alsavik.android.api.model.tasks.EmCaseElSignUpdateParamsDTO;
import com.alsavik.android.api.model.tasks.HatchList;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.base.ActivityResultCallBack;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.casesign.CaseSign;
import com.alsavik.android.ui.common.IValidator;
import com.alsavik.android.ui.common.ecase.ECaseType;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.task.TaskViewModel;

import java.util.Objects;

/**
 * The MyConsumer side receives the SignatureActivity result, registered in clicked through
 * registerResultCall.
 */
public class SignCaseComponent implements IValidator, MyConsumer<Object> {
    private MaterialSpinnerWrapper currentWrapper;
    private MaterialSpinnerWrapper companyWrapper;
    @BindView(R.id.em_cervice_center)
    EditText emCerviceCenter;
    @BindView(R.id.em_district)
    EditText emDistrict;
    @BindView(R.id.em_reg_date)
    EditText emRegDate;
    @BindView(R.id.em_request_source)
    EditText emRequestSource;
    @BindView(R.id.em_address)
    EditText emAddress;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.iv_executor)
    ImageView ivExecutor;
    @BindView(R.id.iv_executor_c)
    CardView ivExecutorC;
    @BindView(R.id.iv_customer_c)
    CardView ivCustomerC;
    @BindView(R.id.print_preview)
    View printPreview;
    @BindView(R.id.chip_group_hatches_old)
    ChipGroup chipGroupHatchesOld;
    @BindView(R.id.chip_group_hatches_new)
    ChipGroup chipGroupHatchesNew;
    @BindView(R.id.btn_add_hatch_value_old)
    View btnAddHatchValueOld;
    @BindView(R.id.btn_add_hatch_value_new)
    View btnAddHatchValueNew;
    @BindView(R.id.hatch_code_old)
    EditText hatchCodeOld;
    @BindView(R.id.hatch_code_new)
    EditText hatchCodeNew;

    private ECaseType caseTypeSelect;
    private final View view;
    /**
     * Set to true only by preview; the download observer opens the report screen only while it is
     * true.
     */
    private boolean printPreviewValue = false;

    private MediaControllerApi controllerApi;
    private final TaskViewModel taskViewModel;
    private final BaseFragment context;
    private TaskResult taskResult;
    /**
     * The observer for preview downloads; accept removes it and sets it to null, and preview
     * registers a new one if it is null.
     */
    private Observer<StateData<CaseSign>> stateDataObserver;

    /**
     * The case-sign request is created before anything else. Views are bound before any listener
     * is attached, because every listener uses bound fields.
     */
    public SignCaseComponent(TaskViewModel taskViewModel, BaseFragment context, DictionaryHolder dictionaryHolder, ChoiceComponent choiceComponent, ViewGroup container) {
        this.taskViewModel = taskViewModel;
        printPreviewValue = false;
        taskViewModel.createCaseSignRequest(context);
        this.context = context;
        this.view = LayoutInflater.from(container.getContext()).inflate(R.layout.emergency_case_sign_layout, container, false);
        ButterKnife.bind(this,this.view);
        // The images and their cards all share one listener; clicked tells executor from customer
        // by which of these views was tapped.
        View.OnClickListener onClickListener = this::getSignature;
        this.ivExecutor.setOnClickListener(onClickListener);
        this.ivCustomer.setOnClickListener(onClickListener);
        this.ivExecutorC.setOnClickListener(onClickListener);
        this.ivCustomerC.setOnClickListener(onClickListener);
        // Cached DTO data fill the form at once; without them, fillMyInfo fills it when the
        // request succeeds.
        StateData<Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO>> elSignDto = taskViewModel.getElSignDto();
        if (elSignDto!=null&&elSignDto.getData() != null)
            setDataInternal(elSignDto.getData());
        else
            this.taskViewModel.checkEmergencyCaseSignData().observe(context, this::fillMyInfo);
        setDrawables(taskViewModel);

        this.taskViewModel.getUpdateSignParamsState().observe(context,this::updatingSignData);

        // The address is saved each time the field loses focus.
        View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
            if(!hasFocus)
                updateRemoteData();
        };
        observeDownload(view);
        emAddress.setOnFocusChangeListener(onFocusChangeListener);
        printPreview.setOnClickListener(this::preview);

        // The images are set up to three times (setDrawables, then the DTO, then getPair). Both
        // helpers skip null bytes, so each later non-null source replaces the one before it.
        setDrawable(ivExecutor, (byte[]) taskViewModel.getPair().getKey());
        setDrawable(ivCustomer, (byte[]) taskViewModel.getPair().getValue());
        // The add buttons are not quiet, so tapping one with an empty field shows an error on that
        // field.
        View.OnClickListener hatchOnClickListener = view -> hatchesMaipulation(view.equals(btnAddHatchValueOld),false,true);

        btnAddHatchValueOld.setOnClickListener(hatchOnClickListener);
        btnAddHatchValueNew.setOnClickListener(hatchOnClickListener);
        // Losing focus adds any typed code quietly, so an empty field shows no error.
        View.OnFocusChangeListener onFocusChangeListener1 = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus) hatchesMaipulation(view.equals(hatchCodeOld),true, true);
            }
        };
        hatchCodeOld.setOnFocusChangeListener(onFocusChangeListener1);
        hatchCodeNew.setOnFocusChangeListener(onFocusChangeListener1);
    }

    /**
     * Does nothing until the DTO is loaded. Empty text returns early, with an error unless quiet.
     * Otherwise the code is added and the field is cleared; with updateRemote the chips are
     * redrawn after the save succeeds, otherwise they are redrawn at once from the local DTO.
     */
    public void hatchesMaipulation(boolean isOld, boolean quiet, boolean updateRemote){
        StateData<Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO>> elSignDto = taskViewModel.getElSignDto();
        if (elSignDto==null||elSignDto.getData()==null)
            return;
        EditText hatchesET = isOld ? hatchCodeOld : hatchCodeNew;
        if (StringUtil.isEmpty(hatchesET.getText())) {
            if (!quiet)
                hatchesET.setError(hatchesET.getContext().getString(R.string.empty));
            return;
        }
        elSignDto.getData().getKey().addHatch(isOld,hatchesET.getText().toString());
        hatchesET.setText(null);
        if(updateRemote)
            addRemoveHatch();
        else
            setHatches(elSignDto.getData().getKey());
    }

    public void setDrawables(TaskViewModel taskViewModel) {
        CaseSign caseSign = taskViewModel.getCaseSign();
        setImage(caseSign.getDataValue1(),ivExecutor);
        setImage(caseSign.getDataValue2(),ivCustomer);
    }

    private void setDrawable(ImageView imageView, byte[] bytes){
        if(bytes==null)
            return;
        imageView.setImageDrawable(new BitmapDrawable(view.getResources(), BitmapFactory.decodeByteArray(bytes,0,bytes.length)));
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public void updateRemoteData(){
        updateRemoteData(null);
    }

    /**
     * onSuccess is passed to the view model; a null value means a plain save with no follow-up.
     */
    public void updateRemoteData(Runnable onSuccess){
        taskViewModel.updateSignData(emAddress.getText().toString(), onSuccess);
    }

    /**
     * Pending text in both hatch fields is folded in quietly without separate saves, because the
     * single updateRemoteData call below sends everything. The flag is set before the save, and
     * downloadContent runs only after the save succeeds.
     */
    private void preview(View view){
        hatchesMaipulation(true,true,false);
        hatchesMaipulation(false,true,false);
        if (stateDataObserver == null)
            observeDownload(view);
        this.printPreviewValue = true;
        updateRemoteData(this.taskViewModel::downloadContent);
    }

    private void observeDownload(View view){
        this.stateDataObserver = new Observer<StateData<CaseSign>>() {
            @Override
            public void onChanged(StateData<CaseSign> caseSign) {
                // An error hides the spinner and reports the error; a load shows the spinner; any
                // other status is treated as a finished download.
                switch (caseSign.getStatus()) {
                    case ERROR:
                        context.hideLoading();
                        context.onError(caseSign.getError());
                        return;
                    case LOADING:
                        context.showLoading();
                        return;
                    default:
                        context.hideLoading();
                        // Only a preview the user asked for opens the report screen; other successful
                        // loads just hide the spinner, and the flag is reset so each request opens
                        // it once.
                        if (!printPreviewValue) return;
                        printPreviewValue = false;
                        Intent intent = new Intent(context.getContext(), SingleFragmentActivity.class);
                        intent.putExtra("FRAGMENT_VIEW", new Pair<>(R.string.signature, HtmlPreviewFragment.class));
                        intent.putExtra("reportFile", caseSign.getData().getReport());
                        Objects.requireNonNull(context.getContext()).startActivity(intent);
                }
            }
        };
        this.taskViewModel.getCaseSignStatePreviewLiveData().observe(context, this.stateDataObserver);
    }

    /**
     * Only manages the loading spinner and errors for address and hatch saves; success callbacks
     * are passed separately to updateRemoteData.
     */
    private void updatingSignData(StateData<Boolean> caseSign){
        switch (caseSign.getStatus()) {
            case ERROR:
                context.hideLoading();
                context.onError(caseSign.getError());
                return;
            case LOADING:
                context.showLoading();
                return;
            default:
                context.hideLoading();
        }
    }

    /**
     * Same status handling as updatingSignData; the form is filled only on a non-error,
     * non-loading status.
     */
    private void fillMyInfo(StateData<Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO>> pairStateData){
        switch (pairStateData.getStatus()) {
            case ERROR:
                context.hideLoading();
                context.onError(pairStateData.getError());
                return;
            case LOADING:
                context.showLoading();
                return;
            default:
                context.hideLoading();
                setDataInternal(pairStateData.getData());
        }
    }

    private void setImage(byte[] data, ImageView imageView) {
        if (data == null) {
            return;
        }
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Scales to the view's current size once it is laid out; before layout the bitmap is
        // shown unscaled.
        imageView.setImageBitmap(imageView.getWidth() > 0 && imageView.getHeight() > 0
                ? Bitmap.createScaledBitmap(bmp,imageView.getWidth(),imageView.getHeight(),false)
                : bmp);
    }

    /**
     * The request-source field shows the customer name. The address and the hatches come from the
     * update params, and the other fields come from the data DTO.
     */
    private void setDataInternal(Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO> pair){
        EmCaseElSignDataDTO dataDTO = pair.getValue();
        this.emRegDate.setText(dataDTO.getRegDate());
        this.emCerviceCenter.setText(dataDTO.getServiceCenter());
        this.emDistrict.setText(dataDTO.getDistrict());
        this.emRequestSource.setText(dataDTO.getCustomerName());
        this.emAddress.setText(pair.getKey().getAccidentAddress());
        setDrawable(ivExecutor,dataDTO.getFirstBytes());
        setDrawable(ivCustomer,dataDTO.getSecondBytes());
        setHatches(pair.getKey());
    }

    private void setHatches(EmCaseElSignUpdateParamsDTO elSignUpdateParamsDTO){
        addHatches(elSignUpdateParamsDTO.getOldHatches(),chipGroupHatchesOld,true,btnAddHatchValueOld);
        addHatches(elSignUpdateParamsDTO.getNewHatches(),chipGroupHatchesNew,false,btnAddHatchValueNew);
    }

    /**
     * Every call rebuilds the chips from scratch and disables the add button when the list is at
     * its maximum size. Each chip's tag is its index at render time, and that index is the one
     * later passed to removeHatch.
     */
    private void addHatches(HatchList hatchList, final ChipGroup chipGroup, final boolean isOld,View view){
        chipGroup.removeAllViews();
        view.setEnabled(!hatchList.maxHatchSize());
        for (int i = 0; i < hatchList.getHatches().size(); i++) {
            String str = hatchList.getHatches().get(i);
            Chip chip = new Chip(chipGroup.getContext());
            chip.setText(str);
            chip.setCheckable(false);
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setChipStrokeColorResource(R.color.accent);
            chip.setChipStrokeWidth(2);
            chip.setCloseIconTintResource(R.color.accent);

            chipGroup.addView(chip);
            // The tag holds the hatch index used for removal
            chip.setTag(i);
            chip.setOnCloseIconClickListener(view1 -> {
                Object tag = view1.getTag();
                if(tag instanceof Integer)
                    new MaterialDialog.Builder(Objects.requireNonNull(chipGroup.getContext()))
                            .title(R.string.action_delete)
                            .content(R.string.remove_ask)
                            .positiveText(R.string.confirm)
                            .negativeText(R.string.cancel)
                            .onAny((dialog, which) -> {
                                // The hatch is removed from the in-memory DTO only after
                                // confirmation; addRemoveHatch then saves and redraws the chips,
                                // so the tags match the indices again.
                                if (which.equals(DialogAction.POSITIVE)) {
                                    Objects.requireNonNull(taskViewModel.getElSignDto().getData()).getKey().removeHatch(isOld, (Integer) tag);
                                    addRemoveHatch();
                                }
                            }).show();
            });
        }
    }

    /**
     * Redraws from the view model's current DTO only after the save succeeds.
     */
    private void addRemoveHatch(){
        updateRemoteData(()-> setHatches( taskViewModel.getElSignDto().getData().getKey()));
    }

    public View getView() {
        return view;
    }

    /**
     * Typed hatch codes are folded in quietly and everything is saved; the signature screen opens
     * only from the save's success callback.
     */
    private void getSignature(View view) {
        hatchesMaipulation(true,true,false);
        hatchesMaipulation(false,true,false);
        updateRemoteData(()-> clicked(view));
    }

    /**
     * This component is registered as the callback for request code 15 before the activity starts.
     * FIRST is true for the executor image or card and false for the customer.
     */
    private void clicked(View view) {
        boolean first = view.equals(ivExecutor) || view.equals(ivExecutorC);
        context.registerResultCall(new Pair<>(new ActivityResultCallBack(15, -1),this));
        Intent intent = new Intent(context.getActivity(), SignatureActivity.class);
        intent.putExtra("FIRST",first);
        intent.putExtra("CASE_ID",taskViewModel.getResponse().getEmergencyCase().getGlobalId());
        this.context.startActivityForResult(intent, 15);
    }

    /**
     * Any result resets the preview state and drops the download observer, so the next preview
     * registers a new one. The data are reloaded only when the result is an Intent whose DONE
     * extra is true.
     */
    @Override
    public void accept(Object data) {
        this.printPreviewValue = false;
        if(this.stateDataObserver!=null)
            this.taskViewModel.getCaseSignStatePreviewLiveData().removeObserver(this.stateDataObserver);
        this.stateDataObserver = null;
        if(data instanceof Intent) {
            boolean done = ((Intent) data).getBooleanExtra("DONE", false);
            if(done)
                taskViewModel.checkEmergencyCaseSignData().observe(context,this::fillMyInfo);
        }
    }

    /**
     * Always passes; this component adds no checks to form validation.
     */
    @Override
    public boolean validate() {
        return true;
    }

}
