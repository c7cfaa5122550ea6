package com.google.android.apps.auto.sdk.car.gms;

/**
 * State of ownership on an application focus
 */
enum FocusState {
  /**
   * Focus state is not known. This is the initial state.
   */
  UNKNOWN,
  /**
   * The focus is released and not acquired.
   */
  RELEASED,
  /**
   * The focus is requested but not granted yet.
   */
  REQUESTED,
  /**
   * The focus is granted.
   */
  GRANTED
}
