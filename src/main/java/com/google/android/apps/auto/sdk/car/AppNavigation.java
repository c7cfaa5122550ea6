package com.google.android.apps.auto.sdk.car;

/** Provides the current navigation status. */
public abstract class AppNavigation implements Releasable {

  /** Listener for changes in navigation status. */
  public interface NavigationListener {
    /** Called when the navigation status is changed. */
    public void onNavigationChanged(boolean running);
  }
}
