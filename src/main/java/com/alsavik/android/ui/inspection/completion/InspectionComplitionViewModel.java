/*
 * Backs the inspection-completion screen: it keeps the current task, saves inspection records with
 * an optional repair payload to the server, appends them to the task's process variables, and asks
 * for confirmation before submitting. A save request runs in the background, and its outcome is
 * always posted to a StateLiveData on the main thread. Records added with
 * addWorkOrderInspectionData go into the task's variables and are pushed back through
 * setInternalTask. getCmWorkOrderInspectionData reads the base class's per-variable maps and also
 * updates the inspection count in the current state.
 */
package com.alsavik.android.ui.inspection.completion;

import android.app.Activity;
import android.app.Application;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.api.model.workorders.ComplicatedRepairDTO;
import com.alsavik.android.api.model.workorders.MinorRepairDTO;
import com.alsavik.android.api.model.workorders.TaskInternalOperationRequestDTO;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.Pair;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.common.livedata.StateLiveData;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InspectionComplitionViewModel extends InspectionCommonViewModel<CurrentStateComplition> {

    public InspectionComplitionViewModel(Application application) {
        super(application);
    }

    @Override
    protected CurrentStateComplition createCurrentState() {
        return new CurrentStateComplition();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void setButton(Button button) {
        super.setButton(button);
        button.setText(R.string.complete);
    }

    @Override
    protected void setInternalTask(CmTask cmTask) {
        this.cmTask = cmTask;
        super.setInternalTask(cmTask);
    }

    @Override
    public StateLiveData<CmWorkOrderInspectionData> saveWorkOrderInspectionData( CmWorkOrderInspectionData inspectionData, MinorRepairDTO repairDTO){
        StateLiveData<CmWorkOrderInspectionData> data = new StateLiveData<>();
        // Before sending, the repair payload is filled from the task's work order view; a null
        // repair is sent as is.
        if(repairDTO != null){
            repairDTO.copy(cmTask.getCmWorkOrderView());
        }
        // The payload key depends on the runtime type: a ComplicatedRepairDTO goes under
        // "complicatedRepairDTO", and anything else, including null, goes under "minorRepairDTO".
        addDisposable(
            apiClient.createService(EmergencyCaseControllerApi.class)
                .internalOperationWorkOrderData(new TaskInternalOperationRequestDTO(cmTask.getId(),
                    OPERATION_CODE_SAVE_ITEM,
                    Pair.of("inspectionDataRecord",inspectionData),
                    Pair.of(repairDTO instanceof ComplicatedRepairDTO?"complicatedRepairDTO":"minorRepairDTO",repairDTO)))
                .subscribe(response -> {
                    // Counts as success only when the response, its data and the inner data are
                    // all present and the inner data is not empty.
                    if(response != null && response.isSuccessAndNotEmpty() && response.getResponseData().getResponseData() != null &&  !response.getResponseData().getResponseData().isEmpty()){
                        inspectionData.setId(response.getResponseData().getResponseData().getInspectionItemId());
                        inspectionData.setRegistration_date(response.getResponseData().getResponseData().getInspectionItemRegDate());
                        appExecutors.mainThread().execute(()-> data.postSuccess(inspectionData));
                    } else {
                        inspectionData.setThrowable(new Exception("Is Empty"));
                        appExecutors.mainThread().execute(()-> data.postError(new Exception("Data is empty")));
                    }
                }, throwable -> {
                    appExecutors.mainThread().execute(()-> data.postError(throwable));
                }));
        return data;
    }

    @Override
    public void addWorkOrderInspectionData(CmWorkOrderInspectionData inspectionData){
        if(CollectionUtils.isEmpty(cmTask.getVariables())) {
            cmTask.setVariables(new HashMap<>());
        }
        Object variable = cmTask.getVariables().get(ProcessVariableName.WORK_ORDER_INSPECTION_DATA.getValue());
        List<CmWorkOrderInspectionData> list;
        // If the stored value is anything other than a List, it is replaced by a new empty list,
        // which drops that value.
        if(variable instanceof List){
            list = (List<CmWorkOrderInspectionData>) variable;
        } else {
            list = new ArrayList<>();
            cmTask.getVariables().put(ProcessVariableName.WORK_ORDER_INSPECTION_DATA.getValue(), list);
        }
        list.add(inspectionData);
        // Re-applies the task so the base class sees the appended record.
        setInternalTask(cmTask);
    }

    @Override
    public void submitClicked(Activity activity){
        new MaterialDialog.Builder(Objects.requireNonNull(activity))
            .title(R.string.complete)
            .content(R.string.save_complition_task)
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .onAny((dialog, which) -> {
                if (which.equals(DialogAction.POSITIVE)) {
                    // Any failure during submission is printed and swallowed, so the dialog
                    // callback never throws.
                    try {
                        submitInternal(activity);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }).show();

    }

    /**
     * Returns null when no inspection-data map exists, otherwise a new list of all its values,
     * with the newest id first.
     */
    public List<CmWorkOrderInspectionData> getCmWorkOrderInspectionData(){
        // The count is reset first, so it stays 0 on the null return.
        getCurrentState().setInspectionCount(0);
        Map<Long, IdValue> map = variableNameMapMap.get(ProcessVariableName.WORK_ORDER_INSPECTION_DATA);
        if(map == null){
            return null;
        }
        List<CmWorkOrderInspectionData> list = new ArrayList<>();
        for(IdValue idValue : map.values()){
            CmWorkOrderInspectionData data = (CmWorkOrderInspectionData) idValue;
            list.add(data);
        }
        // Reversed ascending order gives descending ids: for example, ids 3, 7, 5 come out as 7,
        // 5, 3.
        Collections.sort(list, Collections.reverseOrder((o1, o2) -> o1.getId().compareTo(o2.getId())));
        getCurrentState().setInspectionCount(list.size());
        return list;
    }
}
