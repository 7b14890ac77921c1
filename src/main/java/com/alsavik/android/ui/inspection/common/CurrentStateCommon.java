/*
 * Base state for an inspection step: it collects attachments, a remark and the work order type.
 * Subclasses validate that state against a task and turn it into a map of named variables. The
 * helpers here build those maps, turn id-label pairs into id lists and raise a Throwable whose
 * message names an empty field.
 */
package com.alsavik.android.ui.inspection.common;

import android.content.Context;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.common.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CurrentStateCommon {
    protected List<EmergencyCaseAttachmentParam> attachmentParams = new ArrayList<>();

    protected String remark;

    /**
     * Stays INSPECTION unless a caller sets another type.
     */
    private WorkOrderType workOrderType = WorkOrderType.INSPECTION;

    public void setAttachmentParams(List<EmergencyCaseAttachmentParam> attachmentParams) {
        this.attachmentParams = attachmentParams;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWorkOrderType(WorkOrderType workOrderType) {
        this.workOrderType = workOrderType;
    }

    public String getRemark() {
        return remark;
    }

    public List<EmergencyCaseAttachmentParam> getAttachmentParams() {
        return attachmentParams;
    }

    public WorkOrderType getWorkOrderType() {
        return workOrderType;
    }

    protected abstract Map<String, Object> validateAndGet(Context context, CmTask cmTask) throws Throwable;

    protected void throwException(Context context, int resId) throws Throwable {
        // The message is the empty_value string, formatted with the label that resId points to.
        throw new Throwable(context.getString(R.string.empty_value, context.getString(resId)));
    }

    protected void throwRemark(Context context) throws Throwable {
        if (StringUtil.isEmpty(remark)) {
            throwException(context, R.string.remark);
        }
    }

    /**
     * Entries with a null value are left out, and keys come from each name's getValue(). A
     * repeated key keeps the last value. For example, (A, 5) and (B, null) give a one-entry map.
     */
    protected Map<String, Object> createMap(Pair<ProcessVariableName, Object> ... vars) {
        Map<String, Object> map = new HashMap<>();
        for (Pair<ProcessVariableName, Object> pair: vars) {
            if (pair.getValue() != null) {
                map.put(pair.getKey().getValue(), pair.getValue());
            }
        }
        return map;
    }

    protected Map<String, Object> createMapStr(Pair<String, Object> ... vars) {
        Map<String, Object> map = new HashMap<>();
        for (Pair<String, Object> pair: vars) {
            // Unlike createMap, this also stores null values.
            map.put(pair.getKey(), pair.getValue());
        }
        return map;
    }


    /**
     * Keeps order and duplicates: the pairs (3, "a"), (3, "b"), (7, "c") give [3, 3, 7]. A null
     * list gives an empty one.
     */
    protected List<Long> pairs2LongList(List<Pair<Long, String>> pairs) {
        List<Long> ids = new ArrayList<>();

        if (pairs != null) {
            for (Pair<Long, String> pair: pairs) {
                ids.add(pair.getKey());
            }
        }

        return ids;
    }
}
