/*
 * Holds a case source with its point and two UI flags; the chained setters return this, so a
 * source can be built in one expression, and cloneSource gives an independent copy.
 */
package com.alsavik.android.api.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The source of a case: its type, the identifying value (subscriber, valve, ... number), the text
 * shown for it and its point.
 */
@Data
public class CmSourceIdentifier implements Serializable {
    private Long sourceTypeId;
    private String sourceIdValue;
    private String info;
    private String firstName;
    private String lastName;
    private String searchValue;
    private Double x;
    private Double y;
    private Integer srid;
    private boolean enabled;
    private boolean switchChecked;

    /**
     * Each fluent setter assigns one field and returns this, e.g. new
     * CmSourceIdentifier().sourceTypeId(1L).sourceIdValue("12").srid(4326).
     */
    public CmSourceIdentifier sourceTypeId(Long sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
        return this;
    }

    public CmSourceIdentifier sourceIdValue(String sourceIdValue) {
        this.sourceIdValue = sourceIdValue;
        return this;
    }

    public CmSourceIdentifier x(Double x) {
        this.x = x;
        return this;
    }

    public CmSourceIdentifier y(Double y) {
        this.y = y;
        return this;
    }

    public CmSourceIdentifier srid(Integer srid) {
        this.srid = srid;
        return this;
    }

    /**
     * Lombok generates no setter where one with that name exists, so these chainable versions
     * replace the void setters for the two names.
     */
    public CmSourceIdentifier setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public CmSourceIdentifier setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Keeps the text of the shown search result.
     */
    public void setSearchValue(CharSequence searchValue) {
        // Any CharSequence is accepted and stored as its text; null stays null.
        this.searchValue = searchValue == null ? null : searchValue.toString();
    }

    /**
     * Copies every field one by one; all are primitives or immutable boxed types and Strings, so
     * the copy shares no mutable state with the original.
     */
    public CmSourceIdentifier cloneSource() {
        CmSourceIdentifier copy = new CmSourceIdentifier();
        copy.sourceTypeId = sourceTypeId;
        copy.sourceIdValue = sourceIdValue;
        copy.info = info;
        copy.firstName = firstName;
        copy.lastName = lastName;
        copy.searchValue = searchValue;
        copy.x = x;
        copy.y = y;
        copy.srid = srid;
        copy.enabled = enabled;
        copy.switchChecked = switchChecked;
        return copy;
    }
}
