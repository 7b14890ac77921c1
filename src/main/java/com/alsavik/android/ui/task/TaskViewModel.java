/*
 * Holds the state of a task screen: it gets a TaskResult either from the launch Bundle or through
 * TaskRepository, keeps it in the view model, and hands it to the attached presenter. Around that
 * result it drives an electronic-signature flow over MediaControllerApi: it fetches sign data,
 * updates the accident address, uploads a signature PNG and downloads the HTML report into
 * external files. Each of these publishes to its own StateLiveData. Rx subscriptions go into one
 * CompositeDisposable that onCleared clears, while Retrofit callbacks and executor tasks run
 * outside it. createCaseSignRequest(BaseFragment) sets the caseSign and activity that the upload,
 * preview and file-writing steps read.
 */
package com.alsavik.android.ui.task;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.media.EmCaseElSignDataDTO;
import com.alsavik.android.api.model.proxy.MediaControllerApi;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.EmCaseElSignUpdateParamsDTO;
import com.alsavik.android.api.model.tasks.TaskResult;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.TaskService;
import com.alsavik.android.ui.base.BaseAndroidViewModel;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.casesign.CaseSign;
import com.alsavik.android.ui.common.livedata.StateData;
import com.alsavik.android.ui.common.livedata.StateLiveData;
import com.alsavik.android.ui.task.mvp.TTasksMvpPresenter;
import com.alsavik.android.ui.task.mvp.TTasksView;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskViewModel extends BaseAndroidViewModel {

    /**
     * State of updateSignData: loading while the request runs, then success with true, or the
     * error.
     */
    private final StateLiveData<Boolean> updateSignParamsState = new StateLiveData<>();
    /**
     * Receives the report fetched by downloadContent, as distinct from the upload result below.
     */
    private final StateLiveData<CaseSign> caseSignStatePreviewLiveData = new StateLiveData<>();
    private final StateLiveData<CaseSign> caseSignStateLiveData = new StateLiveData<>();
    private final TaskRepository taskRepository;
    private TTasksMvpPresenter<TTasksView> mPresenter;
    /**
     * Null until setupResult or setResponse runs; once set, check reuses it instead of loading
     * again.
     */
    private TaskResult response = null;
    /**
     * Lazily built deep copy of the loaded case; see getSourceEmergencyCase.
     */
    private CmEmergencyCase sourceEmergencyCase = null;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    ApiClient apiClient;

    @Inject
    TaskService taskService;

    @Inject
    DictionaryHolder dictionaryHolder;

    @Inject
    AppDatabase appDatabase;

    @Inject
    AppExecutors appExecutors;

    @Inject
    LoginObserver loginObserver;

    MediaControllerApi controllerApi;
    private Envelope envelope;
    private DispacheCaseModel dispacheCaseModel;
    private boolean loginRecheck;
    /**
     * One callback shared by every signature upload: it writes the returned body to the report
     * file and posts caseSign, or posts the error.
     */
    private Callback<ResponseBody> responseBodyCallback = null;
    private CaseSign caseSign;
    private final StateLiveData<Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO>> signDataDTOStateLiveData = new StateLiveData<>();

    private Pair<byte[], byte[]> pair = new Pair<>();

    public Pair<byte[], byte[]> getPair() {
        return pair;
    }

    public TaskViewModel(Application application) {
        super(application);
        ((AlsaVikApplication) getApplication()).component().inject(this);
        // Depends on the inject call above, because apiClient, taskService and loginObserver stay
        // null until it runs.
        taskRepository = new TaskRepository(apiClient, taskService);
        controllerApi = apiClient.createService(MediaControllerApi.class);
        envelope = loginObserver.getEnvelope();
        responseBodyCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    writeResponseBodyToDisk(response.body());
                    caseSignStateLiveData.postSuccess(caseSign);
                } catch (Exception e) {
                    caseSignStateLiveData.postError(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                caseSignStateLiveData.postError(t);
            }
        };
    }

    /**
     * Created once and then cached; both guid and emergencyCaseGuid take the case's global id, so
     * response must already be set on the first call.
     */
    public CaseSign getCaseSign() {
        if (caseSign == null) {
            caseSign = new CaseSign();
            caseSign.setGuid(response.getEmergencyCase().getGlobalId());
            caseSign.setEmergencyCaseGuid(response.getEmergencyCase().getGlobalId());
        }
        return caseSign;
    }

    public TaskResult getResponse() {
        return response;
    }

    public TaskViewModel setResponse(TaskResult response) {
        this.response = response;
        return this;
    }

    private boolean signRequested;

    public StateData<Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO>> getElSignDto() {
        return signDataDTOStateLiveData.getValue();
    }

    /**
     * With no result loaded, this only records signRequested and makes no request. Otherwise it
     * fetches report data for the case's global id, ignores a null payload, and posts the pair
     * (update params built from that data, the data itself). The same live data is returned on
     * every call.
     */
    public StateLiveData<Pair<EmCaseElSignUpdateParamsDTO, EmCaseElSignDataDTO>> checkEmergencyCaseSignData() {
        if (response == null) {
            signRequested = true;
        } else {
            addDisposable(controllerApi.getDataForReport(response.getEmergencyCase().getGlobalId())
                    .compose(RxHelper.applyFlowableSchedulers())
                    .subscribe(emCaseElSignDataDTO -> {
                        if (emCaseElSignDataDTO == null) {
                            return;
                        }
                        EmCaseElSignUpdateParamsDTO key = new EmCaseElSignUpdateParamsDTO(emCaseElSignDataDTO);
                        signDataDTOStateLiveData.postSuccess(new Pair<>(key, emCaseElSignDataDTO));
                    }, signDataDTOStateLiveData::postError));
        }
        return signDataDTOStateLiveData;
    }

    public Flowable<Pair<TaskResult, ? extends AOfflineTaskContent>> getTasksResult(Bundle requestData) {
        return taskRepository.getTasksResult(requestData);
    }

    /**
     * The copy comes from a Gson round trip (serialize, then parse), so editing it leaves
     * response's case untouched, and its attachment params start empty. It is built only when
     * elega is true and no copy exists yet; later calls return the cached copy even with elega
     * false, and return null if none was ever built.
     */
    public CmEmergencyCase getSourceEmergencyCase(boolean elega) {
        if (sourceEmergencyCase == null && elega) {
            if (response != null && response.getEmergencyCase() != null) {
                Gson gson = apiClient.getJson().getGson();
                sourceEmergencyCase = gson.fromJson(gson.toJson(response.getEmergencyCase()), CmEmergencyCase.class);
                sourceEmergencyCase.setEmergencyCaseAttachmentParams(new ArrayList<>());
            }
        }
        return sourceEmergencyCase;
    }

    public DispacheCaseModel getDispacheCaseModel() {
        return dispacheCaseModel;
    }

    public void setDispacheCaseModel(DispacheCaseModel dispacheCaseModel) {
        this.dispacheCaseModel = dispacheCaseModel;
    }

    /**
     * sourceIdentifier is added only when a copy exists and its source is marked changed. Any
     * Throwable from that step is swallowed so that the dispatch model can still add its own
     * params afterwards.
     */
    public void putMapParams(Map<String, Object> map) {
        try {
            if (sourceEmergencyCase != null && sourceEmergencyCase.getSourceIdentifier() != null && sourceEmergencyCase.isEmergencyCaseSourceChanged()) {
                map.put("sourceIdentifier", sourceEmergencyCase.getSourceIdentifier().cloneSource());
            }
        } catch (Throwable ignored) {

        }
        if (dispacheCaseModel != null) {
            dispacheCaseModel.putMapParams(map);
        }
    }


    @Override
    public void submitClicked(Activity activity) {

    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * There are three paths. A cached response goes straight to the presenter. A Bundle entry
     * "taskResult" is applied synchronously without any loading indicator. Otherwise the
     * repository loads the result while the loader is shown, and errors hide the loader and reach
     * the presenter. mPresenter is stored first because showLoading and setupResult go through it.
     */
    public void check(Bundle requestData, TTasksMvpPresenter<TTasksView> tasksMvpPresenter) {
        this.mPresenter = tasksMvpPresenter;
        if (response == null) {
            if (requestData.containsKey("taskResult")) {
                // Throws NullPointerException if the key exists but holds null.
                Pair<TaskResult, ? extends AOfflineTaskContent> taskResultPair = Objects.requireNonNull((Pair<TaskResult, ? extends AOfflineTaskContent>) requestData.getSerializable("taskResult"));
                setupResult(taskResultPair);
                return;
            }
            final Flowable<Pair<TaskResult, ? extends AOfflineTaskContent>> resultFlowable = getTasksResult(requestData);
            showLoading();
            addDisposable(resultFlowable.compose(RxHelper.applyFlowableSchedulers())
                    .subscribe(this::setupResult,
                            e -> {
                                hideLoading();
                                tasksMvpPresenter.onError(e);
                            }));
        } else {
            tasksMvpPresenter.setupResult(new Pair<>(response, response.getOfflineTaskContent()));
        }
    }

    private void hideLoading() {
        if (mPresenter != null) {
            mPresenter.hideLoading();
        }
    }

    private void showLoading() {
        if (mPresenter != null) {
            mPresenter.showLoading();
        }
    }

    /**
     * Storing the offline content on the TaskResult lets a later check rebuild the same pair from
     * response alone. The case is saved through ReceiveEmergencyCaseJob on the disk IO executor,
     * so database work stays off the calling thread. mPresenter must be non-null here.
     */
    private void setupResult(Pair<TaskResult, ? extends AOfflineTaskContent> taskResultPair) {
        hideLoading();
        response = taskResultPair.getKey();
        response.setOfflineTaskContent(taskResultPair.getValue());
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                ReceiveEmergencyCaseJob.success(dictionaryHolder, appDatabase, taskResultPair.getKey().getEmergencyCase());
            }
        });
        mPresenter.setupResult(taskResultPair);
    }

    public void setInitialEnvelope(Envelope envelope) {
        this.envelope = envelope;
    }

    public Envelope getEnvelope() {
        return envelope;
    }

    public boolean isLoginRecheck() {
        return loginRecheck;
    }

    public void setLoginRecheck(boolean loginRecheck) {
        this.loginRecheck = loginRecheck;
    }

    /**
     * Posts loading, wraps the bytes as an image/png multipart part named "file", and enqueues the
     * upload for caseSign's guid with the noSave flag; the result arrives in responseBodyCallback.
     */
    public void createCaseSignRequest(byte[] image, boolean noSave) {
        caseSignStateLiveData.postLoading();
        appExecutors.networkIO().execute(() -> {
            try {
                MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", "test.png", RequestBody.create(MediaType.parse("image/png"), image));
                controllerApi.uploadMediaSignatureCall(caseSign.getGuid(), multiPart, noSave).enqueue(responseBodyCallback);
            } catch (Exception ex) {
                ex.printStackTrace();
                caseSignStateLiveData.postError(ex);
            }
            // Runs as soon as enqueue returns or throws, so the activity's loader is hidden before
            // the upload response arrives.
            baseActivity.runOnUiThread(() -> baseActivity.hideLoading());
        });
    }

    public StateLiveData<CaseSign> getCaseSignStatePreviewLiveData() {
        return caseSignStatePreviewLiveData;
    }

    /**
     * Posts loading to the preview state and fetches the report on the network executor through
     * run.
     */
    public void downloadContent() {
        caseSignStatePreviewLiveData.postLoading();
        appExecutors.networkIO().execute(this::run);
    }

    /**
     * Sets the caseSign and baseActivity that the upload, preview and writeResponseBodyToDisk
     * later rely on.
     */
    public void createCaseSignRequest(BaseFragment baseFragment) {
        this.caseSign = getCaseSign();
        setActivity(baseFragment.getBaseActivity());
    }


    /**
     * Deletes any previous report, then writes the body to a new file in external files, named by
     * the current milliseconds plus ".html". The file is set on caseSign before writing begins.
     * The copy runs in 4096-byte chunks until read returns -1, so a 10000-byte body takes reads of
     * 4096, 4096 and 1808. Both streams are closed on success and on failure, and failures are
     * rethrown.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) throws Exception {
        if (caseSign.getReport() != null) {
            caseSign.getReport().delete();
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        File futureStudioIconFile = new File(baseActivity.getExternalFilesDir(null) + File.separator
                + System.currentTimeMillis() + ".html");
        caseSign.setReport(futureStudioIconFile);
        try {
            byte[] fileReader = new byte[4096];
            body.contentLength();
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(futureStudioIconFile);
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        outputStream.close();
        return true;
    }

    public StateLiveData<CaseSign> getCaseSignStateLiveData() {
        return caseSignStateLiveData;
    }

    /**
     * Returns false and makes no request when no sign data has been loaded. Otherwise it sets the
     * address directly on the stored params object, so the live data's current value changes too,
     * and then sends it. The runnable runs before success is posted.
     */
    public boolean updateSignData(String accidentAddress, Runnable runnable) {
        if (signDataDTOStateLiveData.getValue() != null && signDataDTOStateLiveData.getValue().getData() != null) {
            signDataDTOStateLiveData.getValue().getData().getKey().setAccidentAddress(accidentAddress);
            updateSignParamsState.postLoading();
            addDisposable(controllerApi.updateCaseParamsOnElSign(signDataDTOStateLiveData.getValue().getData().getKey())
                    .compose(RxHelper.applyCompletable())
                    .subscribe(() -> {
                        if (runnable != null) runnable.run();
                        updateSignParamsState.postSuccess(true);
                    }, updateSignParamsState::postError));
            return true;
        }
        return false;
    }


    public StateLiveData<Boolean> getUpdateSignParamsState() {
        return updateSignParamsState;
    }

    /**
     * Downloads the signature report for caseSign's guid into the preview state. Exceptions thrown
     * while building the call are only printed, and nothing is posted for them.
     */
    private void run() {
        try {
            controllerApi.getSignReport(caseSign.getGuid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        writeResponseBodyToDisk(response.body());
                        caseSignStatePreviewLiveData.postSuccess(caseSign);
                    } catch (Exception e) {
                        caseSignStatePreviewLiveData.postError(e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    caseSignStatePreviewLiveData.postError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
