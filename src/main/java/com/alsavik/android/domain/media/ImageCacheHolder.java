/*
 * Tracks which media guids have an image file on disk, mapping each guid to a file URI string and
 * answering lookups from memory, then the database and disk, then the HTTP API. Guids enter
 * through the resolver subject from RxSubjects, which the constructor routes to resolve; resolve
 * marks the guid as in flight and startCaching tries each source in turn. Every successful source
 * ends in cacheLocal, which fills the map, publishes the pair on imageCache and clears the
 * in-flight mark. getImageObservable is the public entry that waits on imageCache for the answer.
 * Work is spread over the computation, io, diskIO and networkIO threads, so the shared maps are
 * synchronized.
 */
package com.alsavik.android.domain.media;

import android.content.Context;
import android.text.TextUtils;

import com.birbit.android.jobqueue.JobManager;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.api.model.proxy.MediaControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Pair;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.jobs.receive.ReceiveImageDataJob;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.utils.network.NetworkUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Keeps a guid-to-uri map of downloaded images and resolves missing ones through memory, then disk
 * and database, then the network. The two maps are synchronized HashMaps that are touched from the
 * computation, diskIO and networkIO threads.
 */
public class ImageCacheHolder {

    final MediaDataService mediaDataService;
    final AppDatabase appDatabase;
    private final Context context;
    private final ApiClient apiClient;
    private final NetworkUtils networkUtils;
    private final File mediaCache;
    private final JobManager jobManager;
    private final RxSubjects rxSubjects;
    private final AppExecutors appExecutors;
    /**
     * 1000L forces long arithmetic: 31 days is 2,678,400,000 ms, which is above Integer.MAX_VALUE
     * (2,147,483,647) and would wrap if computed as int.
     */
    public final long MAXFILEAGE = 1000L * 60 * 60 * 24 * 31; // 31d
    /**
     * Receives a (guid, uri) pair each time cacheLocal stores a new entry; a PublishSubject does
     * not replay, so a subscriber sees only pairs published after it subscribes.
     */
    public PublishSubject<Pair<String, String>> imageCache = PublishSubject.create();
    /**
     * Values are file URI strings; checkExists turns them back into Files, so an entry counts as
     * live only while its file is on disk.
     */
    private final Map<String, String> imageCacheMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Guids with a lookup in flight. Only the key is used, and resolve skips any guid found here.
     * The entry is cleared in cacheLocal or when the network fails or returns no data, so a guid
     * that otherwise never resolves stays blocked until the object is recreated.
     */
    private final Map<String, Byte> resolving = Collections.synchronizedMap(new HashMap<>());

    /**
     * The resolver subscription is set up before reloadFromDB, so guids that the reload sends
     * through sendResolving are already routed to resolve.
     */
    @Inject
    public ImageCacheHolder(AppDatabase appDatabase, RxSubjects rxSubjects, Context context, ApiClient apiClient, NetworkUtils networkUtils, File mediaCache, MediaDataService mediaDataService, JobManager jobManager, AppExecutors appExecutors) {
        this.appDatabase = appDatabase;
        this.appExecutors = appExecutors;
        this.rxSubjects = rxSubjects;
        this.context = context;
        this.apiClient = apiClient;
        this.networkUtils = networkUtils;
        this.mediaCache = mediaCache;
        this.mediaDataService = mediaDataService;
        this.mediaDataService.setImageCacheHolder(this);
        this.jobManager = jobManager;
        final ImageCacheHolder holder = this;
        // Because of observeOn, resolve and everything it starts synchronously run on computation
        // threads, not on the thread that pushed the guid.
        rxSubjects.getImageGuidResolver()
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .subscribe(guid -> {
                    holder.resolve(guid);
                }, (error) -> {

                });
        this.reloadFromDB();
    }

    /**
     * Runs on diskIO: first prunes old files, then, for each guid the database knows, either maps
     * the existing file or asks for it to be resolved again.
     */
    private void reloadFromDB() {
        this.appExecutors.diskIO().execute(() -> {
            // Pruning comes first so that a file just deleted for age fails the exists check below
            // and is fetched again instead of being mapped.
            cleanCache(); // not heavy can be executed in sync

            List<String> guids = appDatabase.mediaDataDao().getGuids(); // synccall

            for (String guid : guids) {
                File file = new File(this.mediaCache, guid);
                if (!file.exists()) {
                    sendResolving(guid); // no file exist yet
                    continue;
                }
                // sameThread is true, so cacheLocal runs right here on the diskIO thread.
                cache(guid, this.mediaDataService.toUri(file), true); // cache file in memory

            }
        });
    }

