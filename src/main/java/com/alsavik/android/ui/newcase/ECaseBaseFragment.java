/*
 * Shows the main attributes page of an emergency case. Four text fields are filled from the case
 * held by the activity-wide ECaseViewModel, and every edit is written back to it. A
 * MediaGalleryChooser handles the attachments, and ECaseType handles the part that depends on the
 * case type. The activity's save button calls verify. It asks ECaseType first, then requires at
 * least one attachment, and reports the message resource and the view to point at.
 */
package com.alsavik.android.ui.newcase;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.FrameVerification;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.common.ecase.ECaseType;
import com.alsavik.android.ui.media.MediaGalleryChooser;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class ECaseBaseFragment extends FrameVerification implements ChooserHelper {

  @Inject
  DictionaryHolder dictionaryHolder;

  @BindView(R.id.emergency_case_accident_address)
  EditText mAccidentAddress;

  @BindView(R.id.emergency_case_request_source)
  EditText mRequestSource;

  @BindView(R.id.emergency_case_request_source_phone_num)
  EditText mRequestSourcePhoneNum;

  @BindView(R.id.emergency_case_comment)
  EditText mEmergencyCaseComment;

  /**
   * Taken from the activity's ViewModelProviders scope, so this fragment and NewCaseActivity share
   * one instance. It is null until onCreateView runs.
   */
  ECaseViewModel eCaseViewModel = null;

  private ECaseType eCaseType;

  /**
   * Null until onCreateView, which is why onActivityResult checks it.
   */
  private MediaGalleryChooser mediaGalleryChooser = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.case_main_params, container, false);

    // Injection must come before ECaseType is built below, because dictionaryHolder is passed to
    // it.
    getAppComponent().inject(this);
    addUnBinder(ButterKnife.bind(this, view));

    // Relies on the activity having called read() already; otherwise getEmergencyCase() returns
    // null and refreshData fails.
    eCaseViewModel = ViewModelProviders.of(getActivity()).get(ECaseViewModel.class);

    mediaGalleryChooser = new MediaGalleryChooser(this, view);

    // Runs before the textChanger listeners are attached below, so the fields first show the
    // stored values and only later edits go back to the case.
    refreshData();

    eCaseType = new ECaseType(dictionaryHolder, eCaseViewModel.getEmergencyCase(), view, getArguments());

    // Each change is written straight into the shared case, so it always holds the current text
    // and this page needs no save step of its own.
    RXUIHelper.textChanger(mAccidentAddress, s -> eCaseViewModel.getEmergencyCase().setAccidentAddress(s));
    RXUIHelper.textChanger(mRequestSource, s -> eCaseViewModel.getEmergencyCase().setRequestSource(s));
    RXUIHelper.textChanger(mRequestSourcePhoneNum, s -> eCaseViewModel.getEmergencyCase().setRegisterPhoneNo(s));
    RXUIHelper.textChanger(mEmergencyCaseComment, s -> eCaseViewModel.getEmergencyCase().setCaseRemark(s));

    return view;
  }

  private void refreshData() {

    CmEmergencyCase emergencyCase = eCaseViewModel.getEmergencyCase();

    putString(emergencyCase.getAccidentAddress(), mAccidentAddress);
    putString(emergencyCase.getRequestSource(), mRequestSource);
    putString(emergencyCase.getRegisterPhoneNo(), mRequestSourcePhoneNum);
    putString(emergencyCase.getCaseRemark(), mEmergencyCaseComment);
  }

  /**
   * TextView shows null text as empty, so a missing value leaves the field blank.
   */
  private void putString(String val, EditText destPlace) {
    destPlace.setText(val);
  }


  @Override
  protected void setUp(View view) {

  }


  /**
   * Both getters return null before onCreateView has set eCaseViewModel.
   */
  @Override
  public List<EmergencyCaseAttachmentParam> getParams() {
    return  eCaseViewModel == null ? null : eCaseViewModel.getEmergencyCase().getEmergencyCaseAttachmentParams();
  }

  @Override
  public CmEmergencyCase getCmEmergencyCase() {
    return eCaseViewModel == null ? null : eCaseViewModel.getEmergencyCase();
  }

  /**
   * Every activity result is passed to the chooser, which decides which request codes it acts on.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (mediaGalleryChooser != null) {
      mediaGalleryChooser.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public Pair<Integer, View> verify() {

    Pair<Integer, View> checker;

    // The type check runs first, so its error is reported before a missing attachment is.
    checker = eCaseType.verify();

    if (checker != null) return checker;

    CmEmergencyCase emergencyCase = eCaseViewModel.getEmergencyCase();
    if (emergencyCase != null) {
      // Example: type checks pass but the attachment list is empty, so this returns
      // (R.string.attachment_attributes, the chooser's recycler view), and the activity shows that
      // message against the list.
      if (CollectionUtils.isEmpty(emergencyCase.getEmergencyCaseAttachmentParams())) {
        return new Pair<>(R.string.attachment_attributes, mediaGalleryChooser.getRecyclerView());
      }
    }
    // Null tells the caller this page passed.
    return null;
  }

  private Pair<Integer, View> verifyText(EditText editText, @StringRes int errorString) {
    if (StringUtil.isEmpty(editText.getText())) {
      return new Pair<>(errorString, editText);
    } else {
      return null;
    }
  }
}
