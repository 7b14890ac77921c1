package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Work orders (inspection, minor/complicated repair, metrology, debt visit): registration, the GIS
 * and division look-ups, and the task steps each work order moves through as completeTask is called.
 * Seed data: standin/workorders.json.
 */
final class WorkOrderEndpoints {
    /** Task keys of each work order type (index = work_order_type_id), in process order. */
    private static final String[][] FLOWS = {null,
            {"UserTask_Start", "UserTask_Acceptance", "UserTask_Dispatch", "UserTask_Completion", "UserTask_Close"},
            {"UserTask_Start", "UserTask_Acceptance", "UserTask_Dispatch", "UserTask_MRCompletion", "UserTask_MRClose"},
            {"UserTask_CR_Start", "UserTask_CR_Acceptance", "UserTask_CR_Dispatch", "UserTask_CR_Completion", "UserTask_CR_Close"},
            {"UserTask_Start_Metr", "UserTask_Acceptance_Metr", "UserTask_Dispatch_Metr", "UserTask_Completion_Metr", "UserTask_Close_Metr"},
            {"UserTask_Start_DebtVisit", "UserTask_Acceptance_DebtVisit", "UserTask_Dispatch_DebtVisit", "UserTask_Complete_DebtVisit", "UserTask_Close_DebtVisit"}};
    private static final String[] PROCESSES = {null, "ProcessInspection", "ProcessMinorRepair", "ProcessComplicatedRepair", "ProcessMetrology", "ProcessCustomerVisits"};
    private static final String[] CODES = {null, "INS-", "MR-", "CR-", "MET-", "DV-"};
    private static final long STATUS_OPEN = 1, STATUS_CLOSED = 2;
    private static final String[] LANGS = {"en", "ka", "ru", "az"};
    /** InspectionDTO / MinorRepairDTO field -> CmWorkOrderView field. */
    private static final String[][] DTO_TO_VIEW = {
            {"description", "description"}, {"districtDivisionId", "district_division_id"}, {"gisGroupHead", "gisGroupHead"},
            {"gisGroupHeadPhone", "gis_group_head_phone"}, {"gisGroupHeadWorkerId", "gis_group_head_worker_id"}, {"gisGroupNo", "gis_group_no"},
            {"gisRouteAddress", "gisRouteAddress"}, {"gisRouteNumber", "gis_route_number"}, {"gisSpecialistName", "gisSpecialistName"},
            {"gisSpecialistNo", "gis_specialist_no"}, {"gisSpecialistWorkerId", "gis_specialist_worker_id"}, {"numOfCustomers", "num_of_customers"},
            {"numOfPipelines", "num_of_pipelines"}, {"numOfRegulators", "num_of_regulators"}, {"numOfValves", "num_of_valves"},
            {"scDivisionId", "sc_division_id"}, {"specialistPhone", "specialist_phone"}, {"srDivisionId", "sr_division_id"},
            {"districtMeterNo", "district_meter_no"}, {"emergency_type_id", "emergency_type_id"}, {"manufacturer_id", "manufacturer_id"},
            {"model_id", "model_id"}, {"objects_type_id", "objects_type_id"}, {"diameter_id", "diameter_id"}, {"pressure_id", "pressure_id"},
            {"meter_no", "meter_no"}, {"subscriber_no", "subscriber_no"}, {"subscriber_name", "subscriber_name"},
            {"subscriber_address", "subscriber_address"}, {"object_type_id", "object_type_id"}, {"related_work_order_id", "related_work_order_id"},
            {"pos_material_id", "pos_material_id"}, {"network_element_id", "network_element_id"},
            {"object_replacement_needed", "object_replacement_needed"}, {"valve_no", "mr_valve_no"},
            // MetrologyDTO
            {"serviceCenterId", "sc_division_id"}, {"regionId", "sr_division_id"}, {"stationGlobalId", "station_global_id"},
            {"stationAddress", "address"}, {"stationNameAndCode", "station_name_and_code"}, {"emergencyTypeId", "emergency_type_id"},
            {"meterPointNumber", "mp_number"}, {"correctorNumber", "corrector_number"}, {"meterPointManAndModel", "mp_man_and_model"},
            {"correctorManAndType", "corrector_man_and_model"}, {"stationCode", "station_code"}};

    private final State s;
    private final JsonObject seed;
    private final JsonObject lookups;
    private final List<JsonObject> workOrders = new ArrayList<>();

