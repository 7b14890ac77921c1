/*
 * Shows one offline task for editing. It loads the task content through an activity-scoped model,
 * fills the comment field and media area, adds a resolve-case component when the content has that
 * type, and saves on the done button. Edits to the comment are written straight into the model's
 * content object, so save sends whatever the fields hold. Because the model outlives the fragment
 * view, content loaded once is reused on a rebuild instead of being fetched again.
 */
package com.alsavik.android.ui.task.offline;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.tasks.ResolveCaseContent;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.task.TaskLayoutFragment;
import com.alsavik.android.ui.task.components.ResolveCaseComponent;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class OfflineTaskFragment extends TaskLayoutFragment {

    @Inject
    DictionaryHolder dictionaryHolder;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.emergency_case_comment)
    TextInputEditText comment;

    @BindView(R.id.container)
    LinearLayout componentContainer;

    @BindView(R.id.save_task_button)
    Button doneButton;

    ResolveCaseComponent resolveCaseComponent;

    @BindView(R.id.media_container)
    ViewGroup mediaContainer;

    private OfflineTaskModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.task_layout, container, false);
        // Scoped to the activity, so the loaded content survives this fragment's view being
        // recreated and is shared with anything else in the same activity.
        model = ViewModelProviders.of(getActivity()).get(OfflineTaskModel.class);
        ButterKnife.bind(this, rootView);
        getAppComponent().inject(this);
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        // Content already in the model means it was loaded before, so the view is built at once
        // without another fetch.
        if (model.getOfflineTaskContent() != null) {
            setUpView(view);
        } else {
            addDisposable(RxHelper.subscribeAndObserve(model.getTasksResult(getArguments()))
                    .doOnSubscribe(s -> showLoading()).doOnComplete(this::hideLoading)
                    .subscribe(result -> {
                        // Must come before setUpView, which reads the content and its attachment
                        // list from the model.
                        model.setData(result);
                        setUpView(view);
                    }, throwable -> {
                        // doOnComplete does not run on error, so the loading indicator is hidden
                        // here explicitly.
                        hideLoading();
                        onError(throwable);
                    }));
        }
    }

    private void setUpView(View view) {
        showMedia(view, mediaContainer);
        addDisposable(RXUIHelper.textChanger(comment, text -> model.getOfflineTaskContent().setComment(text)));
        comment.setText(model.getOfflineTaskContent().getComment());

        // Only resolve-case content gets the extra component; other content types show just the
        // comment and media.
        if (model.getOfflineTaskContent() instanceof ResolveCaseContent) {
            resolveCaseComponent = new ResolveCaseComponent(mScrollView, componentContainer, this, (ResolveCaseContent) model.getOfflineTaskContent());
            componentContainer.addView(resolveCaseComponent.getView());
        }

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDisposable(RxHelper.subscribeAndObserve(model.save())
                        .doOnSubscribe(s -> showLoading()).doOnComplete(OfflineTaskFragment.this::hideLoading)
                        .subscribe(result -> {
                            // The media added comes from the saved content returned by the
                            // service, and the activity closes only after a successful save; on
                            // failure it stays open with the error shown.
                            addMedia(result.getAttachmentParams());
                            Objects.requireNonNull(getActivity()).finish();
                        }, throwable -> {
                            hideLoading();
                            onError(throwable);
                        }));
            }
        });
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return model.getOfflineTaskContent().getAttachmentParams();
    }
}
