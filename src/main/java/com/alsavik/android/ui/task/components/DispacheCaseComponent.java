/*
 * Builds the dispatch-case form for a task screen. It holds a company spinner, a switch choosing
 * between worker and brigade, a spinner whose options follow that switch, and a case type
 * selector. The options come from the task response's additional lists under "companies",
 * "workers" and "brigades". Choices live in a DispacheCaseModel stored on the TaskViewModel, so a
 * rebuilt component restores earlier selections. validate() copies the current widget values back
 * into that model.
 */
package com.alsavik.android.ui.task.components;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.tasks.ChoiceComponent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.IValidator;
import com.alsavik.android.ui.common.MaterialSpinnerSearchable;
import com.alsavik.android.ui.common.ecase.ECaseType;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.task.DispacheCaseModel;
import com.alsavik.android.ui.task.TaskViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class DispacheCaseComponent implements IValidator {

    @BindView(R.id.sp_company)
    MaterialSpinnerSearchable spCompany;
    @BindView(R.id.sp_worker_brigade)
    MaterialSpinnerSearchable spWorkerBrigade;
    @BindView(R.id.switch_type_text)
    TextView switchTypeText;
    @BindView(R.id.switch_worker_brigade)
    Switch switchWorkerBrigade;

    private final View view;
    private final MaterialSpinnerWrapper companyWrapper;
    /**
     * Wrapper for spWorkerBrigade. It is replaced on every switch change, so it matches the worker
     * or brigade list currently shown.
     */
    private MaterialSpinnerWrapper currentWrapper;
    private final ECaseType caseTypeSelect;
    private final TaskResult taskResult;
    /**
     * True while the constructor restores saved state. The switch listener ignores changes until
     * this is cleared at the end of the constructor.
     */
    private boolean settingData = true;
    private DispacheCaseModel dispacheCaseModel;
    public DispacheCaseComponent(TaskViewModel taskViewModel, BaseFragment baseFragment, DictionaryHolder dictionaryHolder, ChoiceComponent choiceComponent) {
        view = LayoutInflater.from(baseFragment.getContext()).inflate(R.layout.dispache_case_task, null);
        dispacheCaseModel = taskViewModel.getDispacheCaseModel();
        // On the first build for this view model, the model is seeded with the case type id from
        // the choices as both the current and the old type. It is then stored so later builds
        // reuse it.
        if (dispacheCaseModel == null) {
            String currentTypeId = getCurrentTypeId(choiceComponent.getChoices());
            dispacheCaseModel = new DispacheCaseModel().setEmergencyCaseTypeId(currentTypeId).setOldEmergencyCaseTypeId(currentTypeId);
            taskViewModel.setDispacheCaseModel(dispacheCaseModel);
        }

        caseTypeSelect = new ECaseType(dictionaryHolder, taskViewModel.getSourceEmergencyCase(true), view, null);

        // Binding must happen before any use of the four annotated widgets below.
        ButterKnife.bind(this, view);

        taskResult = taskViewModel.getResponse();
        companyWrapper = createSpinner("companies", taskResult, spCompany);
        companyWrapper.setSelectedItem(dispacheCaseModel.getCompanyId());
        boolean workerBrigade = dispacheCaseModel.isWorkerBrigade();
        switchWorkerBrigade.setChecked(workerBrigade);
        // Must run before the next line, because this call assigns currentWrapper, which is null
        // until then.
        setBrigadeWorker(workerBrigade);
        currentWrapper.setSelectedItem(dispacheCaseModel.getWorkerBrigadeId());
        switchWorkerBrigade.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!settingData) {
                dispacheCaseModel.setWorkerBrigade(b);
                setBrigadeWorker(b);
            }
        });
        settingData = false;
    }

    /**
     * Scans for pairs whose value is "emergency_case_type_id" and returns the key of the last
     * match. A null list or no match gives null. For example, [("7","emergency_case_type_id")]
     * gives "7".
     */
    public static String getCurrentTypeId(List<Pair<String, String>> choiceComponent) {
        String oldTypeId = null;
        if (choiceComponent != null) {
            for (Pair<String, String> pair : choiceComponent) {
                if (pair.getValue().equals("emergency_case_type_id")) {
                    oldTypeId = pair.getKey();
                }
            }
        }
        return oldTypeId;
    }

    private MaterialSpinnerWrapper createSpinner(String key, TaskResult taskResult, MaterialSpinner spinner) {
        List<Pair<String, String>> companies = new ArrayList<>();
        // A missing response, list map or key leaves the spinner with no options instead of
        // failing.
        if (taskResult != null && taskResult.getAdditionalList() != null && taskResult.getAdditionalList().containsKey(key)) {
            companies = (List<Pair<String, String>>) taskResult.getAdditionalList().get(key);
        }
        List<Dictionary> dictionaries = new ArrayList<>();
        for (Pair<String, String> s : companies) {
            Dictionary dictionary = new Dictionary();
            dictionary.setId(s.getKey());
            dictionary.setValue(s.getValue());
            dictionaries.add(dictionary);
        }

        return new MaterialSpinnerWrapper(spinner, dictionaries);
    }

    public void setBrigadeWorker(boolean brigade) {
        int stringRes;
        if (brigade) {
            stringRes = R.string.brigade;
        } else {
            stringRes = R.string.worker;
        }
        switchTypeText.setText(stringRes);
        // Detaches the old wrapper's listener so only the new wrapper reacts to spWorkerBrigade,
        // since both wrap the same spinner.
        if (currentWrapper != null) {
            currentWrapper.removeItemSelectedListener();
        }
        spWorkerBrigade.setHint(stringRes);
        String key = "workers";
        if (brigade) {
            key = "brigades";
        }
        currentWrapper = createSpinner(key, taskResult, spWorkerBrigade);
    }


    public View getView() {
        return view;
    }

    @Override
    public boolean validate() {

        // Cleared first so that, without a wrapper, no stale id from an earlier call remains.
        dispacheCaseModel.setWorkerBrigadeId(null);

        if (currentWrapper != null) {
            dispacheCaseModel.setWorkerBrigadeId(currentWrapper.getId());
        }

        dispacheCaseModel.setCompanyId(companyWrapper.getId());
        dispacheCaseModel.setEmergencyCaseTypeId(caseTypeSelect.getId());
        dispacheCaseModel.setWorkerBrigade(switchWorkerBrigade.isChecked());
        // Never rejects input; it only records the current selections in the shared model.
        return true;
    }
}
