/*
 * Lets code obtain its ui, computation and io schedulers without fixing which ones.
 */
package com.alsavik.android.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
