/*
 * Drives the case list. On attach it subscribes to the database's simple-case stream for the
 * current locale language and forwards every emitted list to the attached view. User actions
 * arrive by case GUID. Viewing opens a single-fragment host that shows the case. Retry loads the
 * full case on the disk executor and then, on the main thread, reopens it in the new-case
 * activity. The static globalViewCase helpers let other screens open the same case view without
 * holding a presenter.
 */
package com.alsavik.android.ui.main.fragments.cases.mvp;

import android.content.Context;
import android.content.Intent;

import com.birbit.android.jobqueue.JobManager;
import com.franmontiel.localechanger.LocaleChanger;
import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.ui.base.BasePresenter;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.main.fragments.tasks.ViewCaseFragment;
import com.alsavik.android.ui.newcase.NewCaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

public class CaseListPresenter<V extends CaseListMvpView> extends BasePresenter<V>
        implements CaseListMvpPresenter<V> {

    private final AppExecutors appExecutors;
    private final JobManager jobManager;

    @Inject
    public CaseListPresenter(AppDatabase appDatabase, ApiClient apiClient, LoginObserver loginObserver,
                             CompositeDisposable compositeDisposable,
                             DictionaryHolder dictionaryHolder, ImageCacheHolder imageCacheHolder,
                             JobManager jobManager, AppExecutors appExecutors) {
        super(appDatabase, apiClient, loginObserver, compositeDisposable, dictionaryHolder, imageCacheHolder);
        this.jobManager = jobManager;
        this.appExecutors = appExecutors;
    }

    public static void globalViewCase(Context context, String caseGuid) {
        globalViewCase(context, caseGuid, false);
    }

    /**
     * Builds an intent for SingleFragmentActivity that carries a FRAGMENT_VIEW pair of title
     * string resource and fragment class, plus the case GUID under caseGuid, and starts it from
     * the given context.
     */
    public static void globalViewCase(Context context, String caseGuid, boolean disableEdit) {

        Intent intent = new Intent(context, SingleFragmentActivity.class);
        intent.putExtra("FRAGMENT_VIEW", new Pair<>(R.string.emergency_case, ViewCaseFragment.class));
        intent.putExtra("caseGuid", caseGuid);
        Objects.requireNonNull(context).startActivity(intent);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The language code of the current app locale, for example "en", is passed to the query,
        // so the list is loaded for that language.
        String language = LocaleChanger.getLocale().getLanguage();
        // The subscription is registered through addDisposable so it can be disposed with the
        // presenter's other subscriptions. Errors are only printed, and that ends the stream
        // without the view being told.
        addDisposable(getDataManager().emergencyCaseDao().getAllSimple(language)
                .compose(RxHelper.applyFlowableSchedulers())
                .subscribe(list -> {
                    // The view may have detached between emission and delivery, and in that case
                    // the list is dropped.
                    if (isViewAttached()) {
                        getMvpView().addItems(list);
                    }
                }, Throwable::printStackTrace));

    }

    @Override
    public void retry(String caseGuid) {
        // The case lookup runs on the disk I/O executor; only the activity start hops back to the
        // main thread.
        appExecutors.diskIO().execute(() -> {
            EmergencyCaseModel model = getDataManager().emergencyCaseDao().get(caseGuid);
            // An unknown GUID ends the retry silently, and no screen is opened.
            if (model == null) {
                return;
            }
            appExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getContext(), NewCaseActivity.class);
                    // The nested emergency-case object from the stored model is passed under
                    // caseObject to the new-case screen.
                    intent.putExtra("caseObject", model.getCmEmergencyCase());
                    getContext().startActivity(intent);
                }
            });
        });

    }

    @Override
    public void viewCase(String caseGuid) {
        globalViewCase(getContext(), caseGuid);
    }
}
