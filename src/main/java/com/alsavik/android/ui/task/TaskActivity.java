/*
 * Hosts the task screen. onCreate binds the views, injects and attaches the presenter, and hands
 * the intent extras and the presenter to the activity-scoped TaskViewModel. setupResult, the
 * TTasksView callback, receives the loaded task and builds the tabs: the task form always, and a
 * source page only when the task asks for one. TaskFragment fetches its ViewModel through this
 * activity, so it gets the same TaskViewModel instance and reads the loaded task from it.
 */
package com.alsavik.android.ui.task;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.common.TabAdapter;
import com.alsavik.android.ui.task.mvp.TTasksMvpPresenter;
import com.alsavik.android.ui.task.mvp.TTasksView;

import javax.inject.Inject;

/**
 * Loads a task (by taskId, simulated from taskTypeName and caseGuid, or passed as taskResult) and
 * shows its form, plus the case source page when the task asks for one.
 */
public class TaskActivity extends BaseActivity implements TTasksView {

    @Inject
    TTasksMvpPresenter<TTasksView> mPresenter;

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        // Injection must come before attachPresenter, which would otherwise receive a null
        // mPresenter.
        getActivityComponent().inject(this);
        attachPresenter(this, mPresenter);
        setUp();
        listenToRefreshToken();
        // Runs after attachPresenter, so the presenter handed to the ViewModel is already attached
        // to this view.
        ViewModelProviders.of(this).get(TaskViewModel.class).check(getIntent().getExtras(), mPresenter);
    }

    @Override
    protected View getToolbar() {
        return toolbar;
    }

    @Override
    protected boolean askClose() {
        return true;
    }

    @Override
    protected void setUp() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void setupResult(Pair<TaskResult, ? extends AOfflineTaskContent> result) {
        // Only the key of the pair is read here; the offline content half is not used by this
        // method.
        TaskResult response = result.getKey();
        // The tab title is the string resource named by the task type, with the raw type name as
        // fallback when the lookup gives no text.
        String taskName = StringUtil.getResourceString(this, response.getTaskTypeName());
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), getIntent().getExtras());
        tabAdapter.addFragment(new Pair<>(TaskFragment.class, StringUtil.notEmpty(taskName) ? taskName : response.getTaskTypeName()));
        if (response.isNeedSourceType()) {
            tabAdapter.addFragment(new Pair<>(TaskSourcetypeFragment.class, getString(R.string.source_type_short)));
        }
        viewPager.setAdapter(tabAdapter);
        // Setting the off-screen limit to the page count, one or two, keeps every page alive while
        // the pager lives.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
    }
}
