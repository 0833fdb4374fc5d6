package com.garriro.tbleader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
  public static final boolean isBroker = false;
  public static final boolean NeedLogger = false;

  public static final String APPLICATION_ID = "com.garriro.tbleader";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 258;
  public static final String VERSION_NAME = "1.2.3";
}
