/*
 * Covers two ways into the task screen. The first test opens a listed task and completes it; the
 * second opens a task type on a case with no task id. The first test also checks that save is
 * refused while a required photo is missing. It then compares the case's attachment count on the
 * server before and after the save.
 */
package com.alsavik.android.ui.task;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.main.fragments.tasks.TaskListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TaskJobTest {

    private static final String CASE = "c0000000-0000-0000-0000-000000000002";

    @Test
    public void completesATaskWithAChoiceANoteAndTheRequiredPhotos() throws Exception {
        String id = TaskDriver.newTask("submit_data", CASE);
        // Counted before the save, so the final check holds whether or not the case starts with
        // attachments. TaskDriver.attachments gives 0 when the case has no attachment array.
        int attachments = TaskDriver.attachments(CASE);
        MainActivity main = AppDriver.loginFromLauncher();
        TaskActivity task = TaskDriver.open(main, id);
        View form = TaskDriver.form(task);
        // Position 1 in the radio group; the result check below expects this choice to save
        // needsRepair as true.
        TaskDriver.choose(task, 1);
        TaskDriver.note(form, "Valve replaced");

        // This task needs photos: without one it stays open.
        form.findViewById(R.id.save_task_button).performClick();
        // Nothing is awaited here. After one idle the refusal must already be shown, with the
        // activity still open and the server task still active.
        AppDriver.idle();
        assertEquals(task.getString(R.string.media_needed), TaskTabDriver.shownError());
        assertFalse(task.isFinishing());
        assertTrue(TaskDriver.serverTask(id).get("active").getAsBoolean());

        TaskDriver.takePhoto(task, form);
        JsonObject result = TaskDriver.save(task, id);
        assertTrue(result.get("needsRepair").getAsBoolean());
        assertEquals("Valve replaced", result.get("note").getAsString());
        assertEquals(attachments + 1, TaskDriver.attachments(CASE));
    }

    @Test
    public void opensATaskTypeWithoutATaskId() {
        MainActivity main = AppDriver.loginFromLauncher();
        // What the row's task-type menu asks for: a type on the case, no task.
        TaskDriver.fragment(main, TaskListFragment.class).viewTask(null, "resolve_case", CASE, false);
        // viewTask with a null task id must start a task activity. TaskDriver.start builds that
        // activity from the started intent and waits for its form.
        TaskActivity task = TaskDriver.start(shadowOf(main).getNextStartedActivity());
        assertNull(task.getIntent().getStringExtra("taskId"));
        RadioGroup choices = TaskDriver.form(task).findViewById(R.id.radioGroup);
        assertEquals(2, choices.getChildCount());
        assertEquals("Resolve the case", ((RadioButton) choices.getChildAt(0)).getText().toString());
    }
}
