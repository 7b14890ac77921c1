/*
 * Generic wrapper holding a single response payload of any type.
 */
package com.alsavik.android.api.model.workorders;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskInternalOperationResponseDTO<T> {
    private T responseData;
}
