/*
 * Drives one inspection work order through its task screens in turn. It is registered over the
 * API, then its start, acceptance and dispatch screens are filled and submitted, its completion is
 * done over the API, and its close screen first sends it back and then closes it. The helpers
 * share the logged-in main activity and API client held in fields, which the test sets before any
 * helper runs. Each screen is reached by waiting for the work order's task key, refreshing the
 * task list and opening the matching row. submit waits for the screen to finish, while refused
 * checks that the screen stays open with an empty-value error.
 */
package com.alsavik.android.ui.inspection.dispatch;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.chip.ChipGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.CmWorkOrderView;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.api.model.proxy.WorkOrderControllerApi;
import com.alsavik.android.api.model.workorders.InspectionDTO;
import com.alsavik.android.api.model.workorders.TaskCompleteRequestDTO;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static com.alsavik.android.ui.inspection.TaskTabDriver.taskId;
import static com.alsavik.android.ui.inspection.TaskTabDriver.settle;
import static com.alsavik.android.AppDriver.takePhoto;
import static com.alsavik.android.ui.inspection.TaskTabDriver.shownError;
import static com.alsavik.android.ui.inspection.TaskTabDriver.vm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A work order registered through the app's API, then started, accepted, dispatched, returned from
 * close and closed on its task screens opened from the tasks tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TaskStepsJobTest {

    /**
     * Both fields are set at the start of the test; open reads main and completeInApi reads api,
     * so neither helper may run before that.
     */
    private MainActivity main;
    private ApiClient api;

    /** Refreshes the tasks tab, clicks the row of the task and starts the screen it asks for. */
    private SingleFragmentActivity open(long workOrderId, String key) {
        // The task for this step is created after the previous submit, so its id is polled for up
        // to ten seconds before the list is refreshed and the row is matched by that id.
        AppDriver.waitFor(() -> taskId(workOrderId, key) != null, 10000);
        String id = taskId(workOrderId, key);
        // The refresh runs on its own thread, so this test thread goes on into TaskTabDriver.open
        // at once.
        new Thread(() -> ((AlsaVikApplication) main.getApplication()).component().taskService().refreshTasks()).start();
        return TaskTabDriver.open(main, task -> id.equals(task.getKey()));
    }

    private static void submit(SingleFragmentActivity activity) {
        // Finishing happens only once the step is accepted; a screen that stays open makes the
        // wait run its full ten seconds.
        activity.getSubmitButton().performClick();
        AppDriver.waitFor(activity::isFinishing, 10000);
    }

    private static void refused(SingleFragmentActivity activity, int field) {
        // Submits a screen that lacks the field given as a string resource and expects the
        // empty-value message naming that field. The error dialog is then dismissed and the screen
        // must still be open, so it can be filled further and submitted again.
        activity.getSubmitButton().performClick();
        settle();
        assertEquals(activity.getString(R.string.empty_value, activity.getString(field)), shownError());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).dismiss();
        assertTrue(!activity.isFinishing());
    }

    /** Ticks the rows with these labels in the chooser on screen and confirms. */
    private static void choose(String... labels) {
        // Reads the chooser opened by the click made just before this call.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.getCustomView().findViewById(R.id.r_recyclerview);
        for (String label : labels) {
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                // A fresh holder is made and bound for each position, so row text and click
                // listeners come straight from onBindViewHolder whether or not the list has laid
                // out its children; view type 0 is used for every row. A label that matches no row
                // clicks nothing, and one that matches two rows clicks both.
                RecyclerView.ViewHolder holder = rows.getAdapter().onCreateViewHolder(rows, 0);
                rows.getAdapter().onBindViewHolder(holder, i);
                if (((CompoundButton) holder.itemView).getText().toString().trim().equals(label)) holder.itemView.performClick();
            }
        }
        // Confirms only after all labels are ticked; settle lets the choice reach the screen
        // before the caller reads it.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /**
     * Completes a step with an empty variables map, for steps that have no screen in this test;
     * like open, it first waits for the task to appear.
     */
    private void completeInApi(long workOrderId, String key) {
        AppDriver.waitFor(() -> taskId(workOrderId, key) != null, 10000);
        api.createService(EmergencyCaseControllerApi.class)
                .completeTask(new TaskCompleteRequestDTO(taskId(workOrderId, key), new HashMap<>())).blockingFirst();
    }

    @Test
    public void startsAcceptsDispatchesAndClosesAWorkOrder() throws Exception {
        main = AppDriver.loginFromLauncher();
        api = ((AlsaVikApplication) main.getApplication()).component().apiClient();
        // The registration's response data is the new work order's id, which every later lookup by
        // task key uses.
        long id = api.createService(WorkOrderControllerApi.class).registerInspection(InspectionDTO.builder()
                .gisRouteNumber("R-32").scDivisionId(201L).srDivisionId(200L).description("steps").build())
                .blockingFirst().getResponseData();

        SingleFragmentActivity start = open(id, "UserTask_Start");
        ((EditText) start.findViewById(R.id.remark)).setText("on site");
        // The remark alone is not enough: with no photo the start is refused, and the error names
        // the attachment field.
        refused(start, R.string.attachment_attributes);
        takePhoto(start);
        // Submit sends the view model's state, so the photo and the remark are awaited there
        // before the click.
        AppDriver.waitFor(() -> !vm(start).getCurrentState().getAttachmentParams().isEmpty(), 10000);
        AppDriver.waitFor(() -> "on site".equals(vm(start).getCurrentState().getRemark()), 5000);
        submit(start);

        SingleFragmentActivity accept = open(id, "UserTask_Acceptance");
        // The more-info and comments tabs show the work order and the remark left at its start.
        assertEquals("R-32", ((TextView) accept.findViewById(R.id.route_code)).getText().toString());
        // The first comment row is bound by hand and must hold the remark typed at start.
        RecyclerView comments = accept.findViewById(R.id.comments_list);
        RecyclerView.ViewHolder comment = comments.getAdapter().onCreateViewHolder(comments, 0);
        comments.getAdapter().onBindViewHolder(comment, 0);
        assertEquals("on site", ((TextView) comment.itemView.findViewById(R.id.comment_text)).getText().toString());
        accept.findViewById(R.id.transport).performClick();
        choose("AA-101-AA (Niva)");
        accept.findViewById(R.id.add_instruments_btn).performClick();
        choose("Gas detector", "Manometer");
        // One chip per chosen instrument.
        assertEquals(2, ((ChipGroup) accept.findViewById(R.id.chip_group)).getChildCount());
        submit(accept);

        SingleFragmentActivity dispatch = open(id, "UserTask_Dispatch");
        // Dispatch refuses first for the main executor and, once executors are chosen, for the
        // deadline, the same order DispatchState checks in WorkOrderStepsApiTest.
        refused(dispatch, R.string.main_executor);
        dispatch.findViewById(R.id.main_executor).performClick();
        choose("Giorgi Beridze");
        dispatch.findViewById(R.id.add_executor_btn).performClick();
        choose("Nino Kapanadze");
        refused(dispatch, R.string.deadline);
        dispatch.findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ((EditText) dispatch.findViewById(R.id.docflow_number)).setText("DF-7");
        // The docflow number is read from the DispatchState in the view model, so the typed text
        // must reach it before submit.
        AppDriver.waitFor(() -> "DF-7".equals(((DispatchState) vm(dispatch).getCurrentState()).getDocFlowNumber()), 5000);
        submit(dispatch);

        // Completion has no screen here; finishing it over the API makes the close task appear.
        completeInApi(id, "UserTask_Completion");
        SingleFragmentActivity close = open(id, "UserTask_Close");
        // Returning from close keeps the same activity, and the remark typed there goes with the
        // return.
        close.findViewById(R.id.return_back).performClick();
        // A copy that stays effectively final for the lambda below, since close is reassigned
        // further down.
        SingleFragmentActivity returned = close;
        ((EditText) returned.findViewById(R.id.remark)).setText("redo");
        AppDriver.waitFor(() -> "redo".equals(vm(returned).getCurrentState().getRemark()), 5000);
        submit(close);

        // The return led back to completion, which is done over the API again before the second
        // close.
        completeInApi(id, "UserTask_Completion");
        close = open(id, "UserTask_Close");
        // The task is taken from the view model before submit, so its work-order view carries what
        // the earlier steps saved.
        CmTask task = vm(close).getCmTask();
        submit(close);

        CmWorkOrderView view = task.getCmWorkOrderView();
        // The expected values come from acceptance (car plate, and instruments joined by a comma
        // and space) and from dispatch (main executor's worker id, other executors, docflow
        // number).
        assertEquals("AA-101-AA", view.getCar_plate_number());
        assertEquals("Gas detector, Manometer", view.getInstruments_en());
        assertEquals(Long.valueOf(101), view.getMain_executor_worker_id());
        assertEquals("Nino Kapanadze", view.getFull_executors());
        assertEquals("DF-7", view.getDocflow_connected_number());
        // Two remarks were typed in this run: one at start and one when returning from close.
        assertEquals(2, task.getWorkOrderComments().size());
        // After the close is submitted, no close or completion task is left, so both lookups give
        // null.
        assertNull(taskId(id, "UserTask_Close"));
        assertNull(taskId(id, "UserTask_Completion"));
    }
}
