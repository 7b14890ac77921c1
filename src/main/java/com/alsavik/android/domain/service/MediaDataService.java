package com.alsavik.android.domain.service;

import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.SyncResponseEventType;
import com.alsavik.android.domain.SyncRxBus;
import com.alsavik.android.domain.jobs.sync.SyncMediaDataJob;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Media files live in the media cache directory under their guid; their rows in media_data say
 * whether they reached the server.
 */
public class MediaDataService {

    private final File mediaCache;
    private final AppDatabase appDatabase;
    private final JobManager jobManager;
    private final ApiClient apiClient;
    private ImageCacheHolder imageCacheHolder;

    public MediaDataService(File mediaCache, AppDatabase appDatabase, JobManager jobManager, ApiClient apiClient) {
        this.mediaCache = mediaCache;
        this.appDatabase = appDatabase;
        this.jobManager = jobManager;
        this.apiClient = apiClient;
        // An upload that succeeded marks its row as sent, with the server's id.
        SyncRxBus.getInstance().<MediaData>toObservable(MediaData.class).subscribe(response -> {
            if (response.eventType != SyncResponseEventType.SUCCESS) {
                return;
            }
            // A success whose guid has no local row is ignored.
            MediaData row = appDatabase.mediaDataDao().get(response.value.getGuid());
            if (row != null) {
                row.setSent(true);
                row.setRemoteId(response.value.getRemoteId());
                appDatabase.mediaDataDao().save(row);
            }
        }, Timber::e);
    }

    public void setImageCacheHolder(ImageCacheHolder imageCacheHolder) {
        this.imageCacheHolder = imageCacheHolder;
    }

    /** Copies the file into the media cache under the guid (a new one when null) and describes it. */
    public MediaData createMediaData(File src, String guid) throws IOException {
        if (guid == null) {
            // A random UUID keeps new files from colliding in the cache directory.
            guid = UUID.randomUUID().toString();
        }
        File file = new File(mediaCache, guid);
        // An existing file under the same guid is overwritten.
        FileUtils.copyFile(src, file);
        String extension = FilenameUtils.getExtension(src.getName());
        // The extension is lower-cased before lookup. An extension MimeTypeMap does not know falls
        // back to application/octet-stream below.
        String contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        MediaData mediaData = new MediaData();
        mediaData.setGuid(guid);
        mediaData.setFileName(src.getName());
        mediaData.setFileExtension(extension);
        mediaData.setContentType(contentType == null ? "application/octet-stream" : contentType);
        // Length of the copy in the cache, not of the source.
        mediaData.setContentLength(file.length());
        mediaData.setUri(toUri(file));
        if (imageCacheHolder != null) {
            imageCacheHolder.cache(guid, mediaData.getUri(), false);
        }
        return mediaData;
    }

    /** A copy of the media with its bytes read from the cached file, ready to upload. */
    public static MediaData createMediaData(MediaData mediaData, ApiClient apiClient) throws Exception {
        Gson gson = apiClient.getJson().getGson();
        // A Gson round trip gives a separate object, so setting bytes on the copy leaves the
        // caller's media untouched.
        MediaData copy = gson.fromJson(gson.toJson(mediaData), MediaData.class);
        // Set again by hand after the round trip.
        copy.setUri(mediaData.getUri());
        // Reads the whole file into memory. The uri must be a file: URI, as toUri produces.
        copy.setDataValue(FileUtils.readFileToByteArray(new File(new URI(mediaData.getUri()))));
        return copy;
    }

    /** Stores each media row as unsent and queues its upload. */
    public void addJob(List<MediaData> mediaDataList) throws Exception {
        // On the main thread the method hands itself to the io scheduler and returns at once.
        // Errors there are only logged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Room refuses the main thread: the rows are saved and the jobs queued in the background.
            Schedulers.io().scheduleDirect(() -> {
                try {
                    addJob(mediaDataList);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
            return;
        }
        // On a background thread, the first failing item throws and ends the loop. Items before it
        // stay saved and queued.
        for (MediaData mediaData : mediaDataList) {
            // Media without bytes is loaded from its cached file as a copy. Media that already has
            // bytes is changed in place.
            MediaData upload = mediaData.getDataValue() == null ? createMediaData(mediaData, apiClient) : mediaData;
            upload.setSent(false);
            byte[] bytes = upload.getDataValue();
            // The bytes stay in the file; the row only describes it.
            upload.setDataValue(null);
            appDatabase.mediaDataDao().save(upload);
            // Put back after saving so the upload job carries the bytes.
            upload.setDataValue(bytes);
            jobManager.addJobInBackground(new SyncMediaDataJob(upload));
        }
    }

    /** Writes the bytes (if any) to the media cache and points the media's uri at the file. */
    public void save(MediaData mediaData) throws IOException {
        File file = new File(mediaCache, mediaData.getGuid());
        // With no bytes, an existing file for the guid is reused as it stands. No bytes and no
        // file is an error.
        if (mediaData.getDataValue() != null) {
            FileUtils.writeByteArrayToFile(file, mediaData.getDataValue());
        } else if (!file.exists()) {
            throw new IOException("No data for " + mediaData.getGuid());
        }
        mediaData.setUri(toUri(file));
    }

    public String toUri(File file) {
        return file.toURI().toString();
    }
}
