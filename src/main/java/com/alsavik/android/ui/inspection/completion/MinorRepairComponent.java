/*
 * Builds and manages the repair section of the completion screen. The constructor inflates its
 * layout into the given parent and binds its views, then picks the spinner's dictionary from the
 * work order type and attaches a media chooser, which the fragment registers. A spinner selection
 * or a media-item callback marks the editor through setSaved. canSave gates saving on a chosen
 * subject plus at least one attachment. create turns the form into a MinorRepairDTO or
 * ComplicatedRepairDTO. sumbitMedia hands the attachments to the view model and then clears them.
 */
package com.alsavik.android.ui.inspection.completion;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.ComplicatedRepairDTO;
import com.alsavik.android.api.model.workorders.MinorRepairDTO;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MinorRepairComponent {

    @BindView(R.id.tv_subject)
    MaterialSpinner subject;
    /**
     * Set in the constructor, not by view binding; it wraps the spinner and exposes the selected
     * dictionary id.
     */
    MaterialSpinnerWrapper subjectWrapper;
    @BindView(R.id.repair_remark_cont)
    TextInputLayout repairRemarkCont;
    @BindView(R.id.repair_remark)
    TextInputEditText repairRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.take_photo)
    Button takePhoto;
    @BindView(R.id.choose_gallery)
    Button chooseGallery;
    private final MediaGalleryChooser galleryChooser;
    private final InspectionComplitionFragment complitionFragment;
    private final InspectionCommonViewModel viewModel;
    private final EditorComponent editorComponent;
    private final View container;
    private final boolean remarkVisible;
    @BindView(R.id.cb_object_replacement)
    CheckBox cbObjectReplacement;
    @BindView(R.id.cb_gas_supply_cut_off)
    CheckBox cbGasSupplyCutOff;
    @BindView(R.id.cb_welder)
    CheckBox cbWelder;
    @BindView(R.id.valve_no)
    EditText valveNo;
    @BindView(R.id.complicated_repair_container)
    View complicatedRepairContainer;
    private final WorkOrderType workOrderType;

    /**
     * Adds its own inflated view to parent right away, so each construction adds one more repair
     * section to the same container.
     */
    public MinorRepairComponent(InspectionComplitionFragment complitionFragment,ViewGroup parent, InspectionCommonViewModel viewModel, EditorComponent editorComponent, boolean remarkVisible, WorkOrderType workOrderType){
        this.container = parent;
        this.complitionFragment = complitionFragment;
        this.viewModel = viewModel;
        this.editorComponent = editorComponent;
        this.remarkVisible = remarkVisible;
        this.workOrderType = workOrderType;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_order_minor_repair, parent, false);
        parent.addView(view);
        // The unbinder is registered with the fragment so the bound views are released when the
        // fragment releases its bindings.
        complitionFragment.addUnBinder(ButterKnife.bind(this, view));
        ActivityUtils.showHideView(repairRemarkCont, remarkVisible);
        // The dictionary defaults to the general emergency types and switches only for MINOR or
        // COMPLICATED, so any other work order type gets the general list.
        ProcessVariableName processVariableName = ProcessVariableName.EMERGENCY_TYPES;
        if(workOrderType.equals(WorkOrderType.MINOR)){
            processVariableName = ProcessVariableName.EMERGENCY_TYPES_MINOR;
        }
        if(workOrderType.equals(WorkOrderType.COMPLICATED)){
            processVariableName = ProcessVariableName.EMERGENCY_TYPES_COMPLICATED;
        }
        subjectWrapper = new MaterialSpinnerWrapper(subject, viewModel.getVariableNamesDic(processVariableName));
        // The first callback restyles each image holder: it hides the name, shows the delete
        // button and fills the card. The second callback marks the editor whenever a media item
        // triggers it.
        galleryChooser = new MediaGalleryChooser(this.complitionFragment, Objects.requireNonNull(view), holder -> {
            ActivityUtils.showHideView(holder.getName(), false);
            ActivityUtils.showHideView(holder.getDeleteImage(), true);
            holder.getImage().setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            holder.getImageCard().setRadius(30f);
        }, imageViewHolderCommonBindableViewAdapterItem -> {
            editorComponent.setSaved();
        });
        complitionFragment.registerGalleryChooser(galleryChooser);
        subjectWrapper.setOnItemSelectedListener((position, longId, value) -> editorComponent.setSaved());
        // The complicated-repair fields are visible only for the COMPLICATED type.
        ActivityUtils.showHideView(complicatedRepairContainer, workOrderType.equals(WorkOrderType.COMPLICATED));
    }

    public void cleanAttachments(){
        complitionFragment.clearMedia();
    }

    public boolean canSave(){
        // Both checks are needed: with no subject selected, or with an empty attachment list,
        // saving is refused.
        return subjectWrapper.getLongId() != null && !complitionFragment.getAttachmentParams().isEmpty();
    }

    public Button getChooseGallery() {
        return chooseGallery;
    }

    /**
     * Any type other than MINOR yields a ComplicatedRepairDTO, which then also takes the valve
     * number and the three checkbox values.
     */
    public MinorRepairDTO create(CmWorkOrderInspectionData inspectionData){
        MinorRepairDTO repairDTO;
        if(workOrderType.equals(WorkOrderType.MINOR)){
            repairDTO = new MinorRepairDTO();
        } else {
            repairDTO = new ComplicatedRepairDTO();
        }
        // Copies the shared fields from the inspection record first, and the lines that follow
        // overwrite the subject, description and media list.
        repairDTO.copy(inspectionData);
        repairDTO.setEmergency_type_id(subjectWrapper.getLongId());
        // When the remark field is hidden, the inspection's own comment is used as the
        // description.
        if(remarkVisible){
            repairDTO.setDescription(StringUtil.toStringOrNull(repairRemark.getText()));
        } else {
            repairDTO.setDescription(inspectionData.getComment());
        }
        // The GUIDs keep the same order as the fragment's attachment list.
        List<String> mediaGuidList = new ArrayList<>();
        for(EmergencyCaseAttachmentParam param : complitionFragment.getAttachmentParams()){
            mediaGuidList.add(param.getMediaGUID());
        }
        repairDTO.setMediaGUIDList(mediaGuidList);
        //settle repair
        if(repairDTO instanceof ComplicatedRepairDTO){
            ComplicatedRepairDTO repair = (ComplicatedRepairDTO) repairDTO;
            repair.setValve_no(StringUtil.fromCharSequence(valveNo.getText()));
            repair.setObject_replacement_needed(cbObjectReplacement.isChecked());
            repair.setGas_supply_cut_off(cbGasSupplyCutOff.isChecked());
            repair.setWelder(cbWelder.isChecked());
        }
        return repairDTO;
    }

    public void sumbitMedia(){
        // The attachments are read and saved before they are cleared, so the save gets the current
        // list.
        viewModel.saveMedia(complitionFragment.getAttachmentParams());
        cleanAttachments();
    }
}
