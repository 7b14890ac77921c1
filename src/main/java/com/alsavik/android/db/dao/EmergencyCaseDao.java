/*
 * Declares the storage operations for emergency cases: reactive and one-shot reads of full models,
 * lists of keys and summaries, sync-state queries and updates, attachment insert and delete,
 * counting and removal. getAll and getAllSimple return Flowables and getObserver returns a Single,
 * while the other methods return their results or act directly.
 */
package com.alsavik.android.db.dao;

import com.alsavik.android.api.model.CaseAttachment;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.db.ECaseSimpleModel;
import com.alsavik.android.db.EmergencyCaseKeys;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface EmergencyCaseDao {
    Flowable<List<EmergencyCaseModel>> getAll();

    EmergencyCaseModel get(String c_gugid);

    Single<EmergencyCaseModel> getObserver(String c_gugid);

    void insertFile(CaseAttachment file);

    List<EmergencyCaseKeys> getSimpleList();

    List<EmergencyCaseKeys> getSynchronized(SynchronizationState... states);

    void update(EmergencyCaseModel model);

    void updateState(List<String> c_gugid, SynchronizationState state);

    void delete(String c_gugid);

    Flowable<List<ECaseSimpleModel>> getAllSimple(String owner);

    List<EmergencyCaseModel> getUnApplied();

    int count();

    void deleteFiles(String cgugid);

    void deleteAll();
}
