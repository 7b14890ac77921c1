/*
 * Keeps a MetrCompleteState for the metrology completion flow and loads it from a task.
 * setInternalTask lets the parent class handle the task first, then reads typed lists out of
 * variableNameMapMap. Station meters and correctors become new ObjectParamDTOs, and saved object
 * parameters are added unchanged. Hatch types are wrapped for choosers, and saved hatches get
 * their matching hatch type attached before being added. Five yes/no flags from the task's work
 * order view are then copied into the common parameters. The MetrologyObject list is only held
 * here so fragments can share it.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.app.Application;

import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.api.model.workorders.metrology.CommonParamDTO;
import com.alsavik.android.api.model.workorders.metrology.HatchParamDTO;
import com.alsavik.android.api.model.workorders.metrology.ObjectParamDTO;
import com.alsavik.android.api.model.workorders.station.StationCorrectorInfoDTO;
import com.alsavik.android.api.model.workorders.station.StationMeterInfoDTO;
import com.alsavik.android.common.ConvertionUtils;
import com.alsavik.android.common.ListContainer;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MetrCompleteViewModel extends InspectionCommonViewModel<MetrCompleteState> {

    public MetrCompleteViewModel(Application application) {
        super(application);
    }

    @Override
    protected MetrCompleteState createCurrentState() {
        return new MetrCompleteState();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }

    public List<MetrologyObject> getMetrologyObjects() {
        return currentState.getMetrologyObjects();
    }

    public void setMetrologyObjects(List<MetrologyObject> metrologyObjects) {
        currentState.setMetrologyObjects(metrologyObjects);
    }

    @Override
    protected void setInternalTask(CmTask cmTask) {
        // The parent's handling runs before any lists are read.
        super.setInternalTask(cmTask);
        List<StationMeterInfoDTO> stationMeterInfoDTOList = getObjectParamValues(ProcessVariableName.STATION_METERS);
        List<StationCorrectorInfoDTO> stationCorrectorInfoDTOList = getObjectParamValues(ProcessVariableName.STATION_CORRECTORS);
        List<ObjectParamDTO> objectParamDTOList = getObjectParamValues(ProcessVariableName.CURRENT_OBJECT_PARAM_LIST);
        List<HatchParamDTO> hatchParamDTOList = getObjectParamValues(ProcessVariableName.CURRENT_HATCH_LIST);

        // Meters, then correctors, then saved parameters are appended in that order to whatever
        // objectParamList already holds; nothing is cleared first.
        if (stationMeterInfoDTOList != null) {
            stationMeterInfoDTOList.forEach(stationMeterInfoDTO ->
                    currentState.addObjectParamDTO(ObjectParamDTO.create(stationMeterInfoDTO)));
        }

        if (stationCorrectorInfoDTOList != null) {
            stationCorrectorInfoDTOList.forEach(stationCorrectorInfoDTO ->
                    currentState.addObjectParamDTO(ObjectParamDTO.create(stationCorrectorInfoDTO)));
        }

        if (objectParamDTOList != null) {
            objectParamDTOList.forEach(objectParamDTO -> this.currentState.addObjectParamDTO(objectParamDTO));
        }

        // The list is wrapped even when it is null; the loop below checks it for null before
        // searching it.
        List<Dictionary> dictionaryList = getVariableNamesDic(ProcessVariableName.HATCH_TYPE_LIST);
        ((MetrCompleteState) getCurrentState()).setHatchTypes(new ListContainer<>(dictionaryList));

        if (hatchParamDTOList != null) {
            hatchParamDTOList.forEach(hatchParamDTO -> {
                // attach the hatch type entry whose id matches the hatch
                if (dictionaryList != null)
                    for (Dictionary dictionary : dictionaryList)
                        if (dictionary.longIdValue() != null && hatchParamDTO.getHatchId() != null && dictionary.longIdValue().equals(hatchParamDTO.getHatchId())) {
                            hatchParamDTO.setDictionary(dictionary);
                            break;
                        }
                this.getCurrentState().addHatch(hatchParamDTO);
            });
        }

        CommonParamDTO commonParamDTO = ((MetrCompleteState) getCurrentState()).getCommonParamDTO();
        // Each flag passes through ConvertionUtils.is from its work order field;
        // cmTask.getCmWorkOrderView() must not be null at this point.
        commonParamDTO.setStationCleaned(ConvertionUtils.is(cmTask.getCmWorkOrderView().getStation_cleaned()));
        commonParamDTO.setRegulatorsChecked(ConvertionUtils.is(cmTask.getCmWorkOrderView().getRegulators_checked()));
        commonParamDTO.setValvesChecked(ConvertionUtils.is(cmTask.getCmWorkOrderView().getValves_checked()));
        commonParamDTO.setFiltersChecked(ConvertionUtils.is(cmTask.getCmWorkOrderView().getFilters_checked()));
        commonParamDTO.setCorporateCustomerChecked(ConvertionUtils.is(cmTask.getCmWorkOrderView().getCorp_customers_checked()));
    }

    public ListContainer<Dictionary> getHatchTypes() {
        return ((MetrCompleteState) getCurrentState()).getHatchTypes();
    }

    /**
     * Returns null, not an empty list, when the name is absent or maps to an empty map, which is
     * why every caller checks for null. Values come in the map's values() order and are cast to T
     * without any type check.
     */
    private <T extends IdValue> List<T> getObjectParamValues(ProcessVariableName name) {
        Map<Long, IdValue> objectParamObj = variableNameMapMap.get(name);
        if (objectParamObj == null || objectParamObj.isEmpty())
            return null;
        List<T> res = new ArrayList<>();
        for (Object str : objectParamObj.values()) {
            res.add((T) str);
        }
        return res;
    }
}
