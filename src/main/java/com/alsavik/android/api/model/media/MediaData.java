package com.alsavik.android.api.model.media;

import java.io.Serializable;

import lombok.Data;

/**
 * A media file (row of media_data, keyed by guid). uri is the file URI of the local copy and is
 * not stored in the table.
 */
@Data
public class MediaData implements Serializable {
    private String guid;
    private String fileName;
    private Long remoteId;
    /**
     * contentLength is a primitive, so an unset length reads as 0, not null.
     */
    private long contentLength;
    private String contentType;
    private String fileExtension;
    /**
     * dataValue holds the whole file in memory.
     */
    private byte[] dataValue;
    private boolean sent;
    private Integer locallyCached;
    private String uri;
}
