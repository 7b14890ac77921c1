/*
 * Declares the Retrofit client for emergency cases and their tasks: registering and starting
 * cases, filtering them, reading active tasks and task results, looking up customers and work
 * order info, and running task operations. Older calls return Call objects that the caller
 * executes, while newer ones return RxJava Flowable streams; getByGuid exists in both styles on
 * one path. Several methods post the same request type to one endpoint and differ only in the
 * response type they ask the converter to build, so the caller picks the method matching the
 * operation requested. The ping method sets its own connect timeout and Authorization header.
 */
package com.alsavik.android.api.model.proxy;

import com.alsavik.android.api.Timeout;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.EmergencCasesAndTasks;
import com.alsavik.android.api.model.EmergencyCaseFilter;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.api.model.workorders.CmWorkOrderInspectionSaveResult;
import com.alsavik.android.api.model.workorders.CustomerInfoWrapper;
import com.alsavik.android.api.model.workorders.MFResponse;
import com.alsavik.android.api.model.workorders.TaskCompleteRequestDTO;
import com.alsavik.android.api.model.workorders.TaskInternalOperationRequestDTO;
import com.alsavik.android.api.model.workorders.TaskInternalOperationResponseDTO;
import com.alsavik.android.api.model.workorders.TaskInternalOperationResponseDTOMap;
import com.alsavik.android.api.model.workorders.WorkOrderCustomerInfoDTO;
import com.alsavik.android.api.model.workorders.listTypes.WorkOrderAdditionalInfoDTO;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so each resolves against the base URL the Retrofit instance is
 * built with; registration calls sit under emergency-case-registration while most others sit under
 * emergency-case.
 */
public interface EmergencyCaseControllerApi {

    /**
     * completeRegistErmergencyCase
     *
     * @param task task (optional)
     * @return Flowable&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case/registration/register_emergency")
    Flowable<Void> completeRegistErmergencyCaseUsingPOST(@Body CmTask task);

    /**
     * completeRegisterEmergencyTask
     *
     * @param emergencyCaseId emergencyCaseId (optional)
     * @param cmEmergencyCase cmEmergencyCase (optional)
     * @param name name (optional)
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case-registration/register-emergency/{emergency_case_id}")
    Call<Void> completeRegisterEmergencyTaskUsingPOST(@Path("emergency_case_id") String emergencyCaseId, @Body CmEmergencyCase cmEmergencyCase, @Query("name") String name);

    /**
     * filter
     *
     * @param emergencyCaseFilter emergencyCaseFilter (optional)
     * @return Call&lt;EmergencCasesAndTasks&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case/filter_and_active_tasks")
    Call<EmergencCasesAndTasks> filterAndActiveUsingPOST(@Body EmergencyCaseFilter emergencyCaseFilter);

    /**
     * filter
     *
     * @param emergencyCaseFilter emergencyCaseFilter (optional)
     * @return Call&lt;List&lt;CmEmergencyCase&gt;&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case/filter")
    Call<List<CmEmergencyCase>> filterUsingPOST(@Body EmergencyCaseFilter emergencyCaseFilter);



    /**
     * getActiveTasks
     *
     * @param queryEmergencyCase queryEmergencyCase
     * @return Call&lt;List&lt;CmTask&gt;&gt;
     */

    @GET("emergency-case/active_tasks")
    Call<List<CmTask>> getActiveTasksUsingGET(@Query("queryEmergencyCase") boolean queryEmergencyCase);

    /**
     * getByGuid
     *
     * @param caseGuid caseGuid (optional)
     * @return Call&lt;CmEmergencyCase&gt;
     */

    @GET("emergency-case/get/{case_guid}")
    Call<CmEmergencyCase> getByGuidGET(@Path("case_guid") String caseGuid);

    /**
     * Same request as getByGuidGET but delivered as a Flowable, so it runs on subscription rather
     * than on execute, and non-success HTTP responses arrive through onError.
     */
    @GET("emergency-case/get/{case_guid}")
    Flowable<CmEmergencyCase> getByGuidGETFlowable(@Path("case_guid") String caseGuid);

    /**
     * getRegisterEmergencyTask
     *
     * @param emergencyCaseId emergencyCaseId (optional)
     * @param name name (optional)
     * @return Call&lt;CmEmergencyCase&gt;
     */

    @GET("emergency-case-registration/register-emergency/{emergency_case_id}")
    Call<CmEmergencyCase> getRegisterEmergencyTaskUsingGET(@Path("emergency_case_id") String emergencyCaseId, @Query("name") String name);

