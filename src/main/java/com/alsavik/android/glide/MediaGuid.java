package com.alsavik.android.glide;

/**
 * A media file named by its guid, for Glide: {@link MediaGuidLoader} finds the cached file.
 * Equal guids are the same Glide cache key.
 */
public class MediaGuid {
    private final String guid;

    /**
     * guid must not be null: equals, hashCode and toString all use it, and the loader's error
     * message prints it.
     */
    public MediaGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaGuid && guid.equals(((MediaGuid) o).guid);
    }

    @Override
    public int hashCode() {
        return guid.hashCode();
    }

    @Override
    public String toString() {
        return guid;
    }
}
