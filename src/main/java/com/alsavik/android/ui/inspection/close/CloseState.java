/*
 * Holds the choice made on a close step and turns it into process variables for submission: the
 * return-back flag set by the screen and the remark kept by the base class become a two-entry map
 * in validateAndGet.
 */
package com.alsavik.android.ui.inspection.close;

import android.content.Context;

import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.Map;

public class CloseState extends CurrentStateCommon {

    /**
     * False by default, so a fresh state counts as confirming the task.
     */
    private boolean returnBack = false;
    public void setReturnBack(boolean returnBack) {
        this.returnBack = returnBack;
    }

    public boolean isReturnBack() {
        return returnBack;
    }

    @Override
    protected Map<String, Object> validateAndGet(Context context, CmTask currentTask) throws Throwable {
        // Worked case: on UserTask_Close with returnBack false, true != false stores true under
        // CLOSE_OR_RETURN_BACK; on any other type with returnBack true, false != true stores true
        // under CLOSE_RETURN_BACK.
        boolean isFinalTask = currentTask.getType().equals("UserTask_Close");
        // On the close task the variable means "close", elsewhere it means "return back"
        return createMap(
                Pair.of(isFinalTask ? ProcessVariableName.CLOSE_OR_RETURN_BACK : ProcessVariableName.CLOSE_RETURN_BACK, isFinalTask != returnBack),
                Pair.of(ProcessVariableName.CLOSE_COMMENT, remark)
        );
    }

}
