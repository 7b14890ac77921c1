/*
 * Dagger module that supplies the media cache directory, a MediaDataService built on that
 * directory, and an ImageCacheHolder that also uses it. imageCacheHolder registers each holder it
 * builds with MediaGuidLoader before returning it. The methods carry no scope annotation here, so
 * each request for one of these types runs its method again.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.annotations.ApplicationContext;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.glide.MediaGuidLoader;
import com.alsavik.android.utils.network.NetworkUtils;
import com.birbit.android.jobqueue.JobManager;

import java.io.File;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class MediaModule {

    /** The directory that holds each media file under its guid. */
    @Provides
    public File cacheFile(@ApplicationContext Context context) {
        // The directory sits under the app's cache directory.
        File file = new File(context.getCacheDir(), "mediaCache");
        // The directory is created on first use so that later copies into it find it in place.
        // mkdirs also creates any missing parents.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Provides
    public MediaDataService mediaDataService(File mediaCache, AppDatabase appDatabase, JobManager jobManager, ApiClient apiClient) {
        return new MediaDataService(mediaCache, appDatabase, jobManager, apiClient);
    }

    @Provides
    public ImageCacheHolder imageCacheHolder(AppDatabase appDatabase, RxSubjects rxSubjects, @ApplicationContext Context context,
                                             ApiClient apiClient, NetworkUtils networkUtils, File mediaCache,
                                             MediaDataService mediaDataService, JobManager jobManager, AppExecutors appExecutors) {
        ImageCacheHolder imageCacheHolder = new ImageCacheHolder(appDatabase, rxSubjects, context, apiClient, networkUtils, mediaCache,
                mediaDataService, jobManager, appExecutors);
        // The holder is registered before it is returned, so every holder this method builds is
        // known to MediaGuidLoader by the time anyone receives it.
        MediaGuidLoader.register(context, imageCacheHolder);
        return imageCacheHolder;
    }
}
