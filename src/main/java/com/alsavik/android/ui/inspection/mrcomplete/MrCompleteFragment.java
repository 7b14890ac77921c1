/*
 * A fragment that edits a completion form, keeping every user choice in the state object of a view
 * model scoped to the activity. onCreateView binds the views and streams remark edits into that
 * state. onActivityCreated then gets the view model, restores the remark and observes the
 * response. When a response arrives that is neither loading nor an error, fillData fills the
 * state, builds the spinner wrappers and attaches the listeners. Completed works and used
 * materials are shown as chip lists, and each change to those lists redraws them from the state.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.DecimalDigitsInputFilter;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.inspection.completion.WorkOrderInspectionAdapter;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MrCompleteFragment extends BaseFragment implements ChooserHelper {

    /**
     * ButterKnife assigns these views when onCreateView binds the fragment, and clears them again
     * on unbind, so they are only usable between those two points.
     */
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.tv_valve_number)
    EditText tvValveNumber;
    @BindView(R.id.diagnose)
    MaterialSpinner diagnose;
    @BindView(R.id.completed_works)
    MaterialSpinner completedWorks;
    @BindView(R.id.chip_group_completed)
    ChipGroup chipGroupCompleted;
    @BindView(R.id.welder)
    CheckBox welder;
    @BindView(R.id.gas_supply_cut_off)
    CheckBox gasSupplyCutOff;
    @BindView(R.id.chip_group_used_materialsd)
    ChipGroup chipGroupUsedMaterialsd;
    @BindView(R.id.spused_materials)
    MaterialSpinner usedMaterials;
    @BindView(R.id.tv_amount)
    EditText tvAmount;
    @BindView(R.id.btn_add_completed)
    ImageView btnAddCompleted;
    @BindView(R.id.completed_work_rg)
    RadioGroup completedWorkRg;
    @BindView(R.id.recicle_view_data)
    RecyclerView recicleViewData;
    @BindView(R.id.localization_container)
    View localizationContainer;

    /**
     * Taken from the activity's ViewModelProviders, so it outlives this fragment's views and is
     * shared by any fragment of the same activity that asks for this class.
     */
    private MrCompleteViewModel mViewModel;

    /**
     * Stays null until onActivityCreated, which is why onActivityResult checks it before
     * forwarding.
     */
    private MediaGalleryChooser galleryChooser;

    /**
     * These three wrappers are only created inside fillData on a non-loading, non-error status;
     * the redraw methods and the add-button handler use them without a null check.
     */
    MaterialSpinnerWrapper completedWorksWrapper;
    MaterialSpinnerWrapper usedMaterialsWrapper;
    MaterialSpinnerWrapper diagnoseWrapper;

    WorkOrderInspectionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mr_complete_fragment, container, false);
        addUnBinder(ButterKnife.bind(this, view));
        // The amount text is later read with Double.parseDouble in the add-button handler, so this
        // filter controls what text can reach that parse.
        tvAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        // The remark subscription starts before onActivityCreated assigns mViewModel, so the null
        // check drops any text change that arrives earlier.
        addDisposable(RXUIHelper.textChanger(remark).subscribe(charSequence -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setRemark(charSequence);
            }
        }, throwable -> {
        }));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model survives fragment view recreation, so values restored below come from the
        // state held there.
        mViewModel = ViewModelProviders.of(getBaseActivity()).get(MrCompleteViewModel.class);
        // Fills the injected base-fragment services through the members injector.
        getAppComponent().inject(this);

        // Restores a remark typed earlier, for example after the view was recreated.
        remark.setText(mViewModel.getCurrentState().getRemark());

        mViewModel.observeSubmit(this);
        // Every StateData emission, including loading and error ones, is routed through fillData.
        mViewModel.getResponse().observe(this, this::fillData);

        // requireNonNull fails fast if there is no root view; at this point onCreateView has
        // already returned one.
        galleryChooser = new MediaGalleryChooser(this, Objects.requireNonNull(getView()),
                attachmentDialogHolder -> {
                    // Styles each attachment holder: the name and delete-image views are toggled
                    // with opposite flags, the image fills its parent, and the card gets a corner
                    // radius of 30.
                    ActivityUtils.showHideView(attachmentDialogHolder.getName(), false);
                    ActivityUtils.showHideView(attachmentDialogHolder.getDeleteImage(), true);
                    attachmentDialogHolder.getImage().setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT));
                    attachmentDialogHolder.getImageCard().setRadius(30);
                });

        adapter = new WorkOrderInspectionAdapter(mViewModel, null);
        recicleViewData.setAdapter(adapter);
    }

    /**
     * Maps the response status to UI: LOADING shows the progress indicator, ERROR hides it and
     * reports the error, and any other status is treated as loaded data.
     */
    private void fillData(StateData<CmTask> data) {
        switch (data.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case ERROR:
                hideLoading();
                onError(data.getError());
                break;
            default:
                hideLoading();
                // The state must be filled first, because the completed-works and materials
                // spinners below read their dictionaries from it.
                mViewModel.getCurrentState().fillData(mViewModel);

                setLocalizationParam();

                diagnoseWrapper = new MaterialSpinnerWrapper(diagnose,
                        mViewModel.getVariableNamesDic(ProcessVariableName.EM_CASE_DIAGNOSES));
                // A null selection clears the stored diagnose id instead of keeping the old one.
                diagnoseWrapper.setOnItemSelectedListener((position, item, who) ->
                        mViewModel.getCurrentState().setDiagnoseId(item == null ? null : item.longIdValue()));

                completedWorkRg.setOnCheckedChangeListener((radioGroup, selectedItem) -> radioGroupChanged(radioGroup, selectedItem));
                welder.setOnCheckedChangeListener(((compoundButton, checked) ->
                        mViewModel.getCurrentState().setWelder(checked)));
                gasSupplyCutOff.setOnCheckedChangeListener(((compoundButton, checked) ->
                        mViewModel.getCurrentState().setGasSupplyCutOff(checked)));
                // The valve-number subscription is only created when data arrives, so edits made
                // before then are not written to the state.
                addDisposable(RXUIHelper.textChanger(tvValveNumber).subscribe(charSequence -> {
                    if (mViewModel != null) {
                        mViewModel.getCurrentState().setMrValveNo(charSequence);
                    }
                }, throwable -> {
                }));


                completedWorksWrapper = new MaterialSpinnerWrapper(completedWorks,
                        mViewModel.getCurrentState().getCompletedWorksDict());
                usedMaterialsWrapper = new MaterialSpinnerWrapper(usedMaterials,
                        mViewModel.getCurrentState().getMaterialsDict());

                // The inspection list is only set when both the task and its work-order view are
                // present; it always holds exactly one copied entry.
                if (data.getData() != null && data.getData().getCmWorkOrderView() != null) {
                    adapter.setInspectionData(Collections.singletonList(new CmWorkOrderInspectionData()
                            .copy(data.getData().getCmWorkOrderView())));
                }

                // A null item is ignored; otherwise the work is added to the state and the spinner
                // and chips are rebuilt from it.
                completedWorksWrapper.setOnItemSelectedListener((position, item, who) -> {
                    if (item == null) {
                        return;
                    }
                    mViewModel.getCurrentState().addComplitedWorks(item);
                    redrawCompletedWorks();
                });

                // Clears old errors and then validates in order: no material selected marks the
                // spinner, empty amount marks the amount field, and either case stops before
                // anything is added.
                btnAddCompleted.setOnClickListener(v -> {
                    usedMaterials.setError(null);
                    tvAmount.setError(null);
                    if (usedMaterialsWrapper.getLongId() == null) {
                        usedMaterials.setError(usedMaterials.getContext().getString(R.string.empty));
                        usedMaterials.requestFocus();
                        return;
                    }
                    if (StringUtil.isEmpty(tvAmount.getText())) {
                        tvAmount.setError(tvAmount.getContext().getString(R.string.empty));
                        tvAmount.requestFocus();
                        return;
                    }
                    // Stores the selected dictionary entry with the parsed amount, e.g. text "2.5"
                    // becomes the pair (item, 2.5).
                    mViewModel.getCurrentState().addUsedMaterials(new Pair<>(usedMaterialsWrapper.getSelectedItem(),
                            Double.parseDouble(tvAmount.getText().toString())));
                    redrawUsedMaterials();
                });
        }
    }

    /**
     * Visibility follows the negated localization flag of the current state, so it must be
     * recalculated after every category change.
     */
    private void setLocalizationParam() {
        ActivityUtils.showHideView(localizationContainer, !mViewModel.getCurrentState().isLocalization());
    }

    /**
     * Only R.id.liquidation maps to LIQUIDATION; any other checked id maps to LOCALISATION. The
     * category is changed first because the redraw reads the category's dictionary from the state.
     */
    private void radioGroupChanged(RadioGroup radioGroup, int selectedItem) {
        Long id = R.id.liquidation == selectedItem ? MrCompleteState.LIQUIDATION : MrCompleteState.LOCALISATION;
        mViewModel.getCurrentState().categoryChanged(id);
        redrawCompletedWorks();
        setLocalizationParam();
    }

    /**
     * Rebuilds everything from the state: it reloads the spinner items, resets the selection with
     * -1L, and adds one closable chip per completed work.
     */
    private void redrawCompletedWorks() {
        chipGroupCompleted.removeAllViews();
        completedWorksWrapper.setNewItems(mViewModel.getCurrentState().getCompletedWorksDict(), true);
        completedWorksWrapper.setSelectedItem(-1L);
        for (Dictionary dictionary : mViewModel.getCurrentState().getCompletedWorks()) {
            Chip chip = new Chip(chipGroupCompleted.getContext());
            chip.setText(dictionary.getValue());
            chip.setCheckable(false);
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setChipStrokeColorResource(R.color.accent);
            chip.setChipStrokeWidth(2);
            chip.setCloseIconTintResource(R.color.accent);
            chipGroupCompleted.addView(chip);
            // The tag keeps the exact Dictionary, so the close handler removes that entry and then
            // redraws the whole group.
            chip.setTag(dictionary);
            chip.setOnCloseIconClickListener(v -> {
                mViewModel.getCurrentState().removeComplitedWorks((Dictionary) v.getTag());
                redrawCompletedWorks();
            });
        }
    }

    /**
     * Works like redrawCompletedWorks, and also empties the amount field so the next material
     * starts blank.
     */
    private void redrawUsedMaterials() {
        chipGroupUsedMaterialsd.removeAllViews();
        usedMaterialsWrapper.setNewItems(mViewModel.getCurrentState().getMaterialsDict(), true);
        usedMaterialsWrapper.setSelectedItem(-1L);
        tvAmount.setText(null);
        for (Pair<Dictionary, Double> item : mViewModel.getCurrentState().getUsedMaterials()) {
            Chip chip = new Chip(chipGroupUsedMaterialsd.getContext());
            // Shows name and amount with at most two decimals, e.g. 3.0 gives "Pipe (3)" and 2.456
            // gives "Pipe (2.46)".
            chip.setText(String.format("%s (%s)", item.getKey().getValue(), new DecimalFormat("#0.##").format(item.getValue())));
            chip.setCheckable(false);
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setChipStrokeColorResource(R.color.accent);
            chip.setChipStrokeWidth(2);
            chip.setCloseIconTintResource(R.color.accent);
            chipGroupUsedMaterialsd.addView(chip);
            chip.setTag(item);
            chip.setOnCloseIconClickListener(v -> {
                // The cast matches the Pair that was stored as the tag above.
                mViewModel.getCurrentState().removeUsedMaterials((Pair<Dictionary, Double>) v.getTag());
                redrawUsedMaterials();
            });
        }
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Returns an empty list until the view model exists; after that it returns the attachment
     * params held in the shared state.
     */
    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return mViewModel == null ? new ArrayList<>() : mViewModel.getCurrentState().getAttachmentParams();
    }

    /**
     * Activity results reach the gallery chooser only after it has been created in
     * onActivityCreated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (galleryChooser != null) {
            galleryChooser.onActivityResult(requestCode, resultCode, data);
        }
    }
}
