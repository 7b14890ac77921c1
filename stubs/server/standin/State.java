package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the product's REST server: its in-memory data (users, workers, dictionaries, cases,
 * tasks, media), seeded from standin/seed.json. Handlers run one at a time on this object.
 */
public final class State {
    public final List<JsonObject> users = new ArrayList<>();
    public final Map<Long, JsonObject> workers = new LinkedHashMap<>();
    public final List<JsonObject> dictionaries = new ArrayList<>();
    public final List<JsonObject> cases = new ArrayList<>();
    public final List<JsonObject> tasks = new ArrayList<>();
    public final JsonObject taskTypes;
    public final List<JsonObject> gis = new ArrayList<>();
    public final Map<String, JsonObject> media = new LinkedHashMap<>();
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    public final Map<String, String> signatures = new LinkedHashMap<>();
    /** Text messages the server sent: {phone, text}. */
    public final List<String[]> sms = new ArrayList<>();
    public final List<String> languages = new ArrayList<>();
    /** Lifetime of access tokens; tokens issued before {@link #revokeAccessTokens()} stop working. */
    public long accessTokenSeconds = 3600;
    private long revokedBefore;
    private long nextId = 1000;

    State(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("workers")) workers.put(e.getAsJsonObject().get("workerId").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("languages")) languages.add(e.getAsString());
        // Each seed entry carries its value in every language; the wire has one row per language.
        for (JsonElement e : seed.getAsJsonArray("dictionaries")) {
            JsonObject d = e.getAsJsonObject();
            for (String language : languages) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "typeId", "parentId", "parentTypeId", "additionalValue"}) {
                    row.add(field, d.get(field));
                }
                row.addProperty("language", language);
                row.add("value", d.getAsJsonObject("value").get(language));
                dictionaries.add(row);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("cases")) cases.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("tasks")) tasks.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("gis")) gis.add(e.getAsJsonObject());
        taskTypes = seed.getAsJsonObject("taskTypes");
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    public JsonObject user(String userName) {
        for (JsonObject u : users) {
            if (u.get("userName").getAsString().equalsIgnoreCase(userName)) return u;
        }
        return null;
    }

    public JsonObject findCase(String guid) {
        for (JsonObject c : cases) {
            if (guid.equals(str(c, "globalId"))) return c;
        }
        return null;
    }

    /** The name of a division (service centre, area or region), in the first language. */
    public String division(String id) {
        for (JsonObject d : dictionaries) {
            int type = d.get("typeId").getAsInt();
            if ((type == 13 || type == 15) && str(d, "id").equals(id) && str(d, "language").equals(languages.get(0))) return str(d, "value");
        }
        return null;
    }

    public JsonObject findTask(String id) {
        for (JsonObject t : tasks) {
            if (id.equals(str(t, "id"))) return t;
        }
        return null;
    }

    /** The worker's open tasks. */
    public List<JsonObject> activeTasks(long workerId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (t.get("active").getAsBoolean() && t.get("assigneeWorkerId").getAsLong() == workerId) result.add(t);
        }
        return result;
    }

    /** Adds an open task for the worker; fills id, createTime and the empty NOT NULL fields. */
    public JsonObject addTask(long workerId, JsonObject task) {
        if (!task.has("id")) task.addProperty("id", String.valueOf(nextId()));
        task.addProperty("assigneeWorkerId", workerId);
        task.addProperty("active", true);
        task.addProperty("createTime", System.currentTimeMillis());
        for (String field : new String[]{"emergencyCaseId", "emergencyCaseCode", "processId", "processType"}) {
            if (!task.has(field)) task.addProperty(field, "");
        }
        tasks.add(task);
        return task;
    }

    /** A task of a seeded type on a case, as the case process creates it. */
    public JsonObject addCaseTask(long workerId, String type, JsonObject caze) {
        JsonObject task = new JsonObject();
        JsonObject def = taskTypes.getAsJsonObject(type);
        task.addProperty("type", type);
        task.addProperty("name", def.get("name").getAsString());
        task.addProperty("processType", def.get("processName").getAsString());
        task.addProperty("processId", str(caze, "globalId"));
        task.addProperty("emergencyCaseId", str(caze, "globalId"));
        task.addProperty("emergencyCaseCode", str(caze, "emergencyCaseCode"));
        task.add("requestSource", caze.get("requestSource"));
        return addTask(workerId, task);
    }

    JsonObject issueTokens(JsonObject user) {
        long now = System.currentTimeMillis();
        JsonObject access = new JsonObject();
        access.add("user_name", user.get("userName"));
        access.add("workerId", user.get("workerId"));
        access.add("reseted", user.get("reseted"));
        access.addProperty("exp", now / 1000 + accessTokenSeconds);
        // Unlike exp, iat is in milliseconds here, not the seconds JWT uses for its time claims.
        // verifyAccess compares iat with revokedBefore, which is also in milliseconds, so the two
        // must change together.
        access.addProperty("iat", now);
        access.addProperty("jti", UUID.randomUUID().toString());
        JsonObject refresh = new JsonObject();
        refresh.add("user_name", user.get("userName"));
        refresh.addProperty("ati", access.get("jti").getAsString());
        refresh.addProperty("jti", UUID.randomUUID().toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", Tokens.sign(access));
        reply.addProperty("token_type", "bearer");
        reply.addProperty("refresh_token", Tokens.sign(refresh));
        reply.addProperty("expires_in", accessTokenSeconds);
        reply.addProperty("scope", "read write");
        reply.add("jti", access.get("jti"));
        return reply;
    }

    /** Claims of a valid, unexpired access token (not a refresh token), or null. */
    JsonObject verifyAccess(String header) {
        JsonObject claims = Tokens.decode(header);
        if (claims == null || !claims.has("exp") || user(claims.get("user_name").getAsString()) == null) return null;
        if (claims.get("exp").getAsLong() * 1000 <= System.currentTimeMillis()) return null;
        return claims.get("iat").getAsLong() < revokedBefore ? null : claims;
    }

    /** Makes every access token issued so far invalid, as an expiry would; refresh tokens stay valid. */
    public void revokeAccessTokens() {
        revokedBefore = System.currentTimeMillis() + 1;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
