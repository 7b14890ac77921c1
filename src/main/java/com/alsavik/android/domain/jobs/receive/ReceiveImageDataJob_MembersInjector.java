/*
 * Copies six dependencies from Dagger providers into the package-visible transient fields of a
 * ReceiveImageDataJob. It is used when the job's inject method hands the job to the component. The
 * providers are fixed at construction, and each injectMembers call takes one value from every
 * provider and passes it to a static setter that assigns that single field. Because the job is
 * persisted and its fields are transient, this injection has to run again on every restored job
 * before it executes.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveImageDataJob_MembersInjector implements MembersInjector<ReceiveImageDataJob> {
  /**
   * get() is called on every injection, so a restored job receives whatever instance the binding's
   * scope yields at that moment.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ImageCacheHolder> imageCacheHolderProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<JobManager> jobManagerProvider;

  public ReceiveImageDataJob_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<JobManager> jobManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.imageCacheHolderProvider = imageCacheHolderProvider;
    this.mediaDataServiceProvider = mediaDataServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<ReceiveImageDataJob> create(Provider<ApiClient> apiClientProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ImageCacheHolder> imageCacheHolderProvider,
      Provider<MediaDataService> mediaDataServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<JobManager> jobManagerProvider) {
    return new ReceiveImageDataJob_MembersInjector(apiClientProvider, appDatabaseProvider, imageCacheHolderProvider, mediaDataServiceProvider, appExecutorsProvider, jobManagerProvider);
  }

  /**
   * Every field is overwritten on each call. If a provider throws, the earlier fields stay set and
   * the later ones keep their old values.
   */
  @Override
  public void injectMembers(ReceiveImageDataJob instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectImageCacheHolder(instance, imageCacheHolderProvider.get());
    injectMediaDataService(instance, mediaDataServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * Direct field assignment, which works only because the job's fields are non-private and in the
   * same package.
   */
  public static void injectApiClient(ReceiveImageDataJob instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDatabase(ReceiveImageDataJob instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectImageCacheHolder(ReceiveImageDataJob instance,
      ImageCacheHolder imageCacheHolder) {
    instance.imageCacheHolder = imageCacheHolder;
  }

  public static void injectMediaDataService(ReceiveImageDataJob instance,
      MediaDataService mediaDataService) {
    instance.mediaDataService = mediaDataService;
  }

  public static void injectAppExecutors(ReceiveImageDataJob instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectJobManager(ReceiveImageDataJob instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}
