/*
 * Runs a self-repeating, one-shot wakeup alarm that broadcasts to TaskAlarmReceiver. The interval
 * in seconds and a "removed" flag live in private SharedPreferences named after this class. Call
 * setRequestInterval first, then scheduleAlarm(context, true), which clears the flag and registers
 * the first alarm. Each broadcast calls scheduleAlarm again with initAlarm false to register the
 * next one. forceCancelAlarm sets the flag, so later scheduleAlarm calls without initAlarm return
 * early, and cancels the pending alarm.
 */
package com.alsavik.android.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

public class TaskAlarmManager {

    private static final int REQUEST_CODE = 9001;

    private static final String REPEAT_IN_SECONDS = "REPEAT_IN_SECONDS";
    private static final String REPEAT_IN_SECONDS_REMOVED = "REPEAT_IN_SECONDS_REMOVED";

    public static int getRequestInterval(Context context) {
        // Returns -1 when no interval is stored. scheduleAlarm treats that as nothing to schedule.
        return getGcmPreferences(context.getApplicationContext()).getInt(REPEAT_IN_SECONDS, -1);
    }

    public static boolean isRequestIntervalRemoved(Context context) {
        // Defaults to true, so nothing is scheduled until some call passes initAlarm true.
        return getGcmPreferences(context.getApplicationContext()).getBoolean(REPEAT_IN_SECONDS_REMOVED, true);
    }

    public static void setRequestInterval(Context context, int seconds) {
        SharedPreferences.Editor prefEditor = getGcmPreferences(context.getApplicationContext()).edit();
        // A value of zero or below deletes the key, so getRequestInterval then returns -1.
        if (seconds > 0) {
            prefEditor.putInt(REPEAT_IN_SECONDS, seconds);
        } else {
            prefEditor.remove(REPEAT_IN_SECONDS);
        }
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // reads in the same process see the new value.
        prefEditor.apply();
    }

    public static void setRequestIntervalRemoved(Context context, boolean removed) {
        SharedPreferences.Editor prefEditor = getGcmPreferences(context.getApplicationContext()).edit();
        prefEditor.putBoolean(REPEAT_IN_SECONDS_REMOVED, removed);
        prefEditor.apply();
    }

    private static SharedPreferences getGcmPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(TaskAlarmManager.class.getSimpleName(), Context.MODE_PRIVATE);
    }

	/**
	 * The flag is set before cancelling, so a broadcast already sent, or any scheduleAlarm call
	 * without initAlarm, stops instead of registering a new alarm.
	 */
	public static synchronized void forceCancelAlarm(Context context) {
		// cancel alarm
		setRequestIntervalRemoved(context, true);
		cancelAlarm(context);
	}

	public static void scheduleAlarm(Context context, boolean initAlarm) {
		scheduleAlarm(context, initAlarm, getRequestInterval(context));
	}

	public static void scheduleAlarm(Context context, boolean initAlarm, int requestInterval) {
		// A missing or non-positive interval leaves any existing alarm as it is.
		if (requestInterval <= 0) {
			return;
		}

		// Only an explicit initialisation clears the flag. The receiver passes false so that it
		// never undoes forceCancelAlarm.
		if (initAlarm) {
			// un-remove alarm when it is initialised again
			setRequestIntervalRemoved(context, false);
		}

		if (isRequestIntervalRemoved(context)) {
			return;
		}
		// cancel the previous alarm
		cancelAlarm(context);

		// register an alarm
		registerAlarm(context.getApplicationContext(), requestInterval);
	}

    public static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static void cancelAlarm(Context context) {
        getAlarmManager(context.getApplicationContext()).cancel(getAlarmIntent(context));
    }

    /**
     * set registers one shot only, and repetition comes from the receiver rescheduling. The 1000L
     * multiplier makes the product a long, so 90 seconds becomes 90000 ms after the current
     * elapsedRealtime, which includes sleep time and wakes the device. On newer Android versions
     * this delivery may be inexact.
     */
    private static void registerAlarm(Context context, int requestInterval) {
        getAlarmManager(context).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + requestInterval * 1000L, getAlarmIntent(context));
    }

    private static PendingIntent getAlarmIntent(Context context) {
        Context app = context.getApplicationContext();
        // The same request code, target and flag always produce a matching PendingIntent. That
        // lets cancel find the registered alarm and lets a new set replace it.
        return PendingIntent.getBroadcast(app, REQUEST_CODE, new Intent(app, TaskAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
