/*
 * Builds an ImageCacheHolder on each get. It pulls one value from each of nine providers and
 * passes them, in order, to MediaModule.imageCacheHolder, which constructs the holder and
 * registers it with MediaGuidLoader. The constructor and create only store the module and the
 * providers; no dependency is resolved before get. The static imageCacheHolder runs the same
 * module call for a caller that already holds the values, and it rejects a null result.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.utils.network.NetworkUtils;
import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Factory for the ImageCacheHolder.
 */
public final class MediaModule_ImageCacheHolderFactory implements Factory<ImageCacheHolder> {
  private final MediaModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RxSubjects> rxSubjectsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * This provider supplies the File binding that the graph resolves for this parameter. Its value
   * reaches the holder only through the module call.
   */
  private final Provider<File> mediaCacheProvider;

  private final Provider<MediaDataService> mediaDataServiceProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the arguments. Their order must match create's, because create passes its
   * parameters straight through in the same order.
   */
  public MediaModule_ImageCacheHolderFactory(MediaModule module, Provider<AppDatabase> appDatabaseProvider, Provider<RxSubjects> rxSubjectsProvider, Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<File> mediaCacheProvider, Provider<MediaDataService> mediaDataServiceProvider, Provider<JobManager> jobManagerProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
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

  @Override
  public ImageCacheHolder get() {
    // Each provider is asked once, in the module method's parameter order. This factory keeps no
    // instance, so every get builds a new holder, and through the module it registers that holder
    // with MediaGuidLoader again. If a provider throws, no holder is built.
    return imageCacheHolder(module, appDatabaseProvider.get(), rxSubjectsProvider.get(), contextProvider.get(), apiClientProvider.get(), networkUtilsProvider.get(), mediaCacheProvider.get(), mediaDataServiceProvider.get(), jobManagerProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Static entry point for component code. It returns a new factory each time, holding the given
   * providers.
   */
  public static MediaModule_ImageCacheHolderFactory create(MediaModule module, Provider<AppDatabase> appDatabaseProvider, Provider<RxSubjects> rxSubjectsProvider, Provider<Context> contextProvider, Provider<ApiClient> apiClientProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<File> mediaCacheProvider, Provider<MediaDataService> mediaDataServiceProvider, Provider<JobManager> jobManagerProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new MediaModule_ImageCacheHolderFactory(module, appDatabaseProvider, rxSubjectsProvider, contextProvider, apiClientProvider, networkUtilsProvider, mediaCacheProvider, mediaDataServiceProvider, jobManagerProvider, appExecutorsProvider);
  }

  public static ImageCacheHolder imageCacheHolder(MediaModule instance, AppDatabase appDatabase, RxSubjects rxSubjects, Context context, ApiClient apiClient, NetworkUtils networkUtils, File mediaCache, MediaDataService mediaDataService, JobManager jobManager, AppExecutors appExecutors) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // this method never hands out null.
    return Preconditions.checkNotNull(
        instance.imageCacheHolder(appDatabase, rxSubjects, context, apiClient, networkUtils, mediaCache, mediaDataService, jobManager, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
