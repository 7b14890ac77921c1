/*
 * View model for the completion step of a department visit, keeping an AcceptState as its current
 * state. It reads simple lookup entries from the inherited variableNameMapMap. It also sends a
 * single visit item to the server as an internal save operation, and reports the outcome through a
 * fresh StateLiveData on each call.
 */
package com.alsavik.android.ui.inspection.deptvisit;

import android.app.Application;

import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.api.model.workorders.CmSimpleLookup;
import com.alsavik.android.api.model.workorders.DebtVisitImportItem;
import com.alsavik.android.api.model.workorders.DebtVisitItemDTO;
import com.alsavik.android.api.model.workorders.TaskInternalOperationRequestDTO;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.Pair;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.ui.common.livedata.StateLiveData;
import com.alsavik.android.ui.inspection.accept.AcceptState;
import com.alsavik.android.ui.inspection.common.InspectionCommonViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DeptVisitCompleteViewModel extends InspectionCommonViewModel<AcceptState> {

    /**
     * Key under which the item travels in the request's pair.
     */
    private static final String ITEM_TO_SAVE_RECORD = "itemToSaveRecord";

    public DeptVisitCompleteViewModel(Application application) {
        super(application);
    }

    @Override
    protected AcceptState createCurrentState() {
        return new AcceptState();
    }

    @Override
    protected void injectThis(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Returns null, not an empty list, when no SIMPLE_LOOKUPS map is loaded. Otherwise it returns
     * every value, cast to CmSimpleLookup and sorted by id in descending order; for example, ids
     * 3, 1, 2 come out as 3, 2, 1.
     */
    public List<CmSimpleLookup> getCmSimpleLookup() {
        Map<Long, IdValue> cmSimpleLookups = variableNameMapMap.get(ProcessVariableName.SIMPLE_LOOKUPS);
        if (cmSimpleLookups == null) return null;
        List<CmSimpleLookup> result = new ArrayList<>();
        for (IdValue cmSimpleLookup : cmSimpleLookups.values()) {
            result.add((CmSimpleLookup) cmSimpleLookup);
        }
        Collections.sort(result, Collections.reverseOrder((o1, o2) -> o1.getId().compareTo(o2.getId())));
        return result;
    }

    /**
     * Returns at once with an empty live data. When the call finishes, success posts back the item
     * that was passed in, not the server response, and failure posts the error; both go through
     * the main-thread executor. Requires cmTask to be set, since its id identifies the task in the
     * request.
     */
    public StateLiveData<DebtVisitImportItem> saveWorkOrderInspectionData(DebtVisitImportItem item) {
        StateLiveData<DebtVisitImportItem> result = new StateLiveData<>();
        addDisposable(apiClient.createService(EmergencyCaseControllerApi.class).internalOperationWorkOrderData(new TaskInternalOperationRequestDTO(cmTask.getId(), OPERATION_CODE_SAVE_ITEM, Pair.of(ITEM_TO_SAVE_RECORD, new DebtVisitItemDTO(item)))).subscribe(
                response -> {
                    appExecutors.mainThread().execute(() -> result.postSuccess(item));
                }, err -> {
                    appExecutors.mainThread().execute(() -> result.postError(err));
                }));
        return result;
    }
}
