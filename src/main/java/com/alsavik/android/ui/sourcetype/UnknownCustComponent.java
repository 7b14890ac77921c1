/*
 * Builds the entry form for a case source identified by first name, last name and a service center
 * picked from a division spinner, and keeps the current case's CmSourceIdentifier in step with
 * that form. init inflates the layout, preselects the worker's division and wires listeners so
 * that spinner choices write the source id value and text edits write the names into the
 * identifier held by the case. setCmEmergencyCase creates an identifier when the case has none and
 * then fills the widgets through searchFull. validate, getValidationError and saveState read the
 * widgets back into the identifier.
 */
package com.alsavik.android.ui.sourcetype;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmSourceIdentifier;
import com.alsavik.android.api.model.proxy.GisControllerApi;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.esource.MapViewHelper;
import com.alsavik.android.ui.gis.MapView;

import fr.ganfra.materialspinner.MaterialSpinner;

public class UnknownCustComponent extends ECaseSourceComponent{
	
	protected TextInputEditText mFirstName;
	protected TextInputEditText mLastName;
	protected MaterialSpinner mServiceCenter;
	private MaterialSpinnerWrapper materialSpinnerWrapper;
	protected View view;
	/**
	 * True only while searchFull writes into the widgets, so the text listeners set up through
	 * AValueChanger skip those writes instead of copying them back into the identifier.
	 */
	private boolean settingData;

	@Override
	public void init(BaseFragment context, 
			EmergencyCaseSourceType sourceType, LayoutInflater inflater,
			ViewGroup contentView, GisControllerApi apiAdapter,String mapId, MapView mapView,MapViewHelper mapViewHelper) {
		super.init(context, sourceType, inflater, contentView, apiAdapter,mapId,mapView,mapViewHelper);
		// Inflated with attachToRoot false and added to contentView only after the spinner and its
		// listener are wired.
		view = inflater.inflate(R.layout.emergency_case_source_unknown_cust, contentView, false);
		mFirstName = view.findViewById(R.id.unknown_customer_name);
		mLastName = view.findViewById(R.id.unknown_customer_last_name);
		mServiceCenter = view.findViewById(R.id.unknown_customer_service_center);
		materialSpinnerWrapper = new MaterialSpinnerWrapper(mServiceCenter, context.getDictionaryHolder().getDivisionHirerarchy());
		Long workerDivisionId = context.getWorkerDivisionId();
		// Preselects the worker's division and writes its id into the identifier; if no case is
		// set yet, setSourceId does nothing and searchFull fills the value later.
		materialSpinnerWrapper.setSelectedItem(workerDivisionId);
		setSourceId(workerDivisionId);
		// A cleared selection (item null) stores a null source id value instead of a stale id.
		materialSpinnerWrapper.setOnItemSelectedListener((position, item, lastItem) -> 
			setSourceId(item == null? null: item.getId()));
		contentView.addView(view);
		// Each anonymous changer subscribes itself in its constructor, and no reference to it is
		// kept here.
		new AValueChanger(mFirstName) {
			@Override
			public void valueChanged(CmSourceIdentifier sourceIdentifier, String newValue) {
				sourceIdentifier.setFirstName(StringUtil.fromCharSequence(newValue));
			}
		};
		new AValueChanger(mLastName) {
			@Override
			public void valueChanged(CmSourceIdentifier sourceIdentifier, String newValue) {
				sourceIdentifier.setLastName(StringUtil.fromCharSequence(newValue));
			}
		};
	}
	
	/**
	 * Stores the id as text, so a Long 42 becomes "42"; it returns without effect when there is no
	 * case or the case has no identifier.
	 */
	private void setSourceId(Object item){
		if(cmEmergencyCase == null)
			return;
		CmSourceIdentifier sourceIdentifier = cmEmergencyCase.getSourceIdentifier();
		if(sourceIdentifier == null)
			return;
		sourceIdentifier.setSourceIdValue(item == null? null: item.toString());
	}
	
