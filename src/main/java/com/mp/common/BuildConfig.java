package com.mp.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mp.common";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String API_URL = "https://api.example";
  // Field from build type: release
  public static final String H5_API_URL = "https://h5.example";
}
