package com.alsavik.android.api.model.tasks;

import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;

import java.io.Serializable;
import java.util.List;

/**
 * What a worker fills in for a task, kept offline as JSON until the task is submitted.
 */
public abstract class AOfflineTaskContent implements Serializable {
    private String comment;
    /**
     * Serializable, so the attachment type must be serializable too.
     */
    private List<EmergencyCaseAttachmentParam> attachmentParams;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<EmergencyCaseAttachmentParam> getAttachmentParams() {
        return attachmentParams;
    }

    public void setAttachmentParams(List<EmergencyCaseAttachmentParam> attachmentParams) {
        this.attachmentParams = attachmentParams;
    }

    /**
     * Whether the task's offline data is dropped once the task is finished.
     */
    public boolean shouldRemoveAfterFinish() {
        // Offline data is kept by default. Subclasses return true to have it dropped when their
        // task finishes.
        return false;
    }
}
