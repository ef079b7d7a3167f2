package com.tallevio.prismandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.normetec.prismandroid.cd13.recette.mdm";
  public static final String BUILD_TYPE = "release";
  public static final int COMPILE_SDK_VERSION = 35;
  public static final String FLAVOR = "cd13Recette";
  public static final int VERSION_CODE = 56022;
  public static final String VERSION_NAME = "5.6.022";
}
