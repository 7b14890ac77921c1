/*
 * Signs a user in and restores sessions, keeping flags in SharedPreferences and credentials in
 * Android AccountManager. checkUser rebuilds the API client from the stored account's tokens and
 * pings the server. attemptLogin performs an interactive login inside an Observable, and
 * updateToken writes refreshed tokens back to the account. Each reports its outcome to
 * LoginObserver. The last user name in preferences links the two stores. A network error during a
 * ping or login falls back to offline success when the stored credentials allow it.
 */
package com.alsavik.android.domain.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.TokenPair;
import com.alsavik.android.api.model.proxy.PingControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Constants;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.utils.ExceptionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import timber.log.Timber;

public class LoginHelper implements Constants {

    /**
     * Preference keys, except WORKER_ID, which is a user-data key on the stored account.
     */
    private static final String SAVE_ME_KEY = "SAVE_ME_KEY";
    private static final String LAST_LOGON_USER = "LAST_LOGON_USER";
    private static final String LOGGED_IN_KEY = "LOGGED_IN_KEY";
    private static final String WORKER_ID = "WORKER_ID";
    private final LoginObserver loginObserver;
    private final AccountUtil accountUtil;
    private final ApiClient apiClient;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final AppDatabase appDatabase;
    private final AppExecutors appExecutors;

    LoginHelper(Context context,
                SharedPreferences sharedPreferences,
                LoginObserver loginObserver,
                AccountUtil accountUtil,
                ApiClient apiClient,
                AppDatabase appDatabase,
                AppExecutors appExecutors) {
        this.loginObserver = loginObserver;
        this.accountUtil = accountUtil;
        this.apiClient = apiClient;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.appDatabase = appDatabase;
        this.appExecutors = appExecutors;
    }

    /**
     * Throws whatever the request or ExceptionUtils.deserialiseResponse raises; callers sort those
     * throwables with isNetworkError.
     */
    private void ping() throws Exception {
        PingControllerApi pingControllerApi = apiClient.createService(PingControllerApi.class);
        ExceptionUtils.deserialiseResponse(pingControllerApi.ping().execute());
    }

    /**
     * Returns true when a session is restored, online or offline. Each missing piece (last user
     * name, matching account, saved password) fails with AccountNotFoundException before any
     * network call. peekAuthToken reads only the cached tokens, so no new token is requested here.
     */
    boolean checkUser(boolean showDialog) {
        Timber.i("checkUser started");
        final String lastLogedOnAccount = getLastUserName();
        TokenPair tokenPair;
        if (lastLogedOnAccount == null) {
            loginObserver.fail(new AccountNotFoundException());
            Timber.i("lastLogedOnAccount");
            return false;
        }
        final Account account = accountUtil.getAccount(lastLogedOnAccount);
        if (account == null) {
            loginObserver.fail(new AccountNotFoundException());
            Timber.i("Account not found");
            return false;
        }
        final AccountManager accountManager = AccountManager.get(context);
        if (TextUtils.isEmpty(accountManager.getPassword(account))) {
            loginObserver.fail(new AccountNotFoundException());
            Timber.i("Password not found");
            return false;
        }
        String token = accountManager.peekAuthToken(account, AccountUtil.AUTH_TOKEN_TYPE);
        String refreshToken = accountManager.peekAuthToken(account, AccountUtil.AUTH_REFRESH_TOKEN_TYPE);
        tokenPair = new TokenPair(token, refreshToken);
        try {
            apiClient.buildWithRefreshToken(token, refreshToken);
            ping();
            // Reached only when the ping succeeds with the stored tokens.
            loginObserver.tokenChanged(tokenPair, false, true);
            loginObserver.success(account.name, tokenPair.getWorkerId());
            Timber.i("Login success");
            return true;
        } catch (Throwable throwable) {
            // An unreachable server still counts as success, marked with the extra true flag. Any
            // other error fails with the account name.
            if (isNetworkError(throwable)) {
                loginObserver.tokenChanged(tokenPair, false, false);
                loginObserver.success(account.name, tokenPair.getWorkerId(), true);
                return true;
            } else {
                Timber.i(throwable);
                loginObserver.fail(throwable, account.name);
                return false;
            }
        }
    }

    /**
     * Uses instanceof, so subclasses match too, but an exception that only wraps one of these does
     * not.
     */
    private boolean isNetworkError(final Throwable throwable) {
        return throwable instanceof UnknownHostException ||
                throwable instanceof SocketException ||
                throwable instanceof SocketTimeoutException;
    }

    public String getLastUserName() {
        return sharedPreferences.getString(LAST_LOGON_USER, null);
    }

    public Boolean userPasswordSaved() {
        return sharedPreferences.getBoolean(SAVE_ME_KEY, false);
    }

    public Boolean logInSuccess() {
        return sharedPreferences.getBoolean(LOGGED_IN_KEY, false);
    }

