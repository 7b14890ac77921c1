/*
 * Login screen that binds its widgets, injects an MVP presenter, attaches itself as that
 * presenter's view and starts an SMS listener. The presenter reads the username and password as
 * text streams, toggles the sign-in button and is called on submit. Intent extras decide whether
 * success opens MainActivity and whether a prefilled username is locked. A popup menu offers
 * restarting the process for another user, or a confirmed password reset.
 */
package com.alsavik.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.login.mvp.LoginMvpPresenter;
import com.alsavik.android.ui.login.mvp.LoginMvpView;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.utils.PhoneUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView {

	/**
	 * When this extra is present, a successful login only closes this activity and does not launch
	 * MainActivity.
	 */
	public static final String DONOT_START_MAIN = "DONOT_START_MAIN";
	/**
	 * Read by disableUser(): only when this extra is present does a prefilled username stay
	 * editable.
	 */
	public static final String DISABLE_USER = "DISABLE_USER";
	@Inject LoginMvpPresenter<LoginMvpView> mPresenter;

	@BindView(R.id.sign_in_button) Button button;
	@BindView(R.id.toolbar_layout) View toolbar;
	@BindView(R.id.user_name) EditText userName;
	@BindView(R.id.password) EditText password;
	@BindView(R.id.remember_me) CheckBox rememberMe;
	@BindView(R.id.language_icon_cont) View languageIcon;
	@BindView(R.id.forgot_password_image) ImageView forgotPasswordImage;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.login_layout);
		// Injection and binding must come before attachPresenter, because the presenter and the
		// widgets it drives are null until then.
		getActivityComponent().inject(this);
		addUnBinder(ButterKnife.bind(this));

		attachPresenter(this, this.mPresenter);
		setUpLanguageIcon(languageIcon);

		// Runs on every create, and again each time the forgot-password item is picked.
		startSms();

		forgotPasswordImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The menu is rebuilt on every tap, anchored to the icon.
				PopupMenu popup = new PopupMenu(LoginActivity.this, forgotPasswordImage);
				MenuInflater inflater = popup.getMenuInflater();
				inflater.inflate(R.menu.forgot_password, popup.getMenu());
				popup.show();

				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						if (item.getItemId() == R.id.login_with_other_user) {
							// Restarts the whole app process, which drops every in-memory state
							// and returns to the launch flow. The next if still runs for this
							// item, but its id does not match.
							ProcessPhoenix.triggerRebirth(LoginActivity.this);
						}
						if (item.getItemId() == R.id.forgot_password) {
							startSms();
							String textMs = getResources().getString(R.string.reset_password_text);
							new MaterialDialog.Builder(LoginActivity.this)
									.title(R.string.reset_password)
									.content(textMs)
									.positiveText(R.string.confirm)
									.negativeText(R.string.cancel)
									.onAny((dialog, which) -> {
										if (which.equals(DialogAction.POSITIVE)) {
											// Hands over the live Editable of the username field,
											// so the reset uses whatever is typed when the user
											// confirms.
											mPresenter.restPassword(userName.getText());
										}
									})
									.show();
						}
						// Returning false reports the menu click as not consumed.
						return false;
					}
				});
			}
		});
	}

	@Override public void startSms() {
		PhoneUtils.startSMSListener(this);
	}

	@Override public void setButtonEnabled(boolean enabled) {
		this.button.setEnabled(enabled);
	}

	@Override public Observable<String> passwordText() {
		return RXUIHelper.textChanger(password);
	}

	@Override public Observable<String> usernameText() {
		return RXUIHelper.textChanger(userName);
	}

	/**
	 * Filling the password submits straight away, with the current username and remember-me
	 * values, through the same path as the sign-in button.
	 */
	@Override public void setPassword(String text) {
		this.password.setText(text);
		submit(button);
	}

	@Override
	public void setUpLoginVariables(String username, boolean remember) {
		userName.setText(username);
		rememberMe.setChecked(remember);

		// Example: username "ivan" and no DISABLE_USER extra means disableUser() is true, so the
		// field stays editable. With the extra, disableUser() is false and the field is locked. An
		// empty username never locks it.
		if (!disableUser() && StringUtil.notEmpty(username)) {
			userName.setEnabled(false);
		}

		// When a username is already known, focus moves to the password field.
		if (StringUtil.notEmpty(username)) {
			password.requestFocus();
		}
	}

	@Override protected void setUp() {}

	@Override protected boolean askClose() {
		return false;
	}

	@Override public boolean isLogOutable() {
		return true;
	}

	/**
	 * Reads both fields as plain strings at click time. Empty strings are passed on unchanged, and
	 * the presenter decides what happens to them.
	 */
	@OnClick(R.id.sign_in_button) public void submit(View view) {
		mPresenter.onServerLoginClick(userName.getText().toString(), password.getText().toString(), rememberMe.isChecked());
	}

	/**
	 * finish() runs either way, so this activity always leaves the back stack after login, even
	 * when MainActivity is not started.
	 */
	@Override public void openMainActivity() {
		if (isMainLogin()) {
			startActivity(new Intent(this, MainActivity.class));
		}
		finish();
	}

	/**
	 * Back is swallowed, so the user cannot leave the login screen this way.
	 */
	@Override public void onBackPressed() {
		// do nothing
	}

	@Override public View getToolbar() {
		return this.toolbar;
	}

	/**
	 * True unless the launching intent carries DONOT_START_MAIN; only the key's presence matters,
	 * not its value.
	 */
	public boolean isMainLogin() {
		return !getIntent().hasExtra(DONOT_START_MAIN);
	}

	/**
	 * Example: with no DISABLE_USER extra this returns true. With the extra present it returns
	 * false.
	 */
	public boolean disableUser() {
		return !getIntent().hasExtra(DISABLE_USER);
	}
}
