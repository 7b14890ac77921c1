/*
 * Builds a MediaDataService for the dependency graph from a cache directory, the database, the job
 * queue manager and the API client, passing them to MediaModule.mediaDataService. get() reads each
 * dependency from its provider on every call. The static mediaDataService lets a caller that
 * already holds the four values skip the providers. Both paths turn a null result from the module
 * into a NullPointerException rather than returning it.
 */
package com.alsavik.android.di.module;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.service.MediaDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class MediaModule_MediaDataServiceFactory implements Factory<MediaDataService> {
  private final MediaModule module;

  private final Provider<File> mediaCacheProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  public MediaModule_MediaDataServiceFactory(MediaModule module,
      Provider<File> mediaCacheProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.mediaCacheProvider = mediaCacheProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MediaDataService get() {
    // Each provider is read once per call, in argument order; whether the same object comes back
    // each time depends on how that provider is scoped.
    return mediaDataService(
        module,
        mediaCacheProvider.get(),
        appDatabaseProvider.get(),
        jobManagerProvider.get(),
        apiClientProvider.get());
  }

  public static MediaModule_MediaDataServiceFactory create(MediaModule module,
      Provider<File> mediaCacheProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<JobManager> jobManagerProvider, Provider<ApiClient> apiClientProvider) {
    return new MediaModule_MediaDataServiceFactory(
        module, mediaCacheProvider, appDatabaseProvider, jobManagerProvider, apiClientProvider);
  }

  /**
   * Static path for callers that already hold all four values; it calls the module method directly
   * and rejects a null result.
   */
  public static MediaDataService mediaDataService(MediaModule instance, File file,
      AppDatabase appDatabase, JobManager jobManager, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.mediaDataService(file, appDatabase, jobManager, apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
