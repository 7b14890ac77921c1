/*
 * Base view model for screens that show and complete one process task. It loads the task by
 * instance id, or builds a blank task from a work order type's lookup lists. It then indexes the
 * task's lookup variables into id maps and parent-child maps, and publishes the task through a
 * state live data. Subclasses supply the current-state object and their own injection. Submitting
 * validates that state, adds attachment GUIDs, queues media uploads and completes the task on the
 * server, reporting through saveClicked, which observeSubmit turns into loading, error or finish
 * on a fragment. A static factory maps a user-task key to the tabs, title and view model class of
 * the hosting activity, and getViewModel recovers that view model from the activity intent.
 */
package com.alsavik.android.ui.inspection.common;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.design.button.MaterialButton;
import android.widget.Button;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.api.model.workorders.DebtVisitImportItem;
import com.alsavik.android.api.model.workorders.MinorRepairDTO;
import com.alsavik.android.api.model.workorders.TaskCompleteRequestDTO;
import com.alsavik.android.api.model.workorders.TaskInternalOperationRequestDTO;
import com.alsavik.android.api.model.workorders.WorkOrderCustomerInfoDTO;
import com.alsavik.android.api.model.workorders.WorkOrderType;
import com.alsavik.android.api.model.workorders.listTypes.CmWorkOrderInspectionData;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.base.BaseAndroidViewModel;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.livedata.StateLiveData;
import com.alsavik.android.ui.custom.FragmentInjectionContainer;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.accept.InspectionAceptTask;
import com.alsavik.android.ui.inspection.accept.InspectionAceptTaskViewModel;
import com.alsavik.android.ui.inspection.close.InspectionCloseTask;
import com.alsavik.android.ui.inspection.close.InspectionCloseTaskViewModel;
import com.alsavik.android.ui.inspection.completion.InspectionComplitionFragment;
import com.alsavik.android.ui.inspection.completion.InspectionComplitionViewModel;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitAccept;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitCompleteViewModel;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitMoreInfoTaskFragment;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitViewModel;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersCompetionFragment;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersFragment;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersMapViewerFragment;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchFragment;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchViewModel;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteFragment;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteObjectsFragment;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteViewModel;
import com.alsavik.android.ui.inspection.mrcomplete.MrCompleteFragment;
import com.alsavik.android.ui.inspection.mrcomplete.MrCompleteViewModel;
import com.alsavik.android.ui.inspection.registration.MetrologyMoreInfoTaskFragment;
import com.alsavik.android.ui.inspection.start.InspectionStartFragment;
import com.alsavik.android.ui.inspection.start.InspectionStartViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public abstract class InspectionCommonViewModel<T extends CurrentStateCommon> extends BaseAndroidViewModel {

    /**
     * Lookup keys for getCustomerInfoDTO. When no task id is held, OPERATION_KEY_BY_CUSTOMER sends
     * the code to findCustomer as the work order number and OPERATION_KEY_BY_METER sends it as the
     * meter number.
     */
    public static final String OPERATION_KEY_BY_METER = "inspectionDataByMeter";
    public static final String OPERATION_KEY_BY_CUSTOMER = "inspectionDataByCustomer";
    public static final String OPERATION_KEY_RECORD = "inspectionDataRecord";
    public static final String MIROR_REPAIR_DTO ="minorRepairDTO";

    public static final String COMPLICATED_REPAIR_DTO ="complicatedRepairDTO";

    /**
     * OPERATION_CODE_GET_CUST_INFO is the operation code sent in the internal operation request
     * that getCustomerInfoDTO makes for an existing task.
     */
    public static final Long
            OPERATION_CODE_SAVE_ITEM = 1L,
            OPERATION_CODE_GET_CUST_INFO = 2L;
    /**
     * Injected by the subclass's injectThis from the constructor; every server call in this class
     * goes through a service created from this client.
     */
    @Inject
    protected ApiClient apiClient;

    @Inject
    protected EmergencyCaseService emergencyCaseService;

    @Inject
    protected MediaDataService mediaDataService;

    @Inject
    protected TaskService taskService;

    @Inject
    protected DictionaryHolder dictionaryHolder;

    @Inject
    protected AppExecutors appExecutors;

    /**
     * The loaded task, or a task built locally by setData; once set, retriveTask republishes it
     * instead of fetching again, so one view model instance fetches its task once.
     */
    protected CmTask cmTask;

    /**
     * Field initializers of this class, including createCurrentState, run after super returns and
     * before the injection below.
     */
    public InspectionCommonViewModel(Application application) {
        super(application);
        // The cast requires the application to be AlsaVikApplication; injection runs after this
        // class's fields exist, so currentState is already created when the services arrive.
        injectThis(((AlsaVikApplication) getApplication()).component());
    }

    /**
     * Supplies the state object whose validateAndGet builds the completion variables and whose
     * attachment parameters are uploaded on submit.
     */
    protected abstract T createCurrentState();

    /**
     * Implemented by each subclass to inject its fields through the component; called once from
     * the constructor.
     */
    protected abstract void injectThis(AppComponent appComponent);

    /**
     * Loading, success or error of the task load; success carries cmTask, posted either from
     * setInternalTask or from the cached path of retriveTask.
     */
    private final StateLiveData<CmTask> response = new StateLiveData<>();
    /**
     * Submit progress: loading when submitting starts, an error when validation or completion
     * fails, and true once the completion call succeeds.
     */
    private final StateLiveData<Boolean> saveClicked = new StateLiveData<>();

    /**
     * For each process variable whose class pair is flagged, its IdValue entries keyed by id; each
     * such key gets a fresh map in setInternalTask.
     */
    protected Map<ProcessVariableName, Map<Long, IdValue>> variableNameMapMap = new HashMap<>();

    /**
     * For a fixed set of keys, entries grouped by parent id as lists, in the iteration order of
     * the flat id map.
     */
    protected Map<ProcessVariableName, Map<Long, List<IdValue>>> dependencies = new HashMap<>();

    /**
     * Same grouping as dependencies but keyed by child id, read by getVariableNames when a parent
     * id is given.
     */
    protected Map<ProcessVariableName, Map<Long, Map<Long, IdValue>>> dependenciesMap = new HashMap<>();

    /**
     * createCurrentState runs here, before the subclass's own field initializers and before
     * injection, so implementations cannot rely on subclass fields or injected services.
     */
    protected T currentState = createCurrentState();


    /**
     * Top-level lookup for a key, without any parent filtering.
     */
    public Map<Long, IdValue> getVariableNames(ProcessVariableName key) {
        return getVariableNames(key, null);
    }

    /**
     * With a parent id, returns the children grouped under that parent, otherwise the flat map. A
     * missing key or parent gives a new empty map, never null, but a found map is the live
     * internal one, so changing it changes later lookups. Example: an entry with id 7 and parentId
     * 3 is returned for parent 3, not for parent 4.
     */
    public Map<Long, IdValue> getVariableNames(ProcessVariableName key, Long parentId) {
        Map<Long, IdValue> var = null;
        if (parentId != null) {
            Map<Long, Map<Long, IdValue>> mapsByDependency = dependenciesMap.get(key);
            if (mapsByDependency != null) {
                var = mapsByDependency.get(parentId);
            }
        } else {
            var = variableNameMapMap.get(key);
        }

        if (var == null) {
            return new HashMap<>();
        }
        return var;
    }

    public List<Dictionary> getVariableNamesDic(ProcessVariableName key) {
        return getVariableNamesDic(key, null);
    }

    /**
     * Turns the lookup map into Dictionary rows for pickers, with the id as a string and the value
     * from IdValue.toString(); row order follows HashMap iteration, not id order.
     */
    public List<Dictionary> getVariableNamesDic(ProcessVariableName key, Long parentId) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        Map<Long, IdValue> nameMap = getVariableNames(key, parentId);
        if (nameMap != null) {
            for (IdValue v : nameMap.values()) {
                Dictionary o = new Dictionary();
                if(v.getId()==null){
                    System.out.println(v.getId());
                }
                o.setId(v.getId().toString());
                o.setValue(v.toString());
                dictionaryList.add(o);
            }
        }

        return dictionaryList;
    }

    /**
     * Reads a raw task variable by its string name and copies it if it is a List. A missing task,
     * empty variables, a missing name or a non-list value give an empty list. Elements are cast
     * unchecked to T, so a wrong element type only fails when the caller touches an element.
     */
    public <T> List<T> getVariableList(ProcessVariableName key) {
        List<T> result = new ArrayList<>();
        if (cmTask != null && !CollectionUtils.isEmpty(cmTask.getVariables())) {
            Object vars = cmTask.getVariables().get(key.getValue());
            if (vars instanceof List) {
                result.addAll((List<T>) vars);
            }
        }
        return result;
    }

    /**
     * Maps a user-task definition key to a screen description: tabs as title resource plus
     * fragment class, the view title and the view model class. Each container asks before closing,
     * shows the language switch and a submit button, and ends with a comments tab.
     */
    public static FragmentInjectionContainer createFragmentInjectionContainer(String userTaskDefinitionKey) {
        FragmentInjectionContainer fragmentInjectionContainer = new FragmentInjectionContainer();
        // Starts true. Each non-debt-visit case and the default clear it, and its value picks
        // which extra tabs are appended after the switch.
        boolean builded = true;
        fragmentInjectionContainer.setShowLanguage(true);
        fragmentInjectionContainer.setAskForClose(true);
        fragmentInjectionContainer.setShowSubmitButton(true);
        // The key must not be null; a switch on a null string throws NullPointerException.
        switch (userTaskDefinitionKey) {
            // Complicated and minor repair completion share fragment and view model and differ
            // only in the title.
            case "UserTask_CR_Completion":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.task, MrCompleteFragment.class))
                        .setViewTitleRes(R.string.UserTask_CR_Completion)
                        .setViewModelClass(MrCompleteViewModel.class);
                builded = false;
                break;
            case "UserTask_MRCompletion":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.task, MrCompleteFragment.class))
                        .setViewTitleRes(R.string.UserTask_MRCompletion)
                        .setViewModelClass(MrCompleteViewModel.class);
                builded = false;
                break;
            // Metrology completion gets two tabs, objects and other works, and reuses the generic
            // completion title.
            case "UserTask_Completion_Metr":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.objects, MetrCompleteObjectsFragment.class))
                        .addFragmentClass(Pair.of(R.string.other_works, MetrCompleteFragment.class))
                        .setViewTitleRes(R.string.UserTask_Completion)
                        .setViewModelClass(MetrCompleteViewModel.class);
                builded = false;
                break;
            case "UserTask_MRClose":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionCloseTask.class))
                        .setViewTitleRes(R.string.UserTask_MRClose)
                        .setViewModelClass(InspectionCloseTaskViewModel.class);
                builded = false;
                break;
            case "UserTask_CR_Close":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionCloseTask.class))
                        .setViewTitleRes(R.string.UserTask_CR_Close)
                        .setViewModelClass(InspectionCloseTaskViewModel.class);
                builded = false;
                break;
            // Stacked case labels share one branch, so the metrology and plain keys get the same
            // title.
            case "UserTask_Close_Metr":
            case "UserTask_Close":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionCloseTask.class))
                        .setViewTitleRes(R.string.UserTask_Close)
                        .setViewModelClass(InspectionCloseTaskViewModel.class);
                builded = false;
                break;
            case "UserTask_Start":
            case "UserTask_Start_Metr":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionStartFragment.class))
                        .setViewTitleRes(R.string.UserTask_Start)
                        .setViewModelClass(InspectionStartViewModel.class);
                builded = false;
                break;
            case "UserTask_CR_Start":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionStartFragment.class))
                        .setViewTitleRes(R.string.UserTask_CR_Start)
                        .setViewModelClass(InspectionStartViewModel.class);
                builded = false;
                break;
            case "UserTask_CR_Acceptance":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionAceptTask.class))
                        .setViewTitleRes(R.string.UserTask_CR_Acceptance)
                        .setViewModelClass(InspectionAceptTaskViewModel.class);
                builded = false;
                break;
            case "UserTask_Acceptance_Metr":
            case "UserTask_Acceptance":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionAceptTask.class))
                        .setViewTitleRes(R.string.UserTask_Acceptance)
                        .setViewModelClass(InspectionAceptTaskViewModel.class);
                builded = false;
                break;

            case "UserTask_Completion":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.objects, InspectionComplitionFragment.class))
                        .setViewTitleRes(R.string.UserTask_Completion)
                        .setViewModelClass(InspectionComplitionViewModel.class);
                builded = false;
                break;

            case "UserTask_Dispatch":
            case "UserTask_Dispatch_Metr":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionDispatchFragment.class))
                        .setViewTitleRes(R.string.UserTask_Dispatch)
                        .setViewModelClass(InspectionDispatchViewModel.class);
                builded = false;
                break;
            case "UserTask_CR_Dispatch":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.main_attributes, InspectionDispatchFragment.class))
                        .setViewTitleRes(R.string.UserTask_CR_Dispatch)
                        .setViewModelClass(InspectionDispatchViewModel.class);
                builded = false;
                break;
            // Debt-visit cases keep builded true and set no view title; the task tab is labelled
            // with the task's own string.
            case "UserTask_Close_DebtVisit":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.UserTask_Close_DebtVisit, InspectionCloseTask.class))
                        .setViewModelClass(InspectionCloseTaskViewModel.class);
                break;
            case "UserTask_Dispatch_DebtVisit":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.UserTask_Dispatch_DebtVisit, InspectionDispatchFragment.class))
                        .setViewModelClass(InspectionDispatchViewModel.class);
                break;
            case "UserTask_Acceptance_DebtVisit":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.UserTask_Acceptance_DebtVisit, DeptVisitAccept.class))
                        .setViewModelClass(DeptVisitViewModel.class);
                break;
            case "UserTask_Complete_DebtVisit":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.UserTask_Complete_DebtVisit, SubscribersCompetionFragment.class))
                        .setViewModelClass(DeptVisitCompleteViewModel.class);
                break;
            case "UserTask_Start_DebtVisit":
                fragmentInjectionContainer
                        .addFragmentClass(Pair.of(R.string.UserTask_Start_DebtVisit, InspectionStartFragment.class))
                        .setViewModelClass(InspectionStartViewModel.class);
                break;
            // An unknown key adds no task tab but still gets the more-info and comments tabs.
            default:
                builded = false;
                break;
        }

        if (!builded) {
            // Example: UserTask_Close_Metr ends with _Metr and gets the metrology more-info tab,
            // while UserTask_Close gets the common one.
            if (!userTaskDefinitionKey.endsWith("_Metr")) {
                fragmentInjectionContainer.addFragmentClass(Pair.of(R.string.more_info, MoreInfoCommonFragment.class));
            } else {
                fragmentInjectionContainer.addFragmentClass(Pair.of(R.string.more_info, MetrologyMoreInfoTaskFragment.class));
            }
        }

        // only debt visit tasks keep the flag set and get their own tabs
        if (builded) {
            // Example tab order for UserTask_Start_DebtVisit: start, more info, subscribers, map,
            // then comments.
            fragmentInjectionContainer.setTitleRes(R.string.DebtVisits);
            fragmentInjectionContainer.addFragmentClass(Pair.of(R.string.more_info, DeptVisitMoreInfoTaskFragment.class));
            fragmentInjectionContainer.addFragmentClass(Pair.of(R.string.subscribers, SubscribersFragment.class));
            fragmentInjectionContainer.addFragmentClass(Pair.of(R.string.map, SubscribersMapViewerFragment.class));
        }

        // Added last for every key, so comments is the final tab.
        fragmentInjectionContainer
                .addFragmentClass(Pair.of(R.string.comments, CommentsFragment.class));


        return fragmentInjectionContainer;
    }

    /**
     * Reads the container the activity was started with from its FRAGMENT_VIEW extra and returns
     * the view model of the class it names. Returns null when there is no activity or intent, the
     * extra is missing or of another type, or the lookup throws, so callers must handle null.
     */
    public static InspectionCommonViewModel<?> getViewModel(BaseFragment baseFragment) {
        Intent intent = null;
        if (baseFragment.getBaseActivity() != null) {
            intent = baseFragment.getBaseActivity().getIntent();
        }
        if (intent != null) {
            try {
                Serializable view = intent.getSerializableExtra("FRAGMENT_VIEW");
                if (view instanceof FragmentInjectionContainer) {
                    FragmentInjectionContainer fragmentInjectionContainer = (FragmentInjectionContainer) view;
                    // ViewModelProviders.of on the activity scopes the instance to that activity,
                    // so sibling tab fragments get the same view model and share its task and
                    // state.
                    InspectionCommonViewModel<?> inspectionCommonViewModel = (InspectionCommonViewModel<?>) ViewModelProviders.of(Objects.requireNonNull(baseFragment.getActivity())).get(fragmentInjectionContainer.getViewModelClass());
                    return inspectionCommonViewModel;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    /**
     * If a task is already held, republishes it with no network call. Otherwise it posts loading,
     * fetches the task's additional info and hands the response data to setInternalTask, or posts
     * the error.
     */
    public void retriveTask(String taskInstanceId) {
        if (cmTask != null) {
            response.postSuccess(cmTask);
            return;
        }
        response.postLoading();

        addDisposable(apiClient
                .createService(EmergencyCaseControllerApi.class)
                .retrieveTaskAdditionalInfo(taskInstanceId)
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(a -> {
                    setInternalTask(a.getResponseData());
                }, response::postError)
        );

    }

    /**
     * Gives a MaterialButton a save icon; other buttons are left as they are.
     */
    @Override
    public void setButton(Button submit) {
        if (submit instanceof MaterialButton) {
            ((MaterialButton) submit).setIcon(submit.getContext().getDrawable(R.drawable.disk_save));
        }
    }


    /**
     * Stores the task, derives the work order type from the process type prefix, builds the lookup
     * indexes, sets the title and posts success. getVariableNames, getString and
     * getDebtVisitItemDTOList return empty or null results until this has run.
     */
    protected void setInternalTask(CmTask a) {

        cmTask = a;
        // Each prefix is tested on its own, so a process type matching none leaves the state's
        // work order type unchanged.
        if (cmTask != null && cmTask.getProcessType() != null) {
            if (cmTask.getProcessType().startsWith("ProcessMinorRepair")) {
                currentState.setWorkOrderType(WorkOrderType.MINOR);
            }
            if (cmTask.getProcessType().startsWith("ProcessComplicatedRepair")) {
                currentState.setWorkOrderType(WorkOrderType.COMPLICATED);
            }
            if (cmTask.getProcessType().startsWith("ProcessMetrology")) {
                currentState.setWorkOrderType(WorkOrderType.METROLOGY);
            }
            if (cmTask.getProcessType().startsWith("ProcessCustomerVisits")) {
                currentState.setWorkOrderType(WorkOrderType.CUSTOMER_VISITS);
            }
        }
        // Only variables whose class pair has all parts set and a true key are indexed; the rest
        // are skipped.
        for (ProcessVariableName key : ProcessVariableName.values()) {
            Pair<Boolean, Class> classPair = key.getClassPair();
            if (classPair == null || classPair.getKey() == null || classPair.getValue() == null) {
                continue;
            }
            if (!classPair.getKey()) {
                continue;
            }
            // The map is registered before it is filled, so a key whose list fails partway still
            // keeps the entries put before the failure.
            Map<Long, IdValue> objectIdValueMap = new HashMap<>();
            variableNameMapMap.put(key, objectIdValueMap);
            try {
                // The unchecked cast in getVariableList means a non-IdValue element throws inside
                // the loop; the catch below prints it and moves on to the next key.
                List<IdValue> stringObjectMap = getVariableList(key);

                if (!CollectionUtils.isEmpty(stringObjectMap)) {
                    for (IdValue value : stringObjectMap) {
                        // Duplicate ids keep the entry that comes last in list order.
                        objectIdValueMap.put(value.getId(), value);
                    }
                }
            } catch (Throwable t) {
                System.out.println(t);
            }

        }

        // Builds parent-child indexes for this fixed set of keys. Both maps are installed before
        // any checks, so later lookups for these keys find an empty map rather than none.
        for (ProcessVariableName key : Arrays.asList(ProcessVariableName.OBJECTS_TYPES,
                ProcessVariableName.MANUFACTURERS,
                ProcessVariableName.OBJECT_MODELS,
                ProcessVariableName.OBJECT_PRESSURES,
                ProcessVariableName.EM_CASE_COMPLETED_WORKS,
                ProcessVariableName.EMERGENCY_TYPES,
                ProcessVariableName.EMERGENCY_TYPES_MINOR,
                ProcessVariableName.EMERGENCY_TYPES_COMPLICATED,
                ProcessVariableName.SIMPLE_LOOKUPS,
                ProcessVariableName.DEBT_VISIT_CUSTOMER_ITEMS,
                ProcessVariableName.GROUP_HEAD_SPECIALISTS
        )
        ) {
            Map<Long, List<IdValue>> l = new HashMap<>();
            Map<Long, Map<Long, IdValue>> lm = new HashMap<>();
            dependencies.put(key, l);
            dependenciesMap.put(key, lm);
            try {
                Map<Long, IdValue> stringObjectMap = variableNameMapMap.get(key);

                // A key with an empty flat map moves on to the next key, leaving its empty group
                // maps in place.
                if (CollectionUtils.isEmpty(stringObjectMap)) {
                    continue;
                }
                for (IdValue value : stringObjectMap.values()) {
                    Long parentId = value.getParentId();
                    // Entries without a parent id are top-level and live only in the flat map.
                    if (parentId == null) {
                        continue;
                    }
                    // Example: entries 10 and 11 with parentId 5 give dependencies[key][5] as a
                    // list of both, in flat-map iteration order, and dependenciesMap[key][5] as a
                    // map with both ids.
                    List<IdValue> idValues = l.get(parentId);
                    Map<Long, IdValue> parentMap = lm.get(parentId);
                    if (idValues == null) {
                        idValues = new ArrayList<>();
                        l.put(parentId, idValues);
                    }
                    if (parentMap == null) {
                        parentMap = new HashMap<>();
                        lm.put(parentId, parentMap);
                    }
                    idValues.add(value);
                    parentMap.put(value.getId(), value);
                }
            } catch (Throwable t) {
            }

        }
        // Title and success are posted after the maps are built, so observers reacting to success
        // can read complete lookups.
        setTitle();
        response.postSuccess(cmTask);

    }

    @Override
    public void submitClicked(Activity activity) {
        submitInternal(activity);
    }

    /**
     * Posts loading, then asks the current state to validate and build the completion variables.
     * An exception or a null result (reported as "Empty") posts an error and stops before anything
     * is sent.
     */
    protected void submitInternal(Context context) {
        saveClicked.postLoading();
        Map<String, Object> variables;
        try {
            variables = currentState.validateAndGet(context, cmTask);
            if (variables == null) {
                throw new Exception("Empty");
            }
        } catch (Throwable t) {
            saveClicked.postError(t);
            return;
        }

        // One GUID per attachment parameter, in list order, is stored under the ATTACHMENTS
        // variable, replacing any value the state put under that name.
        if (!CollectionUtils.isEmpty(currentState.getAttachmentParams())) {
            List<EmergencyCaseAttachmentParam> attachmentParams = currentState.getAttachmentParams();
            List<String> mediaGUIDList = new ArrayList<>();
            for (EmergencyCaseAttachmentParam param : attachmentParams) {
                mediaGUIDList.add(param.getMediaGUID());
            }
            variables.put(ProcessVariableName.ATTACHMENTS.getValue(), mediaGUIDList);
        }

        // Media uploads are queued before completion is requested, and their outcome does not
        // affect saveClicked.
        registerMedia();
        // cmTask must be set here, since its id names the task to complete.
        addDisposable(apiClient
                .createService(EmergencyCaseControllerApi.class)
                .completeTask(new TaskCompleteRequestDTO(cmTask.getId(), variables))
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(a -> {
                    // Success is posted through the main-thread executor before observers react by
                    // closing the screen.
                    appExecutors.mainThread().execute(() -> saveClicked.postSuccess(true));
                }, saveClicked::postError)

        );

    }

    /**
     * Queues one upload job per parameter. A failure building or queueing one job is printed and
     * the remaining jobs are still queued; empty input does nothing.
     */
    public void saveMedia(List<EmergencyCaseAttachmentParam> params) {
        if (CollectionUtils.isEmpty(params)) {
            return;
        }

        for (EmergencyCaseAttachmentParam param : params) {
            try {
                mediaDataService.addJob(Collections.singletonList(MediaDataService.createMediaData(param.getMediaData(), apiClient)));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Called by submitInternal; it uploads the current state's attachment parameters and can be
     * overridden by subclasses.
     */
    protected void registerMedia() {
        saveMedia(currentState.getAttachmentParams());
    }

    /**
     * A Pair means an existing task whose id is the pair's key. Any other value starts a new work
     * order: a WorkOrderType picks its process, and anything else, null included, falls back to
     * INSPECTION. The process's lookup lists go into a fresh task's variables, which
     * setInternalTask then indexes.
     */
    @Override
    public void setData(Serializable data) {
        if (data instanceof Pair) {
            retriveTask(((Pair) data).getKey().toString());
            return;
        }
        response.postLoading();
        WorkOrderType workOrderType = WorkOrderType.INSPECTION;
        if (data instanceof WorkOrderType) {
            workOrderType = (WorkOrderType) data;
        }
        addDisposable(apiClient
                .createService(EmergencyCaseControllerApi.class)
                .findWorkOrderAdditionalInfoByProcess(workOrderType.getBpmnProcess().getId())
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(a -> {
                    if (a == null) {
                        return;
                    }
                    // The lists are stored under the same variable names a server task uses, so
                    // setInternalTask indexes both kinds of task the same way.
                    cmTask = new CmTask();
                    cmTask.setVariables(new HashMap<>());
                    cmTask.getVariables().put(ProcessVariableName.OBJECT_DIAMETERS.getValue(), a.getObjectDiameters());
                    cmTask.getVariables().put(ProcessVariableName.OBJECT_TYPES.getValue(), a.getObjectTypes());
                    cmTask.getVariables().put(ProcessVariableName.MANUFACTURERS.getValue(), a.getManufacturers());
                    cmTask.getVariables().put(ProcessVariableName.OBJECT_MODELS.getValue(), a.getObjectModels());
                    cmTask.getVariables().put(ProcessVariableName.OBJECTS_TYPES.getValue(), a.getObjectsTypes());
                    cmTask.getVariables().put(ProcessVariableName.OBJECT_PRESSURES.getValue(), a.getObjectPressures());
                    cmTask.getVariables().put(ProcessVariableName.INSPECTION_STATUSES.getValue(), a.getInspectionStatuses());
                    cmTask.getVariables().put(ProcessVariableName.WORK_ORDER_POS_MATERIALS.getValue(), a.getWorkOrderPosMaterials());
                    cmTask.getVariables().put(ProcessVariableName.WORK_ORDER_NETWORK_ELEMENTS.getValue(), a.getWorkOrderNetworkElements());
                    cmTask.getVariables().put(ProcessVariableName.EMERGENCY_TYPES.getValue(), a.getCmEmergencyTypes());
                    setInternalTask(cmTask);
                }, response::postError)
        );
    }


    /**
     * Also refreshes the title, so a fragment that starts observing after the task loaded still
     * sets the toolbar text.
     */
    public StateLiveData<CmTask> getResponse() {
        setTitle();
        return response;
    }

    /**
     * Only for a SingleFragmentActivity, and on the main thread, it sets the toolbar to the first
     * non-empty of the emergency case code, the work order code and the work order view's code. If
     * all are empty the toolbar is left untouched.
     */
    protected void setTitle() {
        if (baseActivity instanceof SingleFragmentActivity)

            try {

                appExecutors.mainThread().execute(() -> {
                    // cmTask is read when the posted runnable runs, not when setTitle is called,
                    // so a task set in between is used.
                    if (cmTask == null) {
                        return;
                    }
                    String title = cmTask.getEmergencyCaseCode();
                    if (StringUtil.isEmpty(title)) {
                        title = cmTask.getWorkOrderCode();
                    }
                    if (StringUtil.isEmpty(title) && cmTask.getCmWorkOrderView() != null) {
                        title = cmTask.getCmWorkOrderView().getWorkOrderCode();
                    }
                    if (StringUtil.isEmpty(title)) {
                        return;
                    }
                    ((SingleFragmentActivity) baseActivity).getToolbarTitle().setText(title);
                });

            } catch (Throwable t) {
                System.out.println(t);
            }

    }


    public CmTask getCmTask() {
        return cmTask;
    }

    public T getCurrentState() {
        return currentState;
    }

    public StateLiveData<Boolean> getSaveClicked() {
        return saveClicked;
    }

    /**
     * Binds saveClicked to the fragment's lifecycle. Loading shows the spinner; an error hides it
     * and reports. Success, and any other status falling through default, hides it, closes the
     * fragment and refreshes tasks.
     */
    public void observeSubmit(BaseFragment baseFragment) {
        getSaveClicked().observe(baseFragment, a -> {

            switch (a.getStatus()) {
                case ERROR:
                    baseFragment.hideLoading();
                    baseFragment.onError(a.getError());
                    break;
                case LOADING:
                    baseFragment.showLoading();
                    break;
                default:
                case SUCCESS:
                    baseFragment.hideLoading();
                    baseFragment.finish();
                    refreshTasks();
                    break;
            }

        });
    }

    /**
     * Runs the refresh on the network executor; an exception while handing the work to the
     * executor is ignored.
     */
    public void refreshTasks() {
        if (taskService != null) {
            try {
                appExecutors.networkIO().execute(() -> {
                    taskService.refreshTasks();
                });
            } catch (Throwable t) {

            }
        }
    }

    public DictionaryHolder getDictionaryHolder() {
        return dictionaryHolder;
    }

    /**
     * Returns a new live data at once, already loading, and fills it later through the main-thread
     * executor. With a task id, it asks the server to run the customer-info operation on that task
     * with the key and code as a pair. Without one, it calls findCustomer instead.
     */
    public StateLiveData<WorkOrderCustomerInfoDTO> getCustomerInfoDTO(String key, String code) {
        StateLiveData<WorkOrderCustomerInfoDTO> dto = new StateLiveData<>();
        dto.postLoading();
        if (cmTask != null && !StringUtil.isEmpty(cmTask.getId())) {
            // No scheduler helper is applied to these calls, which is why each callback moves to
            // the main-thread executor before posting.
            addDisposable(apiClient
                    .createService(EmergencyCaseControllerApi.class)
                    .internalOperationCust(new TaskInternalOperationRequestDTO(cmTask.getId(), OPERATION_CODE_GET_CUST_INFO, Pair.of(key, code)))
                    .subscribe(a -> {

                        // Success needs a successful, non-empty response whose inner data is
                        // present and non-empty; anything else becomes an "Empty result" error.
                        if (a != null && a.isSuccessAndNotEmpty() && a.getResponseData().getResponseData() != null && !a.getResponseData().getResponseData().isEmpty()) {
                            appExecutors.mainThread().execute(() -> {
                                dto.postSuccess(a.getResponseData().getResponseData().getCustomerInfo());
                            });

                            return;
                        }
                        appExecutors.mainThread().execute(() -> {
                            dto.postError(new Exception("Empty result"));
                        });
                    }, a -> {
                        appExecutors.mainThread().execute(() -> {
                            dto.postError(a);
                        });
                    })
            );
            return dto;
        }
        // Example: key OPERATION_KEY_BY_METER with code M1 calls findCustomer(null, "M1"), and a
        // key matching neither constant sends both as null. The key must not be null on this path.
        String workOrderNumber = null;
        String meterNumber = null;
        if (key.equals(OPERATION_KEY_BY_CUSTOMER)) {
            workOrderNumber = code;
        }
        if (key.equals(OPERATION_KEY_BY_METER)) {
            meterNumber = code;
        }
        addDisposable(apiClient
                .createService(EmergencyCaseControllerApi.class)
                .findCustomer(workOrderNumber, meterNumber)
                .subscribe(a -> {
                    if (a == null) {
                        appExecutors.mainThread().execute(() -> {
                            dto.postError(new Exception("Empty result"));
                        });
                        return;
                    }
                    appExecutors.mainThread().execute(() -> {
                        dto.postSuccess(a);
                    });


                }, a -> {
                    appExecutors.mainThread().execute(() -> {
                        dto.postError(a);
                    });
                })
        );

        return dto;

    }

    /**
     * Display text for a lookup id from the flat index; gives null for a null id, an unindexed key
     * or an unknown id.
     */
    public String getString(Long id, ProcessVariableName name) {
        if (id==null){
            return null;
        }
        Map<Long, IdValue> longIdValueMap = variableNameMapMap.get(name);
        if (longIdValueMap==null){
            return null;
        }
        IdValue idValue = longIdValueMap.get(id);
        return idValue!=null ? idValue.toString() : null;
    }

    /**
     * Gives the debt-visit customer items sorted by id in descending order, or null when that key
     * was never indexed. Each entry is cast to DebtVisitImportItem and every id must be non-null
     * for the sort. Example: ids 3, 9 and 5 come out as 9, 5, 3.
     */
    public List<DebtVisitImportItem> getDebtVisitItemDTOList() {
        Map<Long, IdValue> longIdValueMap = variableNameMapMap.get(ProcessVariableName.DEBT_VISIT_CUSTOMER_ITEMS);
        if (longIdValueMap==null){
            return null;
        }
        List<DebtVisitImportItem> l=new ArrayList<>();
        for (IdValue item : longIdValueMap.values()) {
            l.add((DebtVisitImportItem)item);
        }
        Collections.sort(l,Collections.reverseOrder((o1,o2)->{
            return o1.getId().compareTo(o2.getId());
        }));
        return l;
    }

    /**
     * Does nothing in this class; subclasses can override it.
     */
    public void addWorkOrderInspectionData(CmWorkOrderInspectionData inspectionDataDTO) {

    }


    /**
     * Returns null in this class; subclasses can override it to return their own live data.
     */
    public StateLiveData<CmWorkOrderInspectionData> saveWorkOrderInspectionData(CmWorkOrderInspectionData cmWorkOrderInspectionData, MinorRepairDTO minorRepairDTO) {
        return null;
    }
}
