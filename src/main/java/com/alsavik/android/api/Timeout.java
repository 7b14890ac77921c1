package com.alsavik.android.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * Connect timeout for one proxy method; ApiClient applies it to that call only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Timeout {
    TimeUnit connectTimeOutUnit();

    /**
     * Counted in connectTimeOutUnit, for example 30 with SECONDS. Methods with equal durations
     * share one cached Retrofit.
     */
    int connectTimeOutValue();
}
