/*
 * Holds the values entered on the dispatch step and turns them into the process variables sent
 * with it. validateAndGet calls throwException with the label of the first missing required value,
 * checking the main executor before the deadline, and otherwise builds a map with one entry per
 * variable, each keyed by a ProcessVariableName. Fields start null and are filled through the
 * setters by InspectionDispatchFragment; remark comes from CurrentStateCommon.
 */
package com.alsavik.android.ui.inspection.dispatch;

import android.content.Context;

import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.List;
import java.util.Map;

/**
 * Dispatch-step state: a main executor and a deadline are required; executors, the docflow number
 * and the remark are optional.
 */
public class DispatchState extends CurrentStateCommon {
    /**
     * Key is the worker id, value the label shown in the chooser.
     */
    private Pair<Long, String> mainExecutor = null;
    private List<Pair<Long, String>> executors = null;
    /**
     * Milliseconds from the fragment's date picker, after CommonUtils.trunc.
     */
    private Long deadLineInMillis = null;
    private String docFlowNumber = null;

    public Pair<Long, String> getMainExecutor() {
        return mainExecutor;
    }

    public void setMainExecutor(Pair<Long, String> mainExecutor) {
        this.mainExecutor = mainExecutor;
    }

    public List<Pair<Long, String>> getExecutors() {
        return executors;
    }

    public void setExecutors(List<Pair<Long, String>> executors) {
        this.executors = executors;
    }

    public Long getDeadLineInMillis() {
        return deadLineInMillis;
    }

    public void setDeadLineInMillis(Long deadLineInMillis) {
        this.deadLineInMillis = deadLineInMillis;
    }

    public String getDocFlowNumber() {
        return docFlowNumber;
    }

    public void setDocFlowNumber(String docFlowNumber) {
        this.docFlowNumber = docFlowNumber;
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask cmTask) throws Throwable {
        if (mainExecutor == null) {
            throwException(context, R.string.main_executor);
        }
        if (deadLineInMillis == null) {
            throwException(context, R.string.deadline);
        }
        // A null or empty executor list is sent as null rather than converted; the docflow number
        // and remark go as they are, null included.
        return createMap(
                Pair.of(ProcessVariableName.MAIN_EXECUTOR_WORKER_ID, mainExecutor.getKey()),
                Pair.of(ProcessVariableName.EXECUTOR_WORKER_ID_LIST, !CollectionUtils.isEmpty(executors) ? pairs2LongList(executors) : null),
                Pair.of(ProcessVariableName.DISPATCH_DEADLINE_IN_MILLIS, deadLineInMillis),
                Pair.of(ProcessVariableName.DOC_FLOW_NUMBER, docFlowNumber),
                Pair.of(ProcessVariableName.DISPATCH_COMMENT, remark)
        );
    }
}
