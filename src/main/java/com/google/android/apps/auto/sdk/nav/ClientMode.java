/*
 * Carries a single integer client mode through a Bundle under the key "mode".
 */
package com.google.android.apps.auto.sdk.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.auto.sdk.Bundleable;
import com.google.android.apps.auto.sdk.BundleableCreator;

/**
 * Represents the current mode of the navigation client.
 */
public class ClientMode extends Bundleable {
	
  /**
   * Opaque mode value; no meaning is assigned to it here.
   */
  private int mode;

  public static final Parcelable.Creator<ClientMode> CREATOR =
      new BundleableCreator<>(ClientMode.class);

  @Override
  protected void readFromBundle(Bundle bundle) {
    // A missing "mode" key reads as 0, the default of Bundle.getInt.
    mode = bundle.getInt("mode");
  }

  @Override
  protected void writeToBundle(Bundle bundle) {
    bundle.putInt("mode", mode);
  }
}
