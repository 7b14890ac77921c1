/*
 * Keeps a screen's view while it is attached and collects the Rx subscriptions made for it.
 * onAttach stores the view, and onDetach clears the subscriptions and drops the view. onError,
 * showLoading, hideLoading and getContext forward to the view only while one is attached;
 * otherwise they do nothing or return null. Dictionary lookups go straight to the shared
 * DictionaryHolder.
 */
package com.alsavik.android.ui.base;

import android.content.Context;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the view while attached and the subscriptions made for it.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final AppDatabase dataManager;
    private final ApiClient apiClient;
    private final LoginObserver loginObserver;
    /**
     * Subscriptions added through addDisposable collect here and are all disposed together when
     * onDetach clears the container.
     */
    private final CompositeDisposable compositeDisposable;
    private final DictionaryHolder dictionaryHolder;
    private final ImageCacheHolder imageCacheHolder;

    /**
     * Null while detached. Every forwarding method checks isViewAttached before using it.
     */
    private V mvpView;

    public BasePresenter(AppDatabase dataManager, ApiClient apiClient, LoginObserver loginObserver,
                         CompositeDisposable compositeDisposable, DictionaryHolder dictionaryHolder,
                         ImageCacheHolder imageCacheHolder) {
        this.dataManager = dataManager;
        this.apiClient = apiClient;
        this.loginObserver = loginObserver;
        this.compositeDisposable = compositeDisposable;
        this.dictionaryHolder = dictionaryHolder;
        this.imageCacheHolder = imageCacheHolder;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Clears (not disposes) the subscriptions: the presenter is cached per activity and may be
     * attached again.
     */
    @Override
    public void onDetach() {
        // Disposes every subscription added so far, so their callbacks stop for the view that is
        // going away.
        compositeDisposable.clear();
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public AppDatabase getDataManager() {
        return dataManager;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public LoginObserver getLoginObserver() {
        return loginObserver;
    }

    @Override
    public Context getContext() {
        // Returns null when no view is attached, so callers must handle a missing context.
        return isViewAttached() ? mvpView.getContext() : null;
    }

    @Override
    public void onError(Throwable throwable) {
        // An error that arrives after detach is dropped without any report.
        if (isViewAttached()) mvpView.onError(throwable);
    }

    @Override
    public void showLoading() {
        if (isViewAttached()) mvpView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (isViewAttached()) mvpView.hideLoading();
    }

    @Override
    public Dictionary getDictionary(int type, String id) {
        // Delegates to the shared holder; the presenter keeps no cache of its own.
        return dictionaryHolder.getDictionary(type, id);
    }
}
