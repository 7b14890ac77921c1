package com.alsavik.android.api.model;

import java.util.Date;

/**
 * Entity of the config table: when the dictionaries were last updated. No DAO reads it yet.
 */
public class Config {
    /**
     * No accessor reads or writes these fields in this class.
     */
    private Long id;
    private Date dictLastUpdated;
}
