/*
 * Each test logs in from the launcher and waits for startup to settle. It then feeds in a push, an
 * SMS broadcast or an alarm, and waits on what the app produces: a notification, the drawer's task
 * badge, a scheduled alarm, a local database row or server state. The helpers build push payloads,
 * search posted notifications by text, read the next scheduled alarm and run database queries on a
 * pool thread. addTask and the token check hold the server state's lock while reading or changing
 * it.
 */
package com.manage.field.android.messaging;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alsavik.android.AppDriver;
import com.alsavik.android.R;
import com.alsavik.android.StandInApp;
import com.alsavik.android.common.TaskAlarmManager;
import com.alsavik.android.common.TaskAlarmReceiver;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.MessageListener;
import com.alsavik.android.domain.MessageListener.MessageType;
import com.alsavik.android.ui.login.LoginJobTest;
import com.alsavik.android.ui.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.manage.field.android.messaging.firebase.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import standin.RestServer;
import standin.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messaging jobs from their real entry points: the push service, the SMS receiver and the
 * alarm, for a worker logged in from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MessagingJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The SMS permission as the device has it after the first start, so login goes on to main. */
    @Before
    public void grantSms() {
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
    }

    private AppComponent component() {
        return ((StandInApp) app).component();
    }

    /**
     * Builds the data map a push carries and hands it to a freshly created service. The type is
     * sent as its ordinal, so reordering MessageType changes what the app receives. extra holds
     * key and value pairs in turn, so an odd count throws ArrayIndexOutOfBoundsException at the
     * last key.
     */
    private static void push(MessageType type, String data, long workerId, String... extra) {
        Map<String, String> map = new HashMap<>();
        map.put(MessageListener.MESSAGE_TYPE, String.valueOf(type.ordinal()));
        map.put(MessageListener.MESSAGE_DATA, data);
        map.put(MessageListener.MESSAGE_WORKER_ID, String.valueOf(workerId));
        for (int i = 0; i < extra.length; i += 2) map.put(extra[i], extra[i + 1]);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender").setData(map).build());
    }

    /**
     * True when any posted notification's text equals the string resource. String.valueOf turns a
     * missing text into "null", so such a notification does not match and does not throw.
     */
    private boolean notified(int text) {
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (app.getString(text).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return true;
        }
        return false;
    }

    /**
     * The earliest alarm still scheduled, or null when there is none; the tests read null as no
     * alarm armed.
     */
    private ScheduledAlarm alarm() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    private static String taskBadge(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        return ((TextView) nav.getMenu().findItem(R.id.nav_tasks).getActionView().findViewById(R.id.cart_badge)).getText().toString();
    }

    /**
     * Adds a view_case task for the worker on the second case and returns the worker's active task
     * count. Both steps run under the state lock, so the count includes the new task.
     */
    private static int addTask() {
        State state = StandInApp.server.state;
        synchronized (state) {
            state.addCaseTask(RestServer.WORKER_ID, "view_case", state.cases.get(1));
            return state.activeTasks(RestServer.WORKER_ID).size();
        }
    }

    /**
     * Runs the query on a common-pool thread and blocks until it returns, so the database is not
     * queried on the main thread.
     */
    private static <T> T offMain(Supplier<T> query) {
        return CompletableFuture.supplyAsync(query).join();
    }

    @Test
    public void taskPushRefreshesTasksArmsTheAlarmAndNotifies() {
        MainActivity main = AppDriver.loginFromLauncher();
        // The interval reaching 5 is the sign that startup after login is done, so nothing is
        // added before then.
        AppDriver.waitFor(() -> TaskAlarmManager.getRequestInterval(app) == 5, 30000);
        // Added on the server before the push, so the refresh the push starts has the task to
        // fetch.
        int tasks = addTask();
        push(MessageType.TASK, "task", RestServer.WORKER_ID);
        AppDriver.waitFor(() -> notified(R.string.task_recieved), 30000);
        AppDriver.waitFor(() -> taskBadge(main).equals(String.valueOf(tasks)), 30000);
        ScheduledAlarm alarm = alarm();
        assertEquals(TaskAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The alarm targets TaskAlarmReceiver and is due no more than 5000 ms after the current
        // elapsed realtime.
        assertTrue(alarm.getTriggerAtMs() - SystemClock.elapsedRealtime() <= 5000);
    }

    @Test
    public void caseRegisteredPushFetchesTheCaseAndNotifies() {
        AppDriver.loginFromLauncher();
        String guid = StandInApp.server.state.cases.get(3).get("globalId").getAsString();
        // The case must be absent locally at first, so finding it later shows that the push
        // fetched it.
        assertNull(offMain(() -> component().appDatabase().emergencyCaseDao().get(guid)));
        push(MessageType.EMERGENCY_CASE_REGISTERED, guid, RestServer.WORKER_ID);
        AppDriver.waitFor(() -> notified(R.string.case_recieved), 30000);
        AppDriver.waitFor(() -> offMain(() -> component().appDatabase().emergencyCaseDao().get(guid)) != null, 30000);
    }

    @Test
    public void otherWorkersPushIsIgnoredAndAlarmDelayPushChangesTheInterval() {
        AppDriver.loginFromLauncher();
        AppDriver.waitFor(() -> TaskAlarmManager.getRequestInterval(app) == 5, 30000);
        // A worker id one above the logged-in one, so the app must not act on this task push.
        push(MessageType.TASK, "task", RestServer.WORKER_ID + 1);
        push(MessageType.UPDATE_ALARM_DELAY, "delay", RestServer.WORKER_ID, MessageListener.MESSAGE_ALARM_DELAY_INTERVAL, "30");
        // Messages are handled in order, so the first one is done once the interval changed.
        AppDriver.waitFor(() -> TaskAlarmManager.getRequestInterval(app) == 30, 30000);
        // Neither the task notification nor an alarm came from the other worker's push.
        assertFalse(notified(R.string.task_recieved));
        assertNull(alarm());
    }

    @Test
    public void newTokenReachesTheServerWithTheDeviceInfo() {
        AppDriver.loginFromLauncher();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-42");
        AppDriver.waitFor(() -> {
            synchronized (StandInApp.server.state) {
                for (JsonObject device : StandInApp.server.state.devices.values()) {
                    // String.valueOf gives a JsonElement's JSON text, so a string token compares
                    // with its quotes. A device without a token gives "null" instead of throwing.
                    if (String.valueOf(device.get("deviceToken")).equals("\"token-42\"")) {
                        return RestServer.USER.equals(device.get("userName").getAsString());
                    }
                }
                return false;
            }
        }, 30000);
    }

    @Test
    public void smsFromTheTaskSenderWithNoScreenOpenRefreshesTasksAndNotifies() throws Exception {
        MainActivity main = AppDriver.loginFromLauncher();
        AppDriver.waitFor(() -> TaskAlarmManager.getRequestInterval(app) == 5, 30000);
        int tasks = addTask();
        // Pausing main gives the no-screen-open case named in the test.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Reuses LoginJobTest's private smsIntent through reflection; invoking it with a null
        // target requires that method to be static.
        Method sms = LoginJobTest.class.getDeclaredMethod("smsIntent", String.class, String.class);
        sms.setAccessible(true);
        app.sendBroadcast((Intent) sms.invoke(null, "SOCARGAS", "new task"));
        AppDriver.waitFor(() -> notified(R.string.task_recieved), 30000);
        // The local task table must reach the active count that addTask returned, which shows the
        // SMS led to a task refresh.
        AppDriver.waitFor(() -> offMain(() -> component().appDatabase().emergencyCaseTaskDao().count().blockingGet()) == tasks, 30000);
    }

    @Test
    public void alarmRepeatsUntilCancelledFromTheDrawer() {
        MainActivity main = AppDriver.loginFromLauncher();
        AppDriver.waitFor(() -> TaskAlarmManager.getRequestInterval(app) == 5, 30000);
        TaskAlarmManager.scheduleAlarm(app, true);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Two idle seconds after scheduling must not vibrate, so any vibration seen later comes
        // from firing the alarm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shadowOf(vibrator).isVibrating());

        // Fired through the shadow. After idle, the receiver must have vibrated and armed another
        // alarm for itself.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm());
        AppDriver.idle();
        assertTrue(shadowOf(vibrator).isVibrating());
        ScheduledAlarm next = alarm();
        assertEquals(TaskAlarmReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());

        // The drawer's cancel item must leave no alarm, and a receiver run after that must not arm
        // a new one.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.cancel_alarm));
        assertNull(alarm());
        new TaskAlarmReceiver().onReceive(app, new Intent());
        assertNull(alarm());
    }
}