    /**
     * Deletes files whose modification time plus MAXFILEAGE lies before now; for example, a file
     * last changed 40 days ago is 9 days past its limit and is removed.
     */
    private void cleanCache() {
        try {
            // If the directory cannot be listed, listFiles gives null, Arrays.asList throws, and
            // the catch ends the sweep with nothing deleted.
            List<File> files = new ArrayList<>(Arrays.asList(this.mediaCache.listFiles()));
            for (File file : files) {

                long lastModified = Long.valueOf(file.lastModified());

                if (lastModified + this.MAXFILEAGE < System.currentTimeMillis()) {
                    file.delete();
                }
            }
        } catch (Throwable ex) {

        }
    }


    /**
     * Sets the database row's local-cache flag when it is null or 0, even if the map already holds
     * a live file; in that case the early return leaves the map, the subject and the resolving
     * entry unchanged.
     */
    public void cacheLocal(String guid, String uri) {
        MediaData mediaData = this.appDatabase.mediaDataDao().get(guid);
        if (mediaData != null && (mediaData.getLocallyCached() == null || mediaData.getLocallyCached().equals(0))) {
            this.appDatabase.mediaDataDao().updateLocalCache(guid);
        }

        // This checks the URI already mapped for the guid, not the new one passed in.
        if (checkExists(guid)) {
            return;
        }
        // The map is filled before publishing, so a subscriber reacting to the pair finds it
        // already stored.
        this.imageCacheMap.put(guid, uri);
        this.imageCache.onNext(new Pair<>(guid, uri));
        this.resolving.remove(guid);
    }

    /**
     * Skips a guid already in flight or already mapped to a live file; otherwise marks it in
     * flight and starts the lookup chain.
     */
    private void resolve(String guid) {
        if (this.resolving.containsKey(guid)) {
            return;
        }

        if (this.imageCacheMap.containsKey(guid)) {
            if (checkExists(guid)) {
                return;
            }
            // The stale mapping is removed because memoryObservable only checks that the key is
            // present and would otherwise answer with a missing file.
            this.imageCacheMap.remove(guid);
        }

        this.resolving.put(guid, (byte) 1);

        startCaching(guid);
    }

