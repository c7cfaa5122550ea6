package app.sdk.logging;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "app.sdk.logging";
  public static final String BUILD_TYPE = "release";
}
