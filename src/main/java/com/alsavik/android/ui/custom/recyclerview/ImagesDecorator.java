/*
 * A row holding a list of attachment parameters, which DecoratorAdapter shows in a nested image
 * list; the list is stored as given.
 */
package com.alsavik.android.ui.custom.recyclerview;

import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;

import java.util.List;

public class ImagesDecorator implements IRecyclerViewDecorator {
    private final List<EmergencyCaseAttachmentParam> files;

    public ImagesDecorator(List<EmergencyCaseAttachmentParam> files) {
        this.files = files;
    }

    public List<EmergencyCaseAttachmentParam> getFiles() {
        return files;
    }
}
