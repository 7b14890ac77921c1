package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.State.array;
import static standin.State.str;

/**
 * Stand-in for the product's REST server: login, device, emergency case, task, GIS, media and
 * case-sign endpoints, each answered from the request and {@link State}.
 */
final class CoreEndpoints {
    static final long STATUS_REGISTERED = 1, STATUS_RESOLVED = 3;

    private CoreEndpoints() {
    }

    static void register(RestServer server) {
        State s = server.state;
        server.openRoute("POST", "oauth/token", c -> token(c, s));
        server.route("GET", "hello", c -> "hello");
        server.openRoute("GET", "android/ping", c -> true);
        server.route("POST", "devices/updateDeviceInfoNew", c -> {
            JsonObject device = c.json().getAsJsonObject();
            device.addProperty("userName", c.userName);
            device.addProperty("workerId", c.workerId);
            s.devices.put(str(device, "androidDeviceId"), device);
            JsonObject worker = s.workers.get(c.workerId).deepCopy();
            worker.addProperty("userName", c.userName);
            worker.add("deviceId", device.get("androidDeviceId"));
            worker.add("deviceToken", device.get("deviceToken"));
            worker.add("dictionaries", array(s.dictionaries));
            return worker;
        });
        server.route("POST", "emergency-case/filter_and_active_tasks", c -> {
            JsonObject filter = c.json().getAsJsonObject();
            boolean assignedToMe = filter.has("assignedToMe") && !filter.get("assignedToMe").isJsonNull()
                    && filter.get("assignedToMe").getAsBoolean();
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject caze : s.cases) {
                boolean mine = c.workerId.equals(longOrNull(caze, "assigneeWorkerId"));
                boolean registered = c.workerId.equals(longOrNull(caze, "registeredByWorkerId"));
                if ((mine || registered && !assignedToMe)
                        && !contains(filter, "excludeIds", caze.get("id"))
                        && !contains(filter, "excludeGuids", caze.get("globalId"))
                        && (isEmpty(filter, "statuses") || contains(filter, "statuses", caze.get("statusId")))) {
                    result.add(caze);
                }
            }
            JsonObject pair = new JsonObject();
            pair.add("key", array(result));
            pair.add("value", array(s.activeTasks(c.workerId)));
            return pair;
        });
        server.route("GET", "emergency-case/active_tasks", c -> array(s.activeTasks(c.workerId)));
        server.route("GET", "emergency-case/get/{case_guid}", c -> {
            JsonObject caze = s.findCase(c.var("case_guid"));
            return caze == null ? c.status(404, RestServer.error("not_found", c.var("case_guid"))) : caze;
        });
        server.route("POST", "emergency-case/handle_emergency_case/from_android_app", c -> {
            JsonObject sent = c.json().getAsJsonObject();
            String guid = str(sent, "globalId");
            JsonObject caze = s.findCase(guid);
            if (caze != null) {
                // A retried upload: the case and its first tasks already exist.
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject t : s.activeTasks(c.workerId)) {
                    if (guid.equals(str(t, "emergencyCaseId"))) open.add(t);
                }
                return array(open);
            }
            long id = s.nextId();
            sent.addProperty("id", id);
            sent.addProperty("emergencyCaseCode", "EC-" + id);
            sent.addProperty("statusId", STATUS_REGISTERED);
            sent.addProperty("receiveDate", System.currentTimeMillis());
            sent.addProperty("registeredByWorkerId", c.workerId);
            sent.addProperty("registeredByUser", c.userName);
            if (longOrNull(sent, "assigneeWorkerId") == null) sent.addProperty("assigneeWorkerId", c.workerId);
            s.cases.add(sent);
            JsonArray tasks = new JsonArray();
            tasks.add(s.addCaseTask(sent.get("assigneeWorkerId").getAsLong(), s.taskTypes.get("first").getAsString(), sent));
            return tasks;
        });
        server.route("GET", "emergency-case/get-task-result", c -> {
            JsonObject task = s.findTask(c.query("taskId"));
            if (task == null) return c.status(404, RestServer.error("not_found", c.query("taskId")));
            return taskResult(s, str(task, "type"), s.findCase(str(task, "emergencyCaseId")), task, c.workerId);
        });
        server.route("GET", "emergency-case/get-task-result-simulate", c -> {
            JsonObject caze = s.findCase(c.query("caseGuid"));
            if (caze == null || !s.taskTypes.has(c.query("taskTypeName"))) return c.status(404, RestServer.error("not_found", c.query("caseGuid")));
            return taskResult(s, c.query("taskTypeName"), caze, null, c.workerId);
        });
        server.route("POST", "emergency-case/{process_name}/{task_name}", c -> completeTask(c, s));
        server.route("GET", "gis/findInfo", c -> {
            boolean meter = Boolean.parseBoolean(c.query("meter"));
            for (JsonObject g : s.gis) {
                if (g.get("sourceType").getAsString().equals(c.query("sourceType"))
                        && g.get("meter").getAsBoolean() == meter
                        && g.get("searchValue").getAsString().equals(c.query("searchFieldValue"))) {
                    JsonObject point = new JsonObject();
                    point.add("x", g.get("x"));
                    point.add("y", g.get("y"));
                    point.add("srid", g.get("srid"));
                    JsonObject result = new JsonObject();
                    result.add("mapPoint", point);
                    result.add("displayText", g.get("displayText"));
                    result.add("searchValue", g.get("searchValue"));
                    return result;
                }
            }
            return c.status(404, RestServer.error("not_found", c.query("searchFieldValue")));
        });
        server.route("POST", "media/uploadMedia", c -> {
            Map<String, Multipart.Part> parts = c.parts();
            String guid = parts.get("guid").text();
            JsonObject media = s.media.get(guid);
            if (media == null) {
                Multipart.Part file = parts.get("file");
                media = new JsonObject();
                media.addProperty("guid", guid);
                media.addProperty("remoteId", s.nextId());
                media.addProperty("fileName", parts.get("fileName").text());
                media.addProperty("fileExtension", parts.get("extension").text());
                media.addProperty("contentType", file.contentType);
                media.addProperty("contentLength", file.data.length);
                media.addProperty("dataValue", Base64.getEncoder().encodeToString(file.data));
                s.media.put(guid, media);
            }
            return media.get("remoteId").getAsLong();
        });
        server.route("GET", "media/getMedia", c -> {
            JsonObject media = s.media.get(c.query("guid"));
            return media == null ? c.status(404, RestServer.error("not_found", c.query("guid"))) : media;
        });
        server.route("POST", "caseSign/uploadMedia", c -> {
            Map<String, Multipart.Part> parts = c.parts();
            String guid = parts.get("guid").text();
            if (s.findCase(guid) == null) return c.status(404, RestServer.error("not_found", guid));
            String key = guid + (Boolean.parseBoolean(parts.get("first").text()) ? "/first" : "/second");
            s.signatures.put(key, Base64.getEncoder().encodeToString(parts.get("file").data));
            return report(s, s.findCase(guid));
        });
        server.route("GET", "caseSign/getReport", c -> {
            JsonObject caze = s.findCase(c.query("guid"));
            return caze == null ? c.status(404, RestServer.error("not_found", c.query("guid"))) : report(s, caze);
        });
        server.route("GET", "caseSign/getDataForReport", c -> {
            JsonObject caze = s.findCase(c.query("emCaseGlobalId"));
            if (caze == null) return c.status(404, RestServer.error("not_found", c.query("emCaseGlobalId")));
            JsonObject data = new JsonObject();
            data.add("globalId", caze.get("globalId"));
            data.add("emCode", caze.get("emergencyCaseCode"));
            // Dates go as text, in the form the case list shows them.
            data.addProperty("regDate", new SimpleDateFormat("dd-MM-yy HH:mm").format(new Date(caze.get("receiveDate").getAsLong())));
            JsonObject worker = s.workers.get(c.workerId);
            data.addProperty("serviceCenter", s.division(firstNonNull(str(caze, "service_center_division_id"), str(worker, "serviceCenterId"))));
            data.addProperty("district", s.division(firstNonNull(str(caze, "service_area_division_id"), str(worker, "serviceAreaId"))));
            data.addProperty("customerName", str(caze, "subscriberName") == null ? str(caze, "requestSource")
                    : str(caze, "subscriberName") + " " + str(caze, "subscriberLastName"));
            data.add("address", caze.get("accidentAddress"));
            for (String field : new String[]{"hatchCodeNew1", "hatchCodeNew2", "hatchCodeNew3", "hatchCodeNew4",
                    "hatchCodeOld1", "hatchCodeOld2", "hatchCodeOld3", "hatchCodeOld4"}) {
                data.add(field, caze.get(field));
            }
            data.addProperty("executor", str(worker, "name") + " " + str(worker, "surname"));
            data.addProperty("firstBytes", s.signatures.get(str(caze, "globalId") + "/first"));
            data.addProperty("secondBytes", s.signatures.get(str(caze, "globalId") + "/second"));
            return data;
        });
        server.route("POST", "caseSign/updateCaseParamsOnElSign", c -> {
            JsonObject params = c.json().getAsJsonObject();
            JsonObject caze = s.findCase(str(params, "emCaseGlobalId"));
            if (caze == null) return c.status(404, RestServer.error("not_found", str(params, "emCaseGlobalId")));
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                if (e.getKey().equals("accidentAddress") || e.getKey().startsWith("hatchCode")) caze.add(e.getKey(), e.getValue());
            }
            return null;
        });
        server.openRoute("POST", "public_user_controller/reset_password", c -> {
            JsonObject user = s.user(c.query("user_name"));
            if (user == null) return c.status(404, RestServer.error("not_found", c.query("user_name")));
            String password = String.format("%06d", new Random().nextInt(1000000));
            user.addProperty("password", password);
            user.addProperty("reseted", true);
            String phone = str(s.workers.get(user.get("workerId").getAsLong()), "phone");
            s.sms.add(new String[]{phone, "<#> New PWD : " + password + "\n" + c.query("signature")});
            return null;
        });
        server.route("POST", "oauth/user_manager/update_password/{password}", c -> {
            JsonObject user = s.user(c.userName);
            user.addProperty("password", c.var("password"));
            user.addProperty("reseted", false);
            return null;
        });
    }

    private static Object token(RestServer.Call c, State s) {
        Map<String, String> form = c.form();
        JsonObject user = null;
        if ("password".equals(form.get("grant_type"))) {
            user = s.user(form.get("username"));
            if (user != null && !user.get("password").getAsString().equals(form.get("password"))) user = null;
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            JsonObject claims = Tokens.decode(form.get("refresh_token"));
            if (claims != null && claims.has("ati")) user = s.user(claims.get("user_name").getAsString());
        }
        return user == null ? c.status(400, RestServer.error("invalid_grant", "Bad credentials")) : s.issueTokens(user);
    }

    private static JsonObject taskResult(State s, String type, JsonObject caze, JsonObject task, long workerId) {
        JsonObject def = s.taskTypes.getAsJsonObject(type);
        JsonObject result = new JsonObject();
        result.add("processName", def.get("processName"));
        result.addProperty("taskTypeName", type);
        if (task != null) result.add("taskId", task.get("id"));
        for (String field : new String[]{"components", "complexComponents", "needImageUpload", "needSourceType",
                "ignoreMedia", "noteNeeded", "hideComment", "additionalList"}) {
            if (def.has(field)) result.add(field, def.get(field).deepCopy());
        }
        // The dispatch component starts from the case's current type.
        if (caze != null && result.has("components")) {
            for (JsonElement e : result.getAsJsonArray("components")) {
                if ("dispache_case".equals(str(e.getAsJsonObject(), "complexComponentName"))) {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("key", str(caze, "emergencyTypeId"));
                    pair.addProperty("value", "emergency_case_type_id");
                    JsonArray choices = new JsonArray();
                    choices.add(pair);
                    e.getAsJsonObject().add("choices", choices);
                }
            }
        }
        result.add("emergencyCase", caze);
        JsonArray notify = new JsonArray();
        for (JsonObject worker : s.workers.values()) {
            if (worker.get("workerId").getAsLong() != workerId) {
                JsonObject pair = new JsonObject();
                pair.addProperty("key", worker.get("workerId").getAsString());
                pair.addProperty("value", str(worker, "name") + " " + str(worker, "surname"));
                notify.add(pair);
            }
        }
        result.add("workersToNotify", notify);
        return result;
    }

    private static Object completeTask(RestServer.Call c, State s) {
        JsonObject sent = c.json().getAsJsonObject();
        JsonObject task = s.findTask(String.valueOf(str(sent, "id")));
        if (task == null || !task.get("active").getAsBoolean() || task.get("assigneeWorkerId").getAsLong() != c.workerId
                || !c.var("task_name").equals(str(task, "type"))) {
            return c.status(400, RestServer.error("bad_task", str(sent, "id")));
        }
        task.addProperty("active", false);
        JsonObject variables = sent.has("variables") && sent.get("variables").isJsonObject() ? sent.getAsJsonObject("variables") : new JsonObject();
        task.add("result", variables);
        JsonObject caze = s.findCase(str(task, "emergencyCaseId"));
        if (caze != null && sent.has("attachments") && sent.get("attachments").isJsonArray()) {
            JsonArray all = caze.has("emergencyCaseAttachmentParams") && caze.get("emergencyCaseAttachmentParams").isJsonArray()
                    ? caze.getAsJsonArray("emergencyCaseAttachmentParams") : new JsonArray();
            all.addAll(sent.getAsJsonArray("attachments"));
            caze.add("emergencyCaseAttachmentParams", all);
        }
        // The chosen component names the next task; otherwise the type's default one follows.
        JsonObject def = s.taskTypes.getAsJsonObject(str(task, "type"));
        String next = str(def, "next");
        if (def.has("components")) {
            for (JsonElement e : def.getAsJsonArray("components")) {
                JsonObject component = e.getAsJsonObject();
                if (component.has("next") && variables.has(str(component, "name"))) next = str(component, "next");
            }
        }
        JsonArray tasks = new JsonArray();
        if (caze == null) return tasks;
        if (next == null || next.isEmpty()) {
            caze.addProperty("statusId", STATUS_RESOLVED);
            caze.addProperty("resolveDate", System.currentTimeMillis());
        } else {
            caze.addProperty("statusId", 2);
            tasks.add(s.addCaseTask(c.workerId, next, caze));
        }
        return tasks;
    }

    private static String report(State s, JsonObject caze) {
        String guid = str(caze, "globalId");
        return "<html><body><h1>" + str(caze, "emergencyCaseCode") + "</h1><p>" + str(caze, "accidentAddress") + "</p>"
                + (s.signatures.containsKey(guid + "/first") ? "<img src=\"data:image/png;base64," + s.signatures.get(guid + "/first") + "\"/>" : "")
                + (s.signatures.containsKey(guid + "/second") ? "<img src=\"data:image/png;base64," + s.signatures.get(guid + "/second") + "\"/>" : "")
                + "</body></html>";
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    private static Long longOrNull(JsonObject o, String field) {
        String v = str(o, field);
        return v == null ? null : Long.valueOf(v);
    }

    private static boolean isEmpty(JsonObject o, String field) {
        return !o.has(field) || !o.get(field).isJsonArray() || o.getAsJsonArray(field).size() == 0;
    }

    private static boolean contains(JsonObject o, String field, JsonElement value) {
        if (isEmpty(o, field) || value == null || value.isJsonNull()) return false;
        for (JsonElement e : o.getAsJsonArray(field)) {
            if (e.getAsString().equals(value.getAsString())) return true;
        }
        return false;
    }
}
