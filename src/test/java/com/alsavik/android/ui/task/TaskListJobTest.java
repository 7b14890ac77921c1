/*
 * Checks the tasks tab against the server's active tasks for the logged-in worker. It then adds
 * one more task on the server and waits for it to appear as a row, with its type's label and its
 * case name.
 */
package com.alsavik.android.ui.task;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.RestServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TaskListJobTest {

    @Test
    public void listsTheWorkersTasksAndRefreshes() {
        MainActivity main = AppDriver.loginFromLauncher();
        List<JsonObject> mine = StandInApp.server.state.activeTasks(RestServer.WORKER_ID);
        // TaskDriver.row waits for each task in turn. The count below is therefore compared only
        // after every server task has been found in the list.
        for (JsonObject task : mine) {
            TaskDriver.row(main, task.get("id").getAsString());
        }
        RecyclerView list = main.findViewById(R.id.data_list);
        assertEquals(mine.size(), list.getAdapter().getItemCount());

        // A task the server gives later shows up with the next refresh, named by its type.
        String added = TaskDriver.newTask("submit_data", "c0000000-0000-0000-0000-000000000002");
        // Returns only once the new task is found in the adapter, so both label checks run on that
        // task's freshly bound row.
        RecyclerView.ViewHolder row = TaskDriver.row(main, added);
        assertEquals(main.getString(R.string.submit_data), ((TextView) row.itemView.findViewById(R.id.tvTaskType)).getText().toString());
        assertEquals("EC-2", ((TextView) row.itemView.findViewById(R.id.tvTaskEmergencyCase)).getText().toString());
    }
}
