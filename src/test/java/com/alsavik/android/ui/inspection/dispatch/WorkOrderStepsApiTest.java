/*
 * Checks the work-order steps over the API alone, then DispatchState's rules on their own. Before
 * each test the same login is made and its API client is kept. complete turns alternating names
 * and values into the variables of a task completion, so a step is finished without any screen.
 * The first test walks a work order through start, acceptance and dispatch, checking the branches
 * taken, and reads the server task list held by StandInApp at the end. The second test calls
 * validateAndGet on a bare DispatchState.
 */
package com.alsavik.android.ui.inspection.dispatch;

import com.alsavik.android.StandInApp;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.api.model.proxy.WorkOrderControllerApi;
import com.alsavik.android.api.model.workorders.InspectionDTO;
import com.alsavik.android.api.model.workorders.TaskCompleteRequestDTO;
import com.alsavik.android.api.model.workorders.listTypes.CmServiceCenterCars;
import com.alsavik.android.common.Pair;
import com.alsavik.android.di.component.AppComponent;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.RestServer;

import static com.alsavik.android.ui.inspection.TaskTabDriver.taskId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The work-order steps through the app's API proxies and the dispatch rules of DispatchState.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WorkOrderStepsApiTest {

    private ApiClient api;

    @Before
    public void logIn() {
        AppComponent component = ((StandInApp) RuntimeEnvironment.getApplication()).component();
        // The login result is asserted so a failed login stops the test here rather than at the
        // first API call.
        assertTrue(component.loginObserver().attemptLogin(RestServer.USER, RestServer.PASSWORD, true).blockingFirst());
        api = component.apiClient();
    }

    private void complete(long workOrderId, String key, Object... vars) {
        Map<String, Object> map = new HashMap<>();
        // Entries alternate as name and value: complete(id, key, "acceptResult", false, "carId",
        // 62L) gives the map {acceptResult=false, carId=62}. An odd count reads past the end of
        // the array, and a non-string name fails the cast.
        for (int i = 0; i < vars.length; i += 2) map.put((String) vars[i], vars[i + 1]);
        // blockingFirst waits for the reply and surfaces a refused completion as a
        // RuntimeException, which the first test catches.
        api.createService(EmergencyCaseControllerApi.class).completeTask(new TaskCompleteRequestDTO(taskId(workOrderId, key), map)).blockingFirst();
    }

    @Test
    public void returnedStepsGoBackAndDispatchGoesToTheMainExecutor() {
        long id = api.createService(WorkOrderControllerApi.class).registerInspection(InspectionDTO.builder()
                .gisRouteNumber("R-31").scDivisionId(201L).srDivisionId(200L).build()).blockingFirst().getResponseData();
        try {
            // A start with only a comment and no attachments must be refused.
            complete(id, "UserTask_Start", "startComment", "no photo");
            fail("a start without photos was accepted");
        } catch (RuntimeException expected) {
        }
        complete(id, "UserTask_Start", "attachments", Arrays.asList("g-1"));

        CmTask task = api.createService(EmergencyCaseControllerApi.class)
                .retrieveTaskAdditionalInfo(taskId(id, "UserTask_Acceptance")).blockingFirst().getResponseData();
        // The acceptance task's variables carry the service-centre cars under the name from
        // ProcessVariableName, as a list in this order.
        List<CmServiceCenterCars> cars = (List<CmServiceCenterCars>) task.getVariables().get(ProcessVariableName.SERVICE_CENTER_CARS.getValue());
        assertEquals(Arrays.asList("AA-101-AA", "BB-202-BB"), Arrays.asList(cars.get(0).getCarPlateNumber(), cars.get(1).getCarPlateNumber()));

        // A true result leads back to start, which is completed again before a false result with a
        // car moves on to dispatch.
        complete(id, "UserTask_Acceptance", "acceptResult", true);
        complete(id, "UserTask_Start", "attachments", Arrays.asList("g-2"));
        complete(id, "UserTask_Acceptance", "acceptResult", false, "carId", 62L);
        complete(id, "UserTask_Dispatch", "mainExecutorWorkerId", 102L, "dispatchDeadLineInMillis", 1900000000000L);
        // Each active task left for this work order must be a completion assigned to the worker
        // chosen as main executor.
        for (JsonObject t : StandInApp.server.state.tasks) {
            if (t.get("active").getAsBoolean() && t.get("workOrderId") != null && t.get("workOrderId").getAsLong() == id) {
                assertEquals("UserTask_Completion", t.get("type").getAsString());
                assertEquals(102L, t.get("assigneeWorkerId").getAsLong());
            }
        }
        assertNull(taskId(id, "UserTask_Dispatch"));
    }

    @Test
    public void dispatchNeedsMainExecutorAndDeadline() throws Throwable {
        DispatchState state = new DispatchState();
        // The first pass is refused for the main executor on an empty state and then sets it; the
        // second pass is refused for the deadline, so the executor is checked before the deadline.
        for (int field : new int[]{com.alsavik.android.R.string.main_executor, com.alsavik.android.R.string.deadline}) {
            try {
                state.validateAndGet(RuntimeEnvironment.getApplication(), null);
                fail("dispatched without " + RuntimeEnvironment.getApplication().getString(field));
            } catch (Throwable t) {
                assertEquals(RuntimeEnvironment.getApplication().getString(com.alsavik.android.R.string.empty_value,
                        RuntimeEnvironment.getApplication().getString(field)), t.getMessage());
            }
            if (state.getMainExecutor() == null) state.setMainExecutor(Pair.of(101L, "Giorgi Beridze"));
        }
        state.setDeadLineInMillis(1900000000000L);
        state.setExecutors(Arrays.asList(Pair.of(102L, "Nino Kapanadze")));
        // Each pair gives its id: 101 for the main executor and [102] for the executors, with the
        // deadline passed through in milliseconds.
        Map<String, Object> vars = state.validateAndGet(RuntimeEnvironment.getApplication(), null);
        assertEquals(101L, vars.get("mainExecutorWorkerId"));
        assertEquals(Arrays.asList(102L), vars.get("executorWorkerIdList"));
        assertEquals(1900000000000L, vars.get("dispatchDeadLineInMillis"));
    }
}
