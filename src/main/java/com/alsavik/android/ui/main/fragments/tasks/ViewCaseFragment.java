/*
 * Shows one emergency case in one of two layouts: a list of labelled rows with an optional map
 * below it, or a map alone when the arguments carry the ONLY_MAP_CASE key. onCreateView uses a
 * serialized CmEmergencyCase argument directly when there is one. Otherwise it fetches the case by
 * guid from the API, stores the reply through ReceiveEmergencyCaseJob on the disk executor, and
 * reads it back from the database; if the request fails, it reads the database alone. Every path
 * ends in setCase, which fills the DecoratorAdapter with divider and pair rows whose values come
 * from DictionaryHolder, and sets up the map when the source detail has a map point. If setCase
 * runs without a context, it keeps the case, view and mode in fields, and onAttach renders them
 * later.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsavik.android.R;
import com.alsavik.android.api.ApiClient;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.details.CmEmergencyCaseSourceDetail;
import com.alsavik.android.api.model.proxy.EmergencyCaseControllerApi;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.alsavik.android.domain.media.ImageCacheHolder;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.domain.sourceType.FeatureInfoEnum;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.OnlyMapChooserHelper;
import com.alsavik.android.ui.custom.recyclerview.DecoratorAdapter;
import com.alsavik.android.ui.custom.recyclerview.DividerDecorator;
import com.alsavik.android.ui.custom.recyclerview.IRecyclerViewDecorator;
import com.alsavik.android.ui.custom.recyclerview.ImagesDecorator;
import com.alsavik.android.ui.custom.recyclerview.PairDecorator;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.sourcetype.FeatureInfo;
import com.alsavik.android.utils.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewCaseFragment extends BaseFragment {

    @Inject
    ApiClient apiClient;

    @Inject
    AppDatabase appDatabase;

    @Inject
    AppExecutors appExecutors;

    @Inject
    DictionaryHolder dictionaryHolder;

    ImageCacheHolder imageCacheHolder;

    /**
     * Argument keys. CASE holds a serialized CmEmergencyCase and CASE_GUID the guid to fetch. For
     * ONLY_MAP_CASE only the key's presence is checked; its value is never read.
     */
    public static final String CASE = "caseObject";
    public static final String CASE_GUID = "caseGuid";
    public static final String ONLY_MAP_CASE = "ONLY_MAP_CASE";

    @BindView(R.id.data_list)
    RecyclerView list;

    @BindView(R.id.map_container)
    View mapContainer;

    /**
     * eCase and view are written only when setCase runs before a context exists, so that onAttach
     * can replay the render. onlyMap also carries the chosen mode into findInDB.
     */
    private DecoratorAdapter recyclerViewAdapter;
    private CmEmergencyCase eCase = null;
    private View view = null;
    private boolean onlyMap;

    @Override
    protected void setUp(View view) {

    }

    public ViewCaseFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection has to come first, because apiClient, appDatabase, appExecutors and
        // dictionaryHolder are all used further down in this method.
        getAppComponent().inject(this);

        // Any value under the key selects the map-only layout, even false.
        boolean onlyMap = getArguments() != null && getArguments().containsKey(ONLY_MAP_CASE);
        this.onlyMap = onlyMap;
        View view = inflater.inflate(!onlyMap ? R.layout.case_details : R.layout.case_map, container, false);
        // The binding looks up data_list and map_container as required views, so both layouts must
        // contain both ids or inflation fails here.
        addUnBinder(ButterKnife.bind(this, view));

        // The adapter starts with no rows and only setCase fills it; in map-only mode it stays
        // empty.
        recyclerViewAdapter = new DecoratorAdapter(new ArrayList<>(), this);
        list.setAdapter(recyclerViewAdapter);

        if (getArguments() != null) {
            String caseGuid = getArguments().getString(CASE_GUID);

            try {
                // A case object passed in the arguments wins over the guid. It is wrapped in a
                // model and rendered at once, with no network or database access.
                Serializable caseObj = getArguments().getSerializable(CASE);
                if (caseObj != null && caseObj instanceof CmEmergencyCase) {
                    CmEmergencyCase serviceObj = (CmEmergencyCase) caseObj;
                    EmergencyCaseModel caseModel = new EmergencyCaseModel();
                    caseModel.setCmEmergencyCase(serviceObj);
                    setCase(caseModel, view, onlyMap);
                    return view;
                }
            } catch (Throwable e) {
                //
            }

            // With an empty or null guid, nothing is requested and no case is shown.
            if (!StringUtil.notEmpty(caseGuid)) {
                return view;
            }
            // The API reply is not rendered directly. It is first stored and then read back from
            // the database, so both outcomes of the request end up rendering the stored row.
            addDisposable(
                    apiClient.createService(EmergencyCaseControllerApi.class)
                            .getByGuidGETFlowable(caseGuid)
                            .compose(RxHelper.applyFlowableSchedulers())
                            .subscribe(serviceYO -> {
                                        // Storing the reply writes to the database, so it runs on
                                        // the disk executor. findInDB is called only after the
                                        // write, so the observer starts from the freshly saved
                                        // case.
                                        appExecutors.diskIO().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                ReceiveEmergencyCaseJob.success(dictionaryHolder, appDatabase, serviceYO);

                                                findInDB(caseGuid, view);
                                            }
                                        });
                                    },
                                    throwable -> {
                                        // On any request failure, the fragment falls back to
                                        // whatever copy of this case the database already holds.
                                        appExecutors.diskIO().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                findInDB(caseGuid, view);
                                            }
                                        });
                                    }));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The database observer is subscribed on io and delivered on the main thread, because setCase
     * touches views. It renders in the mode chosen in onCreateView. Errors are ignored, so a
     * missing case leaves the list empty.
     */
    final void findInDB(String caseGuid, View view) {
        addDisposable(
                appDatabase.emergencyCaseDao()
                        .getObserver(caseGuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(caseModel -> setCase(caseModel, view, onlyMap), throwable -> {}));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Replays a render that setCase put off because the fragment had no context at that time.
        // Both fields must be set, so nothing happens on a first attach with no pending case.
        if (eCase != null && view != null) {
            try {
                EmergencyCaseModel caseModel = new EmergencyCaseModel();
                caseModel.setCmEmergencyCase(eCase);
                setCase(caseModel, view, onlyMap);
            } catch (Throwable e) {
                //
            }
        }
    }

    /**
     * Renders the case. The rows are built only outside map-only mode, while the map part runs in
     * both modes. A null model is ignored.
     */
    private void setCase(EmergencyCaseModel caseModel, View view, boolean onlyMap) {
        if (caseModel == null) {
            return;
        }

        CmEmergencyCase eCase = caseModel.getCmEmergencyCase();

        // Without a context, getString and the map helper cannot be used, so the inputs are kept
        // for onAttach to replay.
        if (getContext() == null) {
            this.eCase = eCase;
            this.view = view;
            this.onlyMap = onlyMap;
            return;
        }

        CmEmergencyCaseSourceDetail cmEmergencyCaseSourceDetail = eCase.getCmEmergencyCaseSourceDetail();

        if (!onlyMap) {
            List<IRecyclerViewDecorator> list = new ArrayList<>();
            list.add(new DividerDecorator(getString(R.string.main_attributes)));
            addValue(list, R.string.emergency_case_name, eCase.getEmergencyCaseCode());
            // The same dictionary type and id back two rows: the category row shows the entry's
            // parent value and the type row shows the entry's own value.
            addValueWithParent(list, R.string.case_type_category, 5, eCase.getEmergencyTypeId());
            addValue(list, R.string.case_type, 5, eCase.getEmergencyTypeId());
            list.add(new DividerDecorator(getString(R.string.detail_attributes)));
            addValue(list, R.string.request_source, eCase.getRequestSource());

            Long scDivId = eCase.getServiceCenterDivisionId();
            Long saDivId = eCase.getServiceAreaDivisionId();
            Dictionary sc = dictionaryHolder.getDictionary(DictionaryHolder.TOP_DIVISIONS, scDivId);
            Dictionary sa = dictionaryHolder.getDictionary(DictionaryHolder.TOP_DIVISIONS, saDivId);

            // Builds a prefix from the service-center and service-area division names. For sc
            // "North" and sa "Depot" the prefix is "(North / Depot) ". With only sa the separator
            // is dropped, giving "(Depot) ", and with neither it is empty.
            String addrDiv = "";
            if (sc != null) addrDiv = sc.getValue();
            if (sa != null) addrDiv += (sc != null ? " / " : "") + sa.getValue();
            String scSaAddress = StringUtil.notEmpty(addrDiv) ? "(" + addrDiv.trim() + ") " : addrDiv;

            String address = scSaAddress + eCase.getAccidentAddress();

            addValue(list, R.string.accident_address, address);

            // The trailing true marks this row as a link, passed on as the pair's checked flag.
            addValue(list, R.string.request_source_phone_num, eCase.getRegisterPhoneNo(), true);

            // Both the source type row and the source info row appear only when the case has a
            // source detail.
            if (cmEmergencyCaseSourceDetail != null) {
                addValue(list, R.string.case_source_type, 8,
                        cmEmergencyCaseSourceDetail.getEmergencyCaseSourceTypeId());

                String source = cmEmergencyCaseSourceDetail.getInfo();
                // Only source type id 7 with a service-center division set gets the division name
                // appended to the info text. Any other id shows the info text unchanged.
                if (cmEmergencyCaseSourceDetail.getEmergencyCaseSourceTypeId() != null
                        && cmEmergencyCaseSourceDetail.getEmergencyCaseSourceTypeId().equals(7L)
                        && cmEmergencyCaseSourceDetail.getServiceCenterDivisionId() != null) {
                    Dictionary de = dictionaryHolder.getDictionary(DictionaryHolder.DIVISIONS,
                            cmEmergencyCaseSourceDetail.getServiceCenterDivisionId());
                    if (de != null) {
                        source += "(<b>" + de.getValue() + "<b>)";
                    }
                }

                addValue(list, R.string.source_type_short_id, source);
            }

            addValue(list, R.string.comment, eCase.getCaseRemark());

            // The media divider and image row are added only when the attachment list is
            // non-empty.
            if (!CollectionUtils.isEmpty(eCase.getEmergencyCaseAttachmentParams())) {
                list.add(new DividerDecorator(getString(R.string.media)));
                list.add(new ImagesDecorator(eCase.getEmergencyCaseAttachmentParams()));
            }

            // Each call replaces every row at once, so a later database emission redraws the whole
            // list.
            recyclerViewAdapter.setDecorators(list);
        }

        // MAP PART
        if (cmEmergencyCaseSourceDetail != null
                && cmEmergencyCaseSourceDetail.hasMapPoint()) {

            // This helper routes its disposables and unbinders into the fragment's own tracking,
            // and cloning goes through the fragment's cloneCase.
            OnlyMapChooserHelper onlyMapChooserHelper = new OnlyMapChooserHelper(this) {
                @Override
                public void addDisposable(Disposable disp) {
                    ViewCaseFragment.this.addDisposable(disp);
                }

                @Override
                public void addUnBinder(Unbinder bind) {
                    ViewCaseFragment.this.addUnBinder(bind);
                }

                @Override
                public CmEmergencyCase cloneCase(CmEmergencyCase eCase) {
                    return ViewCaseFragment.this.cloneCase(eCase);
                }

                @Override
                public CmEmergencyCase getCmEmergencyCase() {
                    // Returns the eCase local captured from this setCase call, not the field.
                    return eCase;
                }
            };

            MapViewHelper mapViewHelper = new MapViewHelper(getContext(), view, onlyMapChooserHelper, true);
            mapViewHelper.disableNavigation();
            // Map-only mode hides the full-screen control, and it also skips the expand control
            // added further down.
            if (onlyMap) {
                mapViewHelper.hideFullScreen();
            }

            // A feature layer is added only when the case type and the source type id are set, and
            // the source type and its feature info type both resolve. Any null skips the layer
            // without error.
            if (eCase.getEmergencyTypeId() != null
                    && cmEmergencyCaseSourceDetail.getEmergencyCaseSourceTypeId() != null) {
                EmergencyCaseSourceType caseSourceType = EmergencyCaseSourceType.fromValue(
                        cmEmergencyCaseSourceDetail.getEmergencyCaseSourceTypeId().intValue());
                if (caseSourceType != null) {
                    FeatureInfoEnum infoEnum = caseSourceType.getFeatureInfoType();
                    if (infoEnum != null) {
                        FeatureInfo featureInfo = FeatureInfo.create(infoEnum);
                        featureInfo.setWhere(onlyMapChooserHelper.getWhere());
                        featureInfo.addFeatureLayer(mapViewHelper.getMap());
                    }
                }
            }

            // The point is added read-only and the map is centred on it before the case is handed
            // to the map.
            mapViewHelper.addReadOnlyMapPoint(cmEmergencyCaseSourceDetail.getMapPoint());
            mapViewHelper.moveToPointCenter();
            if (!onlyMap) {
                mapViewHelper.getMap().addExpand();
            }
            mapViewHelper.getMap().setCase(caseModel.getCmEmergencyCase());

        } else {
            // Hide map container
            ActivityUtils.showHideView(mapContainer, false);
        }
    }

    /**
     * Shows the value of the dictionary entry of the given type and id, or an empty string when no
     * entry is found.
     */
    private void addValue(List<IRecyclerViewDecorator> list, @StringRes int labelRes, int dictType, Long value) {
        Dictionary dictionary = dictionaryHolder.getDictionary(dictType, value);
        addValue(list, labelRes, dictionary == null ? "" : dictionary.getValue());
    }

    /**
     * Shows the value of the entry's parent instead of the entry's own value. It is empty when
     * either the entry or its parent is missing.
     */
    private void addValueWithParent(List<IRecyclerViewDecorator> list, @StringRes int labelRes, int dictType, Long value) {
        Dictionary dictionary = dictionaryHolder.getDictionary(dictType, value);
        addValue(list, labelRes, dictionary == null || dictionary.getParent() == null ? "" : dictionary.getParent().getValue());
    }

    /**
     * Every addValue overload ends in the String-label form below; link defaults to false.
     */
    private void addValue(List<IRecyclerViewDecorator> list, @StringRes int labelRes, String value) {
        addValue(list, labelRes, value, false);
    }

    private void addValue(List<IRecyclerViewDecorator> list, String label, String value) {
        addValue(list, label, value, false);
    }

    private void addValue(List<IRecyclerViewDecorator> list, @StringRes int labelRes, String value, boolean link) {
        addValue(list, getString(labelRes), value, link);
    }

    /**
     * Each row is one PairDecorator, and the link flag is stored as the pair's checked state.
     */
    private void addValue(List<IRecyclerViewDecorator> list, String label, String value, boolean link) {
        Pair pair = new Pair(label, value);
        pair.setChecked(link);
        list.add(new PairDecorator(pair));
    }
}
