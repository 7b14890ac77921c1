/*
 * Tracks whether the backend is reachable and forwards each change to the LoginObserver, which
 * gets a reference to this observer on construction. Nothing is checked until init runs, so online
 * stays false before then.
 */
package com.alsavik.android.utils.network;

import android.content.Context;
import android.support.annotation.NonNull;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingStrategy;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.domain.login.LoginObserver;

import io.reactivex.schedulers.Schedulers;

public class NetworkObserver {

  @NonNull
  private final Context context;

  @NonNull
  private final ApiClient apiClient;

  @NonNull
  private final LoginObserver loginObserver;

  private boolean online = false;

  public NetworkObserver(@NonNull Context context,
                         @NonNull ApiClient apiClient,
                         @NonNull LoginObserver loginObserver) {
    this.apiClient = apiClient;
    this.context = context;
    this.loginObserver = loginObserver;
    loginObserver.setNetworkObserver(this);
  }

  public void init() {
    InternetObservingStrategy
            strategy = new MFInternetObservingStrategy(context, apiClient, 50000L);
    ReactiveNetwork.observeInternetConnectivity(InternetObservingSettings.builder()
              .strategy(strategy).build())
              .subscribeOn(Schedulers.io())
              .subscribe((r) -> {
                online = r;
                loginObserver.makeOnlineOffline(online);
              }, e -> {
              });
  }

  public boolean isOnline() {
    return online;
  }

  /**
   * A value set here lasts until the next reachability change is emitted.
   */
  public void setOnline(boolean online) {
    this.online = online;
  }

}
