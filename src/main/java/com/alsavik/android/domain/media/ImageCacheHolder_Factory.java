/*
 * Builds ImageCacheHolder instances for Dagger from one Provider per constructor dependency. The
 * providers are stored once and read only when get is called, so each get pulls current values and
 * constructs a fresh holder. Constructing a holder has side effects: it registers with the
 * MediaDataService it receives, subscribes to the resolver subject and starts a database reload.
 * The static create and newInstance methods give the same two steps without going through an
 * instance.
 */
package com.alsavik.android.domain.media;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.utils.network.NetworkUtils;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * Fields follow the constructor's parameter order, which differs from the field order inside
 * ImageCacheHolder.
 */
public final class ImageCacheHolder_Factory implements Factory<ImageCacheHolder> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<File> mediaCacheProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ImageCacheHolder_Factory(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RxSubjects> rxSubjectsProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<File> mediaCacheProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.rxSubjectsProvider = rxSubjectsProvider;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * No instance is kept here, so two calls give two holders, each with its own maps and
   * subscription.
   */
  @Override
  public ImageCacheHolder get() {
    // Arguments must stay in the constructor's order; the two Provider<...> types that differ only
    // in type argument would not catch a swap among same-typed values.
    return newInstance(
        appDatabaseProvider.get(),
        rxSubjectsProvider.get(),
        contextProvider.get(),
        apiClientProvider.get(),
        networkUtilsProvider.get(),
        mediaCacheProvider.get(),
        mediaDataServiceProvider.get(),
        jobManagerProvider.get(),
        appExecutorsProvider.get());
  }

  /**
   * Wraps the providers without reading any of them; nothing is built until get is called.
   */
  public static ImageCacheHolder_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RxSubjects> rxSubjectsProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<File> mediaCacheProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ImageCacheHolder_Factory(
        appDatabaseProvider,
        rxSubjectsProvider,
        contextProvider,
        apiClientProvider,
        networkUtilsProvider,
        mediaCacheProvider,
        mediaDataServiceProvider,
        jobManagerProvider,
        appExecutorsProvider);
  }

  /**
   * Lets code that already holds the dependencies build a holder directly, with the same
   * constructor side effects as get.
   */
  public static ImageCacheHolder newInstance(
      AppDatabase appDatabase,
      RxSubjects rxSubjects,
      Context context,
      ApiClient apiClient,
      NetworkUtils networkUtils,
      File mediaCache,
      MediaDataService mediaDataService,
      JobManager jobManager,
      AppExecutors appExecutors) {
    return new ImageCacheHolder(
        appDatabase,
        rxSubjects,
        context,
        apiClient,
        networkUtils,
        mediaCache,
        mediaDataService,
        jobManager,
        appExecutors);
  }
}
