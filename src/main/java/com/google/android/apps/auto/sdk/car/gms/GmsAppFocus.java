package com.google.android.apps.auto.sdk.car.gms;

import com.google.android.apps.auto.sdk.car.AppFocus;
import com.google.android.gms.car.CarMessageManager;

/** AppFocus backed by a CarMessageManager: the host's focus messages go to the dispatcher. */
public final class GmsAppFocus extends AppFocus {
  private final FocusMessageDispatcher dispatcher;

  public GmsAppFocus(CarMessageManager manager) {
    this.dispatcher = new FocusMessageDispatcher(this);
    manager.registerMessageListener(this.dispatcher);
  }

  /** Navigation (1) is the only focus type the host reports. */
  static void checkFocusType(int focusType) {
    if (focusType != 1) {
      throw new IllegalArgumentException("Unknown focus type: " + focusType);
    }
  }

  @Override
  public void release() {
  }
}
