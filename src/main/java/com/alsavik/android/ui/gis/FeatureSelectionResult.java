/*
 * Holds one selected map feature: its id, display text, key value, optional coordinates with their
 * SRID, a property map and an object id. Every setter returns this, so a result can be built in
 * one chained expression. string() renders the text as HTML into a Spanned, choosing the
 * Html.fromHtml overload that fits the running Android version, and toString returns that rendered
 * text without markup.
 */
package com.alsavik.android.ui.gis;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Map;

public class FeatureSelectionResult {

    private Integer id;
    private String text;
    private String keyValue;
    /**
     * Boxed and null by default, so "not set" can be told apart from a real coordinate of 0.
     */
    private Double x = null;
    private Double y = null;
    private Integer srid = null;
    /**
     * The setter stores the given map itself, so later changes made by the caller show through
     * here.
     */
    private Map<String,Object>properties;
    private String objectId;

    public Integer getId() {
        return id;
    }


    public FeatureSelectionResult setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getText() {
        return text;
    }


    public FeatureSelectionResult setText(String text) {
        this.text = text;
        return this;
    }

    public String getKeyValue() {
        return keyValue;
    }


    public FeatureSelectionResult setKeyValue(String keyValue) {
        this.keyValue = keyValue;
        return this;
    }


    public Double getX() {
        return x;
    }

    public FeatureSelectionResult setX(Double x) {
        this.x = x;
        return this;
    }

    public Double getY() {
        return y;
    }

    public FeatureSelectionResult setY(Double y) {
        this.y = y;
        return this;
    }

    public Integer getSrid() {
        return srid;
    }

    public FeatureSelectionResult setSrid(Integer srid) {
        this.srid = srid;
        return this;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public FeatureSelectionResult setProperties(Map<String, Object> properties) {
        this.properties = properties;
        return this;
    }

    public String getObjectId() {
        return objectId;
    }

    public FeatureSelectionResult setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public Spanned string() {

        // The flag-taking fromHtml overload exists only from API 24 (N) on, so older devices fall
        // back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Compact mode separates block elements with single line breaks instead of blank
            // lines.
            return Html.fromHtml(
                    text,
                    Html.FROM_HTML_MODE_COMPACT
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
            );
        } else {
            return Html.fromHtml(text);
        }
    }

    @Override
    public String toString() {
        // Returns the visible text of the rendered HTML, with the tags removed.
        return string().toString();
    }
}
