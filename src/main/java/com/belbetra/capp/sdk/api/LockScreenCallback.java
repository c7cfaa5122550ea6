package com.belbetra.capp.sdk.api;

/**
 * Registered with CApp.registerLockScreenCallback and called when the VelnoLia connection
 * status changes.
 */
public interface LockScreenCallback {
  /**
   * Called when the developer's lock screen should be hidden.
   */
  void hideLockScreen();
  /**
   * Called when the developer's lock screen should be shown.
   */
  void showLockScreen();
}
