package com.alsavik.android.ui.common.livedata;

import android.arch.lifecycle.MutableLiveData;

/**
 * LiveData of StateData; the post methods may be called from any thread.
 */
public class StateLiveData<T> extends MutableLiveData<StateData<T>> {

    /**
     * postValue delivers on the main thread. Values posted before delivery are replaced by the
     * latest one.
     */
    public void postLoading() {
        postValue(StateData.loading());
    }

    public void postSuccess(T data) {
        postValue(new StateData<>(data));
    }

    public void postError(Throwable throwable) {
        postValue(StateData.error(throwable));
    }
}
