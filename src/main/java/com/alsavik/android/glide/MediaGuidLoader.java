/*
 * Lets Glide load images named by a MediaGuid. register prepends a factory to Glide's registry, so
 * this loader is tried first for MediaGuid-to-InputStream requests. For each request,
 * buildLoadData keys the cache on the model and returns a fetcher. The fetcher subscribes to
 * ImageCacheHolder's observable for the guid, opens the resulting file URI as a stream and hands
 * that stream to Glide. Glide later calls cleanup, which closes the stream, or cancel, which
 * disposes the subscription.
 */
package com.alsavik.android.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alsavik.android.domain.media.ImageCacheHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;

import io.reactivex.disposables.Disposable;

/**
 * Loads a {@link MediaGuid} from the file that ImageCacheHolder resolves for it (memory, disk or
 * server). Registered on Glide's registry by {@link #register}.
 */
public class MediaGuidLoader implements ModelLoader<MediaGuid, InputStream> {

    private final ImageCacheHolder imageCacheHolder;

    MediaGuidLoader(ImageCacheHolder imageCacheHolder) {
        this.imageCacheHolder = imageCacheHolder;
    }

    public static void register(Context context, ImageCacheHolder imageCacheHolder) {
        // prepend places this factory ahead of any already registered for the same model and data
        // types. teardown is empty because the factory holds nothing to release.
        Glide.get(context).getRegistry().prepend(MediaGuid.class, InputStream.class, new ModelLoaderFactory<MediaGuid, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<MediaGuid, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new MediaGuidLoader(imageCacheHolder);
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull MediaGuid model, int width, int height, @NonNull Options options) {
        // ObjectKey relies on MediaGuid's equals and hashCode, so two requests for the same guid
        // share one cache entry.
        return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
            private Disposable disposable;
            private InputStream stream;

            @Override
            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                // A value from the observable opens the file. An error is wrapped and reported as
                // a load failure. The completion callback also reports a failure, whose message
                // ends with the guid, since MediaGuid.toString returns it.
                disposable = imageCacheHolder.getImageObservable(model.getGuid()).subscribe(uri -> {
                    try {
                        // The value must be an absolute file URI. new URI throws on bad syntax,
                        // new File(URI) throws on a URI that is not an absolute file URI, and
                        // FileInputStream throws on a missing file. All three land in the catch
                        // and reach Glide as onLoadFailed.
                        stream = new FileInputStream(new File(new URI(uri)));
                        callback.onDataReady(stream);
                    } catch (Exception e) {
                        callback.onLoadFailed(e);
                    }
                }, e -> callback.onLoadFailed(new Exception(e)), () -> callback.onLoadFailed(new Exception("No media " + model)));
            }

            @Override
            public void cleanup() {
                try {
                    // The stream is kept in a field so that cleanup can close it after Glide has
                    // decoded it; errors from close are dropped.
                    if (stream != null) stream.close();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void cancel() {
                // disposable is still null if cancel comes before loadData has subscribed, hence
                // the check.
                if (disposable != null) disposable.dispose();
            }

            @NonNull
            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @NonNull
            @Override
            public DataSource getDataSource() {
                // LOCAL tells Glide the bytes came from the device rather than from a remote
                // source.
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(@NonNull MediaGuid model) {
        // Every MediaGuid is accepted here; a bad guid shows up only as a failure during loading.
        return true;
    }
}
