/*
 * Decides where the splash screen leads as soon as the view attaches. Without a saved login the
 * login button is shown; otherwise checkLogin decides between the login button and the main
 * screen. The main screen opens after a delay, or the user goes to password reset instead. A later
 * refresh failure also brings back the login button, and every view call first checks that a view
 * is still attached.
 */
package com.alsavik.android.ui.splash;

import android.os.Handler;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
		implements SplashMvpPresenter<V> {

	/**
	 * Delay in milliseconds, as used by postDelayed, before the main screen opens.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 1000;

	@Inject
	public SplashPresenter(AppDatabase appDatabase, ApiClient apiClient, LoginObserver loginObserver,
			CompositeDisposable compositeDisposable, DictionaryHolder dictionaryHolder,
			ImageCacheHolder imageCacheHolder) {
		super(appDatabase, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder);
	}
	
	@Override
	public void onAttach(V mvpView) {

		super.onAttach(mvpView);
		
		// The early return skips both subscriptions, so a user with no saved login is never
		// checked or watched for refresh failures.
		if(!getLoginObserver().isSavedAndLoggedOn()){
			loginRequere();
			return;
		}
		
		final SplashPresenter<V> self = this;
		addDisposable(
			getLoginObserver().checkLogin(true)
			.compose(RxHelper.applySchedulers())
			.subscribe(userData ->{
				if(!userData.isLogedOn()){
					loginRequere();
					return;
				}
				startMainActivity();
			}, error -> self.showError(error))
		);

		// Errors from the refresh-failure stream are ignored.
		addDisposable(RxHelper.subscribeAndObserve(getLoginObserver().getRefreshFail())
        	.subscribe(userData ->{
        		loginRequere();
			}, error -> {
			})
		);

	}


	private void showError(Throwable error) {
		if(!isViewAttached()) return;
		getMvpView().onError(error);
	}

	private void startMainActivity(){
		if(!isViewAttached()) return;
		if(getLoginObserver().getUserData() != null
				&& getLoginObserver().getUserData().isPasswordReseted()){
			BaseActivity.resetPassword(getMvpView().getContext(), true);
			getMvpView().finish();
		}else
			new Handler().postDelayed(() -> {
				// Checked again because the view can detach during the delay.
				if(!isViewAttached()) return;
				getMvpView().openMainActivity();
			}, SPLASH_DISPLAY_LENGTH);
	}

	private void loginRequere(){
		if(!isViewAttached()) return;
		getMvpView().openLoginActivity();
	}

}
