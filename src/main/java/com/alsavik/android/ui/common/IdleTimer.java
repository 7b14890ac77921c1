/*
 * Logs the user out after 9 seconds without activity: each restart cancels the pending logout and
 * schedules a fresh one, so callers must call restart on every interaction. Nothing is scheduled
 * until the first restart.
 */
package com.alsavik.android.ui.common;

import android.content.Context;
import android.os.Handler;

import com.alsavik.android.domain.login.LoginObserver;

public class IdleTimer {

    public static final long DISCONNECT_TIMEOUT = 9000L;
    /**
     * The no-argument constructor posts to the Looper of the thread that builds the IdleTimer.
     */
    private final Handler myHandler = new Handler();
    private final Context context;
    private final LoginObserver loginObserver;
    private final Runnable myRunnable;

    public IdleTimer(Context context, LoginObserver loginObserver) {

        this.context = context;
        this.loginObserver = loginObserver;

        this.myRunnable = new Runnable() {
            @Override
            public void run() {
                loginObserver.logout();
            }
        };

    }


    public void restart() {
        myHandler.removeCallbacks(myRunnable);
        myHandler.postDelayed(myRunnable, DISCONNECT_TIMEOUT);
    }
}
