/*
 * Extends CurrentStateCommon with an inspection count that callers set and read, and overrides
 * validateAndGet to return a new empty map for any context and task, without reading either
 * argument.
 */
package com.alsavik.android.ui.inspection.completion;

import android.content.Context;

import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.HashMap;
import java.util.Map;

public class CurrentStateComplition extends CurrentStateCommon {
    private int inspectionCount;

    public void setInspectionCount(int inspectionCount) {
        this.inspectionCount = inspectionCount;
    }

    public int getInspectionCount() {
        return inspectionCount;
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask object) throws Throwable {
        return new HashMap<>();
    }
}
