/*
 * Checks, through the task screen, that a case source chosen in the source-type fragment reaches
 * the server with the saved task. The task is first added to the server state for the logged-in
 * worker. After login the tasks tab then lists it, and TaskDriver.open can tap its row.
 */
package com.alsavik.android.ui.task;

import android.view.View;
import android.widget.EditText;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.ganfra.materialspinner.MaterialSpinner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SourceChangeJobTest {

    @Test
    public void changesTheCaseSourceDuringATask() throws Exception {
        String id = TaskDriver.newTask("submit_data", "c0000000-0000-0000-0000-000000000001");
        MainActivity main = AppDriver.loginFromLauncher();
        TaskActivity task = TaskDriver.open(main, id);
        // The source-type fragment attaches after the task screen opens. Both the fragment and its
        // view must exist before findViewById can be called on that view.
        AppDriver.waitFor(() -> TaskDriver.fragment(task, TaskSourcetypeFragment.class) != null
                && TaskDriver.fragment(task, TaskSourcetypeFragment.class).getView() != null, 10000);
        View source = TaskDriver.fragment(task, TaskSourcetypeFragment.class).getView();
        source.findViewById(R.id.change_source_type).performClick();
        // The spinner is set only after the change button is clicked. The assertion at the end
        // expects the saved sourceTypeId to be 7 as well.
        TaskTabDriver.select((MaterialSpinner) source.findViewById(R.id.case_source_type), 7);
        ((EditText) source.findViewById(R.id.unknown_customer_name)).setText("Eka");
        ((EditText) source.findViewById(R.id.unknown_customer_last_name)).setText("Lomidze");

        TaskDriver.choose(task, 1);
        // A choice and a photo are given before saving. TaskDriver.takePhoto waits until the photo
        // list holds one more item, so save is not pressed before the photo arrives.
        TaskDriver.takePhoto(task, TaskDriver.form(task));
        JsonObject identifier = TaskDriver.save(task, id).getAsJsonObject("sourceIdentifier");
        assertEquals(7, identifier.get("sourceTypeId").getAsInt());
    }
}
