/*
 * Builds the task form on top of TaskLayoutFragment. onCreateView injects services, binds views
 * and reads the loaded TaskResult from the activity's TaskViewModel. It fills the comment and
 * photo list from any offline content, then lets SimpleTaskComponent add the task's own controls.
 * The photo block and the options menu appear only when the task allows them. The getters expose
 * the form's state to callers, and notifyTo reads the check marks that the notify-workers chooser
 * leaves on the task's worker pairs.
 */
package com.alsavik.android.ui.task;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.common.CommonChooser;
import com.alsavik.android.ui.task.components.SimpleTaskComponent;
import com.alsavik.android.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The task form: the choices of the loaded task, a note, photos and the workers to notify. Content
 * saved while the task was offline fills the note and photos.
 */
public class TaskFragment extends TaskLayoutFragment {

    @Inject
    ApiClient apiClient;

    @Inject
    MediaDataService mediaDataService;

    @Inject
    TaskService taskService;

    @Inject
    DictionaryHolder dictionaryHolder;

    @Inject
    ImageCacheHolder imageCacheHolder;

    @BindView(R.id.container)
    ViewGroup container;

    @BindView(R.id.save_task_button)
    Button done;

    @BindView(R.id.emergency_case_comment)
    TextInputEditText comment;

    @BindView(R.id.media_container)
    ViewGroup mediaContainer;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    private TaskViewModel model;
    private List<EmergencyCaseAttachmentParam> params = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_layout, parent, false);
        // Injection comes before building the component, which receives apiClient, taskService and
        // dictionaryHolder.
        getAppComponent().inject(this);
        // The unbinder is handed to the base fragment so the bound views can be released with this
        // view.
        addUnBinder(ButterKnife.bind(this, view));
        // Scoped to the activity, not the fragment, so this is the same TaskViewModel that
        // TaskActivity filled; requireNonNull throws if the fragment is detached here.
        model = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(TaskViewModel.class);
        // Read without a null check, so the task must already be in the ViewModel before this view
        // is built.
        TaskResult response = model.getResponse();

        AOfflineTaskContent content = response.getOfflineTaskContent();
        if (content != null) {
            comment.setText(content.getComment());
            // A null attachment list leaves the initial empty list in place, so getParams never
            // returns null.
            if (content.getAttachmentParams() != null) params = content.getAttachmentParams();
        }
        // Hiding uses GONE, so the comment takes no space; its text, offline or empty, still backs
        // getComment.
        if (response.isHideComment()) {
            ActivityUtils.hideView(comment);
        }

        // Built after the comment is filled; the component also gets the scroll view, the save
        // button and this fragment.
        SimpleTaskComponent taskComponent = new SimpleTaskComponent(mScrollView, model, done, this, apiClient, taskService, dictionaryHolder);
        container.addView(taskComponent.create(inflater, container, savedInstanceState));
        // setUp is called only after the component's view has been added to the container.
        taskComponent.setUp();

        if (!response.isIgnoreMedia()) {
            showMedia(view, mediaContainer);
        }
        // The menu, and with it the notify-workers item, appears only when the task lists at least
        // one worker; null and empty lists both hide it.
        setHasOptionsMenu(response.getWorkersToNotify() != null && !response.getWorkersToNotify().isEmpty());
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.task_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item falls through to the base handling.
        if (item.getItemId() != R.id.notify_workers) {
            return super.onOptionsItemSelected(item);
        }
        // The chooser marks the chosen workers on the task's own pairs, which notifyTo reads.
        CommonChooser.createDialog(getContext(), model.getResponse().getWorkersToNotify(), getString(R.string.notify_workers), true, () -> { });
        return true;
    }

    public Editable getComment() {
        return comment.getText();
    }

    /**
     * Returns the keys of the checked pairs in list order; the list is empty when the task names
     * no workers or none is checked.
     */
    public List<String> notifyTo() {
        List<String> workers = new ArrayList<>();
        List<Pair<String, String>> toNotify = model.getResponse().getWorkersToNotify();
        if (toNotify != null) {
            for (Pair<String, String> worker : toNotify) {
                if (worker.isChecked()) workers.add(worker.getKey());
            }
        }
        return workers;
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        // Taken from the response on each call, not cached in this fragment.
        return model.getResponse().getEmergencyCase();
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return params;
    }
}
