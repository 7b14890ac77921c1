/*
 * Declares storage operations for emergency case tasks and two related records: per-case TaskColor
 * entries and OfflineTaskData looked up by case guid, task guid and worker id. Tasks can be read
 * reactively through getAll or directly by guid, and count comes back as a Single.
 */
package com.alsavik.android.db.dao;

import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.db.TaskColor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface EmergencyCaseTaskDao {

    Flowable<List<EmergencyCaseTaskModel>> getAll();

    EmergencyCaseTaskModel get(String taskGuid);

    List<TaskColor> getAllColors();

    void insertAll(List<EmergencyCaseTaskModel> tasks);

    void insertAllColor(List<TaskColor> tasks);

    void delete(String guid);

    void deleteAll();

    void deleteAllColor();

    void deleteAllOffline();

    String getCaseGuid(String guid);

    void insert(EmergencyCaseTaskModel task);

    OfflineTaskData getOfflineData(String caseGuid, String taskGuid, Long cWorker);

    int offlineDataForCase(String caseGuid, Long cWorker);

    void setOfflineData(OfflineTaskData data);

    void removeOfflineData(String caseGuid, String taskGuid, Long cWorker);

    Single<Integer> count();

    void makeOffline(Boolean isOffline, String caseGuid);

    int exists(String c_gugid);
}
