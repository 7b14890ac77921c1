/*
 * Drives a single-field source lookup. init inflates the shared layout into the given panel, wires
 * the clear and search buttons and leaves the field editable. A search reads the trimmed text and
 * asks getFlowable for a GIS result. On success, setInfo shows the display text, locks the field,
 * builds a CmSourceIdentifier from the result's search value, coordinates and source type, and
 * hands it to setCmSourceIdentifier. The passed flag records whether a lookup or map pick has
 * succeeded since the last clear, and validate and getValidationError report it. Subclasses supply
 * the hint, error text, empty-value message key and clipboard text, and preSearch is a hook run
 * before a programmatic search.
 */
package com.alsavik.android.ui.sourcetype;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.EmergencyCaseGisResult;
import com.alsavik.android.api.model.MapPoint;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.common.Pair;
import com.alsavik.android.common.RxHelper;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ExceptionDialog;
import com.alsavik.android.ui.common.MapChooserHelper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.FeatureSelectionResult;
import com.alsavik.android.ui.gis.MapView;

import io.reactivex.Flowable;

public abstract class InputComponent extends ECaseSourceComponent {
    protected View view;

    protected TextInputEditText mValue;

    protected TextInputLayout mValueCont;

    protected TextView mValueInfo;

    protected ImageButton mSearchValue;

    protected ImageButton mCleanValue;

    protected Switch mSwitch;

    /**
     * True only after setInfo has run for a lookup or map pick; reset by clearComponent and by a
     * failed request, and read by validate and getValidationError.
     */
    protected boolean passed;

    /**
     * Last result applied by setInfo; null until then, which getSearchValue turns into an empty
     * string.
     */
    EmergencyCaseGisResult value;

    /**
     * Text placed on the clipboard by init; a null or empty result leaves the clipboard untouched.
     */
    protected abstract String copyClipboardText();

    /**
     * Hook run by searchValue before it fills the field; does nothing here.
     */
    protected void preSearch() {
    };

    /**
     * String resource id used as the message in the pair returned by getValidationError while
     * passed is false.
     */
    protected abstract int emptyKey();

    @Override
    public void init(BaseFragment context, EmergencyCaseSourceType emergencyCaseSourceType,
                     LayoutInflater inflater, ViewGroup panel, GisControllerApi gisControllerApi,
                     String where, MapView mapView, MapViewHelper mapViewHelper) {
        super.init(context, emergencyCaseSourceType, inflater, panel, gisControllerApi, where, mapView, mapViewHelper);
        // Any earlier component's view is dropped first, so the panel holds only this layout; it
        // is inflated without attaching and then added explicitly.
        panel.removeAllViews();
        view = inflater.inflate(R.layout.emergency_case_source, panel,false);
        mValue = (TextInputEditText) view.findViewById(R.id.text_value);
        mValueCont = (TextInputLayout) view.findViewById(R.id.text_value_cont);
        mValueInfo = (TextView) view.findViewById(R.id.value_info);
        mSearchValue = (ImageButton) view.findViewById(R.id.search_value);
        mCleanValue = (ImageButton) view.findViewById(R.id.erase_value);
        mSwitch = (Switch) view.findViewById(R.id.switch_value);
        panel.addView(view);
        // Puts a sample identifier on the clipboard for quick pasting
        String prefix = copyClipboardText();
        if (!StringUtil.isEmpty(prefix)) {
            ClipboardManager clipboard = (ClipboardManager) context.getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("SUBSCR", prefix);
            clipboard.setPrimaryClip(clip);
        }
        // The switch stays hidden unless a subclass shows it; while hidden, getFlowable sends
        // false for its flag even if it is checked.
        mSwitch.setVisibility(View.GONE);
        // Starts in editing mode: field, search and switch enabled, clear disabled.
        setInfoEnabled(true);
        mCleanValue.setOnClickListener(v -> clearComponent());
        // A manual search always asks for a full load.
        mSearchValue.setOnClickListener(v -> loadData(true));
    }

    @Override
    public void setCmEmergencyCase(CmEmergencyCase cmEmergencyCase) {
        super.setCmEmergencyCase(cmEmergencyCase);
        // Only an existing identifier prefills the field; the controls are then locked and the
        // stored info text is shown.
        if(cmEmergencyCase.getSourceIdentifier() != null){
            mSwitch.setChecked(false);
            mValue.setText(cmEmergencyCase.getSourceIdentifier().getSourceIdValue());
            setInfoEnabled(false);
            mValueInfo.setText(cmEmergencyCase.getSourceIdentifier().getInfo());
        }
    }

    /**
     * This unlocks input and wipes the text, the info and the fragment's identifier. passed is
     * reset to false.
     */
    public void clearComponent() {
        passed = false;
        setInfoEnabled(true);
        clearInfo(true);
    }

    @Override
    public void searchFull(CmSourceIdentifier identifier) {
        searchValue(identifier, true);
    }

    /**
     * A null identifier clears the field, so loadData ends in the empty-value error rather than a
     * request.
     */
    public void searchValue(CmSourceIdentifier identifier, boolean full){
        preSearch();
        mValue.setText(identifier == null ? null : identifier.getSourceIdValue());
        loadData(full);
    }

    @Override
    public void search(CmSourceIdentifier identifier) {
        searchValue(identifier, false);
    }

    public View getView() {
        return view;
    }

    /**
     * With clearValue true the typed text is wiped as well as the info and error, and the
     * identifier on the fragment context is set to null.
     */
    private void clearInfo(boolean clearValue) {
        mValueInfo.setText("");
        if(clearValue) {
            mValue.setText("");
        }
        mValue.setError(null);
        context.setCmSourceIdentifier(null);
    }

