/*
 * Chooser helper for a host without an embedded map. The three map accessors return null and
 * showMap does nothing; the case and attachment params are null too. Loading, error reporting,
 * services, activity and view all come from the wrapped BaseFragment. Subclasses still supply
 * cloneCase, addDisposable and addUnBinder. An initial envelope set by callers takes precedence
 * over the worker's, and getWhere supplies the worker's where clause with a match-all default.
 */
package com.alsavik.android.ui.common;

import android.app.Activity;
import android.view.View;

import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.service.MediaDataService;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;

import java.util.List;

public abstract class OnlyMapChooserHelper implements MapChooserHelper {

    /**
     * Public and non-final, so it can be swapped after construction; every delegate except
     * getInitialEnvelope dereferences it directly, so it must be non-null when they run.
     */
    public BaseFragment baseFragment;

    /**
     * Null until setInitialEnvelope is called; setting null again restores the worker fallback.
     */
    private Envelope envelope;


    public OnlyMapChooserHelper(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public View getMapContainer() {
        return null;
    }

    @Override
    public MapView getMapView() {
        return null;
    }

    @Override
    public MapViewHelper getMapViewHelper() {
        return null;
    }

    @Override
    public void showMap(boolean b) {

    }

    @Override
    public void showLoading() {
        baseFragment.showLoading();
    }

    @Override
    public void hideLoading() {
        baseFragment.hideLoading();
    }

    @Override
    public void onError(String errText) {
        this.baseFragment.onError(errText);
    }

    @Override
    public ImageCacheHolder getImageCacheHolder() {
        return baseFragment.getImageCacheHolder();
    }

    @Override
    public DictionaryHolder getDictionaryHolder() {
        return baseFragment.getDictionaryHolder();
    }

    @Override
    public ApiClient getApiClient() {
        return baseFragment.getApiClient();
    }

    @Override
    public MediaDataService getMediaDataService() {
        return baseFragment.getMediaDataService();
    }

    @Override
    public CmEmergencyCase getCmEmergencyCase() {
        return null;
    }

    // Falls back to the worker's envelope when none has been set.
    @Override
    public Envelope getInitialEnvelope() {
        return this.envelope != null ? this.envelope :
                this.baseFragment == null ? null : this.baseFragment.getWorkerEnvelope();
    }

    @Override
    public void setInitialEnvelope(Envelope param) {
        this.envelope = param;
    }

    @Override
    public List<EmergencyCaseAttachmentParam> getParams() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return baseFragment.getActivity();
    }

    @Override
    public BaseFragment getFragment() {
        return baseFragment;
    }

    @Override
    public View getView() {
        return baseFragment.getView();
    }

    @Override
    public String getWhere() {
        // Falls back to "1=1", a condition true for every row, when the login observer, its worker
        // data or the clause is missing or empty; e.g. a worker with an empty clause gets "1=1".
        LoginObserver loginObserver1 = baseFragment.getLoginObserver();
        return loginObserver1 == null || loginObserver1.getWorkerData() == null ||
                !StringUtil.notEmpty(loginObserver1.getWorkerData().getWhereClause()) ? "1=1" :
                loginObserver1.getWorkerData().getWhereClause();
    }
}
