/*
 * Wraps a value with the state of the load that produces it. The public constructor always makes a
 * SUCCESS state. loading and error are package-private factories, so only code in this package,
 * such as StateLiveData, can create those states.
 */
package com.alsavik.android.ui.common.livedata;

/**
 * A value with its loading state: LOADING, SUCCESS with data, or ERROR with the cause.
 */
public class StateData<T> {

    public enum DataStatus {
        LOADING,
        SUCCESS,
        ERROR
    }

    private final DataStatus status;
    private final T data;
    /**
     * Null unless the status is ERROR.
     */
    private final Throwable error;

    public StateData(T data) {
        this(DataStatus.SUCCESS, data, null);
    }

    private StateData(DataStatus status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    static <T> StateData<T> loading() {
        return new StateData<>(DataStatus.LOADING, null, null);
    }

    static <T> StateData<T> error(Throwable error) {
        return new StateData<>(DataStatus.ERROR, null, error);
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