    /**
     * Returns true only when the guid is non-empty, a non-empty URI is mapped for it, the URI
     * parses into a File, and that file exists; any parse failure gives false.
     */
    private boolean checkExists(String guid) {
        if (StringUtil.isEmpty(guid)) {
            return false;
        }
        String uri = this.imageCacheMap.get(guid);
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            File f = new File(new URI(uri));

            return f.exists();
        } catch (Throwable ex) {
            return false;
        }
    }

    /**
     * Returns true when saving throws and false when it succeeds; the disk stage treats true as a
     * reason to give up.
     */
    private boolean createFile(MediaData mediaData) {
        try {
            this.mediaDataService.save(mediaData);
        } catch (Throwable e) {
            return true;
        }

        return false;
    }

    private void sendResolving(String guid) {
        this.rxSubjects.getImageGuidResolver().onNext(guid);
    }


    /**
     * concat subscribes to each source only after the previous one completes empty, and
     * firstElement stops at the first value. Each source either emits the mapped URI or completes
     * empty to pass on.
     */
    private void startCaching(String guid) {
        Observable<String> memoryCache = memoryObservable(guid);


        // The database row may lack a URI; the stage then saves the media to create the file, and
        // completes empty if the row is missing or the save throws.
        Observable<String> diskCache = Observable.create((subscriber) -> {
            this.appExecutors.diskIO().execute(() -> {
                if (checkExists(guid)) {
                    emmit(guid, subscriber);
                    return;
                }


                MediaData mediaData = null;
                try {
                    mediaData = this.appDatabase.mediaDataDao().get(guid);
                } catch (Throwable e) {

                    e.printStackTrace();
                }
                if (mediaData == null) {
                    subscriber.onComplete();
                    return;
                }

                if (mediaData.getUri() == null) {
                    if(createFile(mediaData)){
                        subscriber.onComplete();
                        return;
                    }

                }

                // Checked again because a successful save may still leave the URI unset.
                if (mediaData.getUri() == null) {
                    subscriber.onComplete();
                    return;
                }
                cache(guid, mediaData.getUri(), true, subscriber);
            });
        });

        Observable<String> storageSystem = Observable.create((emitter) -> {
            if (checkExists(guid)) {
                emmit(guid,emitter);
                return;
            }

            // When offline, a ReceiveImageDataJob is queued for later; when online, the API call
            // blocks this networkIO thread until its first response.
            this.appExecutors.networkIO().execute(() -> {
                try {
                    MediaData mediaData = null;
                    if (networkUtils.isNetworkConnected(context) == false) {
                        jobManager.addJobInBackground(new ReceiveImageDataJob(guid));
                        if (emitter.isDisposed() == false) {
                            emitter.onNext(null);
                            emitter.onComplete();
                        }
                        return;
                    } else {
                        Response<MediaData> mediaDataWebResponse = this.apiClient.createService(MediaControllerApi.class).getMediaUsingGET(guid).blockingFirst();
                        // Checked again after the blocking call, since another path may have
                        // mapped the guid while the request ran.
                        if (checkExists(guid)) {
                            emmit(guid,emitter);
                            return;
                        }
                        if (mediaDataWebResponse != null && mediaDataWebResponse.isSuccessful()) {
                            mediaData = mediaDataWebResponse.body();
                        }
                    }

                    if (mediaData == null) {
                        // Clearing the in-flight mark lets a later request for this guid try
                        // again.
                        this.resolving.remove(guid);
                        if (emitter.isDisposed() == false) {
                            emitter.onComplete();
                        }
                        return;
                    }
                    final MediaData mediaDataFinal = mediaData;
                    // Storing and mapping move to diskIO, so cacheLocal runs there, then the
                    // emitter receives the stored URI.
                    this.appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            ReceiveImageDataJob.storeWithoutIo(appDatabase, mediaDataFinal, mediaDataService, guid);
                            String uri = mediaDataFinal.getUri();
                            cache(guid, uri, true, emitter);
                        }
                    });

                } catch (Throwable ex) {
                    Timber.d(ex);
                    this.resolving.remove(guid);

                    if (emitter.isDisposed() == false) {
                        emitter.onComplete();
                    }
                }

            });

        });
        // The value printed here is not what callers see; they receive the URI through imageCache
        // when cacheLocal publishes it.
        Observable.concat(memoryCache, diskCache, storageSystem).firstElement().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).toObservable().subscribe(System.out::println, Timber::e);
    }


    /**
     * Emits the mapped URI if the key is present, without checking the file, or completes empty.
     */
    private Observable<String> memoryObservable(String guid) {
        return Observable.create((subscriber) -> {
            if (imageCacheMap.containsKey(guid)) {
                emmit(guid, subscriber);
                return;
            }
            subscriber.onComplete();
        });
    }


    /**
     * If a live file is known, the answer comes straight from memory. Otherwise a resolve is
     * started and the method waits for the next matching publish on imageCache, which is
     * subscribed to and cached before the resolve starts. When resolve is skipped because of the
     * resolving set, the Maybe may never complete.
     */
    public Maybe<String> getImageObservable(String guid) {

        // Only the live-file case answers without resolving; a mapped but missing file falls
        // through so resolve can drop the entry.
        if (this.checkExists(guid)) {
            return this.memoryObservable(guid).firstElement();
        }
        // Subscribing here, before resolve, keeps a fast publish from being missed; cache lets the
        // caller's later subscription replay that one value.
        Maybe<String> result = (this.imageCache.filter((entry -> entry.getKey().equals(guid)))).map(Pair::getValue).firstElement().cache();
        result.subscribe(value -> { }, Timber::e);
        resolve(guid);

        return result;

    }

    public void cache(String guid, String uri, boolean sameThread) {
        cache(guid, uri, sameThread, null);
    }

    /**
     * With sameThread the work runs on the caller's thread, otherwise it is posted to diskIO; in
     * both cases the emitter is served only after cacheLocal.
     */
    public void cache(String guid, String uri, boolean sameThread, ObservableEmitter<String> emitter) {
        if (sameThread) {
            cacheLocal(guid, uri);
            if (emitter != null) {
                emmit(guid, emitter);
            }
        } else {
            this.appExecutors.diskIO().execute(() -> {
                cacheLocal(guid, uri);
                if (emitter != null) {
                    emmit(guid, emitter);
                }
            });
        }


    }


    /**
     * Sends whatever URI is mapped for the guid at this moment, then completes; a disposed emitter
     * gets nothing.
     */
    public void emmit(String guid, ObservableEmitter<String> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onNext(imageCacheMap.get(guid));
        emitter.onComplete();
    }


}
