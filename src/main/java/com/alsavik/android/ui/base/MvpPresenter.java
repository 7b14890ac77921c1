package com.alsavik.android.ui.base;

import android.content.Context;

import com.alsavik.android.api.model.Dictionary;

/**
 * Presenter side of a screen; attached on create and detached on destroy.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    /**
     * BasePresenter clears the subscriptions here so the same presenter can be attached again.
     */
    void onDetach();

    void onError(Throwable throwable);

    void showLoading();

    void hideLoading();

    Context getContext();

    Dictionary getDictionary(int type, String id);
}
