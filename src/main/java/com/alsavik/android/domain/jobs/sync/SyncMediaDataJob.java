/*
 * Uploads one media item as a multipart request in a persistent, network-gated job and reports the
 * result on SyncRxBus instead of storing it. onRun sends the bytes with the item's file name,
 * extension and guid. On success it marks the held MediaData as sent, stores the server's id on it
 * and posts SUCCESS. A cancelled job posts FAILED with the same object, so bus subscribers are the
 * only place the outcome is kept.
 */
package com.alsavik.android.domain.jobs.sync;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.api.model.proxy.MediaControllerApi;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.SyncResponseEventType;
import com.alsavik.android.domain.SyncRxBus;
import com.alsavik.android.domain.jobs.BaseJob;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import timber.log.Timber;

public class SyncMediaDataJob extends BaseJob {

    private final static String TAG = SyncMediaDataJob.class.getCanonicalName();
    @Inject
    transient ApiClient apiClient;
    private final MediaData mediaData;

    public SyncMediaDataJob(MediaData mediaData) {
        // Same queue settings as the other sync jobs: priority 500, needs a network, runs one at a
        // time within this group, and is persisted.
        super(new Params(500).requireNetwork().groupBy(TAG).persist());
        this.mediaData = mediaData;
    }

    @Override
    public void onAdded() {
        Timber.d("Executing onAdded() for media " + mediaData.getFileName());
    }

    @Override
    public void onRun() throws Throwable {
        Timber.d("Executing onRun() for media " + mediaData.getFileName());
        final MediaControllerApi onlineService = apiClient.createService(MediaControllerApi.class);
        Response<Long> response;
        // The raw bytes are typed with the item's content type and sent under the form field name
        // file.
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(mediaData.getContentType()),
                mediaData.getDataValue());
        MultipartBody.Part body = MultipartBody.Part
                .createFormData("file",
                        mediaData.getFileName(),
                        requestFile);
        response = onlineService
                .uploadMediaCall(body,
                        mediaData.getFileName(),
                        mediaData.getFileExtension(),
                        mediaData.getGuid())
                .execute();
        // A failed call throws RemoteException so that shouldReRunOnThrowable can choose between
        // retry and cancel.
        if (response == null || !response.isSuccessful() || response.errorBody() != null) {
            throw new RemoteException(response);
        }
        Timber.d("successful remote response: %s", response.body());
        mediaData.setSent(true);
        // The response body is the Long id the server returned for the upload.
        mediaData.setRemoteId(response.body());
        SyncRxBus.getInstance().post(SyncResponseEventType.SUCCESS, mediaData);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("canceling job. reason: %d, throwable: %s", cancelReason, throwable);
        SyncRxBus.getInstance().post(SyncResponseEventType.FAILED, mediaData);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable,
                                                     int runCount, int maxRunCount) {
        return shouldRetry(throwable) ? RetryConstraint.RETRY : RetryConstraint.CANCEL;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

}
