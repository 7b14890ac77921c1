package com.selrimex.android.icon_spinner;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.selrimex.android.icon_spinner";
  public static final String BUILD_TYPE = "";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0.1";
}
