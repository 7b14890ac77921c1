/*
 * Decides for ReactiveNetwork whether the backend is reachable by calling the API's ping endpoint,
 * gated by the device's connectivity flag. The constructor subscribes to system connectivity to
 * keep isNetworkAvailable current; observeInternetConnectivity polls isConnected on the io
 * scheduler and emits only changes. isConnected reuses a successful ping for recheckTimeOut ms and
 * serialises checks with one lock shared by every instance, while checkInternetConnectivity pings
 * directly. The host, port and httpResponse arguments don't affect any check.
 */
package com.alsavik.android.utils.network;

import android.content.Context;
import android.support.annotation.NonNull;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingStrategy;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.common.RemoteException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class MFInternetObservingStrategy implements InternetObservingStrategy {
  private final EmergencyCaseControllerApi controllerApi;
  private final ApiClient apiClient;
  private final Context context;
  private final long recheckTimeOut;
  /**
   * Starts true so pings run before the first connectivity event arrives.
   */
  private boolean isNetworkAvailable = true;
  private long lastCheckTime;
  /**
   * Only a true result is reused; after a failure every check pings again.
   */
  private boolean lastSuccess;
  private static final ReentrantLock lock = new ReentrantLock();

  public MFInternetObservingStrategy(Context context, ApiClient apiClient, long recheckTimeOut) {
    this.apiClient = apiClient;
    this.context = context;
    this.recheckTimeOut = recheckTimeOut;
    this.controllerApi = apiClient.createService(EmergencyCaseControllerApi.class);
    ReactiveNetwork
            .observeNetworkConnectivity(context)
            .subscribeOn(Schedulers.io())
            .subscribe(connectivity -> {
              isNetworkAvailable = connectivity.available();
            }, e -> {
              Timber.e(e);
            });
  }

  @NonNull
  @Override
  public Observable<Boolean> observeInternetConnectivity(int initialIntervalInMs, int intervalInMs, @NonNull String host, int port, int timeoutInMs, int httpResponse, @NonNull ErrorHandler errorHandler) {
    return Observable.interval(initialIntervalInMs, intervalInMs, TimeUnit.MILLISECONDS, Schedulers.io())
            .map(new Function<Long, Boolean>() {
              @Override
              public Boolean apply(@NonNull Long aLong) {
                return isConnected(timeoutInMs, errorHandler);
              }
            })
            .distinctUntilChanged();
  }

  @NonNull
  @Override
  public Single<Boolean> checkInternetConnectivity(@NonNull String host, int port, int timeoutInMs, int httpResponse, @NonNull ErrorHandler errorHandler) {
    return Single.create(new SingleOnSubscribe<Boolean>() {
      @Override
      public void subscribe(SingleEmitter<Boolean> emitter) {
        Timber.i("checkInternetConnectivity");
        emitter.onSuccess(ping(errorHandler));
      }
    });
  }


  @NonNull
  @Override
  public String getDefaultPingHost() {
    return apiClient.getHost();
  }

  protected boolean isConnected(int timeoutInMs, @NonNull ErrorHandler errorHandler) {
    lock.lock();
    try {
      boolean isConnected = isNetworkAvailable();
      Timber.i("isNetworkAvailable lastSuccess = %s isConnected = %s", String.valueOf(lastSuccess), String.valueOf(isConnected));
      // Clearing lastSuccess here makes the first check after connectivity returns ping instead of
      // trusting an old success.
      if (!isConnected) {
        lastSuccess = false;
        return isConnected;
      }
      // a recent successful ping is trusted until recheckTimeOut passes
      if (lastSuccess && System.currentTimeMillis() - lastCheckTime < recheckTimeOut) {
        Timber.i("returning no need check");

        return true;
      }
      // With recheckTimeOut 50000, a success at t=0 is reused at t=30000, and the check at t=60000
      // pings again from here.
      lastCheckTime = System.currentTimeMillis();
      lastSuccess = false;
      lastSuccess = ping(errorHandler);
      isConnected = lastSuccess;
      Timber.i("Final isNetworkAvailable lastSuccess = %s isConnected = %s", String.valueOf(isConnected), String.valueOf(isConnected));
      return isConnected;
    } finally {
      lock.unlock();
    }
  }

  private boolean ping(@NonNull ErrorHandler errorHandler) {
    boolean isConnected;
    try {
      Timber.i("ReactiveNetwork Begin network ping");
      Call<Boolean> call = controllerApi.ping();
      // Runs the call synchronously on the calling thread, so the lock is held for the whole
      // request.
      Response<Boolean> response = call.execute();
      // Non-2xx replies become an exception so that they, like network errors, go to the handler
      // and yield false.
      if (!response.isSuccessful()) {
        throw new RemoteException(response);
      }
      isConnected = true;
      Timber.i("ReactiveNetwork Ended network ping successfully ");
    } catch (Throwable e) {
      isConnected = false;
      Timber.e(e);
      errorHandler.handleError(new Exception(e), "ReactiveNetwork Cannot connect");
    }
    return isConnected;
  }

  private boolean isNetworkAvailable() {
    return isNetworkAvailable;
  }

}
