/*
 * Binds a source-type spinner, a detail panel and a change checkbox, and swaps in a detail
 * component whenever the selected type changes. The constructor binds the views, maps each
 * supported EmergencyCaseSourceType to a component class and creates the GIS service.
 * initComponent then preselects the type from the case's identifier. setSourceType removes the
 * previous component's feature layer, creates the mapped class by reflection, initializes it into
 * the panel with the shared case and map helpers, and shows or hides the map. validate delegates
 * to the active component, or reports the spinner when there is none.
 */
package com.alsavik.android.ui.sourcetype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.HashMap;
import java.util.Map;

public class SourceTypeComponent {
    @BindView(R.id.source_container)
    ViewGroup mDetailInfoPanel;
    @BindView(R.id.case_source_type)
    MaterialSpinner mEmergencyCaseSourceType;
    @BindView(R.id.change_source_type)
    CheckBox chChangeType;

    private View view;
    private CmEmergencyCase emergencyCase = null;

    MaterialSpinnerWrapper sourceSpinnerWrapper;
    private ECaseSourceComponent sourceComponent = null;
    private final MapChooserHelper helper;
    private final GisControllerApi gisControllerApi;
    private View.OnLongClickListener onLongClickListener;

    /**
     * Types missing from this map get no detail component and hide the map; each class is created
     * through newInstance, so it needs an accessible no-argument constructor.
     */
    private final Map<EmergencyCaseSourceType, Class<? extends ECaseSourceComponent>> sourceComponentMap = new HashMap<>();

    public SourceTypeComponent(MapChooserHelper helper, View view, boolean showChange) {
        this.helper = helper;
        // The views are bound before initComponent touches them, and the unbinder is handed to the
        // helper.
        helper.addUnBinder(ButterKnife.bind(this, view));
        sourceComponentMap.put(EmergencyCaseSourceType.BY_SUBSCRIBER, SubscriberComponent.class);
        sourceComponentMap.put(EmergencyCaseSourceType.BY_GIS, GisComponent.class);
        sourceComponentMap.put(EmergencyCaseSourceType.BY_VALVE, ValveComponent.class);
        sourceComponentMap.put(EmergencyCaseSourceType.BY_GRS, GRSComponent.class);
        sourceComponentMap.put(EmergencyCaseSourceType.BY_STATION, StationComponent.class);
        sourceComponentMap.put(EmergencyCaseSourceType.BY_REGULATOR, RegulatorComponent.class);
        sourceComponentMap.put(EmergencyCaseSourceType.BY_UNKNOWN_CUSTOMER, UnknownCustComponent.class);
        emergencyCase = helper.getCmEmergencyCase();
        gisControllerApi = helper.getApiClient().createService(GisControllerApi.class);
        initComponent(showChange);
    }

