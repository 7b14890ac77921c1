/*
 * Singleton hub owning the app's shared PublishSubjects for push messages, device tokens,
 * dictionary updates, emergency case GUIDs, image GUIDs and SMS. The constructor wires all
 * subscriptions, then creates a MessageListener that consumes the message and SMS subjects. Once a
 * logged-in user with a name and a non-empty device token are both present, device info is sent to
 * the server. The returned worker data is stored, and its dictionaries replace the local ones in
 * one database transaction, after which the dictionaries subject emits. Emergency case GUID
 * updates fan out the case's attachment media GUIDs onto the image GUID subject.
 */
package com.alsavik.android.domain;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.manage.field.android.massaging.protocol.MessagingRegistrator;
import com.manage.field.android.messaging.MFRemoteMessage;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.api.model.device.DeviceInfo;
import com.alsavik.android.api.model.proxy.DeviceControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.common.UserData;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCasesJob;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.utils.PhoneUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class RxSubjects {

    private final LoginObserver loginObserver;

    private final AppDatabase appDatabase;

    private final Context context;

    private final ApiClient apiClient;

    private final AppExecutors appExecutors;

    private final JobManager jobManager;

    private final TaskService taskService;

    /**
     * Fed by MessagingRegistrator (set up in setupSubjects) and consumed by MessageListener.
     */
    private final PublishSubject<MFRemoteMessage> messages = PublishSubject.create();

    /**
     * Each token emitted here is stored in the user data and also feeds the device-info trigger.
     */
    private final PublishSubject<String> tokens = PublishSubject.create();

    /**
     * Emits true after every writeDictionaries run, including runs whose transaction failed.
     */
    private final PublishSubject<Boolean> dictionaries = PublishSubject.create();

    private final PublishSubject<String> emergencyCaseGuidUpdated = PublishSubject.create();

    private final PublishSubject<String> imageGuidResolver = PublishSubject.create();

    public PublishSubject<MFRemoteMessage> getMessages() {
        return messages;
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Producers push (sender address, body) pairs; MessageListener is the consumer.
     */
    private final PublishSubject<Pair<String,String>> smsListener = PublishSubject.create();


    /**
     * setupSubjects runs before MessageListener is created, so the registrator already holds the
     * messages subject when the listener subscribes.
     */
    @Inject
    public RxSubjects(LoginObserver loginObserver,
                      AppDatabase appDatabase,
                      Context context,
                      ApiClient apiClient,
                      JobManager jobManager,
                      ActivitiesLifecycleCallback lifecycleCallback,
                      AppExecutors appExecutors,
                      TaskService taskService) {
        this.loginObserver = loginObserver;
        this.appDatabase = appDatabase;
        this.context = context;
        this.apiClient = apiClient;
        this.appExecutors = appExecutors;
        this.jobManager = jobManager;
        this.taskService = taskService;

        setupSubjects();

        new MessageListener(context, apiClient, appDatabase, messages, jobManager, lifecycleCallback, loginObserver, taskService, smsListener);
    }


    public void setupSubjects() {

        tokens.subscribe((token) -> {
            loginObserver.getUserData().setDeviceToken(token);
        }, (error) -> {

        });

        // True only when logged on with a non-empty user name.
        Observable<Boolean> b1 =
                loginObserver.getLoginSubject()
                .map((data) -> {
                    return data.isLogedOn() && StringUtil.notEmpty(data.getUserName());
                });

        Observable<Boolean> b2 = tokens.map((s) -> {
           return StringUtil.notEmpty(s);
        });

        // combineLatest emits nothing until both the login subject and tokens have emitted at
        // least once, then emits on each change. For example, a login followed by token "" gives
        // false; a later token "abc" gives true and sends device info again.
        addDisposable(Observable.combineLatest(b1, b2,
                (t1, t2) -> {
                    return t1 && t2;
                })
                .compose(RxHelper.applySchedulers())
                .subscribe((b) -> {
                    Timber.i("CHANGED=%s", b);
                    if(b) {
                        sendDeviceInfo();
                    }
                }, Throwable::printStackTrace));

        // Each logged-on emission queues another emergency case job, so repeated login events
        // queue repeated jobs.
        addDisposable(loginObserver.getLoginSubject().subscribe((token) -> {
            if(token.isLogedOn()) {
                jobManager.addJobInBackground(new ReceiveEmergencyCasesJob());
            }
        }, Throwable::printStackTrace));

        messages.doOnSubscribe((a) -> {
           MessagingRegistrator.checkUnreceivedMessages();
        });

        tokens.doOnSubscribe((a) -> {
            MessagingRegistrator.checkUnreceivedMessages();
        });

        // A fresh random UUID is generated each time the subjects are set up.
        MessagingRegistrator.init(messages, tokens, UUID.randomUUID().toString());

        addDisposable(b2.subscribe(s -> {
        }, throwable -> {
        }));

        // Runs on an IO thread, because it reads from the database. It returns early for an
        // unknown GUID, a missing inner case or an empty attachment list, and skips attachments
        // without a media GUID.
        addDisposable(emergencyCaseGuidUpdated.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(emergencyCaseGuid -> {
            EmergencyCaseModel emergencyCase = appDatabase.emergencyCaseDao().get(emergencyCaseGuid);
            if(emergencyCase == null) {
                return;
            }
            if(emergencyCase.getCmEmergencyCase() == null) {
                return;
            }
            if(CollectionUtils.isEmpty(emergencyCase.getCmEmergencyCase().getEmergencyCaseAttachmentParams())) {
                return;
            }
            for(EmergencyCaseAttachmentParam param : emergencyCase.getCmEmergencyCase()
                    .getEmergencyCaseAttachmentParams()) {
                String mediaGUID = param.getMediaGUID();
                if(StringUtil.isEmpty(mediaGUID)) {
                    continue;
                }
                imageGuidResolver.onNext(mediaGUID);
            }
        }, Throwable::printStackTrace));
    }

    public PublishSubject<String> getImageGuidResolver() {
        return imageGuidResolver;
    }

    public PublishSubject<String> getEmergencyCaseGuidUpdated() {
        return emergencyCaseGuidUpdated;
    }


    /**
     * Takes a copy of the user data at call time for the token and user name. The request is
     * asynchronous. On success, the returned worker data gets the user name, device id and token,
     * is handed to loginObserver, and its dictionaries are written. A null body throws inside the
     * try and is only printed. Non-success responses are only logged.
     */
    private void sendDeviceInfo() {
        DeviceInfo deviceInfo = PhoneUtils.getDeviceInfo(context);
        UserData userData = loginObserver.getUserData().cloneValue();
        deviceInfo.setDeviceToken(userData.getDeviceToken());

        apiClient.createService(DeviceControllerApi.class)
                .updateDeviceInfoNew(deviceInfo)
                .enqueue(new Callback<WorkerData>() {
                    @Override
                    public void onResponse(final Call<WorkerData> call, final Response<WorkerData> response) {
                        if(response.isSuccessful()) {
                            try {
                                String userName = userData.getUserName();
                                WorkerData workerData = response.body();

                                workerData.setUserName(userName);
                                workerData.setDeviceId(deviceInfo.getAndroidDeviceId());
                                workerData.setDeviceToken(deviceInfo.getDeviceToken());
                                loginObserver.setWorkerData(workerData);

                                writeDictionaries(userName, workerData);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                        Timber.i( "sendDeviceInfo Done= %s", response);
                    }

                    @Override
                    public void onFailure(Call<WorkerData> call, Throwable t) {
                        Timber.i( t);
                    }
                });
    }


    /**
     * On the disk executor, in one transaction: a non-empty dictionary list has null parent ids
     * set to "" and fully replaces all stored dictionaries, while a null or empty list leaves them
     * untouched. The passed object's dictionaries are then nulled before its row is replaced by
     * user name and worker id. Any throwable skips setTransactionSuccessful, so endTransaction
     * rolls back.
     */
    public void writeDictionaries(String userName, WorkerData workerData) {
            appExecutors.diskIO().execute(() -> {
                appDatabase.beginTransaction();

                try {
                    if (workerData.getDictionaries() != null) {
                        if (!workerData.getDictionaries().isEmpty()) {
                            for(Dictionary dictionary : workerData.getDictionaries()) {
                                if(dictionary.getParentId() == null) {
                                    dictionary.setParentId("");
                                }
                                if(StringUtil.isEmpty(dictionary.getValue())) {
                                    System.out.println(dictionary);
                                }
                            }
                            appDatabase.dictionaryDao().delete();
                            appDatabase.dictionaryDao().insertAll(
                                    workerData.getDictionaries().toArray(new Dictionary[]{}));
                        }
                    }
                    workerData.setDictionaries(null);
                    appDatabase.workerDataDao().delete(userName, workerData.getWorkerId());
                    appDatabase.workerDataDao().insert(workerData);
                    appDatabase.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                } finally {
                    appDatabase.endTransaction();
                }

                dictionaries.onNext(true);
            });
    }

    public PublishSubject<Boolean> getDictionaries() {
        return dictionaries;
    }


    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Does nothing for a null envelope or when no worker data is loaded. Otherwise it updates the
     * in-memory bounds and SRID first, notifies loginObserver, and only then persists on the disk
     * executor.
     */
    public void setWorkerDataFeatures(Envelope envelope) {
        if(envelope == null) {
            return;
        }
        WorkerData workerData = loginObserver.getWorkerData();
        if(workerData == null) {
            return;
        }
        workerData.setMinX(envelope.getXMin());
        workerData.setMinY(envelope.getYMin());
        workerData.setMaxX(envelope.getXMax());
        workerData.setMaxY(envelope.getYMax());
        workerData.setSrid(envelope.getSrid());

        loginObserver.changeEnvelope();

        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                appDatabase.workerDataDao().insert(workerData);
            }
        });
    }

    public PublishSubject<Pair<String, String>> getSmsListener() {
        return smsListener;
    }

}
