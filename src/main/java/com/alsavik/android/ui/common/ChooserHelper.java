/*
 * Lists what a chooser needs from its host screen: the activity, fragment and root view, loading
 * and error display, the image cache, dictionary, API client and media service, registration of
 * unbinders and disposables so the host can release them, and the current emergency case with its
 * attachment params.
 */
package com.alsavik.android.ui.common;

import android.app.Activity;
import android.view.View;

import butterknife.Unbinder;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface ChooserHelper {

    Activity getActivity();

    BaseFragment getFragment();

    View getView();

    void showLoading();

    void onError(String errText);

    void hideLoading();

    ImageCacheHolder getImageCacheHolder();

    DictionaryHolder getDictionaryHolder();

    ApiClient getApiClient();

    void addUnBinder(Unbinder unBinder);

    void addDisposable(Disposable disposable);

    MediaDataService getMediaDataService();

    CmEmergencyCase getCmEmergencyCase();

    List<EmergencyCaseAttachmentParam> getParams();
}
