/*
 * Receives push messages and SMS notifications on IO threads and turns them into task refreshes,
 * alarms, emergency case retrieval and user notifications. Every incoming message or SMS first
 * triggers a task refresh. A message must carry a type ordinal, data and a worker id matching the
 * logged-in worker before its type is acted on. An SMS from the expected sender, arriving while no
 * activity is live, is rewritten as a synthetic TASK message and fed back through the same message
 * handler one second later on the main thread.
 */
package com.alsavik.android.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.birbit.android.jobqueue.JobManager;
import com.manage.field.android.messaging.MFRemoteMessage;
import com.manage.field.android.messaging.NotificationUtil;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.TaskAlarmManager;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseTasksJob;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.messages.EmergencyCaseRetriever;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.utils.PhoneUtils;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MessageListener {

    /**
     * The MESSAGE_TYPE value is the constant's ordinal as a decimal string, so reordering or
     * inserting constants changes what incoming numbers mean.
     */
    public enum MessageType {

        TASK,
        TASK_CREATED,
        EMERGENCY_CASE,
        EMERGENCY_CASE_REGISTERED,
        UPDATE_ALARM_DELAY
        ;

        /**
         * Linear scan over ordinals that returns null instead of throwing for unknown ids (for
         * example 7). The message handler treats null as a message to ignore.
         */
        public static MessageType valueOf(int id) {
            for (MessageType s : values()) {
                if (s.ordinal() == id) {
                    return s;
                }
            }
            return null;
        }

    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Keys into the data map of an incoming message; the SMS path builds its synthetic message
     * with these same keys.
     */
    public static final String MESSAGE_TYPE = "MESSAGE_TYPE";

    public static final String MESSAGE_CLASS_NAME = "MESSAGE_CLASS_NAME";

    public static final String MESSAGE_DATA = "MESSAGE_DATA";

    public static final String MESSAGE_USER_NAME = "MESSAGE_USER_NAME";

    public static final String MESSAGE_WORKER_ID = "MESSAGE_WORKER_ID";

    public static final String MESSAGE_ALARM_DELAY_INTERVAL = "MESSAGE_ALARM_DELAY_INTERVAL";


    private final LoginObserver loginObserver;

    private final ApiClient apiClient;

    private final AppDatabase appDatabase;

    private final ActivitiesLifecycleCallback lifecycleCallback;

    private final Context context;

    private final JobManager jobManager;

    private final TaskService taskService;


    /**
     * Subscribes to both subjects straight away. The instance is kept reachable only through those
     * subscriptions and its own disposables.
     */
    public MessageListener(Context context,
                           ApiClient apiClient,
                           AppDatabase appDatabase,
                           PublishSubject<MFRemoteMessage> messages,
                           JobManager jobManager,
                           ActivitiesLifecycleCallback lifecycleCallback,
                            LoginObserver loginObserver,
                           TaskService taskService,
                           PublishSubject<Pair<String,String>> smsListener) {

        this.context = context;

        this.apiClient = apiClient;

        this.appDatabase = appDatabase;

        this.jobManager = jobManager;

        this.lifecycleCallback = lifecycleCallback;

        this.loginObserver = loginObserver;

        this.taskService = taskService;

        // The error handler is empty, so an error from the subject ends this subscription without
        // crashing.
        addDisposable(messages
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::messageRecieved
                        , throwable -> {}));


        addDisposable(smsListener
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
                .subscribe(pair -> {
                            // Catching here keeps a failure on one SMS from terminating the SMS
                            // subscription for all later ones.
                            try {
                                sms(pair);
                            } catch (Throwable ignored) {
                            }
                        }
                        , throwable -> {}));

    }

    /**
     * The task refresh runs for every SMS. A notification follows only when no activity is live,
     * the body lacks the fixed prefix and the address equals the one expected sender.
     */
    private void sms(Pair<String, String> pair) {
        refreshTasks();
        if(lifecycleCallback.getLiveActivityOrNull() != null) {
            return;
        }
        String address = pair.getKey();
        String body = pair.getValue();
        if(body.startsWith("<#> New PWD : ")) {
            return;
        }
        if(!Objects.equals(address, "SOCARGAS")) {
            return;
        }

        // With no known worker id, only a generic task notification is shown. With one, a TASK
        // message is built so the normal checks and alarm scheduling apply.
        Long workerId = loginObserver.getUserData().getWorkerId();
        if(workerId == null) {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                    () -> createMessageBuilder(context.getString(R.string.task_recieved),
                            new IconicsDrawable(context, FontAwesome.Icon.faw_tasks).sizeDp(24).toBitmap()),
                    1_000);
            return;
        }

        // MESSAGE_DATA is filled with the worker id only so it is non-empty; the message handler
        // rejects messages whose data is empty. The type is TASK's ordinal, "0".
        MFRemoteMessage mfRemoteMessage = new MFRemoteMessage();
        Map<String, String> map = new HashMap<>();
        mfRemoteMessage.setData(map);
        map.put(MESSAGE_TYPE, "" + MessageType.TASK.ordinal());
        map.put(MESSAGE_WORKER_ID, "" + workerId.toString());
        map.put(MESSAGE_DATA, "" + workerId.toString());

        // The message handler then runs on the main thread after 1000 ms and calls refreshTasks a
        // second time.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                messageRecieved(mfRemoteMessage);
            }
        }, 1000);
    }

    /**
     * Uses the application context so callers can pass any context without it being held by the
     * sound or vibration call.
     */
    public static void playEmergency(Context context) {
        PhoneUtils.vibrate(context.getApplicationContext());
        PhoneUtils.playSound(R.raw.ambulance1, context.getApplicationContext());
    }


    /**
     * Order of checks: data map present, type and data non-empty, worker id parsable, type known,
     * worker id equal to the logged-in one. Any failure returns silently after the initial task
     * refresh.
     */
    private void messageRecieved(MFRemoteMessage mfRemoteMessage) {

        refreshTasks();

        Map<String, String> data = mfRemoteMessage.getData();

        if(data == null) {
            return;
        }

        String typeId = data.get(MESSAGE_TYPE);

        String messageData = data.get(MESSAGE_DATA);

        String workerIdStr = data.get(MESSAGE_WORKER_ID);

        String updateAlarmDelayInterval = data.get(MESSAGE_ALARM_DELAY_INTERVAL);

        Long workerId = null;

        // Surrounding whitespace is trimmed. A non-numeric value leaves workerId null, which is
        // rejected below.
        boolean v = StringUtil.notEmpty(workerIdStr);

        if(v) {
            try {
                workerId = Long.parseLong(workerIdStr.trim());
            } catch (Throwable e) {

            }
        }


       // Both fields are required even for UPDATE_ALARM_DELAY, whose actual value travels under a
       // separate key.
       if(StringUtil.isEmpty(typeId) || StringUtil.isEmpty(messageData)) {
            return;
        }

        if(workerId == null) {
            return;
        }

        MessageType messageType = null;

        // Non-numeric type strings and ordinals outside the enum both end here.
        try {
            messageType = MessageType.valueOf(Integer.parseInt(typeId));
            if(messageType == null) {
                return;
            }
        } catch (Throwable e) {
            return;
        }


        // If no worker is logged in, currentWorkerId is null, equals returns false and the message
        // is dropped.
        Long currentWorkerId = loginObserver.getUserData().getWorkerId();

        if(!workerId.equals(currentWorkerId)) {
            return;
        }

        String title = null;

        Bitmap icon = null;

        switch (messageType) {

            // EMERGENCY_CASE leaves title null, so no notification is shown. TASK_CREATED has no
            // case and likewise ends without one.
            case EMERGENCY_CASE:

                break;

            case EMERGENCY_CASE_REGISTERED: {
                EmergencyCaseRetriever emergencyCaseRetriever = new EmergencyCaseRetriever(jobManager);
                // The message data string is passed to the retriever as the case identifier.
                emergencyCaseRetriever.retrieve(messageData);
                title = context.getString(R.string.case_recieved);
                icon = new IconicsDrawable(context, FontAwesome.Icon.faw_fire).sizeDp(24).toBitmap();
                break;
            }

            case TASK:
                TaskAlarmManager.scheduleAlarm(context, true);
                title = context.getString(R.string.task_recieved);
                icon = new IconicsDrawable(context, FontAwesome.Icon.faw_tasks).sizeDp(24).toBitmap();
                break;

            case UPDATE_ALARM_DELAY:
                // A non-integer interval is swallowed, so the previous interval stays in effect.
                try {
                    if(StringUtil.notEmpty(updateAlarmDelayInterval)) {
                        TaskAlarmManager.setRequestInterval(context, Integer.parseInt(updateAlarmDelayInterval));
                    }
                } catch (Throwable throwable) {

                }
                break;
        }

        // Only the branches that set a title (TASK and EMERGENCY_CASE_REGISTERED) reach the
        // notification.
        if(StringUtil.notEmpty(title)) {
            createMessageBuilder(title, icon);
        }

    }

    private void refreshTasks() {
        refreshTasks(true);
    }

    /**
     * Prefers the task service and falls back to queuing a job only when the service is null. A
     * first exception triggers exactly one retry with firstTry false; a second failure is
     * swallowed.
     */
    private void refreshTasks(boolean firstTry) {
        try {
            if (taskService != null) {
                taskService.refreshTasks();
            } else {
                if(jobManager != null) {
                    jobManager.addJobInBackground(new ReceiveEmergencyCaseTasksJob());
                }
            }
        } catch(Exception ex) {
            if(firstTry) {
                refreshTasks(false);
            }
        }
    }

    /**
     * Plays the sound and vibration, then posts a notification that opens MainActivity.
     */
    private void createMessageBuilder(String title, Bitmap icon) {

        playEmergency(context);

        NotificationUtil.notify(context, title,
                R.raw.ambulance1, R.drawable.logo_pin, icon, MainActivity.class);

    }




    /**
     * Disposables are collected for the lifetime of this object; nothing here disposes them.
     */
    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }
}
