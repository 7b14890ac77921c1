package com.alsavik.android.api.model;

import java.util.Map;

import lombok.Data;

/**
 * The server's view reply (whitelabel and error pages).
 */
@Data
public class ModelAndView {
    private String viewName;
    /**
     * Model values are untyped; read them by key and cast.
     */
    private Map<String, Object> model;
}
