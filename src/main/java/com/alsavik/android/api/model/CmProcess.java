package com.alsavik.android.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A process started for a case.
 */
@Data
public class CmProcess implements Serializable {
    /**
     * Serializable, so any field added here must be serializable too.
     */
    private String processId;
    private String processType;
}