	@Override
	public void searchFull(CmSourceIdentifier sourceIdentifier) {
		// With a null identifier nothing changes and the widgets keep their previous values.
		if(sourceIdentifier != null){
			settingData = true;
			try{
				mFirstName.setText(sourceIdentifier.getFirstName());
				mLastName.setText(sourceIdentifier.getLastName());
				// An empty source id value is filled from the spinner's current id (the worker's
				// division preselected in init); otherwise the spinner is moved to the stored id.
				// The finally block clears settingData even if a setText throws.
				if(StringUtil.isEmpty(sourceIdentifier.getSourceIdValue()))
					sourceIdentifier.setSourceIdValue(materialSpinnerWrapper.getId());
				else
					materialSpinnerWrapper.setSelectedItem(sourceIdentifier.getSourceIdValue());
			}finally{
				settingData = false;
			}
		}		
	}
	
	@Override
	public void setCmEmergencyCase(CmEmergencyCase cmEmergencyCase) {
		super.setCmEmergencyCase(cmEmergencyCase);
		// Gives a case with no identifier a new one with source type id 7, so searchFull and the
		// listeners always have an object to write into.
		if(cmEmergencyCase != null && cmEmergencyCase.getSourceIdentifier() == null){
			cmEmergencyCase.setSourceIdentifier(new CmSourceIdentifier());
			cmEmergencyCase.getSourceIdentifier().setSourceTypeId(7L);
		}
		// A null case passes null, which makes searchFull a no-op.
		searchFull(cmEmergencyCase != null? cmEmergencyCase.getSourceIdentifier(): null);
	}

	@Override
	public void search(CmSourceIdentifier sourceIdentifier) {
		searchFull(sourceIdentifier);
	}

	public View getView() {
		return view;
	}

	@Override
	public boolean validate() {
		// Copies the spinner id into the identifier before checking, so a passing validation
		// leaves the identifier holding the selected division. All three values must be non-empty.
		setSourceId(materialSpinnerWrapper.getId());
		return StringUtil.notEmpty(mFirstName.getText())
				&& StringUtil.notEmpty(mLastName.getText())
				&& StringUtil.notEmpty(materialSpinnerWrapper.getId());
	}

	@Override
	public Pair<Integer, View> getValidationError() {
		setSourceId(materialSpinnerWrapper.getId());
		// The first name is checked before the last name, so only the first empty name is
		// reported, as its string resource and the view to flag.
		if(StringUtil.isEmpty(mFirstName.getText()))
			return new Pair<>(R.string.customer_first_name, mFirstName);
		else if(StringUtil.isEmpty(mLastName.getText()))
			return new Pair<>(R.string.customer_last_name, mLastName);
		return null;
	}

	protected CharSequence getErrorText() {
		return null;
	}
	
	@Override
	public void saveState(Bundle bundle) {
		// Writes the widget values into the identifier rather than into the bundle, and expects a
		// case to be set because cmEmergencyCase is read without a null check.
		final CmSourceIdentifier sourceIdentifier = cmEmergencyCase.getSourceIdentifier();
		if(sourceIdentifier == null)
			return;
		sourceIdentifier.setSourceIdValue(StringUtil.fromCharSequence(materialSpinnerWrapper.getId()));
		sourceIdentifier.setFirstName(StringUtil.fromCharSequence(mFirstName.getText()));
		sourceIdentifier.setLastName(StringUtil.fromCharSequence(mLastName.getText()));
	}

	@Override
	public void restoreState(Bundle bundle) {
		// Refills the widgets from the identifier; nothing is read from the bundle.
		final CmSourceIdentifier sourceIdentifier = cmEmergencyCase.getSourceIdentifier();
		if(sourceIdentifier == null)
			return;
		searchFull(sourceIdentifier);
	}
	
	@Override
	protected boolean neetMapPoint() {
		return false;
	}
	
	protected void preSearch(){
		
	}
	/**
	 * Subscribes to an EditText's text changes through RXUIHelper.textChanger and registers the
	 * disposable with the fragment. A change is dropped while settingData is true or when the case
	 * or its identifier is missing; otherwise the identifier and the new text go to valueChanged.
	 */
	private abstract class AValueChanger{
		
		public AValueChanger(EditText editText){
			context.addDisposable(RXUIHelper.textChanger(editText, 
				newValue -> {
					if(settingData) return;
					if(cmEmergencyCase == null)
						return;
					final CmSourceIdentifier sourceIdentifier = 
							cmEmergencyCase.getSourceIdentifier();
					if(sourceIdentifier == null)
						return;
					valueChanged(sourceIdentifier, newValue);
				}));
		}

		public abstract void valueChanged(CmSourceIdentifier sourceIdentifier, String newValue);
	}

}
