package org.braledex.android.auth.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.braledex.android.auth.ui";
  public static final String BUILD_TYPE = "release";
  public static final boolean PULL_TO_REFRESH = false;
  public static final boolean MFA_ENABLE = false;
  public static final boolean IS_DEEPLINK = true;
  public static final String FLAVOR = "primaryBrand";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0";
}
