/*
 * Task form built as a radio group, with one RadioButtonComponent per ChoiceComponent in the task
 * response. Selecting a button replaces the contents of the container below with that option's own
 * view. When the done button is pressed, done() validates the selected option and gathers its
 * result, the comment, the notification recipients and the attachments into a variables map. It
 * then submits a CmTask through TaskService and finishes the activity on success. setUp relies on
 * radioGroup and constraintLayout, which are bound only by create().
 */
package com.alsavik.android.ui.task.components;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.tasks.ChoiceComponent;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.task.TaskFragment;
import com.alsavik.android.ui.task.TaskViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleTaskComponent extends TaskComponent {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.components_container)
    ViewGroup constraintLayout;


    /**
     * Passed to every RadioButtonComponent that setUp creates.
     */
    ScrollView mScrollView;

    public SimpleTaskComponent(ScrollView scrollView, TaskViewModel model, Button done, TaskFragment fragment, ApiClient client, TaskService service, DictionaryHolder holder) {
        super(model, done, fragment, client, service, holder);
        this.mScrollView = scrollView;

    }

    /**
     * Loading is shown first, and every early return below hides it again. When nothing is
     * selected, validation and the option's result are skipped and submission still goes ahead.
     */
    @Override
    protected void done() {
        taskFragment.showLoading();

        RadioButtonComponent checked = getRadioButtonComponent();
        Map<String, Object> variables = new HashMap<>();

        if (checked != null) {
            // A non-empty string returned by validate is taken as the error message to show.
            String validation = checked.validate();
            if (StringUtil.notEmpty(validation)) {
                taskFragment.hideLoading();
                taskFragment.onError(validation);
                return;
            }

            checked.putResult(variables);
        }

        Editable comment = taskFragment.getComment();

        // The note is added only when the comment has text.
        if (StringUtil.notEmpty(comment)) {
            variables.put("note", comment.toString());
        }

        List<String> notify = taskFragment.notifyTo();
        // notificationsTo is added only for a non-empty list.
        if (!CollectionUtils.isEmpty(notify)) {
            variables.put("notificationsTo", notify);
        }
        CmTask task = new CmTask();
        task.setVariables(variables);
        task.setId(response.getTaskId());
        task.setEmergencyCaseId(response.getEmergencyCase().getGlobalId());

        List<EmergencyCaseAttachmentParam> params = taskFragment.getParams();
        // Runs before the media check, so the model receives the variables even when submission is
        // then refused.
        model.putMapParams(variables);

        // When the task requires images and no attachments are present, an error is shown and
        // nothing is submitted.
        if (response.isNeedImageUpload() && CollectionUtils.isEmpty(params)) {
            taskFragment.onError(R.string.media_needed);
            taskFragment.hideLoading();
            return;
        }

        task.setAttachments(params);
        taskFragment.addMedia(params);
        taskFragment.addDisposable(taskService.submitTask(response.getProcessName(), response.getTaskTypeName(), task, response.shouldRemoveAfterFinish())
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(aBoolean -> {
                    taskFragment.hideLoading();
                    taskFragment.getActivity().finish();
                }, throwable -> {
                    taskFragment.hideLoading();
                    taskFragment.onError(throwable);
                }));


    }

    /**
     * Clears existing buttons first so repeated calls do not add duplicates. The first component
     * is selected by default, and each later component marked checked replaces it, so the last
     * checked one wins. Example: with A, B (checked) and C (checked), C is selected. Buttons get
     * ids 1..n in order, and those ids are what radioGroup.check and findViewById rely on.
     */
    @Override
    public void setUp() {
        radioGroup.removeAllViews();
        System.out.println(this.response.getEmergencyCase().getGlobalId());
        if (this.response.getComponents() != null && !this.response.getComponents().isEmpty()) {
            RadioButtonComponent checked = null;
            int i = 1;
            for (ChoiceComponent component : this.response.getComponents()) {
                RadioButtonComponent radioButtonComponent = new RadioButtonComponent(mScrollView, model, radioGroup.getContext(), component, response, dictionaryHolder, apiClient, taskFragment);
                if (checked == null) {
                    checked = radioButtonComponent;
                }

                if (component.isComponentChecked()) {
                    checked = radioButtonComponent;
                }

                // The label is the localized resource string when it resolves to non-empty text,
                // and the description otherwise.
                String text = component.getDescription();
                String string = StringUtil.getResourceString(radioGroup.getContext(), component.getResourceId());

                if (StringUtil.notEmpty(string)) {
                    text = string;
                }
                radioButtonComponent.setText(text);
                radioButtonComponent.setId(i);
                radioGroup.addView(radioButtonComponent);
                i++;
            }

            // check() is called explicitly because the change listener is registered only after
            // this block, so radioGroup.check above triggers no callback. A lone option whose
            // component allows hiding is selected but not shown.
            if (checked != null) {
                checked.setChecked(true);
                radioGroup.check(checked.getId());
                check();
                if (this.response.getComponents().size() == 1 && checked.canHide()) {
                    checked.setVisibility(View.GONE);
                }
            }
        }

        // From here on, every change of selection rebuilds the container.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> check());
    }

    @Override
    public void saveState(Bundle bundle) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i);

        }
    }


    /**
     * Empties the container and shows the selected option's view. A null view means the option has
     * nothing to show, so the container stays empty. A button must be checked when this is called.
     */
    public void check() {
        this.constraintLayout.removeAllViews();


        RadioButtonComponent checked = getRadioButtonComponent();
        View view = checked.createView(this.constraintLayout);


        if (view == null) {
            return;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.constraintLayout.addView(view, layoutParams);

    }


    /**
     * getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then gives
     * null. The cast holds because setUp adds only RadioButtonComponent children.
     */
    public RadioButtonComponent getRadioButtonComponent() {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        return (RadioButtonComponent) radioGroup.findViewById(selectedId);
    }

    @Override
    public int getResource() {
        return R.layout.task_component;
    }
}
