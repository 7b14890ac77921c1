package com.alsavik.android.api.model;

import com.alsavik.android.common.Pair;

import java.util.List;

/**
 * The worker's cases (key) and active tasks (value).
 */
public class EmergencCasesAndTasks extends Pair<List<CmEmergencyCase>, List<CmTask>> {
}