    /**
     * startProcessByCallCenter
     *
     * @param cmEmergencyCase cmEmergencyCase (optional)
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case-registration/by-call-center")
    Call<Void> startProcessByCallCenterUsingPOST(@Body CmEmergencyCase cmEmergencyCase);

    /**
     * startProcessByAlsaVikApplication
     *
     * @param cmEmergencyCase cmEmergencyCase (optional)
     * @return Call&lt;List&lt;CmTask&gt;&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case/handle_emergency_case/from_android_app")
    Call<List<CmTask>> startProcessByAlsaVikApplicationUsingPOST(@Body CmEmergencyCase cmEmergencyCase);

    /**
     * startProcessForServiceCenter
     *
     * @param cmEmergencyCase cmEmergencyCase (optional)
     * @return Call&lt;Void&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("emergency-case/emergency_case_registration/for-service-center")
    Call<Void> startProcessForServiceCenterUsingPOST(@Body CmEmergencyCase cmEmergencyCase);

    /**
     * getTaskResult
     *
     * @param taskId taskId id задачи (optional)
     * @return Flowable&lt;TaskResult&gt;
     */

    @GET("emergency-case/get-task-result")
    Flowable<TaskResult> getTaskResult(@Query("taskId") String taskId);

    /**
     * getTaskResultSimulate
     *
     * @param taskTypeName taskTypeName (optional)
     * @param caseGuid caseGuid (optional)
     * @return Flowable&lt;TaskResult&gt;
     */

    @GET("emergency-case/get-task-result-simulate")
    Flowable<TaskResult> getTaskResultSimulate(@Query("taskTypeName") String taskTypeName, @Query("caseGuid") String caseGuid);

    /**
     * Проверка связи с сервером
     *
     * @return Call&lt;Boolean&gt;
     */
    @Timeout(connectTimeOutUnit = TimeUnit.MILLISECONDS, connectTimeOutValue = 100)
    @GET("android/ping")
    @Headers("Authorization: 1111")
    Call<Boolean> ping();

    /**
     * Maps the Java parameters custNumber and counterNumber onto the query keys customerNumber and
     * meterNumber; a null argument leaves that key out of the URL.
     */
    @GET("WorkOrderController/findCustomerFromGIS")
    Flowable<WorkOrderCustomerInfoDTO> findCustomer(@Query("customerNumber") String custNumber, @Query("meterNumber") String counterNumber);

    /**
     * First of four methods posting to TaskOperations/internalOperation; here the converter parses
     * the payload as CustomerInfoWrapper, so callers use it when the requested operation yields
     * that shape.
     */
    @POST("TaskOperations/internalOperation")
    Flowable<MFResponse<TaskInternalOperationResponseDTO<CustomerInfoWrapper>>> internalOperationCust(@Body TaskInternalOperationRequestDTO requestDTO);

    /**
     * Same endpoint and request type, with the payload parsed as CmWorkOrderInspectionSaveResult
     * instead.
     */
    @POST("TaskOperations/internalOperation")
    Flowable<MFResponse<TaskInternalOperationResponseDTO<CmWorkOrderInspectionSaveResult>>> internalOperationWorkOrderData(@Body TaskInternalOperationRequestDTO requestDTO);

    /**
     * Same endpoint with an untyped Object payload, for callers that inspect the result themselves
     * or ignore it.
     */
    @POST("TaskOperations/internalOperation")
    Flowable<MFResponse<TaskInternalOperationResponseDTO<Object>>> internalOperation(@Body TaskInternalOperationRequestDTO requestDTO);

    /**
     * Completes a task from a TaskCompleteRequestDTO; the response is wrapped in MFResponse with
     * an untyped Object payload.
     */
    @POST("TaskOperations/completeTask")
    Flowable<MFResponse<Object>> completeTask(@Body TaskCompleteRequestDTO requestDTO);

    /**
     * Fourth variant on internalOperation; the whole payload is a
     * TaskInternalOperationResponseDTOMap inside MFResponse rather than a generic
     * TaskInternalOperationResponseDTO.
     */
    @POST("TaskOperations/internalOperation")
    Flowable<MFResponse<TaskInternalOperationResponseDTOMap>> internalOperationMap(@Body TaskInternalOperationRequestDTO requestDTO);


    /**
     * Takes no arguments, unlike findWorkOrderAdditionalInfoByProcess below, which passes a
     * process id.
     */
    @GET("WorkOrderController/findWorkOrderAdditionalInfo")
    Flowable<WorkOrderAdditionalInfoDTO> findWorkOrderAdditionalInfo();

    /**
     * The Long is boxed, so a null id omits the bpmnProcessId query parameter entirely rather than
     * sending a value.
     */
    @GET("WorkOrderController/findWorkOrderAdditionalInfoByProcess")
    Flowable<WorkOrderAdditionalInfoDTO> findWorkOrderAdditionalInfoByProcess(@Query("bpmnProcessId") Long bpmnProcessId);

    /**
     * Returns the task wrapped in MFResponse, unlike the older CmTask calls above, which return
     * bare lists.
     */
    @GET("TaskOperations/taskAdditionalInfo")
    Flowable<MFResponse<CmTask>> retrieveTaskAdditionalInfo(@Query("taskId") String taskId);
}
