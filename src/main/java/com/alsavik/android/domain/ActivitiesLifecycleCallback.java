/*
 * Tracks the most recently resumed activity. The object registers itself with the application in
 * its constructor, so creating it is enough to start tracking. A pause of that same activity
 * clears the reference, so getLiveActivityOrNull returns null from that pause until the next
 * resume.
 */
package com.alsavik.android.domain;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alsavik.android.AlsaVikApplication;

/**
 * Knows which activity is in the foreground, if any.
 */
public class ActivitiesLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * This field is null until the first resume and after the tracked activity pauses.
     */
    private Activity liveActivity;

    public ActivitiesLifecycleCallback(AlsaVikApplication application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getLiveActivityOrNull() {
        return liveActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        liveActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the tracked activity's pause clears the field. A pause from another activity
        // arriving after a newer resume leaves the newer activity in place.
        if (liveActivity == activity) liveActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
