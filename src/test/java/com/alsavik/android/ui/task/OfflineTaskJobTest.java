/*
 * A Robolectric test of filling a task offline and sending it later. Turning on the row's offline
 * switch and confirming leaves three actions on the row. The first action opens the offline form,
 * where a note and a photo are saved while the server still holds the task as active. Reopening
 * the task online shows the saved note and photo, and saving it sends the note and adds exactly
 * one attachment to the case on the server.
 */
package com.alsavik.android.ui.task;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.task.offline.OfflineTaskFragment;
import com.alsavik.android.ui.task.offline.OfflineTaskModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OfflineTaskJobTest {

    private static final String CASE = "c0000000-0000-0000-0000-000000000001";

    /**
     * The row is looked up afresh on each call, so a wait built on it sees the current row.
     */
    private static LinearLayout actions(MainActivity main, String id) {
        return TaskDriver.row(main, id).itemView.findViewById(R.id.task_actions);
    }

    @Test
    public void fillsATaskOfflineAndSendsItLater() throws Exception {
        String id = TaskDriver.newTask("submit_data", CASE);
        // The case's attachment count is taken first, so the final check is relative to it.
        int attachments = TaskDriver.attachments(CASE);
        MainActivity main = AppDriver.loginFromLauncher();

        TaskDriver.row(main, id).itemView.findViewById(R.id.sw_offline).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Offline, the row offers submit data, resolve case and view case.
        AppDriver.waitFor(() -> actions(main, id).getChildCount() == 3, 10000);

        actions(main, id).getChildAt(0).performClick();
        // Robolectric records started activities without running them, so the offline form is
        // built by hand from the intent that main started.
        SingleFragmentActivity offline = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The media container turning visible is the sign, awaited here, that the offline form has
        // loaded.
        AppDriver.waitFor(() -> TaskDriver.fragment(offline, OfflineTaskFragment.class).getView().findViewById(R.id.media_container).getVisibility() == View.VISIBLE, 10000);
        View form = TaskDriver.fragment(offline, OfflineTaskFragment.class).getView();
        TaskTabDriver.settle();
        TaskDriver.note(form, "Pipe checked offline");
        OfflineTaskModel model = ViewModelProviders.of(offline).get(OfflineTaskModel.class);
        // The note reaches OfflineTaskModel after setText, so the test waits for it before taking
        // the photo and saving.
        AppDriver.waitFor(() -> "Pipe checked offline".equals(model.getOfflineTaskContent().getComment()), 5000);
        TaskDriver.takePhoto(offline, form);
        form.findViewById(R.id.save_task_button).performClick();
        AppDriver.waitFor(offline::isFinishing, 10000);
        // The task is still active on the server, so the offline save did not send it.
        assertTrue(TaskDriver.serverTask(id).get("active").getAsBoolean());

        // Later, online: the task opens with what was saved and is sent with it.
        TaskActivity task = TaskDriver.open(main, id);
        View taskForm = TaskDriver.form(task);
        assertEquals("Pipe checked offline", ((EditText) taskForm.findViewById(R.id.emergency_case_comment)).getText().toString());
        // The reopened form shows the one photo taken offline.
        assertEquals(1, ((RecyclerView) taskForm.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        TaskDriver.choose(task, 1);
        JsonObject result = TaskDriver.save(task, id);
        assertEquals("Pipe checked offline", result.get("note").getAsString());
        // The online save uploaded exactly one new attachment, the offline photo.
        assertEquals(attachments + 1, TaskDriver.attachments(CASE));
    }
}
