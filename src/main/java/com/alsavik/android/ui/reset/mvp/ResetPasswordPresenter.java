/*
 * Drives the password-reset screen. Once a view attaches, the presenter enables the reset button
 * only while both entries are valid and identical, and it turns each reset click into a password
 * update call. The progress, success and failure of that call arrive as SubmitUiModel values, and
 * doUiProcess maps them onto loading and error display. A successful update triggers a ping, and
 * whichever way the ping ends, the screen closes, going to the main screen first when the view
 * reports a main-login start. Every subscription goes into the shared disposable through
 * addDisposable.
 */
package com.alsavik.android.ui.reset.mvp;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.proxy.PingControllerApi;
import com.alsavik.android.api.model.proxy.TokenControllerApi;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.ui.base.BasePresenter;
import com.alsavik.android.utils.actions.SubmitEvent;
import com.alsavik.android.utils.actions.SubmitUiModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ResetPasswordPresenter<V extends ResetPasswordMvpView> extends BasePresenter<V>
        implements ResetPasswordMvpPresenter<V> {

    private final int SPLASH_DISPLAY_LENGTH = 1000;

    @Inject
    public ResetPasswordPresenter(AppDatabase dataManager,
                                  ApiClient apiClient,
                                  LoginObserver loginerObserver,
                                  CompositeDisposable disposable,
                                  DictionaryHolder dictionaryHolder,
                                  ImageCacheHolder imageCache) {
        super(dataManager, apiClient, loginerObserver, disposable, dictionaryHolder, imageCache);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Both pipelines need the view, so nothing is wired when attach left no view.
        // combineLatest emits only after each text stream has emitted once, and each text stream
        // is requested twice here. Example: "abc12345" and "abc1234" may both be valid, but equals
        // gives false, so the button is disabled.
        if (isViewAttached()) {
            // Enable the button only when both passwords are valid and equal
            addDisposable(
                    Observable.combineLatest(
                            Observable.combineLatest(
                                    getMvpView().newPasswordText().map(StringUtil::isValidPassword),
                                    getMvpView().confirmPasswordText().map(StringUtil::isValidPassword),
                                    (status1, status2) -> status1 && status2),
                            Observable.combineLatest(
                                    getMvpView().newPasswordText(),
                                    getMvpView().confirmPasswordText(),
                                    String::equals),
                            (status1, status2) -> status1 && status2)
                            .subscribe(this::setButtonEnabled, Throwable::printStackTrace));

            // Each click reads the current password, shows loading, then calls updatePassword.
            // onErrorReturn turns a failed call into a failure model, so the click stream keeps
            // running for the next attempt instead of ending.
            addDisposable(
                    getMvpView().resetClick()
                            .map(o -> new SubmitEvent<>(getMvpView().getPassword()))
                            .doOnNext(o -> doUiProcess(SubmitUiModel.inProgress()))
                            .compose(o -> o.flatMap(s ->
                                    getApiClient().<TokenControllerApi>createService(TokenControllerApi.class)
                                            .updatePassword(s.getValue())
                                            .map(v -> SubmitUiModel.success())
                                            .onErrorReturn(SubmitUiModel::failure)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::doUiProcess,
                                    (throwable) -> getMvpView().onError(throwable),
                                    () -> getMvpView().hideLoading()));
        }

    }

    /**
     * Checks attachment again because text emissions can arrive when no view is attached.
     */
    private void setButtonEnabled(Boolean status) {
        if (isViewAttached()) {
            getMvpView().setButtonEnabled(status);
        }
    }

    /**
     * A model that is not in progress, not successful and carries no throwable changes nothing.
     */
    private void doUiProcess(SubmitUiModel model) {
        if (model.isInProgress()) {
            getMvpView().showLoading();
        } else if (model.isSuccess()) {
            getMvpView().hideLoading();
            ping();
        } else if (model.getThrowable() != null) {
            model.getThrowable().printStackTrace();
            getMvpView().hideLoading();
            getMvpView().onError(model.getThrowable());
        }
    }

    /**
     * Closing does not depend on the ping's outcome, because success and error both call close.
     */
    void ping() {
        addDisposable(
                getApiClient().<PingControllerApi>createService(PingControllerApi.class)
                        .pingObservable()
                        .compose(RxHelper.applySchedulers())
                        .subscribe(s -> close(), e -> close()));
    }

    /**
     * A forced reset from the splash screen goes on to the main screen.
     */
    private void close() {
        if (getMvpView().isMainLogin()) getMvpView().startMain();
        getMvpView().finish();
    }
}
