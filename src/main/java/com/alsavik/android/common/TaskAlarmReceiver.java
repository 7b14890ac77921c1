/*
 * On each alarm broadcast, returns unless the alarm was cancelled. Otherwise it schedules the next
 * alarm with the stored interval and then calls MessageListener.playEmergency.
 */
package com.alsavik.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavik.android.domain.MessageListener;

public class TaskAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TaskAlarmManager.isRequestIntervalRemoved(context)) return;
        // Rescheduling comes before the play call, so the next alarm is already registered even if
        // playEmergency throws.
        TaskAlarmManager.scheduleAlarm(context, false);
        MessageListener.playEmergency(context);
    }

}
