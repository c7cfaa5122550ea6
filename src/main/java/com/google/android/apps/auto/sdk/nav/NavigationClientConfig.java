/*
 * Carries the client's version number and a nested dynamic configuration Bundle through
 * Bundleable.
 */
package com.google.android.apps.auto.sdk.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.auto.sdk.Bundleable;
import com.google.android.apps.auto.sdk.BundleableCreator;

/**
 * Client-side configuration for the navigation provider.
 */
public class NavigationClientConfig extends Bundleable {
	
  private int version;
  /**
   * Never null after readFromBundle, which substitutes an empty Bundle.
   */
  private Bundle dynamicConfiguration;

  public static final Parcelable.Creator<NavigationClientConfig> CREATOR =
      new BundleableCreator<>(NavigationClientConfig.class);

  @Override
  protected void readFromBundle(Bundle bundle) {
    // A missing "version" key reads as 0.
    version = bundle.getInt("version");
    dynamicConfiguration = bundle.getBundle("dynamic_configuration");
    if (dynamicConfiguration == null) {
      dynamicConfiguration = new Bundle();
    }
  }

  @Override
  protected void writeToBundle(Bundle bundle) {
    bundle.putInt("version", version);
    // May be null if this object was never read from a Bundle.
    bundle.putBundle("dynamic_configuration", dynamicConfiguration);
  }
}
