package com.alsavik.android.api.model;

import lombok.Data;

/**
 * A GIS object found for a source value: its point, an HTML description and the value found.
 */
@Data
public class EmergencyCaseGisResult {
    private MapPoint mapPoint;
    /**
     * displayText holds HTML markup, so a plain text view shows the tags.
     */
    private String displayText;
    private String searchValue;
}
