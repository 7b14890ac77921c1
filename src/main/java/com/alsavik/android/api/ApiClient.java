/*
 * Shared gateway to the REST server, built around a single OkHttpClient whose interceptor adds the
 * current bearer token and whose authenticator renews it after a 401. Tokens live in one volatile
 * TokenPair. Login or buildWithRefreshToken sets it, renew replaces it, and logOut clears it.
 * Services come from createService, which proxies each call so that methods annotated with
 * @Timeout go through a Retrofit copy with that connect timeout. Retrofit instances are cached per
 * base URL and timeout. Json supplies the Gson for the wire format. setLoginObserver must be
 * called before any 401 can trigger renew, because renew reports to that observer without a null
 * check.
 */
package com.alsavik.android.api;

import android.util.Base64;

import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.utils.Settings;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app's only way to the REST server: Retrofit services on {@link Settings#getRestUrl()}, OAuth2
 * password/refresh_token grants, the bearer header on every call and a token refresh on 401.
 */
public class ApiClient {

    /**
     * Sent as the HTTP Basic user, together with CLIENT_SECRET, on every token request (see
     * requestTokens).
     */
    private static final String CLIENT_ID = "android";
    private static final String CLIENT_SECRET = "";

    /**
     * The Authorization header is passed explicitly, so the interceptor leaves these calls alone.
     * A 401 from this endpoint carries a Basic header, which makes the authenticator give up
     * instead of starting another renewal.
     */
    interface TokenApi {
        @FormUrlEncoded
        @POST("oauth/token")
        Call<JsonObject> token(@Header("Authorization") String basic, @FieldMap Map<String, String> fields);
    }

    /** The Gson the wire format needs. */
    public static class Json {
        /**
         * The Gson with the CmTask adapter added, used by every Retrofit built in this class.
         */
        private final Gson gson;

        /**
         * Two Gsons are built from the same base settings. The plain one lacks the CmTask adapter,
         * so the adapter can parse a task's other fields without calling itself again.
         */
        Json() {
            Gson plain = base().create();
            gson = base()
                    .registerTypeAdapter(CmTask.class, (JsonDeserializer<CmTask>) (json, type, context) -> {
                        // Variables named in ProcessVariableName arrive as lists of its classes.
                        JsonObject object = json.getAsJsonObject().deepCopy();
                        JsonElement variables = object.remove("variables");
                        CmTask task = plain.fromJson(object, CmTask.class);
                        // When "variables" is absent or not an object, setVariables is not called
                        // at all.
                        if (variables != null && variables.isJsonObject()) {
                            // LinkedHashMap keeps the variables in the order the server sent them.
                            Map<String, Object> typed = new LinkedHashMap<>();
                            for (Map.Entry<String, JsonElement> e : variables.getAsJsonObject().entrySet()) {
                                // A non-null result with key true marks a variable whose value is
                                // a list, and its value is the class of the list's elements;
                                // unknown names give null.
                                Pair<Boolean, Class> classPair = ProcessVariableName.findByName(e.getKey());
                                // Example: with variables {"x":[{...},{...}],"y":5}, where x is
                                // flagged as a list, x becomes a list of two objects of x's class,
                                // while y takes the generic path and becomes a Gson default value
                                // (the Double 5.0).
                                if (classPair != null && classPair.getKey() && e.getValue().isJsonArray()) {
                                    List<Object> list = new ArrayList<>();
                                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                                        // context.deserialize uses the full Gson, so the dates and
                                        // byte arrays inside list items still go through Millis
                                        // and Bytes.
                                        list.add(context.deserialize(item, classPair.getValue()));
                                    }
                                    typed.put(e.getKey(), list);
                                } else {
                                    typed.put(e.getKey(), context.deserialize(e.getValue(), Object.class));
                                }
                            }
                            task.setVariables(typed);
                        }
                        return task;
                    })
                    .create();
        }

