/*
 * Drives the login screen by filling in a password received by SMS and enabling the login button
 * only while both fields pass validation. It also runs the login and password-reset requests and
 * reports their results to the view. onAttach must run first, because it wires the SMS and
 * text-field streams. Every subscription is handed to addDisposable. Each callback re-checks
 * isViewAttached, because results can arrive after the view has detached.
 */
package com.alsavik.android.ui.login.mvp;

import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.proxy.ResetPasswordControllerApi;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

/**
 * Login activity presenter
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    /**
     * Its length is 14 characters, which is the fixed offset smsRecieved cuts from the first line
     * of a matching message.
     */
    public static final String SMS_PREFIX = "<#> New PWD : " ;

    private static final String TAG = "LoginPresenter";

    /**
     * Kept here because the base class constructor does not take it; it supplies the SMS stream
     * used in onAttach.
     */
    private final RxSubjects rxSubjects;

    @Inject
    public LoginPresenter(AppDatabase appDatabase, ApiClient apiClient, LoginObserver loginObserver,
                          CompositeDisposable disposable, DictionaryHolder dictionaryHolder,
                          ImageCacheHolder imageCacheHolder, RxSubjects rxSubjects) {
        super(appDatabase, apiClient, loginObserver, disposable, dictionaryHolder, imageCacheHolder );
        this.rxSubjects = rxSubjects;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        // Only messages whose sender key equals one fixed sender string and whose body starts with
        // SMS_PREFIX get through. Only the body is passed on. Stream errors are dropped without
        // telling the view.
        addDisposable(
                rxSubjects.getSmsListener()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .filter(new Predicate<Pair<String, String>>() {
                            @Override
                            public boolean test(Pair<String, String> recievedSms) throws Exception {
                                // Both parts of the pair are null-checked, so a message missing
                                // its sender or its body is filtered out rather than throwing.
                                boolean isCemexSender = recievedSms.getKey() != null &&
                                        recievedSms.getKey().equals("SOCARGAS");


                                boolean isValidPassword = recievedSms.getValue() != null &&
                                        recievedSms.getValue().startsWith(SMS_PREFIX);

                                return isCemexSender && isValidPassword;
                            }
                        })
                        .map(Pair::getValue)
                        .subscribe(this::smsRecieved,error -> {})
        );

        // super.onAttach has just run, so this check is normally true; if it fails, the saved
        // login settings and button-state wiring are skipped.
        if (isViewAttached()) {
            getMvpView().setUpLoginVariables(getLoginObserver().getLastUserName(),getLoginObserver().userPasswordSaved());
            // combineLatest emits only after both text streams have emitted at least once, then
            // again on every change. For example, valid username plus invalid password gives
            // false, which disables the button.
            addDisposable(
                    Observable
                            .combineLatest(
                                    getMvpView().usernameText().map(StringUtil::isValidLogin),
                                    getMvpView().passwordText().map(StringUtil::isValidPassword),
                                    (isUsername, isPassword) -> isUsername && isPassword)
                            .subscribe(this::setButtonEnabled,Throwable::printStackTrace)
            );
        }
    }

    /**
     * The body already passed the SMS_PREFIX filter, so its first line starts with the prefix.
     */
    private void smsRecieved(String s) {

        if (!isViewAttached())
            return;

        // The pattern splits on both Unix and Windows line endings, so only the first line is
        // used.
        String[] split = s.split("\\r?\\n");
        String ret ;
        if (split.length > 0)
            ret = split[0].trim();
        else
            ret = s;

        // Example: "<#> New PWD : abc123\nxyz" gives first line "<#> New PWD : abc123", and
        // substring(14).trim() gives "abc123".
        ret = ret.substring(14).trim();
        getMvpView().setPassword(ret);
    }

    /**
     * Takes a boxed Boolean so it can be used as a method reference for the combineLatest result.
     */
    private void setButtonEnabled(Boolean enabled) {
        if (isViewAttached())
            getMvpView().setButtonEnabled(enabled);
    }

    /**
     * Validates before showing loading, so an empty field reports an error without starting a
     * request.
     */
    @Override
    public void onServerLoginClick(String userName, String password, boolean remember) {
        if (!isViewAttached())
            return;
        if (StringUtil.isEmpty(userName)) {
            getMvpView().onError(R.string.empty_user_name);
            return;
        }

        // The password is checked only for null or empty, so a whitespace-only password passes
        // this check.
        if (password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
            return;
        }

        // Both the success and error branches below hide the loading indicator shown here.
        getMvpView().showLoading();
        addDisposable(RxHelper.getObservable(getLoginObserver().attemptLogin(userName, password, remember))
                .subscribe(loginStatus -> {
                    // If the view has detached by the time the login result arrives, the result is
                    // ignored and loading is not hidden.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().openMainActivity();
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().onError(error);
                })
        );
    }

    /**
     * Sends the login and the SMS signature from LoginObserver to the reset endpoint; the new
     * password can then come back through the SMS stream wired in onAttach.
     */
    @Override
    public void restPassword(CharSequence login) {
        if (!isViewAttached())
            return;
        // The user-name error string is reused, because the reset is keyed by the login name.
        if (StringUtil.isEmpty(login)) {
            getMvpView().onError(R.string.empty_user_name);
            return;
        }

        getMvpView().showLoading();
        // Success is reported both on an emitted item and on completion, so a stream that
        // completes without an item still counts as success.
        addDisposable(getApiClient()
                .createService(ResetPasswordControllerApi.class)
                .resetPassword(login.toString(), getLoginObserver().getSmsSignature())
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(
                        ok -> resetCompleted()
                        ,error -> {
                            if (!isViewAttached())
                                return;
                            getMvpView().hideLoading();
                            getMvpView().onError(error);
                        }
                        ,this::resetCompleted
                )
        );

    }

    /**
     * Public and attachment-checked, so it can be called from either the onNext or the onComplete
     * callback, even after the view has gone.
     */
    public void resetCompleted() {
        if (isViewAttached()) {
            getMvpView().showMessage("Password reseted successfully");
            getMvpView().hideLoading();
        }
    }
}
