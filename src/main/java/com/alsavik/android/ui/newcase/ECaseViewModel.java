/*
 * Holds the emergency case being created or edited, plus the login envelope, for one activity, and
 * keeps them across configuration changes as an AndroidViewModel. read picks the case once, either
 * from a bundle or as a new case. Getters expose it to the activity and its fragments, and
 * registerCase hands it to EmergencyCaseService.
 */
package com.alsavik.android.ui.newcase;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Bundle;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.common.Envelope;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.domain.service.EmergencyCaseService;

import io.reactivex.Completable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

public class ECaseViewModel extends AndroidViewModel {

  @Inject
  EmergencyCaseService emergencyCaseService;

  @Inject
  LoginObserver loginObserver;

  private CmEmergencyCase emergencyCase = null;

  private Envelope envelope;

  public ECaseViewModel(Application application) {
    super(application);

    ((AlsaVikApplication) application).component().inject(this);

    // The injection on the line above must come first, or loginObserver would still be null here.
    envelope = loginObserver.getEnvelope();
  }

  /**
   * The bundle must not be null while no case is held yet, since getSerializable is called on it.
   */
  public void read(Bundle bundle) {

    // Later calls, for example after the activity is recreated, keep the case already held, so
    // edits are not replaced by the bundle's copy.
    if (emergencyCase != null) return;

    Serializable serializable = bundle.getSerializable("caseObject");
    // instanceof is false for null, so a missing "caseObject" entry falls through to creating a
    // new case.
    if (serializable instanceof CmEmergencyCase) {
      emergencyCase = (CmEmergencyCase) serializable;
    }

    // A new case gets a random UUID as its global id and an empty list, so attachments can be
    // added to it.
    if (emergencyCase == null) {
      emergencyCase = new CmEmergencyCase();
      emergencyCase.setGlobalId(UUID.randomUUID().toString());
      emergencyCase.setEmergencyCaseAttachmentParams(new ArrayList<>());
    }
  }

  public CmEmergencyCase getEmergencyCase() {
    return emergencyCase;
  }

  public void setInitialEnvelope(Envelope envelope) {
    this.envelope = envelope;
  }

  public Envelope getEnvelope() {
    return envelope;
  }

  public Completable registerCase() {
    // Passes the case held now, which is null if read was never called.
    return emergencyCaseService.register(emergencyCase);
  }
}
