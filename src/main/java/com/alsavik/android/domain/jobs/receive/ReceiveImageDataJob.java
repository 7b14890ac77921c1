/*
 * Downloads one media record for an emergency case and stores it on the device as a queued job. It
 * is persisted, needs the network and waits until a connection is available. onRun calls the media
 * API synchronously and throws on any unsuccessful response. It then passes the body to
 * storeWithoutIo, which writes the bytes to a temp file and lets MediaDataService create the
 * stored record. It reads the stored file back and saves the record inside a database transaction.
 * A failure in either step throws out of onRun, and shouldReRunOnThrowable decides whether the job
 * runs again. Dependencies are transient, so inject must set them again before a job restored from
 * storage runs.
 */
package com.alsavik.android.domain.jobs.receive;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.api.model.proxy.MediaControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.jobs.BaseJob;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URI;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ReceiveImageDataJob extends BaseJob {

  private static final String TAG = ReceiveImageDataJob.class.getCanonicalName();

  /**
   * The only serialized state: the case guid, used both as the media request id and as the case
   * the stored media is filed under.
   */
  private final String guid;

  @Inject transient ApiClient apiClient;
  @Inject transient AppDatabase appDatabase;
  @Inject transient ImageCacheHolder imageCacheHolder;
  @Inject transient MediaDataService mediaDataService;
  @Inject transient AppExecutors appExecutors;
  @Inject transient JobManager jobManager;
  

  public ReceiveImageDataJob(final String guid) {
    // Priority 1000. Grouping by TAG makes the queue run jobs of this class one at a time, and
    // persist keeps pending jobs across restarts.
    super(new Params(1000)
        .requireNetwork()
        .groupBy(TAG)
        .persist());
    this.guid = guid;

  }

  /**
   * Public entry point without the image cache. It passes null, so the caching step is skipped. It
   * returns true on success and false on any failure.
   */
  public static boolean storeWithoutIo(final AppDatabase appDatabase,
      final MediaData mediaData,
      final MediaDataService mediaDataService,
      final String emergencyCaseGuid) {

    return storeWithoutIo(appDatabase, mediaData, mediaDataService, emergencyCaseGuid, null);
  }

  private static boolean storeWithoutIo(final AppDatabase appDatabase,
      final MediaData mediaData,
      final MediaDataService mediaDataService,
      final String emergencyCaseGuid,
      final ImageCacheHolder imageCacheHolder) {

    // The transaction is closed in finally on both paths. The save counts only if
    // setTransactionSuccessful was reached.
    try {
      appDatabase.beginTransaction();

      // createMediaData works from a File, so the received bytes go into a temp file first, and
      // that file is deleted once the stored copy exists.
      File tmpFile = File.createTempFile("zzz", "bbb");

      try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
        fos.write(mediaData.getDataValue());
      }

      MediaData mData = mediaDataService.createMediaData(tmpFile, emergencyCaseGuid);
      tmpFile.delete();

      // The stored record's URI must point to a local file. Any other scheme makes the File
      // constructor throw, which ends in a false result.
      File dataFile = new File(new URI(mData.getUri()));

      // Reads the stored file back so that the saved record holds the bytes as they were actually
      // stored.
      try (FileInputStream inputStream = new FileInputStream(dataFile)) {
        mData.setDataValue(IOUtils.toByteArray(inputStream));
      }

      appDatabase.mediaDataDao().save(mData);
      appDatabase.setTransactionSuccessful();

      // The cache entry is written only after the save is marked successful.
      if (imageCacheHolder != null) {
        imageCacheHolder.cache(emergencyCaseGuid, mData.getUri(), true);
      }

      // Passes the new location back to the caller's object. This happens only when every earlier
      // step succeeded.
      mediaData.setUri(mData.getUri());

    } catch (Throwable e) {
      Timber.e(e, "storing media data failed for emergencyCase %s", emergencyCaseGuid);
      return false;
    } finally {
      appDatabase.endTransaction();
    }

    return true;
  }


  @Override
  public void onAdded() {
    Timber.d("Executing onAdded() for emergencyCase %s", guid);
  }

  @Override
  public void onRun() throws Throwable {
    Timber.d("Executing onRun() for emergencyCase %s", guid);

    Call<MediaData> call = apiClient.createService(MediaControllerApi.class).getMediaUsingCall(guid);

    // A network IOException here leaves onRun, and the retry decision applies to it.
    Response<MediaData> response = call.execute();

    // A response counts as failed when it is missing, has a non-2xx status or carries an error
    // body.
    if (response == null || !response.isSuccessful() || response.errorBody() != null) {
      throw new RemoteException(response);
    }

    Timber.d("successful remote response: %s", response.body());

    // Storing runs on the job thread, so the job counts as done only after the data is saved; a
    // storage failure fails the run and shouldReRunOnThrowable decides whether to retry.
    if (!storeWithoutIo(appDatabase,
        response.body(),
        mediaDataService,
        guid,
        imageCacheHolder)) {
      throw new IllegalStateException("Storing media data failed for emergencyCase " + guid);
    }

  }

  @Override
  protected void onCancel(final int cancelReason, final Throwable throwable) {
    Timber.d("canceling job. reason: %d, throwable: %s", cancelReason, throwable);
  }

  /**
   * runCount and maxRunCount are ignored, so only BaseJob's shouldRetry decides between RETRY and
   * CANCEL.
   */
  @Override
  protected RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount, final int maxRunCount) {
    return shouldRetry(throwable) ? RetryConstraint.RETRY : RetryConstraint.CANCEL;
  }

  /**
   * Must run before onRun, because all injected fields are transient and empty after the job is
   * restored.
   */
  @Override
  public void inject(final AppComponent appComponent) {
    appComponent.inject(this);
  }
}
