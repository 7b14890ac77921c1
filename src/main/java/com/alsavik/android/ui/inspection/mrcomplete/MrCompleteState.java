/*
 * Holds the state of the work-completion form and turns it into process variables. fillData stores
 * the view model and loads both pick lists: the completed works for the current category, and the
 * materials. The add and remove methods then move entries between each pick list and its chosen
 * list, so a picked item leaves the pick list and comes back when it is removed. validateAndGet
 * checks the required fields, rounds material quantities and packs everything into a map keyed by
 * process variable names.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import android.content.Context;

import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.CmWorkOrderToMaterial;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MrCompleteState extends CurrentStateCommon {
    /**
     * Category ids for completed works, passed to getVariableNamesDic to load the matching list of
     * works.
     */
    public static final long LIQUIDATION = 1L;
    public static final long LOCALISATION = 2L;
    /**
     * Starts as LOCALISATION, so fillData loads that category's works unless a setter changes it
     * first.
     */
    private Long completedWorkCategoryId = LOCALISATION; // localisation by default
    private boolean welder;
    private boolean gasSupplyCutOff;
    private String mrValveNo;
    private Long diagnoseId;
    private MrCompleteViewModel mViewModel;
    /**
     * Works the user has picked; each one is taken out of completedWorksDict when added and put
     * back when removed.
     */
    private List<Dictionary> completedWorks = new ArrayList<>();
    /**
     * Picked materials: the key is the material dictionary entry and the value is the quantity
     * before rounding.
     */
    private List<Pair<Dictionary, Double>> usedMaterials = new ArrayList<>();

    private List<Dictionary> completedWorksDict = new ArrayList<>();
    private List<Dictionary> materialsDict = new ArrayList<>();


    public List<Dictionary> getCompletedWorksDict() {
        return completedWorksDict;
    }

    public List<Dictionary> getMaterialsDict() {
        return materialsDict;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in
     * validateAndGet.
     */
    public List<Dictionary> getCompletedWorks() {
        return completedWorks;
    }

    public List<Pair<Dictionary, Double>> getUsedMaterials() {
        return usedMaterials;
    }

    /**
     * Needs mViewModel set first, which fillData does. Switching category drops every picked work,
     * since those belong to the old category's list, and reloads the pick list for the new one.
     */
    public void categoryChanged(Long categoryId) {
        this.completedWorkCategoryId = categoryId;
        this.completedWorks.clear();
        this.completedWorksDict = mViewModel.getVariableNamesDic(ProcessVariableName.EM_CASE_COMPLETED_WORKS, categoryId);
    }

    /**
     * Throws NullPointerException if the category id has been set to null.
     */
    public boolean isLocalization() {
        return this.completedWorkCategoryId.equals(LOCALISATION);
    }

    /**
     * Must run before categoryChanged or the add and remove methods are used; it replays the
     * current category to load its works.
     */
    public void fillData(MrCompleteViewModel mViewModel) {
        this.mViewModel = mViewModel;
        this.categoryChanged(this.completedWorkCategoryId);
        this.materialsDict = mViewModel.getVariableNamesDic(ProcessVariableName.WORK_ORDER_MATERIALS);
    }

    public void addComplitedWorks(Dictionary d) {
        this.completedWorks.add(d);
        // Moving the entry keeps it from being offered twice; the remove call relies on Dictionary
        // equality.
        this.completedWorksDict.remove(d);
    }

    public void removeComplitedWorks(Dictionary d) {
        this.completedWorks.remove(d);
        // Returned entries go to the end of the pick list, so its order can change.
        this.completedWorksDict.add(d);
    }

    public void addUsedMaterials(Pair<Dictionary, Double> d) {
        this.usedMaterials.add(d);
        // Only the key goes back to or leaves the materials list; the quantity stays with the
        // pair.
        this.materialsDict.remove(d.getKey());
    }

    public void removeUsedMaterials(Pair<Dictionary, Double> d) {
        // Removes by pair equality, so the same pair, or an equal one, must be passed.
        this.usedMaterials.remove(d);
        this.materialsDict.add(d.getKey());
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask task) throws Throwable {
        // A diagnosis and at least one completed work are both required; each missing one is
        // reported through throwException with its field label.
        if (diagnoseId == null) {
            throwException(context, R.string.diagnose);
        }
        if (CollectionUtils.isEmpty(completedWorks)) {
            throwException(context, R.string.completed_work);
        }
        // The pattern "#0.##" keeps up to two decimals and rounds half-even. For example, 1.2367
        // formats as "1.24" and parses back to 1.24, and 3.0 formats as "3" and parses to 3.0.
        // Format and parse use the same locale, so the decimal separator round-trips.
        DecimalFormat dc = new DecimalFormat("#0.##");
        List<CmWorkOrderToMaterial> materials = new ArrayList<>();
        for (Pair<Dictionary, Double> d : usedMaterials) {
            // Entries that lack a material, a material id or a quantity are skipped without
            // failing validation.
            if (d.getKey() != null && d.getKey().longIdValue() != null && d.getValue() != null) {
                // round the quantity to two decimal places
                double q = Objects.requireNonNull(dc.parse(dc.format(d.getValue()))).doubleValue();
                materials.add(CmWorkOrderToMaterial.builder()
                        .material_id(d.getKey().longIdValue())
                        .quantity(q).build());
            }
        }
        // Works are sent as their ids via getLongs, and the comment comes from the inherited
        // remark field.
        return createMap(
                Pair.of(ProcessVariableName.DIAGNOSE_ID, diagnoseId),
                Pair.of(ProcessVariableName.COMPLETED_WORK_CATEGORY_ID, completedWorkCategoryId),
                Pair.of(ProcessVariableName.WELDER, welder),
                Pair.of(ProcessVariableName.GAS_SUPPLY_CUT_OFF, gasSupplyCutOff),
                Pair.of(ProcessVariableName.MR_VALVE_NO, mrValveNo),
                Pair.of(ProcessVariableName.COMPLETED_WORKS_LIST, getLongs(completedWorks)),
                Pair.of(ProcessVariableName.USED_MATERIALS_LIST, materials),
                Pair.of(ProcessVariableName.COMMENT, this.remark)
        );
    }

    /**
     * Collects ids in list order and skips null entries and entries without an id; an empty input
     * gives an empty list.
     */
    private List<Long> getLongs(List<Dictionary> completedWorks) {
        List<Long> dic = new ArrayList<>();
        for (Dictionary at : completedWorks)
            if (at != null && at.longIdValue() != null)
                dic.add(at.longIdValue());
        return dic;
    }

    public void setCompletedWorkCategoryId(Long completedWorkCategoryId) {
        this.completedWorkCategoryId = completedWorkCategoryId;
    }

    public void setCompletedWorks(List<Dictionary> completedWorks) {
        this.completedWorks = completedWorks;
    }

    public void setCompletedWorksDict(List<Dictionary> completedWorksDict) {
        this.completedWorksDict = completedWorksDict;
    }

    public void setDiagnoseId(Long diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public void setGasSupplyCutOff(boolean gasSupplyCutOff) {
        this.gasSupplyCutOff = gasSupplyCutOff;
    }

    public void setMViewModel(MrCompleteViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setMaterialsDict(List<Dictionary> materialsDict) {
        this.materialsDict = materialsDict;
    }

    public void setMrValveNo(String mrValveNo) {
        this.mrValveNo = mrValveNo;
    }

    public void setUsedMaterials(List<Pair<Dictionary, Double>> usedMaterials) {
        this.usedMaterials = usedMaterials;
    }

    public void setWelder(boolean welder) {
        this.welder = welder;
    }

    public Long getCompletedWorkCategoryId() {
        return completedWorkCategoryId;
    }

    public boolean isWelder() {
        return welder;
    }

    public boolean isGasSupplyCutOff() {
        return gasSupplyCutOff;
    }

    public String getMrValveNo() {
        return mrValveNo;
    }

    public Long getDiagnoseId() {
        return diagnoseId;
    }

    public MrCompleteViewModel getMViewModel() {
        return mViewModel;
    }
}
