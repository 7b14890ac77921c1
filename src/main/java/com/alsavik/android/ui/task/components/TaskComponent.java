/*
 * Base for task forms. It holds the shared services and the task response, wires the done button
 * to done(), and inflates and binds the subclass's layout. Expected order: the constructor
 * captures the response and the click handler, create() inflates getResource() and binds the
 * annotated fields, and then setUp fills the views.
 */
package com.alsavik.android.ui.task.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.task.TaskFragment;
import com.alsavik.android.ui.task.TaskViewModel;

public abstract class TaskComponent {

    protected TaskViewModel model;

    protected ApiClient apiClient;

    protected TaskService taskService;

    protected DictionaryHolder dictionaryHolder;

    /**
     * Read from the model once in the constructor.
     */
    protected TaskResult response;

    protected TaskFragment taskFragment;

    protected View view;

    /**
     * Each click on this button calls the subclass's done().
     */
    protected Button done;


    public TaskComponent( TaskViewModel model, Button done, TaskFragment taskFragment, ApiClient apiClient, TaskService taskService, DictionaryHolder dictionaryHolder) {
        this.taskFragment = taskFragment;
        this.model = model;
        this.apiClient = apiClient;
        this.taskService = taskService;
        this.dictionaryHolder = dictionaryHolder;
        this.done = done;
        this.response = model.getResponse();
        this.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    protected abstract void done();


    public abstract void setUp();


    public abstract void saveState(Bundle bundle);

    public abstract int getResource();


    public View create(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {


        this.view = layoutInflater.inflate(getResource(), viewGroup, false);

        ButterKnife.bind(this, this.view);

        return this.view;
    }



}
