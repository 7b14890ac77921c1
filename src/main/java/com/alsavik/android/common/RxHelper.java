/*
 * Supplies compose transformers that subscribe the upstream on the io scheduler and deliver its
 * signals on the Android main thread, one for each RxJava 2 stream type. subscribeAndObserve and
 * getObservable apply the Observable version directly.
 */
package com.alsavik.android.common;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Work runs on the io scheduler and its results arrive on the main thread.
 */
public class RxHelper {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn sets where the source runs, and observeOn moves downstream signals, so
        // subscribers can touch views; e.g. a request runs on io and onNext arrives on the UI
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> applyFlowableSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> applySingleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> applyMaybeSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer applyCompletable() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> subscribeAndObserve(Observable<T> observable) {
        return observable.compose(applySchedulers());
    }

    /**
     * Behaves the same as subscribeAndObserve.
     */
    public static <T> Observable<T> getObservable(Observable<T> observable) {
        return subscribeAndObserve(observable);
    }
}
