/*
 * Plays a whole completion task on its screen. After logging in from the launcher and opening
 * UserTask_Completion, it adds a regulator, a customer meter, a valve and a pipeline through the
 * add menu's editor. Each time it fills the spinners, saves, and checks that the object list grows
 * by one. The valve, saved with a minor-repair subject, needs a photo and makes the server start a
 * new work order. Submitting and confirming at the end finishes the screen and leaves an active
 * UserTask_Close task on the server.
 */
package com.alsavik.android.ui.inspection.completion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static com.alsavik.android.ui.inspection.TaskTabDriver.open;
import static com.alsavik.android.ui.inspection.TaskTabDriver.select;
import static com.alsavik.android.ui.inspection.TaskTabDriver.settle;
import static com.alsavik.android.AppDriver.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class InspectionCompletionJobTest {

    private SingleFragmentActivity task;

    /**
     * Opens the add menu, picks one object kind, and expects save to stay disabled until the
     * editor's required fields are filled.
     */
    private void startEditor(int menuItem) {
        task.findViewById(R.id.add_btn).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(menuItem).performClick();
        settle();
        assertFalse(task.findViewById(R.id.btn_save_object).isEnabled());
    }

    /**
     * Ticking the checkbox lets an editor with its fields filled save without coordinates; after
     * the click the list must reach countAfter and the editor must be hidden.
     */
    private void saveWithoutCoordinates(int countAfter) {
        ((CheckBox) task.findViewById(R.id.save_without_coordinates)).setChecked(true);
        settle();
        assertTrue(task.findViewById(R.id.btn_save_object).isEnabled());
        task.findViewById(R.id.btn_save_object).performClick();
        RecyclerView list = task.findViewById(R.id.recicle_view_data);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == countAfter, 10000);
        assertFalse(task.findViewById(R.id.editor_component).isShown());
    }

    /**
     * Sends a lone ACTION_UP at x = getRight(), y = 1, with no ACTION_DOWN, so only a handler that
     * acts on a release at the field's right edge reacts to it.
     */
    private static void tapSearchIcon(EditText field) {
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getRight(), 1, 0));
    }

    @Test
    public void addsRegulatorCustomerValveWithMinorRepairAndPipelineThenCompletes() throws Exception {
        MainActivity main = AppDriver.loginFromLauncher();
        task = open(main, "UserTask_Completion");
        RecyclerView list = task.findViewById(R.id.recicle_view_data);
        // The object list starts with a single row, so each save below adds one: 2, 3, 4, 5.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        // Records the server's task count so the later check scans only the tasks added during
        // this test.
        int tasksBefore = StandInApp.server.state.tasks.size();

        startEditor(R.id.mi_regulator);
        select(task.findViewById(R.id.tv_status), 1);
        select(task.findViewById(R.id.tv_manufacture), 1);
        select(task.findViewById(R.id.tv_model), 12);
        saveWithoutCoordinates(2);

        startEditor(R.id.mi_customer_meter);
        select(task.findViewById(R.id.tv_status), 1);
        EditText customerNo = task.findViewById(R.id.tv_customer_no);
        customerNo.setText("CU-1002");
        // The customer lookup fills the name and meter number from the server, so the name is
        // awaited before the meter is checked.
        tapSearchIcon(customerNo);
        TextView name = task.findViewById(R.id.tv_customer_name);
        AppDriver.waitFor(() -> "Davit Chikovani".equals(name.getText().toString()), 10000);
        assertEquals("M-5002", ((EditText) task.findViewById(R.id.tv_meter_no)).getText().toString());
        saveWithoutCoordinates(3);

        startEditor(R.id.mi_valve);
        select(task.findViewById(R.id.tv_diameter), 96);
        select(task.findViewById(R.id.tv_type), 81);
        select(task.findViewById(R.id.tv_diamater_pressure), 91);
        select(task.findViewById(R.id.tv_status), 2);
        ((CheckBox) task.findViewById(R.id.save_without_coordinates)).setChecked(true);
        select(task.findViewById(R.id.tv_subject), 121);
        settle();
        assertFalse("a minor repair needs a photo", task.findViewById(R.id.btn_save_object).isEnabled());
        takePhoto(task);
        AppDriver.waitFor(() -> task.findViewById(R.id.btn_save_object).isEnabled(), 10000);
        task.findViewById(R.id.btn_save_object).performClick();
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 4, 10000);
        // skip(tasksBefore) passes over the tasks that existed before; a new UserTask_Start task
        // whose code begins with MR- shows that the minor repair work order was created.
        assertTrue("the minor repair work order starts", StandInApp.server.state.tasks.stream().skip(tasksBefore)
                .anyMatch(t -> t.get("type").getAsString().equals("UserTask_Start") && t.get("workOrderCode").getAsString().startsWith("MR-")));

        startEditor(R.id.mi_pipeline);
        select(task.findViewById(R.id.tv_status), 1);
        select(task.findViewById(R.id.tv_diameter), 96);
        select(task.findViewById(R.id.tv_diamater_pressure), 91);
        select(task.findViewById(R.id.tv_material_position), 101);
        select(task.findViewById(R.id.tv_network_element), 111);
        saveWithoutCoordinates(5);

        task.getSubmitButton().performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.waitFor(task::isFinishing, 10000);
        assertTrue(StandInApp.server.state.tasks.stream().anyMatch(t -> t.get("type").getAsString().equals("UserTask_Close")
                && t.get("active").getAsBoolean()));
    }

}
