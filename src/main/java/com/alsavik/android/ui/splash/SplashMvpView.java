/*
 * Actions the splash presenter can ask its screen to perform.
 */
package com.alsavik.android.ui.splash;

import com.alsavik.android.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

	void openLoginActivity();

	void openMainActivity();

}
