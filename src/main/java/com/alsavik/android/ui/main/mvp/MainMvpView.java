/*
 * Contract the main screen fulfils to show the worker's data and task counts, and to start a
 * reset.
 */
package com.alsavik.android.ui.main.mvp;

import com.alsavik.android.api.TaskCount;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void workerDataReceived(WorkerData workerData);

    void setTaskCount(TaskCount taskCount);

    @Override
    void startReset();
}
