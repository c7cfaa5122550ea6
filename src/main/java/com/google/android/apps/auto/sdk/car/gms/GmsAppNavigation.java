/*
 * Keeps the navigation focus state and registers its FocusMessageListener with the manager on
 * construction; that listener then drives setState from the main thread.
 */
package com.google.android.apps.auto.sdk.car.gms;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.apps.auto.sdk.car.AppNavigation;
import com.google.android.gms.car.CarMessageManager;

/** AppNavigation backed by a CarMessageManager. */
public final class GmsAppNavigation extends AppNavigation {
  private CarMessageManager manager;

  @VisibleForTesting private final FocusMessageListener messageListener;
  @Nullable private AppNavigation.NavigationListener listener;
  private FocusState state;

  /**
   * Cleared by FocusMessageListener when ownership of focus type 1 is lost.
   */
  boolean navigationPending;

  public GmsAppNavigation(CarMessageManager manager) {
    this.state = FocusState.UNKNOWN;
    this.manager = manager;
    this.messageListener = new FocusMessageListener(this);
    this.manager.registerMessageListener(this.messageListener);
  }

  final void setState(FocusState state) {
    boolean unchanged = true;
    FocusState oldState = this.state;
    this.state = state;
    boolean isNewStateNavding = this.state == FocusState.GRANTED;
    // The listener hears only crossings of the GRANTED boundary: REQUESTED to RELEASED is silent,
    // and GRANTED to RELEASED reports false.
    if (isNewStateNavding != (oldState == FocusState.GRANTED)) {
      unchanged = false;
    }
    if (!unchanged && this.listener != null) {
      this.listener.onNavigationChanged(isNewStateNavding);
    }
  }

  final boolean isRequested() {
    return this.state == FocusState.REQUESTED;
  }

  @Override
  public final void release() {
    // Resetting to UNKNOWN reports false to the listener if focus was GRANTED.
    setState(FocusState.UNKNOWN);
  }
}
