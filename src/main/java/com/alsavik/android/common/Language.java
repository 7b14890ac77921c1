/*
 * An android.util.Pair of two strings extended with a locale name fixed at construction, an
 * optional flag resource id and a mutable active flag. The setters return this for chaining.
 */
package com.alsavik.android.common;

public class Language extends android.util.Pair<String, String> {

    private final String localeName;
    /**
     * Stays null until setFlagResourceId is called, so callers must handle a missing flag.
     */
    private Integer flagResourceId;
    private boolean active;

    public Language(String first, String second, String localeName) {
        super(first, second);
        this.localeName = localeName;
    }

    public Integer getFlagResourceId() {
        return flagResourceId;
    }

    public Language setFlagResourceId(Integer flagResourceId) {
        this.flagResourceId = flagResourceId;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public Language setActive(boolean active) {
        this.active = active;
        return this;
    }

    public String getLocaleName() {
        return localeName;
    }
}