        /**
         * A fresh builder on each call, because builders are mutable and two different Gsons are
         * built from it.
         */
        private static GsonBuilder base() {
            return new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // Gson applies these strategies both when writing and when reading, so
                            // a field marked @ExcludeJSon is neither sent nor filled from a
                            // response.
                            return f.getAnnotation(ExcludeJSon.class) != null;
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    })
                    .registerTypeAdapter(Date.class, new Millis())
                    .registerTypeAdapter(Timestamp.class, new Millis())
                    .registerTypeAdapter(byte[].class, new Bytes());
        }

        public Gson getGson() {
            return gson;
        }
    }

    /** Dates and timestamps travel as epoch millis. */
    private static final class Millis implements JsonSerializer<Date>, JsonDeserializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type type, JsonSerializationContext context) {
            // Writes epoch milliseconds as a JSON number; Timestamp values arrive here as well,
            // since Timestamp extends Date.
            return new JsonPrimitive(src.getTime());
        }

        @Override
        public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // Accepts a number or a numeric string: 1500 and "1500" both become 1500 ms. Any other
            // string throws NumberFormatException.
            long millis = json.getAsJsonPrimitive().isNumber() ? json.getAsLong() : Long.parseLong(json.getAsString());
            // The requested type decides the result, so Timestamp fields receive a Timestamp and
            // not a plain Date.
            return type == Timestamp.class ? new Timestamp(millis) : new Date(millis);
        }
    }

    /** Byte arrays travel as base64 text. */
    private static final class Bytes implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        @Override
        public JsonElement serialize(byte[] src, Type type, JsonSerializationContext context) {
            // NO_WRAP keeps line breaks out of the JSON string; deserialize decodes with the same
            // flag.
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }

        @Override
        public byte[] deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return Base64.decode(json.getAsString(), Base64.NO_WRAP);
        }
    }

    private final Json json = new Json();
    /**
     * A single client is shared by all services; copies with a timeout are built from it and keep
     * its cache, interceptor and authenticator.
     */
    private final OkHttpClient client;
    /**
     * Keyed by base URL or by base URL plus timeout; guarded by the lock of retrofit(), which is
     * synchronized.
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    /**
     * A separate monitor from the one retrofit() holds, so requestTokens can still build a
     * Retrofit while a renewal waits for the password prompt.
     */
    private final Object renewLock = new Object();
    /**
     * Read without a lock by the interceptor on OkHttp threads, so it is volatile; a null value
     * means logged out.
     */
    private volatile TokenPair tokens;
    private LoginObserver loginObserver;

    public ApiClient(Cache cache) {
        client = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Reads the volatile field once, so the check and the header use the same
                    // pair.
                    TokenPair current = tokens;
                    // Requests that already carry Authorization (the token calls) and requests
                    // made before login go out unchanged.
                    if (request.header("Authorization") == null && current != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + current.getAccessToken()).build();
                    }
                    return chain.proceed(request);
                })
                .authenticator((route, response) -> {
                    String sent = response.request().header("Authorization");
                    // Returning null passes the 401 to the caller. This happens when no bearer
                    // token was sent, or when the response is already a retry, since priorResponse
                    // is non-null after one attempt; this stops endless re-authentication.
                    if (sent == null || !sent.startsWith("Bearer ") || response.priorResponse() != null) {
                        return null;
                    }
                    // substring(7) strips "Bearer " (7 characters) to recover the rejected access
                    // token.
                    TokenPair renewed = renew(sent.substring(7));
                    // The request is retried once with the new token; if renewal fails, the caller
                    // receives the 401.
                    return renewed == null ? null : response.request().newBuilder()
                            .header("Authorization", "Bearer " + renewed.getAccessToken()).build();
                })
                .build();
    }

    /** Called by LoginModule, which builds the LoginObserver that hears of token changes. */
    public void setLoginObserver(LoginObserver loginObserver) {
        this.loginObserver = loginObserver;
    }

    /**
     * Refreshes the tokens after a 401. When the refresh is refused the user is asked for the
     * password again; with none given the session ends through LoginObserver.refreshTokenFailed.
     */
    private TokenPair renew(String rejectedAccessToken) throws IOException {
        // A lock of its own: the password prompt waits for the main thread, which may create services meanwhile.
        synchronized (renewLock) {
            TokenPair current = tokens;
            // After logOut there is nothing to refresh, so no retry is made.
            if (current == null) {
                return null;
            }
            // If another call renewed while this one waited for the lock, the pair now holds a
            // different token and is returned as it is. Example: two calls fail with token A, the
            // first renews to B, and the second sees B differ from A and retries with B without a
            // second refresh.
            if (!rejectedAccessToken.equals(current.getAccessToken())) {
                return current;
            }
            try {
                // Only a refused refresh (RemoteException) leads to the password prompt; an
                // IOException leaves renew and fails the OkHttp call.
                tokens = requestTokens(grant("refresh_token", "refresh_token", current.getRefreshToken()));
            } catch (RemoteException e) {
                // Blocks this OkHttp thread until the observer emits credentials.
                Pair<String, String> credentials = loginObserver.askPassword().blockingFirst();
                // A null user name means no password was given, and the session is ended.
                if (credentials.getKey() == null) {
                    loginObserver.refreshTokenFailed(e);
                    return null;
                }
                try {
                    // Lowercases with the ENGLISH locale so the result does not depend on the
                    // device language, for example on the dotless i in Turkish; on success this
                    // call stores the new tokens itself.
                    buildWithUserNameAndPassword(credentials.getKey().toLowerCase(Locale.ENGLISH), credentials.getValue());
                } catch (RemoteException again) {
                    loginObserver.refreshTokenFailed(again);
                    return null;
                }
            }
            // Reached after a successful refresh or password login, and in both cases the observer
            // hears of the new pair.
            loginObserver.tokenChanged(tokens, true, true);
            return tokens;
        }
    }

    /**
     * fields are read as name/value pairs; for example, grant("password", "username", u,
     * "password", p) gives grant_type=password, username=u, password=p, in that order. An odd
     * number of fields throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> grant(String type, String... fields) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("grant_type", type);
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        return form;
    }

    private TokenPair requestTokens(Map<String, String> form) throws IOException, RemoteException {
        Response<JsonObject> response = retrofit(null).create(TokenApi.class)
                .token(Credentials.basic(CLIENT_ID, CLIENT_SECRET), form).execute();
        // A non-2xx status or an empty body becomes a RemoteException carrying the response; the
        // stored tokens stay untouched.
        if (!response.isSuccessful() || response.body() == null) {
            throw new RemoteException(response);
        }
        return new TokenPair(response.body().get("access_token").getAsString(),
                response.body().get("refresh_token").getAsString());
    }

    public ApiClient buildWithUserNameAndPassword(String userName, String password) throws IOException, RemoteException {
        // tokens is assigned only after the request succeeds, so a failed login keeps the previous
        // pair; returns this so calls can be chained.
        tokens = requestTokens(grant("password", "username", userName, "password", password));
        return this;
    }

    public void buildWithRefreshToken(String accessToken, String refreshToken) {
        // Restores a saved pair without contacting the server; a stale access token is renewed on
        // its first 401.
        tokens = new TokenPair(accessToken, refreshToken);
    }

    /**
     * Returns the whole pair, or null when logged out.
     */
    public TokenPair getAccessToken() {
        return tokens;
    }

    public void logOut() {
        // With no tokens, the interceptor stops adding a header and renew gives up at once.
        tokens = null;
    }

    public Json getJson() {
        return json;
    }

    /** The server's host name, which the connectivity check pings. */
    public String getHost() {
        // The URL is read from Settings on each call, so a changed server address is reflected
        // right away.
        return okhttp3.HttpUrl.parse(Settings.getRestUrl()).host();
    }

    /** A service on the current host; methods marked with @Timeout run on a client with that connect timeout. */
    @SuppressWarnings("unchecked")
    public <S> S createService(Class<S> serviceClass) {
        // Created once for the service; calls without @Timeout, and Object methods such as
        // toString, go straight to it.
        S service = retrofit(null).create(serviceClass);
        return (S) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, (proxy, method, args) -> {
            Timeout timeout = method.getAnnotation(Timeout.class);
            Object target = service;
            if (method.getDeclaringClass() != Object.class && timeout != null) {
                // Picks the Retrofit cached for that timeout and creates a service from it on each
                // call.
                target = retrofit(timeout).create(serviceClass);
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the service's own exception.
                throw e.getCause();
            }
        });
    }

    /** One Retrofit per host and connect timeout (null: the client's own), kept for later calls. */
    private synchronized Retrofit retrofit(Timeout timeout) {
        // Read on each call, so a changed URL leads to a new Retrofit and the old entries stay in
        // the map.
        String baseUrl = Settings.getRestUrl();
        // Timeouts are keyed in milliseconds: 10 SECONDS gives the base URL plus " 10000", the
        // same key as 10000 MILLISECONDS.
        String key = timeout == null ? baseUrl : baseUrl + " " + timeout.connectTimeOutUnit().toMillis(timeout.connectTimeOutValue());
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            // Only the connect timeout differs from the shared client.
            retrofit = builder(baseUrl, timeout == null ? client : client.newBuilder()
                    .connectTimeout(timeout.connectTimeOutValue(), timeout.connectTimeOutUnit()).build());
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    private Retrofit builder(String baseUrl, OkHttpClient okHttpClient) {
        // Retrofit tries converter factories in the order they are added, so String bodies are
        // handled as plain text before Gson sees them.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(new TextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(json.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Plain-text String bodies and parts, as the server's text replies and multipart fields are. */
    private static final class TextConverterFactory extends Converter.Factory {
        private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for other types lets Retrofit fall through to the Gson converter.
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // String request bodies and multipart parts go out as text/plain in UTF-8 rather than
            // as JSON strings.
            return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value) : null;
        }
    }
}
