/*
 * Scope annotation kept in class files only, so runtime reflection cannot see it.
 */
package com.alsavik.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface MFApplicationScope {
}
