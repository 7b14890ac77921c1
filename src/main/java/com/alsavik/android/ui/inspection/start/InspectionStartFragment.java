/*
 * Fragment for starting an inspection: a remark field plus a media gallery, backed by an
 * InspectionStartViewModel that is scoped to the host activity. Once the activity exists it sets
 * up the gallery chooser, mirrors every remark edit into the view model's current state, fills the
 * field back in from that state and registers for submit events. As a ChooserHelper it hands its
 * attachment list to the gallery and forwards activity results to it.
 */
package com.alsavik.android.ui.inspection.start;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.ui.base.BaseFragment;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.media.MediaGalleryChooser;
import com.alsavik.android.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InspectionStartFragment extends BaseFragment implements ChooserHelper {

	/**
	 * Null until onActivityCreated runs, so every method that can run earlier checks it first.
	 */
	private InspectionStartViewModel mViewModel;
	/**
	 * Created in onActivityCreated; onActivityResult skips it while it is still null.
	 */
	private MediaGalleryChooser galleryChooser;
	@BindView(R.id.remark) EditText remark;


	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.inspection_start_fragment, container, false);
		getAppComponent().inject(this);
		addUnBinder(ButterKnife.bind(this, view));
		return view;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Scoped to the activity rather than this fragment, so the current state outlives the
		// fragment's view and is shared with anything else in the same activity.
		mViewModel = ViewModelProviders.of(getBaseActivity()).get(InspectionStartViewModel.class);
		getAppComponent().inject(this);

		// getView() is non-null here because onCreateView has already returned the inflated
		// layout; requireNonNull fails fast if the order ever changes. The lambda styles each
		// gallery item: the name is hidden, the delete icon is shown, the image fills its parent
		// and the card corners are rounded to 30.
		this.galleryChooser = new MediaGalleryChooser(this, Objects.requireNonNull(getView()), holder -> {
			ActivityUtils.showHideView(holder.getName(), false);
			ActivityUtils.showHideView(holder.getDeleteImage(), true);
			holder.getImage().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			holder.getImageCard().setRadius(30);
		});

		// Each remark change is copied into the view model's state, so the text survives leaving
		// the fragment. Stream errors are swallowed by the empty handler.
		addDisposable(RXUIHelper.textChanger(remark)
				.subscribe(s -> {
					if (mViewModel != null) {
						mViewModel.getCurrentState().setRemark(s);
					}
				}, e -> {}));

		// Restores the stored remark into the field, after the listener is attached so that the
		// field and the state agree.
		remark.setText(mViewModel.getCurrentState().getRemark());

		mViewModel.observeSubmit(this);
	}

	@Override protected void setUp(View view) {

	}

	/**
	 * Before the view model is attached this returns a fresh empty list. After that it returns the
	 * state's own list. The cast holds because InspectionStartViewModel creates a
	 * CurrentStateStart as its state.
	 */
	@Override public List<EmergencyCaseAttachmentParam> getParams() {
		if (mViewModel == null) {
			return new ArrayList<>();
		} else {
			return ((CurrentStateStart) mViewModel.getCurrentState()).getAttachmentParams();
		}
	}

	/**
	 * Results such as picked images reach the gallery chooser only once it exists, so a result
	 * delivered before onActivityCreated is dropped.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (this.galleryChooser != null) {
			this.galleryChooser.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override public CmEmergencyCase getCmEmergencyCase() {
		return null;
	}
}
