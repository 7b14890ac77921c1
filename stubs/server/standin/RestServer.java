package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the product's REST server: a small in-memory HTTP server on 127.0.0.1 (free port),
 * seeded from standin/seed.json, serving the paths under /rest/ that the app calls.
 */
public final class RestServer {
    public static final String USER = "worker";
    public static final String PASSWORD = "secret123";
    public static final long WORKER_ID = 101L;

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply with its own status code; body null = empty, String = text, else JSON. */
    public static final class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                vars.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** One request as the handlers see it. */
    public final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> query;
        public final byte[] body;
        public final Long workerId;
        public final String userName;
        private final HttpExchange exchange;
        private Map<String, Multipart.Part> parts;

        Call(HttpExchange exchange, String path, byte[] body, Long workerId, String userName) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.workerId = workerId;
            this.userName = userName;
        }

        public String var(String name) {
            return vars.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement json() {
            return new JsonParser().parse(text());
        }

        public <T> T body(Class<T> type) {
            return gson.fromJson(text(), type);
        }

        public Map<String, String> form() {
            return parseForm(text());
        }

        public Map<String, Multipart.Part> parts() {
            if (parts == null) {
                parts = Multipart.parse(header("Content-Type"), body);
            }
            return parts;
        }

        public Gson gson() {
            return gson;
        }

        public State state() {
            return state;
        }

        public Reply status(int code, Object body) {
            return new Reply(code, body);
        }
    }

    public final State state;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    private RestServer(State state) {
        this.state = state;
    }

    public static RestServer start() {
        try (InputStream in = RestServer.class.getResourceAsStream("/standin/seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            RestServer rest = new RestServer(new State(seed));
            CoreEndpoints.register(rest);
            WorkOrderEndpoints.register(rest);
            rest.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            rest.server.setExecutor(Executors.newCachedThreadPool());
            rest.server.createContext("/rest/", rest::serve);
            rest.server.start();
            return rest;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a handler that needs a valid bearer token; pathPattern is relative to /rest/. */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, pathPattern, false, handler));
    }

    /** Registers a handler that answers without a token. */
    public void openRoute(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, pathPattern, true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/rest/".length());
            byte[] body = readAll(exchange.getRequestBody());
            Route route = null;
            Matcher matched = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                // The route with the fewest path variables wins, so fixed paths beat patterns.
                if (r.method.equalsIgnoreCase(exchange.getRequestMethod()) && m.matches()
                        && (route == null || r.vars.size() < route.vars.size())) {
                    route = r;
                    matched = m;
                }
            }
            if (route == null) {
                reply = new Reply(404, error("not_found", path));
            } else {
                JsonObject claims = state.verifyAccess(exchange.getRequestHeaders().getFirst("Authorization"));
                if (!route.open && claims == null) {
                    exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer error=\"invalid_token\"");
                    reply = new Reply(401, error("invalid_token", "Access token expired or invalid"));
                } else {
                    Call call = new Call(exchange, path, body,
                            claims == null ? null : claims.get("workerId").getAsLong(),
                            claims == null ? null : claims.get("user_name").getAsString());
                    for (int i = 0; i < route.vars.size(); i++) {
                        call.vars.put(route.vars.get(i), URLDecoder.decode(matched.group(i + 1), "UTF-8"));
                    }
                    Object result;
                    synchronized (state) {
                        result = route.handler.handle(call);
                    }
                    reply = result instanceof Reply ? (Reply) result : new Reply(200, result);
                }
            }
        } catch (Exception e) {
            reply = new Reply(500, error("server_error", String.valueOf(e)));
        }
        byte[] out = new byte[0];
        if (reply.body instanceof String) {
            out = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
        } else if (reply.body != null) {
            out = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        }
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject error(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> result = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return result;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                result.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