    public void initComponent(boolean showChange) {
        chChangeType.setVisibility(showChange ? View.VISIBLE : View.GONE);
        // 8: dictionary of emergency case source types
        sourceSpinnerWrapper = new MaterialSpinnerWrapper(mEmergencyCaseSourceType, DictionaryHolder.EMERGENCY_CASE_SOURCE, helper.getDictionaryHolder());

        CmSourceIdentifier sourceIdentifier = null;
        // The stored identifier comes first, and without one an identifier is built from the
        // source detail. The result, possibly null, is written back so the case and the components
        // share it.
        if(emergencyCase != null) {
            sourceIdentifier = emergencyCase.getSourceIdentifier();
            if (sourceIdentifier == null && emergencyCase.getCmEmergencyCaseSourceDetail() != null) {
                sourceIdentifier = emergencyCase.getCmEmergencyCaseSourceDetail().createIdentifier();
            }else if(showChange){
                sourceSpinnerWrapper.resetInitial();
            }
            emergencyCase.setSourceIdentifier(sourceIdentifier);
        }
        if (sourceIdentifier != null) {
            // The type is selected with notifications off, and setSourceType is called directly to
            // build the matching component.
            sourceSpinnerWrapper.setNotify(false);
            sourceSpinnerWrapper.setSelectedItem(sourceIdentifier.getSourceTypeId());
            final Dictionary sourceType = helper.getDictionaryHolder().getDictionary(DictionaryHolder.EMERGENCY_CASE_SOURCE, sourceIdentifier.getSourceTypeId());
            // A type that is missing from the dictionary or has no numeric id shows no detail
            // component.
            if(sourceType != null && sourceType.longIdValue() != null){
                setSourceType(sourceType);
            }
            // Without the change checkbox, the initial state is reset after the preselection
            // instead.
            if(!showChange){
                sourceSpinnerWrapper.resetInitial();
            }
            sourceSpinnerWrapper.setNotify(true);
        }

        // A user selection stores the new type id (null when cleared), drops the case's identifier
        // and source detail, and rebuilds the detail component; with no case nothing changes.
        sourceSpinnerWrapper.setOnItemSelectedListener((pos, selectedItem, previous) -> {
            if (emergencyCase != null) {
                emergencyCase.setEmergencyCaseSourceTypeId(selectedItem == null ? null : selectedItem.longIdValue());
                emergencyCase.setSourceIdentifier(null);
                emergencyCase.setCmEmergencyCaseSourceDetail(null);
                setSourceType(selectedItem);
            }
        });

        chChangeType.setOnCheckedChangeListener((v,e) -> setChanged(e));

    }

    private void setSourceType(Dictionary sourceType) {
        mDetailInfoPanel.removeAllViews();
        mDetailInfoPanel.setVisibility(View.GONE);
        // The old component's feature layer is removed from the map before it is discarded.
        if(sourceComponent != null) {
            sourceComponent.removeFeatureLayer(helper.getMapView());
        }
        sourceComponent = null;
        EmergencyCaseSourceType emergencyCaseSourceType = helper.getDictionaryHolder().getEmergencyCaseSourceType(sourceType);
        // A type the dictionary cannot resolve leaves the panel hidden and the map as it was.
        if(emergencyCaseSourceType == null)return;
        final Class<? extends ECaseSourceComponent> componentClass = sourceComponentMap.get(emergencyCaseSourceType);
        if(componentClass == null){
            showMap(false);
            return;
        }
        try {
            sourceComponent = componentClass.newInstance();
            // Feature info is attached before init and addFeatureLayer run.
            if(emergencyCaseSourceType.getFeatureInfoType() != null) {
                sourceComponent.setFeatureInfo(FeatureInfo.create(emergencyCaseSourceType.getFeatureInfoType()));
            }
            mDetailInfoPanel.setVisibility(View.VISIBLE);
            sourceComponent.init(
                    helper.getFragment(), emergencyCaseSourceType, helper.getActivity().getLayoutInflater(), mDetailInfoPanel,
                    gisControllerApi, helper.getWhere(), helper.getMapView(), helper.getMapViewHelper());
            // Must follow init, since InputComponent's setCmEmergencyCase writes to views that
            // init creates.
            sourceComponent.setCmEmergencyCase(emergencyCase);
            sourceComponent.addFeatureLayer(helper.getMapView(), helper);
            showMap(!emergencyCaseSourceType.isMapHidden());
        } catch (Throwable e) {
        }
    }

    private void showMap(boolean show) {
        helper.showMap(show);
    }

    public void setChanged(boolean changed){
        if(helper.getCmEmergencyCase() != null){
            helper.getCmEmergencyCase().setEmergencyCaseSourceChanged(changed);
        }
    }

    /**
     * null from the component means valid; with no component the spinner is reported with the
     * source-type message.
     */
    public Pair<Integer, View> validate() {
        if(sourceComponent != null) return sourceComponent.getValidationError();
        return new Pair<>(R.string.case_source_type, mEmergencyCaseSourceType);
    }

    /**
     * Returns the spinner, not the root view.
     */
    public View getView() {
        return mEmergencyCaseSourceType;
    }

}
