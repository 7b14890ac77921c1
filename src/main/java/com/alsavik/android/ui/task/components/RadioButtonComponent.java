/*
 * A radio button that carries one task choice and builds the extra input shown under it.
 * createView picks that input from the ChoiceComponent: a named complex component (dispatch, sign
 * or resolve case), or else a drop-down of the listed choices. validate() returns an error message
 * for the first input needing attention, or null. putResult() writes the chosen value into a
 * result map under the component name. canHide() becomes false only once a drop-down has been
 * built.
 */
package com.alsavik.android.ui.task.components;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.ChoiceComponent;
import com.alsavik.android.api.model.tasks.ResolveCaseContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.common.IValidator;
import com.alsavik.android.ui.sourcetype.SubscriberComponent;
import com.alsavik.android.ui.task.TaskFragment;
import com.alsavik.android.ui.task.TaskViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RadioButtonComponent extends AppCompatRadioButton {

    private final ScrollView mScrollView;
    private final TaskResult response;
    private final DictionaryHolder dictionaryHolder;
    private final ChoiceComponent component;
    private final ApiClient apiClient;
    private final TaskFragment taskFragment;
    private final TaskViewModel taskViewModel;
    /**
     * Set on the first createView call so later calls return the same view instead of rebuilding
     * it.
     */
    boolean viewCreated = false;
    private DispacheCaseComponent dispacheCaseComponent;
    private ResolveCaseComponent resolveCaseComponent;
    /**
     * Set only for the dispatch and sign components. putResult calls it so they copy widget state
     * into their models before results are read.
     */
    private IValidator validator;
    private TextInputEditText diagnoseText;
    private Spinner spinner;
    private SubscriberComponent subscriberComponent;
    private View view;
    private boolean hide = true;

    public RadioButtonComponent(ScrollView mScrollView, TaskViewModel taskViewModel, Context context, ChoiceComponent component, TaskResult response, DictionaryHolder dictionaryHolder, ApiClient apiClient, TaskFragment taskFragment) {
        super(context);
        this.component = component;
        this.mScrollView = mScrollView;
        this.response = response;
        this.dictionaryHolder = dictionaryHolder;
        this.apiClient = apiClient;
        this.taskFragment = taskFragment;
        this.taskViewModel = taskViewModel;
    }

    /**
     * Creates the view once and returns the cached view after that.
     */
    public View createView(ViewGroup viewGroup) {
        if (viewCreated) {
            return view;
        }
        viewCreated = true;
        // The view is marked created before this check, so a null component yields a null view on
        // every call.
        if (component == null) {
            return view;
        }
        // A complex component name takes precedence over any choice list.
        if (StringUtil.notEmpty(component.getComplexComponentName())) {
            return view = createComplexComponent(viewGroup);
        }
        if (component.getChoices() != null) {
            createSpinner(viewGroup);
        }
        return view;
    }

    public void createSpinner(ViewGroup viewGroup) {
        hide = false;
        List<Dictionary> dictionaries = new ArrayList<>();
        spinner = new Spinner(viewGroup.getContext());
        List<Pair<String, String>> choices = component.getChoices();
        // A leading "-" entry with a null id stands for no selection, and isSpinnerSelected treats
        // it as unselected.
        Dictionary e = new Dictionary();
        e.setId(null);
        e.setValue("-");
        dictionaries.add(e);
        for (Pair<String, String> s : choices) {
            Dictionary dictionary = new Dictionary();
            dictionary.setId("" + s.getKey());
            dictionary.setValue(s.getValue());
            dictionaries.add(dictionary);
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(viewGroup.getContext(), android.R.layout.simple_spinner_dropdown_item, dictionaries);
        spinner.setAdapter(dataAdapter);
        view = spinner;
    }

    public boolean canHide() {
        return hide;
    }

    private View createComplexComponent(ViewGroup viewGroup) {

        // Names other than the three below return null.
        if (component.getComplexComponentName().equals("dispache_case")) {
            dispacheCaseComponent = new DispacheCaseComponent(taskViewModel, taskFragment, dictionaryHolder, component);
            validator = dispacheCaseComponent;
            return view = dispacheCaseComponent.getView();
        } else if (component.getComplexComponentName().equals("sign_case")) {
            SignCaseComponent signCaseComponent = new SignCaseComponent(taskViewModel, taskFragment, dictionaryHolder, component, viewGroup);
            validator = signCaseComponent;
            return view = signCaseComponent.getView();
        } else if (component.getComplexComponentName().equals("resolve_case")) {
            // Reuses resolve content already on the response or creates a new one. It is written
            // back so the component edits the same object the response holds.
            ResolveCaseContent reportTaskContent = null;
            TaskResult taskResponse = taskViewModel.getResponse();
            AOfflineTaskContent offlineTaskContent = taskResponse.getOfflineTaskContent();
            if (offlineTaskContent instanceof ResolveCaseContent) {
                reportTaskContent = (ResolveCaseContent) offlineTaskContent;
            }
            if (reportTaskContent == null) {
                reportTaskContent = new ResolveCaseContent();
            }
            taskResponse.setOfflineTaskContent(reportTaskContent);
            resolveCaseComponent = new ResolveCaseComponent(mScrollView, viewGroup, taskFragment, reportTaskContent);
            return view = resolveCaseComponent.getView();
        }
        return null;
    }

    /**
     * Counts as selected only if the chosen item has a non-empty id, which excludes the "-" entry.
     */
    private boolean isSpinnerSelected() {
        if (spinner == null) {
            return false;
        }
        if (spinner.getSelectedItem() == null) {
            return false;
        }
        if (!StringUtil.notEmpty(((Dictionary) spinner.getSelectedItem()).getId())) {
            return false;
        }
        return true;
    }

    /**
     * Checks only the first present input, in the order text field, subscriber, spinner. The
     * message is the button's own label or the subscriber's string resource, and the failing view
     * receives focus.
     */
    public String validate() {
        if (diagnoseText != null) {
            if (!StringUtil.notEmpty(diagnoseText.getText())) {
                diagnoseText.requestFocus();
                return getText().toString();
            }
        } else if (subscriberComponent != null) {
            if (!subscriberComponent.validate()) {
                Pair<Integer, View> validationError = subscriberComponent.getValidationError();
                validationError.getValue().requestFocus();
                return validationError.getValue().getContext().getString(validationError.getKey());
            }
        } else if (spinner != null) {
            if (!isSpinnerSelected()) {
                spinner.requestFocus();
                return getText().toString();
            }
        }
        return null;
    }

    public void putResult(Map<String, Object> result) {
        // Runs first so complex components store their current selections in the view model before
        // this map is filled.
        if (validator != null) {
            validator.validate();
        }
        if (spinner != null) {
            if (isSpinnerSelected()) {
                // For a chosen entry ("5","Done") this maps the component name to "5". The "-"
                // entry adds nothing.
                result.put(component.getName(), ((Dictionary) spinner.getSelectedItem()).getId());
            }
        } else if (diagnoseText != null) {
            result.put(component.getName(), diagnoseText.getText().toString());
        } else if (subscriberComponent != null) {
            result.put(component.getName(), subscriberComponent.getSearchValue());
        } else if (resolveCaseComponent != null) {
            resolveCaseComponent.putValues(result);
        } else {
            // With no input of its own, selecting this button is recorded as the component name
            // mapped to true.
            result.put(component.getName(), true);
        }
    }
}
