/*
 * Drives a metrology completion form backed by the MetrCompleteState of a MetrCompleteViewModel
 * shared across the hosting activity. Remark edits are copied into the state as they are typed.
 * The five checkboxes are loaded from the state when a task response arrives and written back only
 * when validate runs; validate is registered with the state as its callback. Hatches are entered
 * through a type spinner and two number fields and shown as removable chips. Each add or delete
 * updates both the state's hatch list and the view model's hatch type set, then redraws the chips
 * and resets the inputs.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.device.DeviceTypes;
import com.alsavik.android.api.model.workorders.metrology.CommonParamDTO;
import com.alsavik.android.api.model.workorders.metrology.HatchParamDTO;
import com.alsavik.android.api.model.workorders.metrology.ObjectParamDTO;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MetrCompleteFragment extends BaseFragment implements ChooserHelper {

    @BindView(R.id.remark)
    EditText remark;

    @BindView(R.id.station_cleaned)
    CheckBox stationCleaned;

    @BindView(R.id.regulators_checked)
    CheckBox regulatorsChecked;

    @BindView(R.id.valves_checked)
    CheckBox valvesChecked;

    @BindView(R.id.filters_checked)
    CheckBox filtersChecked;

    @BindView(R.id.corporate_customer_checked)
    CheckBox corporateCustomerChecked;

    @BindView(R.id.chip_group_hatches)
    ChipGroup chipGroupHatches;

    @BindView(R.id.hatch_types)
    MaterialSpinner hatchTypes;

    @BindView(R.id.install_no)
    EditText installNo;

    @BindView(R.id.de_install_no)
    EditText deInstallNo;

    @BindView(R.id.btn_add_hatch)
    ImageView btnAddHatch;
    /**
     * Null until the first successful response reaches fillData; redrawHatches dereferences it, so
     * redrawHatches must only run after that.
     */
    MaterialSpinnerWrapper hatchTypesWrapper;

    /**
     * Created in onActivityCreated; until then onActivityResult drops results.
     */
    private MediaGalleryChooser galleryChooser;

    /**
     * Taken from the activity's ViewModelProviders, so other fragments in the same activity share
     * this instance and its state.
     */
    private MetrCompleteViewModel mViewModel;

    @Override
    protected void setUp(View view) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.metrology_complete_fragment, container, false);
        // Binding must come before the subscription below, which needs the remark view.
        addUnBinder(ButterKnife.bind(this, view));
        // Each text change goes into the state. Changes before onActivityCreated assigns
        // mViewModel are dropped, and stream errors are ignored.
        addDisposable(RXUIHelper.textChanger(remark).subscribe(s -> {
            if (mViewModel != null) {
                mViewModel.getCurrentState().setRemark(s);
            }
        }, e -> {}));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = ViewModelProviders.of(getBaseActivity()).get(MetrCompleteViewModel.class);
        getAppComponent().inject(this);
        // Shows any remark already held in the shared state.
        remark.setText(mViewModel.getCurrentState().getRemark());
        mViewModel.observeSubmit(this);
        // Each response emission runs fillData, which also builds the hatch editor.
        mViewModel.getResponse().observe(this, this::fillData);

        // The chooser gets the fragment's root view and a callback that restyles each image item:
        // name hidden, delete icon shown, image filling its card, corner radius 30.
        galleryChooser = new MediaGalleryChooser(this, Objects.requireNonNull(getView()), holder -> {
            ActivityUtils.showHideView(holder.getName(), false);
            ActivityUtils.showHideView(holder.getDeleteImage(), true);
            holder.getImage().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.getImageCard().setRadius(30);
        });

        ((MetrCompleteState) mViewModel.getCurrentState()).setMyConsumer(this::validate);

        // Only a SingleFragmentActivity host has the language icon to hide; other hosts skip this.
        if (getBaseActivity() instanceof SingleFragmentActivity) {
            ActivityUtils.hideView(((SingleFragmentActivity) getBaseActivity()).getLanguageIcon());
        }
    }

    /**
     * Switches to the objects tab first, whatever the outcome. Returns false if there are no
     * metrology objects or any object fails its own validate. Otherwise it copies the five
     * checkbox values into the state's CommonParamDTO, replaces the state's object parameter list
     * with one entry per object in the same order, and returns true.
     */
    private Boolean validate() {
        if (getBaseActivity() instanceof SingleFragmentActivity) {
            ((SingleFragmentActivity) getBaseActivity()).activateTabWithClass(MetrCompleteObjectsFragment.class);
        }

        // An empty object list fails validation outright.
        if (CollectionUtils.isEmpty(mViewModel.getMetrologyObjects())) {
            return false;
        }

        // Stops at the first invalid object; the objects after it are not checked.
        for (MetrologyObject obj : mViewModel.getMetrologyObjects()) {
            if (!obj.validate()) {
                return false;
            }
        }

        // State is written only after every object has passed, so a failed validate leaves the
        // object list and checkbox values in state unchanged.
        List<ObjectParamDTO> params = new ArrayList<>();
        for (MetrologyObject obj : mViewModel.getMetrologyObjects()) {
            params.add(obj.getObject());
        }

        // Checkbox values reach the state only here, not when they are toggled.
        CommonParamDTO commonParamDTO = mViewModel.getCurrentState().getCommonParamDTO();
        commonParamDTO.setStationCleaned(stationCleaned.isChecked());
        commonParamDTO.setRegulatorsChecked(regulatorsChecked.isChecked());
        commonParamDTO.setValvesChecked(valvesChecked.isChecked());
        commonParamDTO.setFiltersChecked(filtersChecked.isChecked());
        commonParamDTO.setCorporateCustomerChecked(corporateCustomerChecked.isChecked());
        ((MetrCompleteState) mViewModel.getCurrentState()).setObjectParamList(params);

        return true;
    }

    /**
     * ERROR hides the loading indicator and reports the error; LOADING shows the indicator. Any
     * other status hides the indicator and then fills the form from the shared state, so it
     * returns early only for the first two.
     */
    private void fillData(StateData<CmTask> data) {
        switch (data.getStatus()) {
            case ERROR:
                hideLoading();
                onError(data.getError());
                return;
            case LOADING:
                showLoading();
                return;
            default:
                hideLoading();
        }
        List<Dictionary> deviceTypes = new ArrayList<>();
        for (DeviceTypes type : DeviceTypes.values()) {
            Dictionary dict = new Dictionary(""+type.getKey(), getContext().getString(type.getTextResourceId()));
            dict.setAdditionalObject(type);
            deviceTypes.add(dict);
        }

        // Because the checkboxes are filled from state, every later successful response resets
        // them to the values validate last stored.
        CommonParamDTO commonParamDTO = mViewModel.getCurrentState().getCommonParamDTO();
        stationCleaned.setChecked(commonParamDTO.isStationCleaned());
        regulatorsChecked.setChecked(commonParamDTO.isRegulatorsChecked());
        valvesChecked.setChecked(commonParamDTO.isValvesChecked());
        filtersChecked.setChecked(commonParamDTO.isFiltersChecked());
        corporateCustomerChecked.setChecked(commonParamDTO.isCorporateCustomerChecked());

        // A new wrapper replaces the previous one on each successful response, seeded with the
        // view model's current hatch types.
        hatchTypesWrapper = new MaterialSpinnerWrapper(hatchTypes, mViewModel.getHatchTypes().getInitial());

        btnAddHatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hatchTypesWrapper == null) {
                    return;
                }
                // Old errors are cleared first so only the current first failing input is marked.
                hatchTypes.setError(null);
                installNo.setError(null);
                deInstallNo.setError(null);

                // Checks run in this order: type, install number, de-install number. The first one
                // that fails gets an error and focus, and nothing is added.
                if (hatchTypesWrapper.getLongId() == null) {
                    hatchTypes.setError(hatchTypes.getContext().getString(R.string.empty));
                    hatchTypes.requestFocus();
                    return;
                }
                if (StringUtil.isEmpty(installNo.getText())) {
                    installNo.setError(installNo.getContext().getString(R.string.empty));
                    installNo.requestFocus();
                    return;
                }
                if (StringUtil.isEmpty(deInstallNo.getText())) {
                    deInstallNo.setError(deInstallNo.getContext().getString(R.string.empty));
                    deInstallNo.requestFocus();
                    return;
                }

                // The chosen type is added to the view model's hatch type set before the hatch is
                // put in state; the delete path later calls remove on both.
                mViewModel.getHatchTypes().add(hatchTypesWrapper.getSelectedItem());
                ((MetrCompleteState) mViewModel.getCurrentState()).addHatch(new HatchParamDTO(
                        hatchTypesWrapper.getLongId(),
                        StringUtil.fromCharSequence(installNo.getText()),
                        StringUtil.fromCharSequence(deInstallNo.getText()),
                        hatchTypesWrapper.getSelectedItem()
                ));
                // Redraw also clears the spinner selection and both number fields, ready for the
                // next entry.
                redrawHatches();
            }
        });

        // Shows hatches already held in state even before any new one is added.
        redrawHatches();
    }

    /**
     * Rebuilds every chip from the state's hatch list and resets the editor: spinner items
     * reloaded from the hatch type set, selection cleared with -1, both number fields emptied. A
     * hatch whose type value is "Gas", with install number "12" and de-install number "7", shows
     * as "Gas (12 / 7)".
     */
    private void redrawHatches() {
        chipGroupHatches.removeAllViews();
        hatchTypesWrapper.setNewItems(mViewModel.getHatchTypes().getInitial(), true);
        hatchTypesWrapper.setSelectedItem(-1L);
        installNo.setText(null);
        deInstallNo.setText(null);
        for (HatchParamDTO hatch : ((MetrCompleteState) mViewModel.getCurrentState()).getHatchParamDataList()) {
            Chip chip = new Chip(chipGroupHatches.getContext());
            chip.setText(String.format("%s (%s / %s)", hatch.getDictionary().getValue(), hatch.getInstallNo(), hatch.getDeInstallNo()));
            chip.setCheckable(false);
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setChipStrokeColorResource(R.color.accent);
            chip.setChipStrokeWidth(2);

            chip.setCloseIconTintResource(R.color.accent);
            chipGroupHatches.addView(chip);
            // The hatch is kept as the chip's tag so the close handler removes exactly the object
            // this chip was built from.
            chip.setTag(hatch);
            chip.setOnCloseIconClickListener(v -> {
                // Ignores a tag of any other type, including null.
                if (!(v.getTag() instanceof HatchParamDTO)) {
                    return;
                }
                final HatchParamDTO tagHatch = (HatchParamDTO) v.getTag();
                // Deletion needs confirmation; only the positive button removes anything.
                new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                        .title(R.string.action_delete)
                        .content(R.string.remove_ask)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .onAny((dialog, action) -> {
                            if (action.equals(DialogAction.POSITIVE)) {
                                // Removes from state first, then from the type set, then rebuilds
                                // chips and inputs.
                                mViewModel.getCurrentState().removeHatch(tagHatch);
                                mViewModel.getHatchTypes().remove(tagHatch.getDictionary());
                                redrawHatches();
                            }
                        })
                        .show();
            });
        }
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        if (mViewModel == null) {
            return new ArrayList<>();
        }
        return ((MetrCompleteState)mViewModel.getCurrentState()).getAttachmentParams();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (galleryChooser != null) {
            galleryChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }
}
