package com.alsavik.android.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A dictionary entry (row of the dictionary table): id within its type, language, parent link and
 * text. parent, children and additionalObject are filled in memory only.
 */
@Data
@NoArgsConstructor
public class Dictionary implements Comparable<Dictionary>, Serializable {
    private String id;
    private Long typeId;
    private String language;
    private String parentId;
    private Long parentTypeId;
    private String value;
    private String additionalValue;
    /**
     * transient: parent, children and additionalObject are skipped by Java serialization and by
     * Gson, so they are null after a round trip and must be rebuilt.
     */
    private transient Dictionary parent;
    private transient List<Dictionary> children;
    private transient Object additionalObject;

    public Dictionary(String id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * The id as a number, or null when it is not one.
     */
    public Long longIdValue() {
        // A non-numeric id yields null instead of throwing, so callers must handle null.
        try {
            return id == null ? null : Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Orders by text, entries without text first.
     */
    @Override
    public int compareTo(Dictionary other) {
        if (value == null || other.value == null) {
            return value == null ? (other.value == null ? 0 : -1) : 1;
        }
        // Plain String order, which is case-sensitive: "B" sorts before "a".
        return value.compareTo(other.value);
    }

    @Override
    public String toString() {
        // Choice lists show this text. A null value yields null.
        return value;
    }
}
