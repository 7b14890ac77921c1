package com.alsavik.android.api.model.workorders;

import lombok.Getter;
import lombok.Setter;

/**
 * The work-order services' reply: a success flag and the data.
 */
@Getter
@Setter
public class MFResponse<T> {
    private boolean success;
    private T responseData;

    public boolean isSuccessAndNotEmpty() {
        return success && responseData != null;
    }
}
