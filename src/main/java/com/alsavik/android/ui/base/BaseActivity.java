/*
 * Base activity for the app's screens. It lazily builds a Dagger activity component from the
 * application's component. It keeps the presenters, view unbinders and Rx subscriptions that
 * subclasses register and releases them all in onDestroy. It shows at most one loading dialog and
 * one error dialog, locks the screen to portrait unless told not to, and wraps the base context so
 * the chosen locale applies. It also sends the user to login or to password reset when the login
 * observer reports a refused token refresh or a reset.
 */
package com.alsavik.android.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.franmontiel.localechanger.LocaleChanger;
import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.R;
import com.alsavik.android.common.Language;
import com.alsavik.android.di.component.ActivityComponent;
import com.alsavik.android.di.component.DaggerActivityComponent;
import com.alsavik.android.di.module.ActivityModule;
import com.alsavik.android.domain.ActivitiesLifecycleCallback;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.reset.ResetPasswordActivity;
import com.alsavik.android.utils.Settings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Base of every screen: injection, presenters, loading and errors, the language icon, logout and
 * the forced password reset.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * BaseActivity_MembersInjector fills these fields. BaseActivity itself makes no inject call,
     * so they stay null until this activity is injected.
     */
    @Inject
    protected DictionaryHolder dictionaryHolder;
    @Inject
    protected LoginObserver loginObserver;
    @Inject
    protected MediaDataService mediaDataService;
    @Inject
    protected ImageCacheHolder imageCacheHolder;
    @Inject
    protected EmergencyCaseService emergencyCaseService;
    @Inject
    protected ActivitiesLifecycleCallback activitiesLifecycleCallback;

    /**
     * Screens keep the portrait orientation unless they clear this before super.onCreate.
     */
    protected boolean changeOrientation = true;

    /**
     * Built on the first getActivityComponent call and reused for as long as this activity lives.
     */
    private ActivityComponent activityComponent;
    /**
     * The presenters, unbinders and subscriptions registered by subclasses are all released in
     * onDestroy.
     */
    private final List<MvpPresenter<?>> presenters = new ArrayList<>();
    private final List<Unbinder> unbinders = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holding each dialog lets the next show call dismiss the previous one, so dialogs never
     * stack.
     */
    private MaterialDialog loading;
    private MaterialDialog errorDialog;
    /**
     * Created on demand by getGpsTracker, and stopped in onDestroy only if it was created.
     */
    private GpsTracker gpsTracker;

    protected abstract void setUp();

    protected abstract View getToolbar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so a subclass that sets changeOrientation to false
        // before calling super leaves the orientation free.
        if (changeOrientation) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so resources resolve in the locale LocaleChanger
        // holds. changeLanguage calls recreate to pass through here again.
        super.attachBaseContext(LocaleChanger.configureBaseContext(newBase));
    }

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // Combines an ActivityModule bound to this activity with the application's component.
            // The cast requires the application class to be AlsaVikApplication.
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(((AlsaVikApplication) getApplication()).component())
                    .build();
        }
        return activityComponent;
    }

    public <V extends MvpView> void attachPresenter(V view, MvpPresenter<V> presenter) {
        // The presenter is attached at once and detached in onDestroy.
        presenters.add(presenter);
        presenter.onAttach(view);
    }

    public void addUnBinder(Unbinder unbinder) {
        unbinders.add(unbinder);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Screens that need a logged-in user go back to login when the refresh token is refused.
     */
    public void listenToRefreshToken() {
        // The error handler is empty, so an error from the observable ends this subscription
        // without any sign.
        addDisposable(loginObserver.getRefreshFail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // isLogOutable defaults to false, so every screen that listens logs out,
                    // clearing the task, unless it overrides that method.
                    if (!isLogOutable()) logout(true);
                }, e -> {
                }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only subclasses that return true from canResetPassword subscribe. Each emission then
        // opens ResetPasswordActivity without the start-main extra.
        if (canResetPassword()) {
            addDisposable(loginObserver.getProgressResetPassword()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reset -> startReset(), e -> {
                    }));
        }
    }

    public void logout(boolean finish) {
        logout(finish, false);
    }

    /**
     * Opens the login screen; with reLogin it only asks for the password again and returns here.
     */
    public void logout(boolean finish, boolean reLogin) {
        // Example: logout(true, false) starts login in a fresh task and finishes this screen.
        // logout(false, true) opens login on top of this one with both extras set.
        Intent intent = new Intent(this, LoginActivity.class);
        if (reLogin) {
            intent.putExtra(LoginActivity.DONOT_START_MAIN, true);
            intent.putExtra(LoginActivity.DISABLE_USER, true);
        }
        if (finish) {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so login
            // becomes the only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        if (finish) finish();
    }

    /**
     * Only tells the login observer to log out; no screen is opened or closed.
     */
    public void logoutContext() {
        loginObserver.logout();
    }

    public void logoutWholly() {
        logout(true);
    }

    /**
     * Static so it can be called with any Context. startMain only adds the START_MAIN extra.
     */
    public static void resetPassword(Context context, boolean startMain) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        if (startMain) intent.putExtra(ResetPasswordActivity.START_MAIN, true);
        context.startActivity(intent);
    }

    @Override
    public void startReset() {
        resetPassword(this, false);
    }

    /**
     * Overridable hooks. By default a screen is not log-outable, does not listen for password
     * resets, and asks before closing.
     */
    public boolean isLogOutable() {
        return false;
    }

    public boolean canResetPassword() {
        return false;
    }

    protected boolean askClose() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // When askClose is false, back works as usual. Otherwise a yes/no dialog opens, and only
        // "yes" finishes the screen.
        if (!askClose()) {
            super.onBackPressed();
            return;
        }
        new MaterialDialog.Builder(this)
                .content(R.string.close_question)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive((dialog, which) -> finish())
                .show();
    }

    public void setUpLanguageIcon(View languageIcon) {
        ImageView flag = languageIcon.findViewById(R.id.language_flag);
        // Starts with the first configured language, then keeps the last one whose locale name
        // equals the current locale's language code. This throws if Settings.languages is empty.
        Language active = Settings.languages[0];
        for (Language language : Settings.languages) {
            if (language.getLocaleName().equals(LocaleChanger.getLocale().getLanguage())) active = language;
        }
        // A null flag id leaves whatever image the view already shows.
        if (active.getFlagResourceId() != null) flag.setImageResource(active.getFlagResourceId());
        languageIcon.setOnClickListener(v -> changeLanguage());
    }

    public void changeLanguage() {
        List<String> names = new ArrayList<>();
        for (Language language : Settings.languages) {
            // Items follow the order of Settings.languages, so the clicked index maps straight
            // back into that array.
            names.add(language.first);
        }
        new MaterialDialog.Builder(this)
                .title(R.string.language)
                .items(names)
                .itemsCallback((dialog, view, which, text) -> {
                    // The choice is saved in the app settings and set on LocaleChanger. recreate
                    // then rebuilds the screen so that attachBaseContext applies the new locale.
                    String localeName = Settings.languages[which].getLocaleName();
                    ((AlsaVikApplication) getApplication()).getSettings().setLocale(localeName);
                    LocaleChanger.setLocale(new Locale(localeName));
                    recreate();
                })
                .show();
    }

    public void enableGPSTracking() {
        getGpsTracker().start();
    }

    public GpsTracker getGpsTracker() {
        // Lazy: the tracker is not created until GPS is first needed.
        if (gpsTracker == null) gpsTracker = new GpsTracker(this);
        return gpsTracker;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Any earlier loading dialog is dismissed first. The new dialog cannot be cancelled, so
        // only hideLoading closes it.
        hideLoading();
        loading = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        // The field is cleared even when the dialog was already gone.
        loading = null;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable, or one without a message, falls back to the generic error string.
        onError(throwable == null || throwable.getMessage() == null ? getString(R.string.error) : throwable.getMessage());
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // Replaces any open error dialog, so only the newest message is shown.
        removeError();
        errorDialog = new MaterialDialog.Builder(this)
                .title(R.string.error)
                .content(message)
                .positiveText(R.string.ok)
                .show();
    }

    public void removeError() {
        if (errorDialog != null && errorDialog.isShowing()) errorDialog.dismiss();
        errorDialog = null;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Release order: presenters are detached, bindings released, subscriptions disposed,
        // dialogs closed, GPS stopped, and then super runs. dispose, unlike clear, makes the
        // CompositeDisposable dispose anything added to it later.
        for (MvpPresenter<?> presenter : presenters) {
            presenter.onDetach();
        }
        presenters.clear();
        for (Unbinder unbinder : unbinders) {
            unbinder.unbind();
        }
        unbinders.clear();
        disposables.dispose();
        hideLoading();
        removeError();
        if (gpsTracker != null) gpsTracker.stop();
        super.onDestroy();
    }
}
