package com.melneren.oneapp;

/**
 * The build constants of the app that the sources read (the Android Gradle plugin would generate
 * this class). One product flavour is built: the primary brand's.
 */
public final class BuildConfig {
  public static final String FLAVOR = "primaryBrand";
}
