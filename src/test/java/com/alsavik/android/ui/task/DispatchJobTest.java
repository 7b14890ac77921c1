package com.alsavik.android.ui.task;

import android.view.View;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.ui.inspection.TaskTabDriver;
import com.alsavik.android.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.ganfra.materialspinner.MaterialSpinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DispatchJobTest {

    /**
     * Builds an array of {"key","value"} objects from alternating arguments. For example,
     * list("7", "Brigade 7") gives [{"key":"7","value":"Brigade 7"}]. An odd count of arguments
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static JsonArray list(String... keyValues) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < keyValues.length; i += 2) {
            JsonObject pair = new JsonObject();
            pair.addProperty("key", keyValues[i]);
            pair.addProperty("value", keyValues[i + 1]);
            list.add(pair);
        }
        return list;
    }

    @Test
    public void dispatchesACaseToACompanyAndABrigade() {
        // The dispatching task lists the companies' workers and brigades too.
        JsonObject lists = StandInApp.server.state.taskTypes.getAsJsonObject("view_case").getAsJsonObject("additionalList");
        // The lists are added to the shared task-type state before the task is created and before
        // login, so the form that loads them sees them.
        lists.add("workers", list("101", "Giorgi Beridze", "102", "Nino Kapanadze"));
        lists.add("brigades", list("7", "Brigade 7", "8", "Brigade 8"));
        String id = TaskDriver.newTask("view_case", "c0000000-0000-0000-0000-000000000002");
        MainActivity main = AppDriver.loginFromLauncher();
        TaskActivity task = TaskDriver.open(main, id);
        TaskDriver.choose(task, 1);

        View form = TaskDriver.form(task);
        TaskTabDriver.select((MaterialSpinner) form.findViewById(R.id.sp_company), 2);
        // After the switch, the second spinner's id 8 is saved under "brigades", as the asserts
        // show.
        form.findViewById(R.id.switch_worker_brigade).performClick();
        TaskTabDriver.select((MaterialSpinner) form.findViewById(R.id.sp_worker_brigade), 8);
        JsonObject result = TaskDriver.save(task, id);
        // The ids come back as strings in the saved result.
        assertTrue(result.get("dispatched").getAsBoolean());
        assertEquals("2", result.get("companies").getAsString());
        assertEquals("8", result.get("brigades").getAsString());
    }
}
