/*
 * Wraps a MutableLiveData that holds one object. After the object has been changed in place,
 * postValue re-publishes it so observers get notified again.
 */
package com.alsavik.android.common;

import android.arch.lifecycle.MutableLiveData;

public class MuttableLiveDataUpdater<T> {
    private final MutableLiveData<T> liveData = new MutableLiveData<>();

    public MuttableLiveDataUpdater(T value) {
        // LiveData.setValue must run on the main thread, so this constructor must be called there
        // too.
        liveData.setValue(value);
    }

    public T getValue() {
        return liveData.getValue();
    }

    /**
     * Posts the same instance again, and delivery happens later on the main thread.
     */
    public void postValue() {
        this.liveData.postValue(getValue());
    }

    public MutableLiveData<T> getLiveData() {
        return liveData;
    }
}
