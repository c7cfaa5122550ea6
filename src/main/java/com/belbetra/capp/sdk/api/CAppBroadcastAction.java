package com.belbetra.capp.sdk.api;

/**
 * A class which contains the broadcast action constants.
 */
public final class CAppBroadcastAction {

  /**
   * Callers of the getter read this static field each time, so reassigning it changes the action
   * string for every caller.
   */
  public static String Android_Q_Limitation = "com.belbetra.capp.action.ANDROID_Q_LIMITATION";

  public static final CAppBroadcastAction INSTANCE = new CAppBroadcastAction();

  public final String getAndroid_Q_Limitation() { return Android_Q_Limitation; }
}
