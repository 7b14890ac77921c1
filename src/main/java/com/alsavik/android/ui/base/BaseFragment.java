/*
 * Base fragment for the app's screens. It calls setUp once the view exists and gets its Dagger
 * component from the host BaseActivity. It ties presenters, view unbinders and Rx subscriptions to
 * the view and releases them in onDestroyView. Loading, errors, messages, finish and reset are
 * passed on to the host activity. It also keeps one-shot callbacks for activity results and queues
 * media uploads for case attachments.
 */
package com.alsavik.android.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.common.Pair;
import com.alsavik.android.di.component.ActivityComponent;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.media.MediaGalleryChooser;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of every fragment: injection through the host activity's component, presenters,
 * subscriptions and bindings released with the view, and the host's loading and errors.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Filled by injection. The fragment makes no inject call itself; getAppComponent supplies the
     * component to use.
     */
    @Inject
    protected MediaDataService mediaDataService;
    @Inject
    protected ImageCacheHolder imageCacheHolder;
    @Inject
    protected DictionaryHolder dictionaryHolder;
    @Inject
    protected ApiClient apiClient;
    @Inject
    protected LoginObserver loginObserver;

    private final List<MvpPresenter<?>> presenters = new ArrayList<>();
    private final List<Unbinder> unBinders = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each entry pairs the request and result codes to wait for with the consumer that receives
     * the result intent.
     */
    private final List<Pair<ActivityResultCallBack, MyConsumer<Object>>> resultCalls = new ArrayList<>();

    protected abstract void setUp(View view);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp runs only after the view exists, so subclasses can find and bind views in it.
        setUp(view);
    }

    /**
     * The host activity's component, which injects fragments too.
     */
    public ActivityComponent getAppComponent() {
        return getBaseActivity().getActivityComponent();
    }

    public BaseActivity getBaseActivity() {
        // The cast requires the host to extend BaseActivity. getActivity returns null while the
        // fragment is not attached.
        return (BaseActivity) getActivity();
    }

    public <V extends MvpView> void attachPresenter(V view, MvpPresenter<V> presenter) {
        presenters.add(presenter);
        presenter.onAttach(view);
    }

    public void addUnBinder(Unbinder unBinder) {
        unBinders.add(unBinder);
    }

    public List<Unbinder> getUnBinders() {
        return unBinders;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void registerResultCall(Pair<ActivityResultCallBack, MyConsumer<Object>> resultCall) {
        resultCalls.add(resultCall);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loops over a copy so that entries can be removed during the loop. Every matching entry
        // runs once and is then removed. Example: request 5 with result RESULT_OK fires an entry
        // built with (5, RESULT_OK) but not one built with (5, RESULT_CANCELED). The consumer may
        // receive a null intent.
        for (Pair<ActivityResultCallBack, MyConsumer<Object>> call : new ArrayList<>(resultCalls)) {
            if (call.getKey().matches(requestCode, resultCode)) {
                resultCalls.remove(call);
                call.getValue().accept(data);
            }
        }
    }

    public BaseFragment getFragment() {
        return this;
    }

    public ImageCacheHolder getImageCacheHolder() {
        return imageCacheHolder;
    }

    public DictionaryHolder getDictionaryHolder() {
        return dictionaryHolder;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public MediaDataService getMediaDataService() {
        return mediaDataService;
    }

    public LoginObserver getLoginObserver() {
        return loginObserver;
    }

    public Envelope getWorkerEnvelope() {
        return loginObserver.getEnvelope();
    }

    public Long getWorkerDivisionId() {
        WorkerData workerData = loginObserver.getWorkerData();
        // Returns null when no worker data is loaded yet.
        return workerData == null ? null : workerData.getDivisionId();
    }

    public CmEmergencyCase getCmEmergencyCase() {
        // Subclasses that edit a case override this. With the default null, setCmSourceIdentifier
        // does nothing.
        return null;
    }

    public void setCmSourceIdentifier(CmSourceIdentifier identifier) {
        if (getCmEmergencyCase() != null) {
            getCmEmergencyCase().setSourceIdentifier(identifier);
        }
    }

    public CmEmergencyCase cloneCase(CmEmergencyCase cmEmergencyCase) {
        // Deep copy by a Gson round trip, so only fields Gson serialises are copied; transient
        // fields come back empty.
        return AlsaVikApplication.getGson().fromJson(AlsaVikApplication.getGson().toJson(cmEmergencyCase), CmEmergencyCase.class);
    }

    public void setswReadonlyChecked(boolean checked) {
    }

    /**
     * Queues the upload of the attachments' media; it outlives the screen.
     */
    public void addMedia(List<EmergencyCaseAttachmentParam> params) {
        List<MediaData> media = new ArrayList<>();
        // A null list counts as empty, and attachments without media data are skipped.
        for (EmergencyCaseAttachmentParam param : params == null ? new ArrayList<EmergencyCaseAttachmentParam>() : params) {
            if (param.getMediaData() != null) media.add(param.getMediaData());
        }
        // addJob runs on an io thread. The subscription is not added to disposables, so destroying
        // the view does not cancel it, and errors are only printed.
        Completable.fromAction(() -> mediaDataService.addJob(media))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    public void registerGalleryChooser(MediaGalleryChooser chooser) {
    }

    public void removeError() {
        getBaseActivity().removeError();
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        // hideLoading and the onError methods check for a detached host; showLoading, removeError,
        // showMessage, finish and startReset call the host directly.
        if (getBaseActivity() != null) getBaseActivity().hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        if (getBaseActivity() != null) getBaseActivity().onError(throwable);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (getBaseActivity() != null) getBaseActivity().onError(resId);
    }

    @Override
    public void onError(String message) {
        if (getBaseActivity() != null) getBaseActivity().onError(message);
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    @Override
    public void finish() {
        getBaseActivity().finish();
    }

    @Override
    public void startReset() {
        getBaseActivity().startReset();
    }

    @Override
    public void onDestroyView() {
        // Same release order as the activity, but clear is used instead of dispose, so the
        // fragment can register new subscriptions when its view is created again.
        for (MvpPresenter<?> presenter : presenters) {
            presenter.onDetach();
        }
        presenters.clear();
        for (Unbinder unBinder : unBinders) {
            unBinder.unbind();
        }
        unBinders.clear();
        disposables.clear();
        super.onDestroyView();
    }
}
