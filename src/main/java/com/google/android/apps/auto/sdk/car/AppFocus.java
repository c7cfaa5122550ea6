package com.google.android.apps.auto.sdk.car;

/**
 * Manages focus among applications in the head unit.
 */
public abstract class AppFocus implements Releasable {

  /** The application has gained or lost ownership of a focus. */
  public interface FocusListener {
    /**
     * Called when a focus has been acquired or released
     *
     * @param appFocus the AppFocus API object responsible for this listener / callback
     * @param focusType the focus type being changed
     * @param active true when this focus type becomes owned by this application, false when it's no
     *     longer owned.
     */
    void onFocusChanged(AppFocus appFocus, int focusType, boolean active);
  }

  /** A application has lost ownership of focus. */
  public interface OwnershipListener {
    /**
     * Called when ownership of a focus is lost by the application.
     *
     * @param appFocus the AppFocus API object responsible for this listener / callback
     * @param focusType the focus type that is no longer owned by this application
     */
    void onOwnershipLost(AppFocus appFocus, int focusType);
  }
}
