/*
 * Completes a minor-repair task on its screen and checks what the following close task shows. The
 * empty submit is refused for the diagnose first. Then a diagnose, the liquidation category, a
 * completed work and a used material with an amount are chosen, and a valve number is typed before
 * the submit. The close task's work-order view must carry each of them.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import android.support.design.chip.ChipGroup;
import android.widget.EditText;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmWorkOrderView;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static com.alsavik.android.ui.inspection.TaskTabDriver.open;
import static com.alsavik.android.ui.inspection.TaskTabDriver.select;
import static com.alsavik.android.ui.inspection.TaskTabDriver.settle;
import static com.alsavik.android.ui.inspection.TaskTabDriver.shownError;
import static com.alsavik.android.ui.inspection.TaskTabDriver.vm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MrCompleteJobTest {

    @Test
    public void completesMinorRepairWithDiagnoseWorksAndMaterials() {
        MainActivity main = AppDriver.loginFromLauncher();
        SingleFragmentActivity task = open(main, "UserTask_MRCompletion");

        task.getSubmitButton().performClick();
        settle();
        // The diagnose is the first field the screen asks for.
        assertEquals(task.getString(R.string.empty_value, task.getString(R.string.diagnose)), shownError());

        select(task.findViewById(R.id.diagnose), 151);
        // Choosing liquidation shows the localization container.
        task.findViewById(R.id.liquidation).performClick();
        settle();
        assertTrue(task.findViewById(R.id.localization_container).isShown());
        select(task.findViewById(R.id.completed_works), 162);
        assertEquals(1, ((ChipGroup) task.findViewById(R.id.chip_group_completed)).getChildCount());
        // The material and the amount typed next are added together by one button, making one
        // chip.
        select(task.findViewById(R.id.spused_materials), 171);
        ((EditText) task.findViewById(R.id.tv_amount)).setText("2.5");
        task.findViewById(R.id.btn_add_completed).performClick();
        assertEquals(1, ((ChipGroup) task.findViewById(R.id.chip_group_used_materialsd)).getChildCount());
        ((EditText) task.findViewById(R.id.tv_valve_number)).setText("V-9");
        // Lets the typed valve number reach the state before submit.
        settle();
        task.getSubmitButton().performClick();
        AppDriver.waitFor(task::isFinishing, 10000);

        CmWorkOrderView view = vm(open(main, "UserTask_MRClose")).getCmTask().getCmWorkOrderView();
        assertEquals(Long.valueOf(151), view.getDiagnose_id());
        // The category is the LIQUIDATION constant set by the click above.
        assertEquals(Long.valueOf(MrCompleteState.LIQUIDATION), view.getCompleted_work_category_id());
        assertEquals("Welded", view.getWo_completed_work_en());
        // The material text carries the amount typed, 2.5.
        assertEquals("Pipe, m x 2.5", view.getWo_material_en());
        assertEquals("V-9", view.getMr_valve_no());
    }
}
