/*
 * Completes a metrology task on its screen and checks what the close task then holds. Two
 * recursive walks over the view tree do the work. fillShown puts a value into empty visible text
 * fields and spinners. chosen gathers the ids selected in visible spinners with a given hint, in
 * tree order. The test checks the preset device choices of both object cards and adds a hatch on
 * the second page. It then shows that a submit with empty object fields is refused and brings back
 * the first page, and finally fills the rest and submits.
 */
package com.alsavik.android.ui.inspection.metrcomplete;

import android.support.design.chip.ChipGroup;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.ganfra.materialspinner.MaterialSpinner;

import static com.alsavik.android.ui.inspection.TaskTabDriver.open;
import static com.alsavik.android.ui.inspection.TaskTabDriver.select;
import static com.alsavik.android.ui.inspection.TaskTabDriver.settle;
import static com.alsavik.android.ui.inspection.TaskTabDriver.vm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MetrCompleteJobTest {

    /** Types "1" into every empty field shown and picks the first item of every empty list shown. */
    private static void fillShown(View view, String skipHint) {
        // A hidden view is skipped together with everything under it, so fields inside collapsed
        // or hidden parts stay as they are.
        if (!view.isShown()) return;
        if (view instanceof TextInputLayout) {
            EditText text = ((TextInputLayout) view).getEditText();
            // Only empty text is filled, so values already typed or preset are kept.
            if (text != null && text.getText().length() == 0) text.setText("1");
        } else if (view instanceof MaterialSpinner) {
            MaterialSpinner spinner = (MaterialSpinner) view;
            // Positions below 1 count as nothing chosen, since position 1 is the first item after
            // the hint row (the registration test selects item i at i + 1); spinners whose hint
            // equals skipHint are left alone.
            if (spinner.getSelectedItemPosition() < 1 && spinner.getAdapter().getCount() > 0 && !skipHint.contentEquals(spinner.getHint())) {
                spinner.setSelection(1);
                // A selection can show more fields, so the view settles before the walk goes on.
                settle();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fillShown(((ViewGroup) view).getChildAt(i), skipHint);
        }
    }

    /** The ids chosen in the shown spinners with this hint. */
    private static List<String> chosen(View view, CharSequence hint, List<String> ids) {
        // Each spinner whose hint matches adds one entry: null when nothing is selected, otherwise
        // the Dictionary id.
        if (view instanceof MaterialSpinner && view.isShown() && hint.toString().contentEquals(((MaterialSpinner) view).getHint())) {
            Object item = ((MaterialSpinner) view).getSelectedItem();
            ids.add(item == null ? null : ((Dictionary) item).getId());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) chosen(((ViewGroup) view).getChildAt(i), hint, ids);
        }
        return ids;
    }

    @Test
    public void completesMetrologyWithStationObjectsAndHatches() {
        MainActivity main = AppDriver.loginFromLauncher();
        SingleFragmentActivity task = open(main, "UserTask_Completion_Metr");
        ViewGroup objects = task.findViewById(R.id.sv_container).findViewById(R.id.object_container_parent);
        assertEquals("the station's meter and corrector", 2, objects.getChildCount());
        // Each card comes up with the manufacturer and model that the station data names (both opened).
        settle();
        for (int i = 0; i < objects.getChildCount(); i++) {
            // Collapsed cards are opened so their spinners count as shown for chosen below.
            if (!objects.getChildAt(i).findViewById(R.id.object_container_parent).isShown()) objects.getChildAt(i).findViewById(R.id.cv_collapse).performClick();
        }
        // Ids follow card order: manufacturers 4 then 3, and models 15 then 14.
        assertEquals(Arrays.asList("4", "3"), chosen(objects, task.getString(R.string.device_manufacturer), new ArrayList<>()));
        assertEquals(Arrays.asList("15", "14"), chosen(objects, task.getString(R.string.device_model), new ArrayList<>()));

        ViewPager pager = task.findViewById(R.id.viewpager);
        // The station and hatch fields are on the second page.
        pager.setCurrentItem(1);
        ((CheckBox) task.findViewById(R.id.station_cleaned)).setChecked(true);
        select(task.findViewById(R.id.hatch_types), 3);
        ((EditText) task.findViewById(R.id.install_no)).setText("H-2");
        ((EditText) task.findViewById(R.id.de_install_no)).setText("H-1");
        task.findViewById(R.id.btn_add_hatch).performClick();
        assertEquals(1, ((ChipGroup) task.findViewById(R.id.chip_group_hatches)).getChildCount());

        task.getSubmitButton().performClick();
        settle();
        // Submit with object fields still empty is refused and brings the pager back to the object
        // page.
        assertEquals("an object with empty fields is shown", 0, pager.getCurrentItem());
        assertFalse(task.isFinishing());
        // Each pass reaches fields that a selection in the earlier pass has shown; spinners with
        // the completed-work hint are skipped.
        for (int i = 0; i < 3; i++) fillShown(objects, task.getString(R.string.completed_work));
        task.getSubmitButton().performClick();
        AppDriver.waitFor(task::isFinishing, 10000);

        // The close task's variables hold what this submit sent: the station flag, two object
        // parameter entries and one hatch.
        CmTask close = vm(open(main, "UserTask_Close_Metr")).getCmTask();
        assertTrue(close.getCmWorkOrderView().getStation_cleaned());
        assertEquals(2, ((List<?>) close.getVariables().get("currentObjectParamList")).size());
        assertEquals(1, ((List<?>) close.getVariables().get("currentHatchList")).size());
    }
}
