/*
 * A string pair that also carries two fixed path names, restUri and gisUri, and a mutable active
 * flag. Shorter constructors delegate to the four-argument one and fill in default path names.
 */
package com.alsavik.android.common;

public class HostPair extends Pair<String, String> {

    private final String restUri;
    private final String gisUri;
    /**
     * Starts false and changes only through setActive, which returns this for chaining.
     */
    private boolean active;

    public HostPair(String first, String second, String restUri, String gisUri) {
        super(first, second);
        this.restUri = restUri;
        this.gisUri = gisUri;
    }

    /**
     * Defaults gisUri to "arcgis".
     */
    public HostPair(String first, String second, String restUri) {
        this(first, second, restUri, "arcgis");
    }

    /**
     * Defaults to restUri "rest" and gisUri "arcgis".
     */
    public HostPair(String first, String second) {
        this(first, second, "rest", "arcgis");
    }

    public boolean isActive() {
        return active;
    }

    public HostPair setActive(boolean active) {
        this.active = active;
        return this;
    }

    public String getRestUri() {
        return restUri;
    }

    public String getGisUri() {
        return gisUri;
    }
}
