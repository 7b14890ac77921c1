/*
 * Carries one case attachment as a Gson-mapped, Serializable value: an attachment GUID, a comment
 * and the GUID of the linked media, with the media object itself held alongside but never written
 * out.
 */
package com.alsavik.android.api.model;

import com.google.gson.annotations.SerializedName;
import com.alsavik.android.api.model.media.MediaData;

import java.io.Serializable;

public class EmergencyCaseAttachmentParam implements Serializable {

    @SerializedName("attachmentGUID")
    private String guid = null;

    @SerializedName("comment")
    private String comment = null;

    /**
     * Marked transient, so both Java serialization and Gson skip it; only mediaGUID travels with
     * the object.
     */
    private transient MediaData mediaData;

    @SerializedName("mediaGUID")
    private String mediaGUID = null;

    /**
     * Identification number of Attachment
     *
     * @return guid
     **/

    public String getGuid() {
        return guid;
    }

    public EmergencyCaseAttachmentParam setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Comment
     *
     * @return comment
     **/

    public String getComment() {
        return comment;
    }

    public EmergencyCaseAttachmentParam setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    /**
     * Passing null clears mediaData but leaves any earlier mediaGUID in place; a non-null value
     * copies its guid into mediaGUID.
     */
    public EmergencyCaseAttachmentParam setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
        if (mediaData != null) setMediaGUID(mediaData.getGuid());
        return this;
    }

    /**
     * Identification number of Media object
     *
     * @return mediaGUID
     **/

    public String getMediaGUID() {
        return mediaGUID;
    }

    public void setMediaGUID(String mediaGUID) {
        this.mediaGUID = mediaGUID;
    }

}
