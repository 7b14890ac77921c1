/*
 * Registers a case created on the device. register returns a Completable that does nothing until
 * subscribed, then runs on the io scheduler. It stamps the case with the logged-in worker's id,
 * the mobile channel and the current time, and collects the MediaData attached to its attachment
 * params. It then stores a model in state INITIAL, hands the media to MediaDataService and queues
 * a SyncEmergencyCaseJob. The six fields are filled by the application component inside the
 * constructor.
 */
package com.alsavik.android.domain.service;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.common.Constants;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.sync.SyncEmergencyCaseJob;
import com.alsavik.android.domain.login.LoginObserver;
import com.birbit.android.jobqueue.JobManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers a case made on the device: stores it locally, queues its photos and the case upload.
 */
public class EmergencyCaseService {

    @Inject
    AppDatabase appDatabase;
    @Inject
    JobManager jobManager;
    @Inject
    ApiClient apiClient;
    @Inject
    MediaDataService mediaDataService;
    @Inject
    DictionaryHolder dictionaryHolder;
    @Inject
    LoginObserver loginObserver;

    public EmergencyCaseService(AlsaVikApplication application) {
        // Until this call returns, every injected field is null.
        application.component().inject(this);
    }

    public Completable register(CmEmergencyCase emergencyCase) {
        return Completable.fromAction(() -> {
            // If getUserData returns null, getWorkerId throws NullPointerException and the
            // Completable ends in error before anything is stored.
            Long workerId = loginObserver.getUserData().getWorkerId();
            emergencyCase.setRegisteredByWorkerId(workerId);
            emergencyCase.setEmergencyCaseChanelId(Constants.EMERGENCY_CASE_CHANNEL_MOBILE);
            emergencyCase.setReceiveDate(new Timestamp(System.currentTimeMillis()));
            List<MediaData> media = new ArrayList<>();
            // A null attachment list leaves media empty. Attachments without MediaData are
            // skipped, so media can be shorter than the attachment list.
            if (emergencyCase.getEmergencyCaseAttachmentParams() != null) {
                for (EmergencyCaseAttachmentParam param : emergencyCase.getEmergencyCaseAttachmentParams()) {
                    if (param.getMediaData() != null) {
                        media.add(param.getMediaData());
                    }
                }
            }
            EmergencyCaseModel model = new EmergencyCaseModel();
            model.setGlobalId(emergencyCase.getGlobalId());
            // This reads the receive date set a few lines above, so the registration date and the
            // receive date are the same instant. Swapping the order would store the old receive
            // date.
            model.setRegistrationDate(emergencyCase.getReceiveDate());
            model.setCmEmergencyCase(emergencyCase);
            model.setSynchronizationState(SynchronizationState.INITIAL);
            model.applyAllFields(dictionaryHolder, appDatabase);
            appDatabase.emergencyCaseDao().update(model);
            // This runs on an io thread, so addJob saves the media rows here rather than
            // rescheduling itself. If it throws, the sync job below is never queued and the
            // Completable errors, but the case row written above stays stored.
            mediaDataService.addJob(media);
            jobManager.addJobInBackground(new SyncEmergencyCaseJob(model));
        }).subscribeOn(Schedulers.io());
    }
}
