/*
 * Checks how AcceptState turns the return-back choice into process variables for each work-order
 * type. Each case builds a state with no instruments and reads the map that validateAndGet
 * returns.
 */
package com.alsavik.android.ui.inspection.accept;

import com.alsavik.android.api.model.workorders.WorkOrderType;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * How the acceptance answer reaches the process: the variable and its sense depend on the kind of
 * work order.
 */
public class AcceptStateTest {

    private static Map<String, Object> answer(WorkOrderType type, boolean returnBack) throws Throwable {
        AcceptState state = new AcceptState();
        state.setWorkOrderType(type);
        state.setReturnBack(returnBack);
        state.setInstruments(Collections.emptyList());
        // Both arguments are null; these cases pass without them.
        return state.validateAndGet(null, null);
    }

    @Test
    public void returnGoesAsAcceptResultReturnBackOrInvertedByKind() throws Throwable {
        // For an inspection, returning back goes through unchanged as acceptResult true.
        assertEquals(true, answer(WorkOrderType.INSPECTION, true).get("acceptResult"));
        Map<String, Object> complicated = answer(WorkOrderType.COMPLICATED, true);
        // A complicated work order carries the choice under acceptReturnBack instead.
        assertEquals(true, complicated.get("acceptReturnBack"));
        assertFalse(complicated.containsKey("acceptResult"));
        // Customer visits invert it: true becomes acceptResult false.
        assertEquals(false, answer(WorkOrderType.CUSTOMER_VISITS, true).get("acceptResult"));

        Map<String, Object> accepted = answer(WorkOrderType.MINOR, false);
        // A minor work order is not inverted: false stays false.
        assertEquals(false, accepted.get("acceptResult"));
        // Keys for choices that were never made are left out of the map rather than set to null.
        assertFalse("no car chosen", accepted.containsKey("carId"));
        assertFalse("no instruments chosen", accepted.containsKey("workOrderInstruments"));
    }
}
