package com.alsavik.android.ui.casesign;

import java.io.File;

import lombok.Data;

/**
 * One signing of a case: its guid, the signature images and the last downloaded report.
 */
@Data
public class CaseSign {

    private String guid;
    private String emergencyCaseGuid;
    /**
     * Signature image bytes. Lombok's equals and hashCode treat these arrays by content.
     */
    private byte[] dataValue1;
    private byte[] dataValue2;
    private File report;
}
