/*
 * Process-wide event bus keeping one PublishRelay per payload class, created lazily the first time
 * that class is requested. post routes by the object's exact runtime class, so subscribers to a
 * superclass or interface do not receive subclass posts. A relay never replays past events, so
 * only subscribers present at posting time receive them.
 */
package com.alsavik.android.domain;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SyncRxBus {

    private static SyncRxBus instance;

    private final Map<Class, PublishRelay<SyncDataResponse<?>>> relayMap = new HashMap<>();

    private SyncRxBus() {
    }

    public static synchronized SyncRxBus getInstance() {
        if(instance == null) {
            instance = new SyncRxBus();
        }
        return instance;
    }

    public <T> PublishRelay<SyncDataResponse<T>> getRelay(Class<T> clazz) {
        if(!this.relayMap.containsKey(clazz)) {
            this.relayMap.put(clazz, PublishRelay.create());
        }
        return (PublishRelay)this.relayMap.get(clazz);
    }

    /**
     * The key is object.getClass(), so a null object throws here.
     */
    public void post(SyncResponseEventType eventType, Object object) {
        getRelay(object.getClass()).accept(new SyncDataResponse(eventType, object));
    }

    public <T> Observable<SyncDataResponse<T>> toObservable(Class tClass) {
        return getRelay(tClass);
    }

}
