/*
 * Runtime-kept scope that ActivityComponent carries; its scoped bindings are cached per component
 * instance.
 */
package com.alsavik.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
