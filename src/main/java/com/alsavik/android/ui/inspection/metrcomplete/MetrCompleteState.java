/*
 * Holds what the metrology completion screens collect: common check flags, hatches, object
 * parameters, the hatch type choices and the live MetrologyObject views. Hatch edits go through a
 * live-data updater so observers hear of each add or remove, while object parameters are a plain
 * list changed in place. validateAndGet first runs the optional myConsumer check. If that check is
 * absent or passes, it packs the common parameters, hatches, objects and remark into a map keyed
 * by process variable names.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.alsavik.android.api.MySupplier;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.metrology.CommonParamDTO;
import com.alsavik.android.api.model.workorders.metrology.HatchParamDTO;
import com.alsavik.android.api.model.workorders.metrology.ObjectParamDTO;
import com.alsavik.android.common.ListContainer;
import com.alsavik.android.common.MuttableLiveDataUpdater;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MetrCompleteState extends CurrentStateCommon {
    /**
     * addHatch and removeHatch change this same list in place and then call postValue on the
     * updater, so observers of getHatchParamList are told after every change.
     */
    private final MuttableLiveDataUpdater<List<HatchParamDTO>> hatchParamList = new MuttableLiveDataUpdater<>(new ArrayList<>());
    private final CommonParamDTO commonParamDTO = new CommonParamDTO();
    /**
     * Can be swapped through setObjectParamList; add and remove always act on whichever list is
     * current at the time.
     */
    private List<ObjectParamDTO> objectParamList = new ArrayList<>();
    private ListContainer<Dictionary> hatchTypes = new ListContainer<>(new ArrayList<>());
    private List<MetrologyObject> metrologyObjects = new ArrayList<>();
    /**
     * Optional check run by validateAndGet; when set, only a non-null true result lets the map be
     * built.
     */
    private MySupplier<Boolean> myConsumer;

    public void setHatchTypes(ListContainer<Dictionary> hatchTypes) {
        this.hatchTypes = hatchTypes;
    }

    public void setObjectParamList(List<ObjectParamDTO> objectParamList) {
        this.objectParamList = objectParamList;
    }

    public List<ObjectParamDTO> getObjectParamList() {
        return objectParamList;
    }

    public ListContainer<Dictionary> getHatchTypes() {
        return hatchTypes;
    }

    public MySupplier<Boolean> getMyConsumer() {
        return myConsumer;
    }

    public List<MetrologyObject> getMetrologyObjects() {
        return metrologyObjects;
    }

    public MetrCompleteState setMetrologyObjects(List<MetrologyObject> metrologyObjects) {
        this.metrologyObjects = metrologyObjects;
        return this;
    }

    public MetrCompleteState setMyConsumer(MySupplier<Boolean> myConsumer) {
        this.myConsumer = myConsumer;
        return this;
    }

    public void addObjectParamDTO(ObjectParamDTO objectParamDTO) {
        this.objectParamList.add(objectParamDTO);
    }

    public void removeObjectParamDTO(ObjectParamDTO objectParamDTO) {
        // Removes the first element equal to the argument and does nothing when none is found.
        this.objectParamList.remove(objectParamDTO);
    }

    public void addHatch(HatchParamDTO hatchParamDTO) {
        this.hatchParamList.getValue().add(hatchParamDTO);
        hatchParamList.postValue();
    }

    public void removeHatch(HatchParamDTO hatchParamDTO) {
        this.hatchParamList.getValue().remove(hatchParamDTO);
        hatchParamList.postValue();
    }

    public MutableLiveData<List<HatchParamDTO>> getHatchParamList() {
        return hatchParamList.getLiveData();
    }

    public List<HatchParamDTO> getHatchParamDataList() {
        return hatchParamList.getLiveData().getValue();
    }

    public CommonParamDTO getCommonParamDTO() {
        return commonParamDTO;
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask cmTask) throws Throwable {
        // With no check set, validation goes straight to the map; a check returning null or false
        // makes the method return null instead, for example get() yielding false.
        if (myConsumer != null) {
            Boolean res = myConsumer.get();
            if (res == null || !res) {
                return null;
            }
        }

        // Four entries are produced, with the remark field taken from the parent class alongside
        // this state's own three collections.
        return createMap(
                Pair.of(ProcessVariableName.COMMON_PARAM_INFO, this.commonParamDTO),
                Pair.of(ProcessVariableName.HATCH_LIST, this.hatchParamList.getValue()),
                Pair.of(ProcessVariableName.OBJECT_PARAM_LIST, this.objectParamList),
                Pair.of(ProcessVariableName.COMMENT, remark)
        );
    }



}
