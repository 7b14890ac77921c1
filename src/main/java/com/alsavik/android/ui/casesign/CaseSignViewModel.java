/*
 * Its API client and executors are filled in by the application's Dagger component inside the
 * constructor, so both fields are set once construction returns.
 */
package com.alsavik.android.ui.casesign;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.common.AppExecutors;

import javax.inject.Inject;

/**
 * Services of the standalone sign screen; the in-task signing lives in TaskViewModel.
 */
public class CaseSignViewModel extends AndroidViewModel {

    @Inject
    ApiClient apiClient;

    @Inject
    AppExecutors appExecutors;

    public CaseSignViewModel(Application application) {
        super(application);
        ((AlsaVikApplication) getApplication()).component().inject(this);
    }
}
