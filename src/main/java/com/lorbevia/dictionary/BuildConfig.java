package com.lorbevia.dictionary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorbevia.english.khmer.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "khmerLLITE";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "2.3";
  public static final int T = 205;
  public static final String FLAVOR_B = "khmerL";
  public static final String DICTIONARY_TYPE = "lite";
  public static final String FLAVOR_A = "LITE";
}
