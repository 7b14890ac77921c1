/*
 * Job queue network status that reports 0, meaning no network, while the user isn't logged on, and
 * otherwise defers to NetworkUtilImpl.
 */
package com.alsavik.android.utils.network;

import android.content.Context;

import com.birbit.android.jobqueue.network.NetworkUtilImpl;
import com.alsavik.android.domain.login.LoginObserver;

public final class NetworkUtils extends NetworkUtilImpl {

  private boolean loggedOn = false;

  public NetworkUtils(Context context, LoginObserver loginObserver) {
    super(context);

    loginObserver.getLoginSubject().subscribe(userData -> {
      loggedOn = userData.isLogedOn();
    }, e -> {
    });
    // Seeds the flag with isLogedOnAndOnline; later login events update it with isLogedOn only.
    loggedOn = loginObserver.getUserData().isLogedOnAndOnline();
  }

  @Override
  public int getNetworkStatus(Context context) {
    if (!loggedOn) {
      return 0;
    }
    return super.getNetworkStatus(context);
  }

  public boolean isNetworkConnected(Context context) {
    return getNetworkStatus(context) != 0;
  }

}
