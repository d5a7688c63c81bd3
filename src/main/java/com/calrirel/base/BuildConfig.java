package com.calrirel.base;

/**
 * Build constants of the base module, as the app's own BuildConfig gives them: a release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calrirel.base";
  public static final String BUILD_TYPE = "release";
}