    private WorkOrderEndpoints(State s) {
        this.s = s;
        try (InputStream in = WorkOrderEndpoints.class.getResourceAsStream("/standin/workorders.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        lookups = seed.getAsJsonObject("lookups");
        for (JsonElement e : seed.getAsJsonArray("workOrders")) seedWorkOrder(e.getAsJsonObject());
    }

    static void register(RestServer server) {
        WorkOrderEndpoints w = new WorkOrderEndpoints(server.state);
        String wc = "WorkOrderController/";
        server.route("GET", wc + "getMyInfoAndGroups", c -> {
            JsonObject worker = w.s.workers.get(c.workerId);
            JsonObject pair = new JsonObject();
            pair.add("key", w.myInfo(worker));
            pair.add("value", w.filter("groups", "serviceCenterId", worker.get("serviceCenterId").getAsString()));
            return pair;
        });
        server.route("GET", wc + "getGroupSpecialists", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : w.filter("specialists", "groupWorkerId", c.query("groupHeadWorkerId"))) result.add(specialist(e.getAsJsonObject()));
            return result;
        });
        server.route("GET", wc + "getGroupSpecialistRoutes", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : w.filter("routes", "groupWorkerId", c.query("groupHeadWorkerId"))) {
                if (State.str(e.getAsJsonObject(), "specialistWorkerId").equals(c.query("specialistWorkerId"))) result.add(w.routeDTO(e.getAsJsonObject()));
            }
            return result;
        });
        server.route("GET", wc + "getRouteData", c -> {
            JsonObject route = w.find("routes", "gisRouteId", c.query("gisRouteId"));
            return route == null ? c.status(404, RestServer.error("not_found", c.query("gisRouteId"))) : w.routeDetail(route);
        });
        server.route("GET", wc + "getRegions", c -> w.filter("divisions", "parentId", null));
        server.route("GET", wc + "getServiceCentersByRegion", c -> w.filter("divisions", "parentId", c.query("regionId")));
        server.route("GET", wc + "getServiceCenterStations", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : w.filter("stations", "serviceCenterId", c.query("serviceCenterId"))) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                st.remove("meter");
                st.remove("corrector");
                result.add(st);
            }
            return result;
        });
        server.route("GET", wc + "getStationInfoDTOs", c -> {
            JsonObject st = w.find("stations", "stationCode", c.query("stationsCode"));
            if (st == null) return c.status(404, RestServer.error("not_found", c.query("stationsCode")));
            JsonObject info = new JsonObject();
            info.add("stationMeterInfoDTO", st.get("meter"));
            info.add("stationCorrectorInfoDTO", st.get("corrector"));
            return info;
        });
        server.route("GET", wc + "findCustomerFromGIS", c -> {
            JsonObject customer = w.customer(c.query("customerNumber"), c.query("meterNumber"));
            return customer == null ? c.status(404, RestServer.error("not_found", "customer")) : customer;
        });
        server.route("GET", wc + "findWorkOrderAdditionalInfoByProcess", c -> {
            long process = Long.parseLong(c.query("bpmnProcessId"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"objectDiameters", "objectTypes", "manufacturers", "objectModels", "objectsTypes",
                    "objectPressures", "inspectionStatuses", "workOrderPosMaterials", "workOrderNetworkElements"}) {
                info.add(key, w.lookups.get(key));
            }
            info.add("cmEmergencyTypes", w.emergencyTypes(process));
            return info;
        });
        String[] registrations = {null, "registerInspection", "registerMinorRepair", "registerComplicatedRepair", "registerMetrology"};
        for (int type = 1; type < registrations.length; type++) {
            final int t = type;
            server.route("POST", wc + registrations[type], c -> {
                JsonObject dto = c.json().getAsJsonObject();
                String required = t == 4 ? "stationCode" : "gisRouteNumber";
                if (isNull(dto, required) || (t == 2 || t == 3) && isNull(dto, "emergency_type_id")) {
                    return c.status(400, response(false, RestServer.error("bad_request", required)));
                }
                JsonObject wo = w.register(t, dto, c.workerId);
                return response(true, wo.getAsJsonObject("view").get("id"));
            });
        }
        server.route("GET", "TaskOperations/taskAdditionalInfo", c -> {
            JsonObject task = w.s.findTask(c.query("taskId"));
            JsonObject wo = task == null ? null : w.workOrder(task);
            if (wo == null) return c.status(404, response(false, null));
            return response(true, w.cmTask(task, wo));
        });
        server.route("POST", "TaskOperations/completeTask", c -> {
            JsonObject body = c.json().getAsJsonObject();
            JsonObject task = w.s.findTask(State.str(body, "taskId"));
            JsonObject wo = task == null ? null : w.workOrder(task);
            if (wo == null || !task.get("active").getAsBoolean() || task.get("assigneeWorkerId").getAsLong() != c.workerId) {
                return c.status(404, response(false, null));
            }
            JsonObject vars = body.has("taskVariables") && body.get("taskVariables").isJsonObject() ? body.getAsJsonObject("taskVariables") : new JsonObject();
            String error = w.complete(task, wo, vars, c.workerId);
            return error == null ? response(true, null) : c.status(400, response(false, RestServer.error("bad_request", error)));
        });
        server.route("POST", "TaskOperations/internalOperation", c -> {
            JsonObject body = c.json().getAsJsonObject();
            JsonObject task = w.s.findTask(State.str(body, "taskId"));
            JsonObject wo = task == null ? null : w.workOrder(task);
            if (wo == null) return c.status(404, response(false, null));
            JsonObject vars = body.getAsJsonObject("variables");
            JsonObject data = w.operation(wo, body.get("operationCode").getAsLong(), vars, c.workerId);
            JsonObject nested = new JsonObject();
            nested.add("responseData", data);
            return response(data != null, data == null ? null : nested);
        });
    }

    // ---- registration and seeding

    private JsonObject register(int type, JsonObject dto, long workerId) {
        JsonObject view = new JsonObject();
        for (String[] m : DTO_TO_VIEW) {
            if (!isNull(dto, m[0])) view.add(m[1], dto.get(m[0]));
        }
        if (dto.has("welder")) view.addProperty("welder", dto.get("welder").getAsBoolean() ? 1 : 0);
        if (dto.has("gas_supply_cut_off")) view.addProperty("gas_supply_cut_off", dto.get("gas_supply_cut_off").getAsBoolean() ? 1 : 0);
        JsonObject wo = newWorkOrder(type, view, workerId);
        if (dto.has("mediaGUIDList") && dto.get("mediaGUIDList").isJsonArray()) wo.getAsJsonArray("attachments").addAll(dto.getAsJsonArray("mediaGUIDList"));
        addTask(wo, FLOWS[type][0], workerId);
        return wo;
    }

    private void seedWorkOrder(JsonObject def) {
        int type = def.get("type").getAsInt();
        long assignee = def.get("assignee").getAsLong();
        JsonObject view = new JsonObject();
        if (def.has("routeId")) {
            JsonObject route = find("routes", "gisRouteId", def.get("routeId").getAsString());
            JsonObject dto = routeDTO(route);
            JsonObject calc = routeDetail(route).getAsJsonObject("gisRouteCalculatedDTO");
            view.add("gis_group_no", dto.get("gisGroupCode"));
            view.add("gisGroupHead", dto.get("groupHeadFullName"));
            view.add("gis_group_head_phone", dto.get("groupHeadPhoneNumber"));
            view.add("gis_group_head_worker_id", dto.get("gisGroupHeadWorkerId"));
            view.add("gis_specialist_no", dto.get("gisSpecialistCode"));
            view.add("gisSpecialistName", dto.get("specialistFullName"));
            view.add("gis_specialist_worker_id", dto.get("gisSpecialistWorkerId"));
            view.add("specialist_phone", dto.get("specialistPhoneNumber"));
            view.add("gis_route_number", calc.get("routeNumber"));
            view.add("gisRouteAddress", calc.get("address"));
            view.add("district_meter_no", calc.get("meterCode"));
            view.add("num_of_customers", calc.get("customers"));
            view.add("num_of_regulators", calc.get("regulators"));
            view.add("num_of_pipelines", calc.get("pipelines"));
            view.add("num_of_valves", calc.get("valves"));
            view.add("sc_division_id", dto.get("scDivisionId"));
            view.add("sr_division_id", dto.get("srDivisionId"));
            view.add("district_division_id", dto.get("districtDivisionId"));
        }
        if (def.has("stationCode")) {
            JsonObject st = find("stations", "stationCode", def.get("stationCode").getAsString());
            JsonObject meter = st.getAsJsonObject("meter");
            JsonObject sc = find("divisions", "id", st.get("serviceCenterId").getAsString());
            view.add("sc_division_id", sc.get("id"));
            view.add("sr_division_id", sc.get("parentId"));
            view.add("station_global_id", st.get("globalId"));
            view.add("station_code", st.get("stationCode"));
            view.add("address", st.get("locationDescription"));
            view.addProperty("station_name_and_code", st.get("stationName").getAsString() + " (" + st.get("stationCode").getAsString() + ")");
            view.add("mp_number", meter.get("meterPointNumber"));
            view.addProperty("mp_man_and_model", meter.get("meterManufacturer").getAsString() + " " + meter.get("meterModel").getAsString());
            view.add("emergency_type_id", def.get("emergencyTypeId"));
        }
        if (def.has("groupWorkerId")) {
            JsonObject group = find("groups", "gisGroupWorkerId", def.get("groupWorkerId").getAsString());
            JsonObject specialist = find("specialists", "gisSpecialistWorkerId", def.get("specialistWorkerId").getAsString());
            view.add("gis_group_head_worker_id", group.get("gisGroupWorkerId"));
            view.add("gisGroupHead", group.get("groupHeadFullName"));
            view.add("gis_specialist_worker_id", specialist.get("gisSpecialistWorkerId"));
            view.add("gisSpecialistName", specialist.get("specialistFullName"));
            JsonObject sc = find("divisions", "id", group.get("serviceCenterId").getAsString());
            view.add("sc_division_id", sc.get("id"));
            view.add("sr_division_id", sc.get("parentId"));
        }
        view.add("description", def.get("description"));
        if (def.has("view")) {
            for (String key : def.getAsJsonObject("view").keySet()) view.add(key, def.getAsJsonObject("view").get(key));
        }
        JsonObject wo = newWorkOrder(type, view, assignee);
        long woId = view.get("id").getAsLong();
        if (def.has("inspectionData")) {
            for (JsonElement e : def.getAsJsonArray("inspectionData")) {
                e.getAsJsonObject().addProperty("work_order_id", woId);
                wo.getAsJsonArray("inspectionData").add(e);
            }
        }
        if (def.has("debtItems")) {
            for (JsonElement e : def.getAsJsonArray("debtItems")) {
                e.getAsJsonObject().addProperty("workOrderId", woId);
                e.getAsJsonObject().addProperty("readDate", System.currentTimeMillis());
                wo.getAsJsonArray("debtItems").add(e);
            }
        }
        addTask(wo, def.get("task").getAsString(), assignee);
    }

    private JsonObject newWorkOrder(int type, JsonObject view, long workerId) {
        long id = s.nextId();
        view.addProperty("id", id);
        view.addProperty("work_order_type_id", type);
        view.addProperty("workOrderCode", CODES[type] + id);
        view.addProperty("work_order_status_id", STATUS_OPEN);
        view.addProperty("registered_by_worker_id", workerId);
        view.addProperty("registeredWorker", workerName(workerId));
        view.addProperty("registerDate", System.currentTimeMillis());
        JsonObject sc = isNull(view, "sc_division_id") ? null : find("divisions", "id", view.get("sc_division_id").getAsString());
        JsonObject region = isNull(view, "sr_division_id") ? null : find("divisions", "id", view.get("sr_division_id").getAsString());
        JsonObject emType = isNull(view, "emergency_type_id") ? null : findIn(lookups.getAsJsonArray("emergencyTypes"), "id", view.get("emergency_type_id").getAsString());
        for (String lang : LANGS) {
            String suffix = lang.equals("en") ? "" : lang.substring(0, 1).toUpperCase() + lang.substring(1);
            String up = lang.substring(0, 1).toUpperCase() + lang.substring(1);
            if (sc != null) view.add("scDescription" + up, sc.get("divisionName" + suffix));
            if (region != null) view.add("regionDescription" + up, region.get("divisionName" + suffix));
            if (emType != null) {
                view.add("em_type_description_" + lang, emType.get("description" + suffix));
                view.add("emergency_type_category_id", emType.get("emergencyTypeCategoryId"));
            }
        }
        JsonObject wo = new JsonObject();
        wo.addProperty("type", type);
        wo.add("view", view);
        for (String list : new String[]{"comments", "attachments", "inspectionData", "debtItems", "objectParams", "hatches"}) {
            wo.add(list, new JsonArray());
        }
        workOrders.add(wo);
        return wo;
    }

    private void addTask(JsonObject wo, String key, long assignee) {
        JsonObject view = wo.getAsJsonObject("view");
        int type = wo.get("type").getAsInt();
        JsonObject task = new JsonObject();
        task.addProperty("type", key);
        task.addProperty("name", key);
        task.addProperty("processType", PROCESSES[type] + ":1:" + view.get("id").getAsLong());
        task.addProperty("processId", view.get("id").getAsString());
        task.addProperty("processDefinitionId", type);
        task.add("workOrderId", view.get("id"));
        task.add("workOrderCode", view.get("workOrderCode"));
        s.addTask(assignee, task);
        view.addProperty("assignee_worker_id", assignee);
        view.addProperty("assignee_worker", workerName(assignee));
    }

    // ---- task data

    private JsonObject workOrder(JsonObject task) {
        if (isNull(task, "workOrderId")) return null;
        for (JsonObject wo : workOrders) {
            if (wo.getAsJsonObject("view").get("id").getAsLong() == task.get("workOrderId").getAsLong()) return wo;
        }
        return null;
    }

    private JsonObject cmTask(JsonObject task, JsonObject wo) {
        JsonObject result = task.deepCopy();
        result.add("cmWorkOrderView", wo.get("view"));
        result.add("workOrderComments", wo.get("comments"));
        result.add("variables", variables(wo));
        return result;
    }

    private JsonObject variables(JsonObject wo) {
        JsonObject view = wo.getAsJsonObject("view");
        int type = wo.get("type").getAsInt();
        JsonObject v = new JsonObject();
        for (String key : lookups.keySet()) {
            if (!key.equals("emergencyTypes")) v.add(key, lookups.get(key));
        }
        v.add("cmEmergencyTypes", emergencyTypes(type));
        v.add("cmEmergencyMinorTypes", emergencyTypes(2));
        v.add("cmEmergencyComplicatedTypes", emergencyTypes(3));
        String sc = State.str(view, "sc_division_id");
        String region = State.str(view, "sr_division_id");
        JsonArray scCars = new JsonArray(), regionCars = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            String carSc = State.str(e.getAsJsonObject(), "serviceCenterId");
            if (carSc.equals(sc)) scCars.add(e);
            JsonObject carDivision = find("divisions", "id", carSc);
            if (carDivision != null && String.valueOf(State.str(carDivision, "parentId")).equals(region)) regionCars.add(e);
        }
        v.add("serviceCenterCars", scCars);
        v.add("regionCars", regionCars);
        JsonArray workers = new JsonArray();
        for (JsonObject worker : s.workers.values()) {
            if (State.str(worker, "serviceCenterId").equals(sc)) {
                JsonObject w = new JsonObject();
                w.add("workerId", worker.get("workerId"));
                w.addProperty("fullWorkerName", workerName(worker.get("workerId").getAsLong()));
                workers.add(w);
            }
        }
        v.add("workersData", workers);
        v.add("cmWorkOrderInspectionData", wo.get("inspectionData"));
        v.add("currentObjectParamList", wo.get("objectParams"));
        v.add("currentHatchList", wo.get("hatches"));
        if (type == 4) {
            JsonObject st = find("stations", "stationCode", State.str(view, "station_code"));
            JsonArray meters = new JsonArray(), correctors = new JsonArray();
            if (st != null && !isNull(st, "meter")) meters.add(st.get("meter"));
            if (st != null && !isNull(st, "corrector")) correctors.add(st.get("corrector"));
            v.add("stationMeters", meters);
            v.add("stationCorrectors", correctors);
            JsonArray works = new JsonArray();
            for (JsonElement e : lookups.getAsJsonArray("emCaseCompletedWorks")) {
                if (e.getAsJsonObject().get("completedWorkCategoryId").getAsLong() == 3) works.add(e);
            }
            v.add("completedWorksList", works);
        }
        if (type == 5) {
            v.add("debtVisitCustomerItems", wo.get("debtItems"));
            v.add("groupHeadInfo", view.get("gisGroupHead"));
            v.add("specialistInfo", view.get("gisSpecialistName"));
            v.addProperty("regDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(view.get("registerDate").getAsLong())));
            v.addProperty("totalSubscribers", String.valueOf(wo.getAsJsonArray("debtItems").size()));
            JsonArray specialists = new JsonArray();
            for (JsonElement e : filter("specialists", "groupWorkerId", State.str(view, "gis_group_head_worker_id"))) specialists.add(specialist(e.getAsJsonObject()));
            v.add("groupHeadSpecialists", specialists);
        }
        return v;
    }

    // ---- task steps

    /** Applies the step's variables and opens the next task; returns an error text for a refused step. */
    private String complete(JsonObject task, JsonObject wo, JsonObject vars, long workerId) {
        JsonObject view = wo.getAsJsonObject("view");
        int type = wo.get("type").getAsInt();
        String key = State.str(task, "type");
        int step = java.util.Arrays.asList(FLOWS[type]).indexOf(key);
        boolean back = false;
        long next = task.get("assigneeWorkerId").getAsLong();
        switch (step) {
            case 0:
                if (!vars.has("attachments") || vars.getAsJsonArray("attachments").size() == 0) return "attachments";
                comment(wo, workerId, vars.get("startComment"));
                break;
            case 1:
                back = type == 3 ? bool(vars, "acceptReturnBack") : type == 5 ? !bool(vars, "acceptResult") : bool(vars, "acceptResult");
                if (!isNull(vars, "carId")) {
                    JsonObject car = findIn(seed.getAsJsonArray("cars"), "id", String.valueOf(vars.get("carId").getAsLong()));
                    if (car == null) return "carId";
                    view.add("car_id", car.get("id"));
                    view.add("car_model", car.get("carModel"));
                    view.add("car_plate_number", car.get("carPlateNumber"));
                    view.add("issue_year", car.get("issueYear"));
                    view.add("car_responsible_person", car.get("responsiblePerson"));
                }
                if (vars.has("workOrderInstruments")) {
                    view.addProperty("instruments_en", names(lookups.getAsJsonArray("workOrderInstruments"), vars.getAsJsonArray("workOrderInstruments"), "description"));
                }
                comment(wo, workerId, vars.get("acceptComment"));
                break;
            case 2:
                if (isNull(vars, "mainExecutorWorkerId") || !s.workers.containsKey(vars.get("mainExecutorWorkerId").getAsLong())) return "mainExecutorWorkerId";
                if (isNull(vars, "dispatchDeadLineInMillis")) return "dispatchDeadLineInMillis";
                next = vars.get("mainExecutorWorkerId").getAsLong();
                view.addProperty("main_executor_worker_id", next);
                view.addProperty("mainExecutorWorker", workerName(next));
                view.addProperty("deadline", vars.get("dispatchDeadLineInMillis").getAsLong());
                if (vars.has("executorWorkerIdList")) {
                    List<String> executors = new ArrayList<>();
                    for (JsonElement e : vars.getAsJsonArray("executorWorkerIdList")) executors.add(workerName(e.getAsLong()));
                    view.addProperty("full_executors", String.join(", ", executors));
                }
                view.add("docflow_connected_number", vars.get("docFlowNumber"));
                view.add("dispatch_comment_text", vars.get("dispatchComment"));
                comment(wo, workerId, vars.get("dispatchComment"));
                break;
            case 3:
                if (type == 2 || type == 3) {
                    if (isNull(vars, "diagnoseId")) return "diagnoseId";
                    view.add("diagnose_id", vars.get("diagnoseId"));
                    view.add("completed_work_category_id", vars.get("completedWorkCategoryId"));
                    view.addProperty("welder", bool(vars, "welder") ? 1 : 0);
                    view.addProperty("gas_supply_cut_off", bool(vars, "gasSupplyCutOff") ? 1 : 0);
                    view.add("mr_valve_no", vars.get("mrValveNo"));
                    if (vars.has("completedWorksList")) {
                        view.addProperty("wo_completed_work_en", names(lookups.getAsJsonArray("emCaseCompletedWorks"), vars.getAsJsonArray("completedWorksList"), "description"));
                    }
                    if (vars.has("usedMaterialsList")) {
                        List<String> used = new ArrayList<>();
                        for (JsonElement e : vars.getAsJsonArray("usedMaterialsList")) {
                            JsonObject m = findIn(lookups.getAsJsonArray("workOrderMaterials"), "id", String.valueOf(e.getAsJsonObject().get("material_id").getAsLong()));
                            used.add((m == null ? "?" : m.get("description_en").getAsString()) + " x " + e.getAsJsonObject().get("quantity").getAsDouble());
                        }
                        view.addProperty("wo_material_en", String.join(", ", used));
                    }
                }
                if (type == 4) {
                    JsonObject common = vars.has("commonParamInfo") ? vars.getAsJsonObject("commonParamInfo") : new JsonObject();
                    view.addProperty("station_cleaned", bool(common, "stationCleaned"));
                    view.addProperty("regulators_checked", bool(common, "regulatorsChecked"));
                    view.addProperty("valves_checked", bool(common, "valvesChecked"));
                    view.addProperty("filters_checked", bool(common, "filtersChecked"));
                    view.addProperty("corp_customers_checked", bool(common, "corporateCustomerChecked"));
                    if (vars.has("objectParamList")) wo.add("objectParams", vars.get("objectParamList"));
                    if (vars.has("hatchList")) wo.add("hatches", vars.get("hatchList"));
                }
                if (type == 5 && vars.has("acceptResult")) back = !bool(vars, "acceptResult");
                comment(wo, workerId, vars.get(type == 5 ? "acceptComment" : "comment"));
                break;
            case 4:
                back = key.equals("UserTask_Close") ? !bool(vars, "closeORReturnBackResult") : bool(vars, "closeReturnBack");
                comment(wo, workerId, vars.get("closeComment"));
                break;
            default:
                return "type";
        }
        if (vars.has("attachments")) wo.getAsJsonArray("attachments").addAll(vars.getAsJsonArray("attachments"));
        task.addProperty("active", false);
        int nextStep = back ? step - 1 : step + 1;
        if (nextStep >= FLOWS[type].length) {
            view.addProperty("work_order_status_id", STATUS_CLOSED);
        } else {
            addTask(wo, FLOWS[type][nextStep], next);
        }
        return null;
    }

    /** Internal operations of a task: 1 saves an inspection item or a debt-visit result, 2 looks up a customer. */
    private JsonObject operation(JsonObject wo, long code, JsonObject vars, long workerId) {
        JsonObject view = wo.getAsJsonObject("view");
        JsonObject data = new JsonObject();
        if (code == 2) {
            JsonObject customer = customer(State.str(vars, "inspectionDataByCustomer"), State.str(vars, "inspectionDataByMeter"));
            if (customer == null) return null;
            data.add("customerInfo", customer);
            return data;
        }
        if (code != 1) return null;
        if (vars.has("inspectionDataRecord")) {
            JsonObject item = vars.getAsJsonObject("inspectionDataRecord");
            long id = s.nextId();
            long now = System.currentTimeMillis();
            item.addProperty("id", id);
            item.addProperty("registration_date", now);
            item.add("work_order_id", view.get("id"));
            wo.getAsJsonArray("inspectionData").add(item);
            for (String repair : new String[]{"minorRepairDTO", "complicatedRepairDTO"}) {
                if (!isNull(vars, repair)) {
                    JsonObject dto = vars.getAsJsonObject(repair);
                    dto.add("related_work_order_id", view.get("id"));
                    register(repair.startsWith("minor") ? 2 : 3, dto, workerId);
                }
            }
            data.addProperty("inspectionItemId", id);
            data.addProperty("inspectionItemRegDate", now);
            return data;
        }
        if (vars.has("itemToSaveRecord")) {
            JsonObject sent = vars.getAsJsonObject("itemToSaveRecord");
            JsonObject item = findIn(wo.getAsJsonArray("debtItems"), "id", String.valueOf(sent.get("itemId").getAsLong()));
            if (item == null) return null;
            String[][] fields = {{"visitStatusId", "visit_status_id"}, {"paymentAgreementId", "payment_agreement_id"},
                    {"restructurizationDate", "restructurization_date"}, {"debtPaymentAgreementId", "debt_payment_agreement_id"},
                    {"addSubscriberInfoId", "add_subscriber_info_id"}, {"phoneNumber", "phone_number"}, {"comment", "comment"}};
            for (String[] f : fields) item.add(f[1], sent.has(f[0]) ? sent.get(f[0]) : JsonNull.INSTANCE);
            item.addProperty("status", 2);
            data.add("itemId", item.get("id"));
            return data;
        }
        return null;
    }

    // ---- helpers

    private JsonObject myInfo(JsonObject worker) {
        JsonObject sc = find("divisions", "id", worker.get("serviceCenterId").getAsString());
        JsonObject region = find("divisions", "id", sc.get("parentId").getAsString());
        JsonObject info = new JsonObject();
        info.add("scDivisionId", sc.get("id"));
        info.add("srDivisionId", region.get("id"));
        for (String suffix : new String[]{"", "Ka", "Ru", "Az"}) {
            info.add("scDivisionName" + suffix, sc.get("divisionName" + suffix));
            info.add("srDivisionName" + suffix, region.get("divisionName" + suffix));
        }
        info.addProperty("currentServerDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        info.addProperty("myFullName", workerName(worker.get("workerId").getAsLong()));
        return info;
    }

    private JsonObject routeDTO(JsonObject route) {
        JsonObject group = find("groups", "gisGroupWorkerId", State.str(route, "groupWorkerId"));
        JsonObject specialist = find("specialists", "gisSpecialistWorkerId", State.str(route, "specialistWorkerId"));
        JsonObject sc = find("divisions", "id", group.get("serviceCenterId").getAsString());
        JsonObject dto = new JsonObject();
        dto.add("gisRouteId", route.get("gisRouteId"));
        dto.add("gisRouteName", route.get("gisRouteName"));
        dto.add("gisRouteCode", route.get("gisRouteCode"));
        dto.add("gisGroupId", group.get("gisGroupId"));
        dto.add("gisGroupCode", group.get("gisGroupCode"));
        dto.add("gisSpecialistId", specialist.get("gisSpecialistId"));
        dto.add("gisSpecialistCode", specialist.get("gisSpecialistCode"));
        dto.add("scDivisionId", sc.get("id"));
        dto.add("srDivisionId", sc.get("parentId"));
        dto.add("scDivisionName", sc.get("divisionName"));
        dto.add("srDivisionName", find("divisions", "id", sc.get("parentId").getAsString()).get("divisionName"));
        dto.add("specialistFullName", specialist.get("specialistFullName"));
        dto.add("groupHeadFullName", group.get("groupHeadFullName"));
        dto.add("gisGroupHeadWorkerId", group.get("gisGroupWorkerId"));
        dto.add("gisSpecialistWorkerId", specialist.get("gisSpecialistWorkerId"));
        dto.add("groupHeadPhoneNumber", group.get("gisGroupHeadPhone"));
        dto.add("specialistPhoneNumber", specialist.get("phone"));
        dto.add("districtDivisionId", route.get("districtDivisionId"));
        return dto;
    }

    private JsonObject routeDetail(JsonObject route) {
        JsonObject dto = routeDTO(route);
        JsonObject calc = new JsonObject();
        calc.add("address", route.get("address"));
        calc.add("routeNumber", route.get("gisRouteCode"));
        calc.add("routeCode", route.get("gisRouteCode"));
        calc.add("meterCode", route.get("meterCode"));
        for (String count : new String[]{"customers", "regulators", "pipelines", "valves"}) calc.add(count, route.get(count));
        calc.add("region", dto.get("srDivisionName"));
        calc.add("serviceCenter", dto.get("scDivisionName"));
        JsonObject district = find("districts", "id", State.str(route, "districtDivisionId"));
        calc.add("district", district == null ? JsonNull.INSTANCE : district.get("name"));
        JsonArray specialists = new JsonArray();
        specialists.add(specialist(find("specialists", "gisSpecialistWorkerId", State.str(route, "specialistWorkerId"))));
        JsonObject detail = new JsonObject();
        detail.add("gisRouteCalculatedDTO", calc);
        detail.add("routeDTO", dto);
        detail.add("specialists", specialists);
        return detail;
    }

    private static JsonObject specialist(JsonObject seeded) {
        JsonObject dto = new JsonObject();
        for (String f : new String[]{"gisSpecialistId", "gisSpecialistCode", "specialistFullName", "gisSpecialistWorkerId"}) dto.add(f, seeded.get(f));
        return dto;
    }

    private JsonObject customer(String customerNumber, String meterNumber) {
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (customerNumber != null && customerNumber.equals(State.str(c, "customerNumber"))
                    || meterNumber != null && meterNumber.equals(State.str(c, "meterNumber"))) return c;
        }
        return null;
    }

    private JsonArray emergencyTypes(long process) {
        JsonArray result = new JsonArray();
        for (JsonElement e : lookups.getAsJsonArray("emergencyTypes")) {
            if (e.getAsJsonObject().get("bpmnProcessId").getAsLong() == process) result.add(e);
        }
        return result;
    }

    private void comment(JsonObject wo, long workerId, JsonElement text) {
        if (text == null || text.isJsonNull() || text.getAsString().isEmpty()) return;
        JsonObject comment = new JsonObject();
        comment.addProperty("addedByWorker", workerName(workerId));
        comment.addProperty("register_date", System.currentTimeMillis());
        comment.add("comment_text", text);
        wo.getAsJsonArray("comments").add(comment);
    }

    private String workerName(long workerId) {
        JsonObject w = s.workers.get(workerId);
        return w == null ? String.valueOf(workerId) : w.get("name").getAsString() + " " + w.get("surname").getAsString();
    }

    private static String names(JsonArray lookup, JsonArray ids, String field) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject o = findIn(lookup, "id", String.valueOf(id.getAsLong()));
            if (o != null) names.add(o.get(field).getAsString());
        }
        return String.join(", ", names);
    }

    /** Seed entries of the named list whose field equals value (null = field absent or null). */
    private JsonArray filter(String list, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            String v = State.str(e.getAsJsonObject(), field);
            if (value == null ? v == null : value.equals(v)) result.add(e);
        }
        return result;
    }

    private JsonObject find(String list, String field, String value) {
        return findIn(seed.getAsJsonArray(list), field, value);
    }

    private static JsonObject findIn(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            String v = State.str(e.getAsJsonObject(), field);
            // Numbers compare by value, so "201" matches 201 and 201.0.
            if (v != null && value != null && (v.equals(value) || isNumber(v) && isNumber(value) && Double.parseDouble(v) == Double.parseDouble(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isNumber(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    private static boolean isNull(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull();
    }

    private static boolean bool(JsonObject o, String field) {
        return !isNull(o, field) && o.get(field).getAsBoolean();
    }

    private static JsonObject response(boolean success, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.add("responseData", data);
        return r;
    }
}
