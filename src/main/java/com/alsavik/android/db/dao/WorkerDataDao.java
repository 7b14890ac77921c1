package com.alsavik.android.db.dao;

import com.alsavik.android.api.model.WorkerData;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Access to the stored worker profiles.
 */
public interface WorkerDataDao {
    void insert(WorkerData workerData);

    /**
     * Deletes the rows of that user name or that worker id.
     */
    void delete(String userName, Long workerId);

    Flowable<List<WorkerData>> getAll();

    Flowable<WorkerData> get(String userName);

    /**
     * Looks up by worker id, whereas get looks up by user name.
     */
    WorkerData getById(Long userId);
}
