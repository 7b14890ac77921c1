/*
 * Describes one map layer: its display name, key name, URL, template, where filter, field list,
 * minimum zoom, expected SRID and whether it holds points. Every setter returns this, so a layer
 * can be set up in a single chain after either constructor. toString returns the name, so the
 * layer shows by name wherever it is turned into a string.
 */
package com.alsavik.android.ui.gis;

public class LayerInfo {

    private String name;
    private String keyName;
    private String url;
    private String template;
    private String where;
    /**
     * The setter stores the caller's array as is, so changes made to it later also show here.
     */
    private String[] fields;
    /**
     * Boxed, so null means no value has been set.
     */
    private Integer minZoom;
    private Integer expectedSRID;
    /**
     * False unless it is set.
     */
    private boolean pointLayer;

    public LayerInfo() {
    }

    /**
     * Sets only the two names. Every other reference field stays null, and pointLayer stays false.
     */
    public LayerInfo(String name, String keyName) {

        this.name = name;
        this.keyName = keyName;
    }

    public String getName() {
        return name;
    }

    public LayerInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getKeyName() {
        return keyName;
    }

    public LayerInfo setKeyName(String keyName) {
        this.keyName = keyName;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public LayerInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTemplate() {
        return template;
    }

    public LayerInfo setTemplate(String template) {
        this.template = template;
        return this;
    }

    public String getWhere() {
        return where;
    }

    public LayerInfo setWhere(String where) {
        this.where = where;
        return this;
    }

    @Override
    public String toString() {
        // Returns null if no name has been set.
        return name;
    }

    public String[] getFields() {
        return fields;
    }

    public LayerInfo setFields(String[] fields) {
        this.fields = fields;
        return this;
    }

    public Integer getMinZoom() {
        return minZoom;
    }

    public LayerInfo setMinZoom(Integer minZoom) {
        this.minZoom = minZoom;
        return this;
    }

    public Integer getExpectedSRID() {
        return expectedSRID;
    }

    public LayerInfo setExpectedSRID(Integer expectedSRID) {
        this.expectedSRID = expectedSRID;
        return this;
    }

    public boolean isPointLayer() {
        return pointLayer;
    }

    public LayerInfo setPointLayer(boolean pointLayer) {
        this.pointLayer = pointLayer;
        return this;
    }

}
