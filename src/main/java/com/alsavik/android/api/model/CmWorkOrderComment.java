package com.alsavik.android.api.model;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A comment on a work order: who added it, when, and its text.
 */
@Data
public class CmWorkOrderComment implements Serializable {
    private String addedByWorker;
    /**
     * Field names double as the keys read from the reply, so renaming one breaks reading it.
     */
    private Date register_date;
    private String comment_text;
}
