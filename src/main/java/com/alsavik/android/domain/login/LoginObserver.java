/*
 * Holds the app's login state in one shared UserData and publishes changes through RxJava
 * PublishSubjects for login results, progress, worker data, token updates, refresh failures, the
 * offline flag and new tasks. A check runs through checkLogin, which raises progress and asks
 * LoginHelper to check the user. The package-private success and fail methods end such a run: they
 * lower progress, rewrite UserData and emit it on loginSubject. setWorkerData stores the worker
 * record, which feeds the cached map envelope and the GIS filter. askPassword and attemptLogin
 * share the waitingAuthorization emitter, so a pending credential request is answered by the next
 * login attempt.
 */
package com.alsavik.android.domain.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.manage.field.android.massaging.protocol.MessagingRegistrator;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.TaskCount;
import com.alsavik.android.api.TokenPair;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.common.TaskAlarmManager;
import com.alsavik.android.common.UserData;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.common.IdleTimer;
import com.alsavik.android.ui.splash.SplashActivity;
import com.alsavik.android.utils.network.NetworkObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginObserver {

    /**
     * Reassigned by every constructor call, so it refers to the most recently built instance.
     */
    private static LoginObserver instance;
    private final Context context;

    private final AppDatabase appDatabase;
    private final ActivitiesLifecycleCallback lifecycleCallback;
    private boolean started;
    /**
     * Emits true when the session runs in offline mode; fail always emits false here.
     */
    private final PublishSubject<Boolean> offline = PublishSubject.create();
    private NetworkObserver networkObserver;
    private Envelope envelope;

    public PublishSubject<Boolean> getOffline() {
        return offline;
    }

    public NetworkObserver getNetworkObserver() {
        return networkObserver;
    }

    public void setNetworkObserver(NetworkObserver networkObserver) {
        this.networkObserver = networkObserver;
    }

    /**
     * setNetworkObserver must have been called first, because the field starts null.
     */
    public boolean isOffline() {
        return !networkObserver.isOnline();
    }

    public Subject<Boolean> getProgressResetPassword() {
        return progressResetPassword;
    }

    private final Subject<Boolean> progressResetPassword;

    public String getLastUserName() {
        return loginHelper.getLastUserName();
    }

    /**
     * All three conditions must hold; for example, a stored user name without a saved password
     * gives false.
     */
    public boolean isSavedAndLoggedOn() {
        boolean lastUser = StringUtil.notEmpty(getLastUserName());
        boolean savedP = userPasswordSaved();
        boolean loggedIn = logInSuccess();
        return lastUser && savedP && loggedIn;
    }

    public Boolean logInSuccess() {
        return loginHelper.logInSuccess();
    }

    public Boolean userPasswordSaved() {
        return loginHelper.userPasswordSaved();
    }

    private final PublishSubject<TokenPair> tokenUpdates;
    private final PublishSubject<Throwable> refreshFail;

    public PublishSubject<TokenPair> getTokenUpdates() {
        return tokenUpdates;
    }

    public PublishSubject<Throwable> getRefreshFail() {
        return refreshFail;
    }

    /**
     * The reset flag is kept only when the caller and the token pair both report a reset;
     * passwordReseted true with tokenPair.isReseted() false stores false and emits nothing on
     * progressResetPassword. When needUpdate is true the pair goes to tokenUpdates, which the
     * constructor routes to LoginHelper.updateToken.
     */
    public void tokenChanged(TokenPair tokenPair, boolean needUpdate, boolean passwordReseted) {
        userData.setPasswordReseted(passwordReseted && tokenPair.isReseted());
        if (userData.isPasswordReseted()) {
            progressResetPassword.onNext(true);
        }
        if (needUpdate) {
            tokenUpdates.onNext(tokenPair);
        }
    }

    /**
     * Logs out before emitting, so refreshFail subscribers already see a logged-off UserData.
     */
    public void refreshTokenFailed(Throwable e) {
        logout();
        refreshFail.onNext(e);
    }

    private void start() {
        setStarted(true);
    }

    private void stop() {
        setStarted(false);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Each change is pushed to progressSubject, so true marks a running check and false its end.
     */
    private void setStarted(boolean started) {
        this.started = started;
        progressSubject.onNext(started);
    }

    private final LoginHelper loginHelper;

    private final PublishSubject<UserData> loginSubject;
    private final PublishSubject<Boolean> progressSubject;
    private final PublishSubject<WorkerData> workerDataSubject;
    private final UserData userData;
    private final ApiClient apiClient;
    private final AppExecutors appExecutors;

    @Inject
    public LoginObserver(Context context, SharedPreferences preferences, AccountUtil accountUtil, ApiClient apiClient, AppDatabase appDatabase, AppExecutors appExecutors, ActivitiesLifecycleCallback lifecycleCallback) {
        this.context = context;
        this.apiClient = apiClient;
        this.appExecutors = appExecutors;
        this.appDatabase = appDatabase;
        this.lifecycleCallback = lifecycleCallback;
        userData = new UserData();
        instance = this;
        loginHelper = new LoginHelper(context, preferences, this, accountUtil, apiClient, appDatabase, appExecutors);
        loginSubject = PublishSubject.create();
        progressSubject = PublishSubject.create();
        workerDataSubject = PublishSubject.create();
        tokenUpdates = PublishSubject.create();
        refreshFail = PublishSubject.create();
        progressResetPassword = PublishSubject.create();
        idleTimer = new IdleTimer(context, this);
        // Forwards every token pair published on tokenUpdates to LoginHelper.updateToken and
        // prints any stream error.
        RxHelper.subscribeAndObserve(tokenUpdates).subscribe(s -> loginHelper.updateToken(s), e -> e.printStackTrace());
    }

    /**
     * Deferred: nothing runs until subscription, and each subscription raises progress and calls
     * checkUser(force) again. It emits the shared UserData instance once and never calls
     * onComplete.
     */
    public Observable<UserData> checkLogin(boolean force) {
        return Observable.create(e -> {
            start();
            userData.setLogedOn(loginHelper.checkUser(force));
            Timber.i("setLogedOn result=%s", userData.isLogedOn());
            if (!e.isDisposed()) e.onNext(userData);
        });
    }


    private void checkStatus(boolean clean) {
        // Both handlers are empty, so the emitted value and any error are discarded here; the
        // result only survives in userData.
        checkLogin(clean).compose(RxHelper.applySchedulers()).subscribe(v -> {
        }, e -> {
        });
    }

    public void checkStatus() {
        checkStatus(false);
    }

    public PublishSubject<UserData> getLoginSubject() {
        return loginSubject;
    }

    public PublishSubject<Boolean> getProgressSubject() {
        return progressSubject;
    }

    public PublishSubject<WorkerData> getWorkerDataSubject() {
        return workerDataSubject;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * Lowers progress first, then fills UserData and emits it on loginSubject. In offline mode
     * with a worker id, the cached worker record is read from the database on the disk executor.
     * The offline flag is emitted right after scheduling that read, so it can arrive before the
     * worker data does.
     */
    void success(String loggedOnUserName, Long workerId, boolean offlineMode) {
        stop();
        Timber.i("Sucess result=%s", loggedOnUserName);
        userData.setUserName(loggedOnUserName);
        userData.setWorkerId(workerId);
        userData.setOffline(offlineMode);
        Answers.getInstance().logLogin(new LoginEvent().putMethod(loggedOnUserName).putSuccess(true));
        userData.setLogedOn(true).setError(null);
        MessagingRegistrator.setUserName(loggedOnUserName);
        loginSubject.onNext(userData);
        if (offlineMode && workerId != null) {
            appExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    WorkerData workerData = appDatabase.workerDataDao().getById(workerId);
                    if (workerData != null) setWorkerData(workerData);
                }
            });
        }
        offline.onNext(offlineMode);
    }

    public void makeOnlineOffline(boolean onLine) {
        // Re-checks login only when coming back online while logged on in offline mode; for
        // example, onLine true with isOffline() true clears the flag and calls checkStatus.
        if(onLine&&getUserData().isLogedOn()&&getUserData().isOffline()){
            getUserData().setOffline(!onLine);
            checkStatus();
        }
        // Runs in every case, emitting the inverse of onLine.
        offline.onNext(!onLine);
    }

    void success(String loggedOnUserName, Long workerId) {
        success(loggedOnUserName, workerId, false);
    }

    /**
     * Lowers progress, clears the user name and worker id, and stores the error. Subscribers then
     * get the failed UserData, an empty WorkerData and offline false. The Answers login event is
     * recorded only when userName is non-empty.
     */
    void fail(Throwable error, String userName) {
        stop();
        if (StringUtil.notEmpty(userName))
            Answers.getInstance().logLogin(new LoginEvent().putMethod(userName).putSuccess(false).putCustomAttribute("message", Objects.toString(error)));
        Timber.i(error);

        userData.setUserName(null);
        userData.setWorkerId(null);
        userData.setLogedOn(false).setError(error);
        loginSubject.onNext(userData);
        workerDataSubject.onNext(new WorkerData());
        offline.onNext(false);
    }

    void fail(Throwable error) {
        fail(error, null);
    }

    public WorkerData getWorkerData() {
        return workerData;
    }

    public void setWorkerData(final WorkerData workerData) {
        this.workerData = workerData;
        // The alarm interval is applied on the main executor, and a null getAlarmDelayInterval()
        // becomes 0.
        appExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                TaskAlarmManager.setRequestInterval(context, workerData.getAlarmDelayInterval() == null ? 0 : workerData.getAlarmDelayInterval().intValue());
            }
        });
        // Drops the cached envelope so the next getEnvelope call rebuilds it from the new worker
        // record.
        changeEnvelope();
        workerDataSubject.onNext(workerData);
    }

    public String getGisWhere() {
        // Falls back to "1=1", a condition true for every row, when there is no worker data or its
        // where clause is empty.
        return getWorkerData() == null || !StringUtil.notEmpty(getWorkerData().getWhereClause()) ? "1=1" : getWorkerData().getWhereClause();
    }

    public void changeEnvelope() {
        envelope = null;
    }

    public LoginHelper getLoginHelper() {
        return loginHelper;
    }

    /**
     * Marks UserData logged off and emits it before clearing state in ApiClient and LoginHelper.
     */
    public void logout() {
        userData.setLogedOn(false);
        loginSubject.onNext(userData);
        apiClient.logOut();
        loginHelper.logOut();

    }

    public PublishSubject<TaskCount> getNewTasks() {
        return newTasks;
    }

    private final PublishSubject<TaskCount> newTasks = PublishSubject.create();
    private WorkerData workerData;
    private final IdleTimer idleTimer;

    public IdleTimer getIdleTimer() {
        return idleTimer;
    }

    public boolean isLoggedOn() {
        return getUserData() != null && getUserData().isLogedOn();
    }

    /**
     * Emitter of an askPassword request still waiting for credentials; null when none is pending.
     */
    private ObservableEmitter<Pair<String, String>> waitingAuthorization = null;
    private final ObservableEmitter<String> waitingReset = null;

    public Observable<Boolean> attemptLogin(final String username, String password, boolean asNewUser) {
        // hand the credentials to a pending askPassword() request, if any
        boolean noAuth = waitingAuthorization == null || waitingAuthorization.isDisposed();
        if (!noAuth) {
            waitingAuthorization.onNext(new Pair<>(username, password));
            waitingAuthorization.onComplete();
        }
        // Cleared in both branches, so one set of credentials answers at most one pending request.
        waitingAuthorization = null;
        return getLoginHelper().attemptLogin(username, password, asNewUser, noAuth);
    }

    /**
     * Built lazily and cached. It returns null when there is no worker data, or when the srid is
     * null or at most 0; for example, srid 0 gives null. If the Envelope constructor throws, the
     * error is swallowed and the field stays null, so the next call tries again.
     */
    public Envelope getEnvelope() {
        if (envelope != null) return envelope;
        if (workerData == null) return null;
        if (workerData.getSrid() == null || workerData.getSrid() <= 0) return null;
        try {
            envelope = new Envelope(workerData.getMinX(), workerData.getMinY(), workerData.getMaxX(), workerData.getMaxY(), workerData.getSrid());
        } catch (Throwable thx) {
        }
        return envelope;
    }

    /**
     * Runs on the main executor. It answers at once with an empty Pair when there is no live
     * activity, when the activity is not a BaseActivity, when it is a SplashActivity, or when
     * anything throws. Otherwise the emitter is parked in waitingAuthorization and the activity is
     * logged out, leaving attemptLogin to supply the credentials.
     */
    public Observable<Pair<String, String>> askPassword() {
        return Observable.create(emitter -> {
            appExecutors.mainThread().execute(() -> {
                try {
                    Activity activity = lifecycleCallback.getLiveActivityOrNull();
                    if (activity == null) {
                        returnEmptyUserNameAndPassword(emitter);
                        return;
                    }
                    if (!(activity instanceof BaseActivity)) {
                        returnEmptyUserNameAndPassword(emitter);
                        return;
                    }
                    BaseActivity baseActivity = (BaseActivity) activity;
                    if (activity instanceof SplashActivity) {
                        returnEmptyUserNameAndPassword(emitter);
                        return;
                    }
                    waitingAuthorization = emitter;
                    baseActivity.logout(false, true);

                } catch (Throwable thx) {
                    returnEmptyUserNameAndPassword(emitter);
                }
            });
        });
    }

    /**
     * Does nothing for a null or disposed emitter; otherwise it emits one empty Pair and
     * completes.
     */
    public void returnEmptyUserNameAndPassword(ObservableEmitter<Pair<String, String>> emitter) {
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onNext(new Pair<>());
            emitter.onComplete();
        }
    }

    public String getSmsSignature() {
        return smsSignature;
    }

    public void setSmsSignature(String smsSignature) {
        this.smsSignature = smsSignature;
    }

    private String smsSignature;
}