    @Override
    public void loadData(boolean full) {
        // Trimmed first, so "  12 " is sent as "12" and whitespace-only input counts as empty.
        String value = mValue.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            mValue.setError(context.getString(R.string.empty));
            mValue.requestFocus();
            return;
        }
        // If building the request throws, the field shows the subclass error text and no loading
        // indicator is shown. The subscription is registered with the context; success goes to
        // setData, and failure resets passed, hides loading and shows an exception dialog.
        try {
            final Flowable<EmergencyCaseGisResult> flowable = getFlowable(value);
            context.showLoading();
            context.addDisposable(
                    flowable
                            .compose(RxHelper.applyFlowableSchedulers())
                            .subscribe(v -> setData(full, value, v), e -> {
                                passed = false;
                                e.printStackTrace();
                                context.hideLoading();
                                ExceptionDialog.showException(context.getActivity(), e);
                            })
            );
        }
        catch (Throwable e) {
            mValue.setError(getErrorText());
            mValue.requestFocus();
        }
    }

    /**
     * full and text are not used here; the result is applied with add set to true.
     */
    public void setData(boolean full, String text, EmergencyCaseGisResult v) {
        setInfo(v, true);
    }

    protected abstract CharSequence getErrorText();

    /**
     * Queries info for the typed value and this component's source type. The second argument is
     * true only when the switch is both checked and visible, and the first is always false.
     */
    protected Flowable<EmergencyCaseGisResult> getFlowable(String value){
        return gisControllerApi.findInfoUsingGET(
                false,
                mSwitch.isChecked() && mSwitch.getVisibility() == View.VISIBLE,
                value,
                sourceType.getValue()
        );
    }

    @Override
    public void featureSelected(FeatureSelectionResult result) {
        super.featureSelected(result);
        final EmergencyCaseGisResult gisResult = new EmergencyCaseGisResult();
        gisResult.setMapPoint(new MapPoint().x(result.getX()).y(result.getY()).srid(result.getSrid()));
        gisResult.setSearchValue(result.getKeyValue());
        gisResult.setDisplayText(result.getText());
        setInfo(gisResult, false);
        mSwitch.setChecked(false);
        mValue.setText(result.getKeyValue());
    }

    private void setInfo(EmergencyCaseGisResult value, boolean add) {
        final MapPoint mapPoint = value.getMapPoint();
        // Display text is treated as HTML and rendered through StringUtil.fromHtml.
        mValueInfo.setText(StringUtil.fromHtml(value.getDisplayText()));
        passed = true;
        context.hideLoading();
        setInfoEnabled(false);
        final CmSourceIdentifier identifier = new CmSourceIdentifier()
                .sourceIdValue(value.getSearchValue())
                .sourceTypeId((long)sourceType.getValue());
        // X and Y are copied only when non-null, while SRID is copied as is whenever a map point
        // exists.
        if(value.getMapPoint() != null) {
            if(value.getMapPoint().getX() != null) {
                identifier.x(value.getMapPoint().getX());
            }
            if(value.getMapPoint().getY() != null) {
                identifier.y(value.getMapPoint().getY());
            }
            identifier.srid(value.getMapPoint().getSrid());
        }
        setCmSourceIdentifier(identifier);

        // With add true, a result that has a map point is drawn through addPoint, and one without
        // a point clears the map graphics instead.
        if(add) {
            if (mapPoint != null) {
                addPoint(identifier, true);
            } else {
                mapViewHelper.cleanGraphics();
            }
        }
        // Stored last, so getSearchValue reflects the result just applied.
        this.value = value;
    }

    public String getSearchValue() {
        return value == null ? "" : value.getSearchValue();
    }

    @Override
    public boolean validate() {
        return passed;
    }

    /**
     * The clear button is always the opposite of the other controls: enabled only while the field
     * is locked after a result.
     */
    public void setInfoEnabled(boolean enabled) {
        mValue.setEnabled(enabled);
        mValueCont.setEnabled(enabled);
        mCleanValue.setEnabled(!enabled);
        mSearchValue.setEnabled(enabled);
        mSwitch.setEnabled(enabled);
    }

    @Override
    public Pair<Integer, View> getValidationError() {
        // null means valid; otherwise the pair gives the subclass message key and the field to
        // point at.
        return passed ? null : new Pair<>(emptyKey(), mValue);
    }

    @Override
    public void saveState(Bundle bundle) {
        // Writes view state into the case's identifier rather than the Bundle; with no identifier
        // nothing is saved. The info text goes into the identifier's search value, and
        // restoreState reads it back from there.
        final CmSourceIdentifier sourceIdentifier = cmEmergencyCase.getSourceIdentifier();
        if(sourceIdentifier == null) return;
        sourceIdentifier.setEnabled(mValue.isEnabled());
        sourceIdentifier.setSourceIdValue(StringUtil.fromCharSequence(mValue.getText()));
        sourceIdentifier.setSearchValue(mValueInfo.getText());
        sourceIdentifier.setSwitchChecked(mSwitch.isChecked());
    }

    @Override
    public void restoreState(Bundle bundle) {
        final CmSourceIdentifier sourceIdentifier = cmEmergencyCase.getSourceIdentifier();
        if(sourceIdentifier == null) return;
        mValue.setText(StringUtil.toCharSequence(sourceIdentifier.getSourceIdValue()));
        mValueInfo.setText(sourceIdentifier.getSearchValue());
        mSwitch.setChecked(sourceIdentifier.isSwitchChecked());
        // Re-applies the saved enabled state, so a field locked after a result stays locked.
        setInfoEnabled(sourceIdentifier.isEnabled());
    }

    @Override
    public void addFeatureLayer(MapView mapView, MapChooserHelper mapChooserHelper) {
        super.addFeatureLayer(mapView, mapChooserHelper);
    }
}
