/*
 * Base for the app's background jobs: each subclass supplies inject so its dependencies can be set
 * after creation, and uses shouldRetry to decide whether a failed run is retried or cancelled.
 */
package com.alsavik.android.domain.jobs;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.di.component.AppComponent;

public abstract class BaseJob extends Job {
    public BaseJob(Params params) {
        super(params);
    }

    public abstract void inject(AppComponent appComponent);

    /**
     * Only HTTP status codes 400 through 500 inclusive stop retries: 404 or 500 give false, 503
     * gives true, and any throwable that is not a RemoteException is retried.
     */
    protected boolean shouldRetry(Throwable throwable) {
        if (throwable instanceof RemoteException) {
            final RemoteException remoteException = (RemoteException) throwable;
            final int code = remoteException.getResponse().code();
            if (code >= 400 && code <= 500) {
                return false;
            }
            return true;
        }

        return true;
    }

    @Override
    protected int getRetryLimit() {
        // Caps retries at two for every subclass that does not override this.
        return 2;
    }

}
