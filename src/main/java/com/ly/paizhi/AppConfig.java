/*
 * Fixed build settings read at compile time: release build type, debugging off, application id,
 * version name and code, and the server base address.
 */
package com.ly.paizhi;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ly.paizhi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.0";
  public static final String BASE_URL = "https://www.app.example";
}
