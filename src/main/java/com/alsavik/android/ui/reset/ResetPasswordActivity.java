/*
 * Screen where the user enters and confirms a new password, acting as the view side of an MVP
 * presenter. onCreate sets the layout, injects the presenter, binds the views and only then
 * attaches the presenter, so the presenter sees bound widgets. The class exposes text changes and
 * button clicks as RxJava observables, plus methods to enable the button and open the main screen.
 * It holds no validation or submit logic of its own.
 */
package com.alsavik.android.ui.reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.alsavik.android.R;
import com.alsavik.android.ui.base.BaseActivity;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpPresenter;
import com.alsavik.android.ui.reset.mvp.ResetPasswordMvpView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordMvpView {

    /**
     * Intent extra key; only its presence matters, since isMainLogin checks hasExtra and never
     * reads a value.
     */
    public static final String START_MAIN = "START_MAIN";

    @BindView(R.id.new_password)
    EditText newPassword;

    @BindView(R.id.confirm_new_password)
    EditText confirmNewPassword;

    @BindView(R.id.reset_password_button)
    Button button;

    @BindView(R.id.toolbar_layout)
    View toolbar;

    @BindView(R.id.language_icon_cont)
    View languageIcon;

    @Inject
    ResetPasswordMvpPresenter<ResetPasswordMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password_layout);
        // Must run before attachPresenter, or mPresenter would still be null when attached.
        getActivityComponent().inject(this);
        addUnBinder(ButterKnife.bind(this));
        attachPresenter(this, mPresenter);
        setUpLanguageIcon(languageIcon);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void setButtonEnabled(final boolean isEnabled) {
        button.setEnabled(isEnabled);
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    @Override
    public Observable<String> newPasswordText() {
        // Both text streams come from the same helper, so the presenter can combine them to
        // compare the two fields.
        return RXUIHelper.textChanger(newPassword);
    }

    @Override
    public Observable<String> confirmPasswordText() {
        return RXUIHelper.textChanger(confirmNewPassword);
    }

    @Override
    public String getPassword() {
        // Reads the current text directly, not through the observable, so it reflects the field at
        // the moment of the call.
        return newPassword.getText().toString();
    }

    @Override
    public Observable<Object> resetClick() {
        return RxView.clicks(button);
    }

    @Override
    public boolean isMainLogin() {
        return getIntent().hasExtra(START_MAIN);
    }

    @Override
    public void startMain() {
        // Starts MainActivity without finishing this one.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected boolean askClose(){
        return false;
    }

    @Override
    public boolean isLogOutable(){
        return true;
    }

    @Override
    public boolean canResetPassword(){
        return false;
    }

    /**
     * The base behaviour is not called, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

}
