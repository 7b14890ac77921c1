/*
 * Holds the choices made on the accept step of an inspection: the return-back flag, one transport
 * and a list of instruments. When validateAndGet runs, it turns them, together with the inherited
 * remark, into process variables. Both the name of the decision variable and the sign of its value
 * depend on the work order type.
 */
package com.alsavik.android.ui.inspection.accept;

import android.content.Context;

import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.List;
import java.util.Map;

public class AcceptState extends CurrentStateCommon {
    private boolean returnBack = false;
    /**
     * The key is the car id and is sent as CAR_ID; a null transport sends a null CAR_ID.
     */
    private Pair<Long, String> transport = null;
    /**
     * A null or empty list sends WORK_ORDER_INSTRUMENTS as null rather than as an empty id list.
     */
    private List<Pair<Long, String>> instruments = null;

    public void setInstruments(List<Pair<Long, String>> instruments) {
        this.instruments = instruments;
    }

    public void setReturnBack(boolean returnBack) {
        this.returnBack = returnBack;
    }

    public void setTransport(Pair<Long, String> transport) {
        this.transport = transport;
    }

    public boolean isReturnBack() {
        return returnBack;
    }


    public Pair<Long, String> getTransport() {
        return transport;
    }

    public List<Pair<Long, String>> getInstruments() {
        return instruments;
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask cmTask) throws Throwable {
        ProcessVariableName before = ProcessVariableName.ACCEPT_RESULT;
        // COMPLICATED orders store the flag under ACCEPT_RETURN_BACK; all other types store it
        // under ACCEPT_RESULT.
        if (getWorkOrderType().equals(WorkOrderType.COMPLICATED)) {
            before = ProcessVariableName.ACCEPT_RETURN_BACK;
        }
        boolean resultValue = returnBack;
        // CUSTOMER_VISITS sends the inverse, so choosing return back on such an order sends false.
        if (getWorkOrderType().equals(WorkOrderType.CUSTOMER_VISITS)) {
            resultValue = !resultValue;
        }
        return createMap(
                Pair.of(before, resultValue),
                Pair.of(ProcessVariableName.ACCEPT_COMMENT, remark),
                Pair.of(ProcessVariableName.CAR_ID, transport == null ? null : transport.getKey()),
                Pair.of(ProcessVariableName.WORK_ORDER_INSTRUMENTS, !CollectionUtils.isEmpty(instruments) ? pairs2LongList(instruments) : null)
        );
    }
}
