package com.quaredor.unity;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quaredor.unity";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.0.10";
  public static final int VERSION_CODE = 20;
}