    /**
     * Nothing runs until the Observable is subscribed. Online, the credentials go to the server
     * first. Offline, tokens stays null, so no account is touched and the call only saves
     * preferences and emits true.
     */
    public Observable<Boolean> attemptLogin(String userName,
                                            String password,
                                            boolean saveMe,
                                            boolean isOnline) {

        return Observable.create(emitter -> {
            // Clears the logged-in flag first, so a failed online attempt does not leave it set.
            if (isOnline) {
                logOut();
            }
            TokenPair tokens = null;
            final String lastUserName = getLastUserName();
            // Null becomes empty, and the name is lower-cased with a fixed locale so the
            // comparison below does not depend on the device language.
            final String lastLogedOnAccount = (lastUserName == null ? "" : lastUserName).toLowerCase(Locale.ENGLISH);
            final AccountManager accountManager = AccountManager.get(context);
            Account account = accountUtil.getAccount(userName);
            Long workedId = null;
            if (isOnline) {
                try {
                    tokens = apiClient.buildWithUserNameAndPassword(userName.toLowerCase(Locale.ENGLISH), password).getAccessToken();
                    ping();
                    workedId = tokens.getWorkerId();
                } catch (Throwable throwable) {
                    // Server unreachable: accept the locally stored credentials
                    if (isNetworkError(throwable) &&
                            account != null &&
                            password.equals(accountManager.getPassword(account))) {
                        // Offline fallback with the worker id stored on the account; returning
                        // here skips the data wipe and the preference writes below.
                        setObserverResults(emitter, Long.valueOf(accountManager.getUserData(account, WORKER_ID)), true, userName);
                        return;
                    }
                    // Any other failure, or a network error without a matching saved password,
                    // ends the stream with that error.
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(throwable);
                    }
                    return;
                }
            }
            // A different user from last time wipes local case data. For example, a stored "UserA
            // " lower-cases and trims to "usera", which equals a typed "USERA", so nothing is
            // removed.
            if (!lastLogedOnAccount.trim().equals(userName.toLowerCase(Locale.ENGLISH))) {
                removeAllData();
            }
            // Only an online login stores credentials: a new account is created with the password
            // and WORKER_ID, and an existing one has both updated.
            if (tokens != null) {
                if (account == null) {
                    account = new Account(userName, AccountUtil.ACCOUNT_TYPE);
                    Bundle bundle = new Bundle();
                    bundle.putString(WORKER_ID, tokens.getWorkerId().toString());
                    accountManager.addAccountExplicitly(account, password, bundle);
                } else {
                    accountManager.setPassword(account, password);
                    accountManager.setUserData(account, WORKER_ID, workedId.toString());
                }
            }
            // apply writes to disk asynchronously, but the in-memory values change at once, so
            // getLastUserName sees the new user right away.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(LAST_LOGON_USER, userName);
            editor.putBoolean(SAVE_ME_KEY, saveMe);
            editor.putBoolean(LOGGED_IN_KEY, true);
            editor.apply();
            if (tokens != null) {
                updateTokens(accountManager, account, tokens);
                // Emits true without completing the stream, then reports success with the new
                // worker id.
                setObserverResults(emitter, workedId, false, userName);
            } else  if (!emitter.isDisposed()) {
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    private void removeAllData() {
        // Runs on the disk executor, so the wipe can finish after login returns. Each delete has
        // its own try, so the second still runs if the first throws.
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.emergencyCaseDao().deleteAll();
                } catch (Throwable e) {

                }
                try {
                    appDatabase.emergencyCaseTaskDao().deleteAll();
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Clears only the logged-in flag. The account, tokens and last user name stay, and checkUser
     * reads them later.
     */
    public void logOut() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOGGED_IN_KEY, false);
        editor.apply();
    }

    private void setObserverResults(final ObservableEmitter<? super Boolean> emitter,
                                    final Long workedId,
                                    final boolean tokenNotChanged,
                                    final String userName) {
        if (!emitter.isDisposed()) {
            emitter.onNext(true);
        }
        loginObserver.success(userName, workedId, tokenNotChanged);
    }

    /**
     * Overwrites the worker id and both token types on the given account.
     */
    private void updateTokens(final AccountManager accountManager,
                              final Account account,
                              final TokenPair tokenPair) {
        accountManager.setUserData(account, WORKER_ID, tokenPair.getWorkerId().toString());
        accountManager.setAuthToken(account, AccountUtil.AUTH_TOKEN_TYPE, tokenPair.getAccessToken());
        accountManager.setAuthToken(account, AccountUtil.AUTH_REFRESH_TOKEN_TYPE, tokenPair.getRefreshToken());
    }

    /**
     * Does nothing, apart from a log line, when there is no last user name or no matching account.
     */
    public void updateToken(TokenPair tokenPair) {
        final String lastLogedOnAccount = getLastUserName();
        if (lastLogedOnAccount == null) {
            Timber.i("lastLogedOnAccount not found");
            return;
        }
        final Account account = accountUtil.getAccount(lastLogedOnAccount);
        if (account == null) {
            Timber.i("Account not found");
            return;
        }
        final AccountManager accountManager =
                AccountManager.get(context);
        updateTokens(accountManager, account, tokenPair);
    }

}
