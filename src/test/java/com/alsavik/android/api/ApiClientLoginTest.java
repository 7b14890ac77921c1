/*
 * Tests login and token renewal end to end. LoginObserver.attemptLogin gets a TokenPair from the
 * server that StandInApp starts. ApiClient holds that pair, and the AccountManager stores the
 * access token under the user's account. Each test revokes tokens through the server's state and
 * then pings on a background thread. This lets ApiClient's 401 handling refresh the token or give
 * up while the main looper keeps running.
 */
package com.alsavik.android.api;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.alsavik.android.AppDriver;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.proxy.PingControllerApi;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.login.AccountUtil;
import com.alsavik.android.domain.login.LoginObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;

import retrofit2.Response;
import standin.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Login through LoginObserver/LoginHelper against the stand-in server: OAuth2 tokens, their refresh
 * on a 401, and the refusals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ApiClientLoginTest {

    /**
     * All three come from the application's component, so the test acts on the same instances the
     * app itself uses.
     */
    private final AppComponent component = ((StandInApp) RuntimeEnvironment.getApplication()).component();
    private final LoginObserver loginObserver = component.loginObserver();
    private final ApiClient apiClient = component.apiClient();

    /**
     * peekAuthToken only reads the token already stored for RestServer.USER and asks for no new
     * one; callers poll it with waitFor because the stored value can lag behind the login.
     */
    private String storedAccessToken() {
        Account account = new AccountUtil(RuntimeEnvironment.getApplication()).getAccount(RestServer.USER);
        return AccountManager.get(RuntimeEnvironment.getApplication()).peekAuthToken(account, AccountUtil.AUTH_TOKEN_TYPE);
    }

    /**
     * Runs the ping on a common-pool thread and pumps the main looper until it completes, so that
     * main-thread work posted during the call still runs; a failure inside is wrapped and then
     * rethrown by join.
     */
    private Response<String> pingInBackground() {
        CompletableFuture<Response<String>> ping = CompletableFuture.supplyAsync(() -> {
            try {
                return apiClient.createService(PingControllerApi.class).ping().execute();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppDriver.waitFor(ping::isDone, 30000);
        return ping.join();
    }

    @Test
    public void logsInWithPasswordAndRefreshesAnExpiredToken() {
        // blockingFirst waits for the login observable's first value, which is true when the
        // server accepted the password.
        assertTrue(loginObserver.attemptLogin(RestServer.USER, RestServer.PASSWORD, true).blockingFirst());
        TokenPair tokens = apiClient.getAccessToken();
        assertEquals(Long.valueOf(RestServer.WORKER_ID), tokens.getWorkerId());
        assertFalse(tokens.isReseted());
        // The pair in ApiClient and the token stored for the account must end up equal, within 30
        // seconds.
        AppDriver.waitFor(() -> tokens.getAccessToken().equals(storedAccessToken()), 30000);

        // With its access tokens revoked, the server rejects the held token, so the ping only
        // returns "hello" after ApiClient has refreshed it.
        StandInApp.server.state.revokeAccessTokens();
        assertEquals("hello", pingInBackground().body());
        String renewed = apiClient.getAccessToken().getAccessToken();
        // A different token shows that a refresh took place rather than the old token being
        // reused.
        assertNotEquals(tokens.getAccessToken(), renewed);
        AppDriver.waitFor(() -> renewed.equals(storedAccessToken()), 30000);
    }

    @Test
    public void refusesAWrongPasswordAndLogsOutWhenTheRefreshIsRefused() {
        // The test expects a wrong password to surface as a RuntimeException whose cause is a
        // RemoteException holding the server's 400 response.
        try {
            loginObserver.attemptLogin(RestServer.USER, "wrong-password", true).blockingFirst();
            throw new AssertionError("logged in with a wrong password");
        } catch (RuntimeException e) {
            assertEquals(400, ((RemoteException) e.getCause()).getResponse().code());
        }

        assertTrue(loginObserver.attemptLogin(RestServer.USER, RestServer.PASSWORD, true).blockingFirst());
        StandInApp.server.state.revokeAccessTokens();
        // Keeps the current access token but pairs it with a refresh token the server will not
        // accept, so the refresh that follows the 401 fails.
        apiClient.buildWithRefreshToken(apiClient.getAccessToken().getAccessToken(), "not-a-refresh-token");
        Throwable[] refreshFail = new Throwable[1];
        // Subscribing before the ping ensures the refresh failure lands in the one-slot array.
        loginObserver.getRefreshFail().subscribe(e -> refreshFail[0] = e);
        // The failed refresh leaves the 401 as the final answer, publishes a RemoteException on
        // the refresh-fail stream and ends the logged-on state.
        assertEquals(401, pingInBackground().code());
        assertTrue(refreshFail[0] instanceof RemoteException);
        assertFalse(loginObserver.isLoggedOn());
    }
}
