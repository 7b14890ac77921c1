package com.alsavik.android.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.IOException;

import standin.RestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the worker on the tasks tab and on the task screens.
 */
final class TaskDriver {

    private TaskDriver() {
    }

    /** A new open task of this type on the case, given to the logged-in worker by the server. */
    static String newTask(String type, String caseGuid) {
        JsonObject caze = StandInApp.server.state.findCase(caseGuid);
        return StandInApp.server.state.addCaseTask(RestServer.WORKER_ID, type, caze).get("id").getAsString();
    }

    static JsonObject serverTask(String id) {
        return StandInApp.server.state.findTask(id);
    }

    static int attachments(String caseGuid) {
        JsonObject caze = StandInApp.server.state.findCase(caseGuid);
        // A missing or non-array attachment field counts as 0, so a case without attachments can
        // still be compared before and after.
        return caze.has("emergencyCaseAttachmentParams") && caze.get("emergencyCaseAttachmentParams").isJsonArray()
                ? caze.getAsJsonArray("emergencyCaseAttachmentParams").size() : 0;
    }

    /** The bound row of the tasks tab that shows this task, once the list has it. */
    static RecyclerView.ViewHolder row(MainActivity main, String taskId) {
        RecyclerView list = main.findViewById(R.id.data_list);
        // This is a one-slot array so the polling lambda can hand the holder out, because captured
        // locals must be effectively final.
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        // The list is searched again on every poll until it has the row.
        AppDriver.waitFor(() -> (found[0] = find(list, taskId)) != null, 20000);
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder find(RecyclerView list, String taskId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // With no adapter yet, nothing matches and row() keeps waiting.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            EmergencyCaseTaskModel task = (EmergencyCaseTaskModel) holder.itemView.findViewById(R.id.menu_vertical).getTag();
            if (taskId.equals(task.getGlobalId())) return holder;
        }
        return null;
    }

    /** Taps the task's row and starts the screen it opens. */
    static TaskActivity open(MainActivity main, String taskId) {
        row(main, taskId).itemView.findViewById(R.id.task_content).performClick();
        // The click only records the intent, because Robolectric does not start the next activity.
        // The activity is built from that intent here.
        return start(shadowOf(main).getNextStartedActivity());
    }

    static TaskActivity start(Intent intent) {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        // setup() brings the activity to resumed, but the task form's view may come later, so this
        // waits for it.
        AppDriver.waitFor(() -> fragment(activity, TaskFragment.class) != null && fragment(activity, TaskFragment.class).getView() != null, 10000);
        return activity;
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // The activity must be a support FragmentActivity. The first fragment of the type is
        // returned, or null when there is none.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static View form(TaskActivity activity) {
        return fragment(activity, TaskFragment.class).getView();
    }

    /** Checks the choice at this position (in the task's order). */
    static void choose(TaskActivity activity, int position) {
        // position is a 0-based child index of the radio group.
        RadioGroup group = form(activity).findViewById(R.id.radioGroup);
        group.getChildAt(position).performClick();
        AppDriver.idle();
    }

    static void note(View form, String text) {
        ((EditText) form.findViewById(R.id.emergency_case_comment)).setText(text);
    }

    /** Saves the task and waits until the server has it done and the screen is closed. */
    static JsonObject save(TaskActivity activity, String taskId) {
        form(activity).findViewById(R.id.save_task_button).performClick();
        // The screen closing alone does not show the server took the save, so this also waits for
        // the server's active flag to turn false.
        AppDriver.waitFor(() -> activity.isFinishing() && !serverTask(taskId).get("active").getAsBoolean(), 10000);
        return serverTask(taskId).getAsJsonObject("result");
    }

    /** Takes a photo with the camera button of this screen; the test plays the camera app. */
    static void takePhoto(Activity activity, View screen) throws IOException {
        AppDriver.takePhoto(activity, screen);
        RecyclerView photos = screen.findViewById(R.id.recycler_view);
        // The count is read after AppDriver.takePhoto returns, so this relies on the new photo
        // reaching the list later. If it were added during that call, the wait for +1 would never
        // be met.
        int before = photos.getAdapter().getItemCount();
        AppDriver.waitFor(() -> photos.getAdapter().getItemCount() == before + 1, 10000);
    }
}
