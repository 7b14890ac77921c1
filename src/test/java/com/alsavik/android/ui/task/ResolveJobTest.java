/*
 * A Robolectric test that resolves a case through a "resolve_case" task. It sets an additional
 * phone number and picks the first completed-work category from the spinner. It checks that the
 * first work's checkbox is labelled with its English dictionary value and checks that work. After
 * adding a photo, it confirms that the saved result carries the phone, the category id and one
 * completed work.
 */
package com.alsavik.android.ui.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.common.Pair;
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
public class ResolveJobTest {

    @Test
    public void resolvesACaseWithDiagnoseCompletedWorkAndChecklist() throws Exception {
        String caseGuid = "c0000000-0000-0000-0000-000000000001";
        String id = TaskDriver.newTask("resolve_case", caseGuid);
        MainActivity main = AppDriver.loginFromLauncher();
        TaskActivity task = TaskDriver.open(main, id);
        TaskDriver.choose(task, 0);

        View form = TaskDriver.form(task);
        ((EditText) form.findViewById(R.id.additional_phone_number)).setText("599123456");
        MaterialSpinner diagnose = form.findViewById(R.id.sp_completed_work);
        // The first adapter item's id is both selected and kept for comparison with the saved
        // diagnoseId.
        String diagnoseId = ((Dictionary) diagnose.getAdapter().getItem(0)).getId();
        TaskTabDriver.select(diagnose, Long.parseLong(diagnoseId));
        // The first completed-work category is chosen; its first work is checked in the list.
        ListView works = form.findViewById(R.id.rvdiagnose);
        // Each work is listed by its name as the server's dictionary holds it.
        Pair<?, ?> work = (Pair<?, ?>) works.getAdapter().getItem(0);
        // Finds the English value whose id matches the work's key. If no entry matches, name stays
        // null and the assertion fails against the label. If several match, the last one wins.
        String name = null;
        for (JsonObject d : StandInApp.server.state.dictionaries) {
            if (d.get("id").getAsString().equals(String.valueOf(work.getKey())) && d.get("language").getAsString().equals("en")) name = d.get("value").getAsString();
        }
        assertEquals(name, ((CheckBox) works.getAdapter().getView(0, null, works)).getText().toString());
        // Clicking the row's view checks that work, which gives the single completedWork item
        // asserted below.
        works.getAdapter().getView(0, null, works).performClick();
        TaskDriver.takePhoto(task, form);

        JsonObject result = TaskDriver.save(task, id);
        assertEquals("599123456", result.get("additionalPhoneNumber").getAsString());
        assertEquals(diagnoseId, result.get("diagnoseId").getAsString());
        assertEquals(1, result.getAsJsonArray("completedWork").size());
    }
}
