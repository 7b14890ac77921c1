/*
 * Checks MrCompleteState's validation order and the variables it builds, without any screen.
 * validateAndGet refuses first for a missing diagnose and then for missing completed works, each
 * time with the empty-value message naming the field. Once both are filled, it returns a map of
 * ids and material rows.
 */
package com.alsavik.android.ui.inspection.mrcomplete;

import android.app.Application;
import android.content.Context;

import com.alsavik.android.R;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.workorders.CmWorkOrderToMaterial;
import com.alsavik.android.common.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MrCompleteStateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Throwable also catches the error from fail, whose message differs from the expected one, so
     * an accepted state still fails.
     */
    private void assertRefused(MrCompleteState state, int field) {
        try {
            state.validateAndGet(context, null);
            fail("accepted");
        } catch (Throwable t) {
            assertEquals(context.getString(R.string.empty_value, context.getString(field)), t.getMessage());
        }
    }

    @Test
    public void refusesMissingDiagnoseThenWorksAndSendsRoundedMaterials() throws Throwable {
        MrCompleteState state = new MrCompleteState();
        assertRefused(state, R.string.diagnose);
        state.setDiagnoseId(5L);
        assertRefused(state, R.string.completed_work);

        // The work with a null id adds nothing: only 7 reaches the list, turned from the string id
        // into a long.
        state.setCompletedWorks(Arrays.asList(new Dictionary("7", "Welded"), new Dictionary(null, "none")));
        // A quantity of 2.456 comes out as 2.46, rounded to two decimal places.
        state.addUsedMaterials(Pair.of(new Dictionary("9", "Pipe"), 2.456));
        state.setCompletedWorkCategoryId(MrCompleteState.LIQUIDATION);
        Map<String, Object> vars = state.validateAndGet(context, null);

        assertEquals(5L, vars.get("diagnoseId"));
        assertEquals(MrCompleteState.LIQUIDATION, vars.get("completedWorkCategoryId"));
        assertEquals(Arrays.asList(7L), vars.get("completedWorksList"));
        CmWorkOrderToMaterial material = ((List<CmWorkOrderToMaterial>) vars.get("usedMaterialsList")).get(0);
        assertEquals(9L, (long) material.getMaterial_id());
        assertEquals(2.46, material.getQuantity(), 0);
    }
}
