/*
 * Splash screen that injects its presenter, binds its views and attaches the presenter in
 * onCreate. The presenter then either opens the main screen or calls openLoginActivity, which only
 * reveals the sign-in button. Pressing that button calls logout(true), and the back key is
 * ignored.
 */
package com.alsavik.android.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsavik.android.R;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements
		SplashMvpView {

	@Inject
	SplashMvpPresenter<SplashMvpView> mPresenter;
	@BindView(R.id.language_icon_cont) View languageIcon;
	@BindView(R.id.sign_in_button)
	Button loginButton;

	@OnClick(R.id.sign_in_button)
	public void submit(View v) {
		logout(true);
	}

	@Override
	public boolean isLogOutable() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_main_layout);
		// Injection has to happen before attachPresenter, because mPresenter is null until then.
		getActivityComponent().inject(this);
		listenToRefreshToken();
		// Binding has to happen before setUpLanguageIcon, which uses the bound languageIcon field.
		addUnBinder(ButterKnife.bind(this));
		attachPresenter(this, mPresenter);
		setUpLanguageIcon(languageIcon);
	}

	@Override
	protected boolean askClose() {

		return false;
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	protected void setUp() {
	}

	@Override
	public View getToolbar() {
		return null;
	}

	@Override
	public void openLoginActivity() {
		loginButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void openMainActivity() {
		// finish follows startActivity so the splash is removed from the back stack once the main
		// screen opens.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

}
