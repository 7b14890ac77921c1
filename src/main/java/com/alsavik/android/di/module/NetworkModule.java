/*
 * Supplies the HTTP cache directory, the OkHttp Cache built on that directory, and the ApiClient
 * built on that Cache, so each binding feeds the next.
 */
package com.alsavik.android.di.module;

import android.content.Context;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.di.annotations.ApplicationContext;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;

import okhttp3.Cache;

@dagger.Module(includes = { ContextModule.class })
public class NetworkModule {
    @Provides
    public Cache cache(@Named("okhttp_cache")File cacheFile) {
        // The size cap is 10,000,000 bytes, about 9.5 MiB, not a binary 10 MiB.
        return new Cache(cacheFile, 10 * 1000 * 1000);
    }

    @Provides
    @Named("okhttp_cache")
    public File cacheFile(@ApplicationContext Context ctx) {
        File file = new File(ctx.getCacheDir(), "okhttp_cache");
        // Creates the directory and any missing parents on first use; an existing directory is
        // left as it is.
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Provides
    public ApiClient apiClient(Cache cache) {
        return new ApiClient(cache);
    }
}
