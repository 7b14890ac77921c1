/*
 * Binds the payload type to a string-keyed map of objects.
 */
package com.alsavik.android.api.model.workorders;

import java.util.Map;

public class TaskInternalOperationResponseDTOMap
        extends TaskInternalOperationResponseDTO<Map<String, Object>> {
}
