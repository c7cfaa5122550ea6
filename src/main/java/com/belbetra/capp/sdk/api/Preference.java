package com.belbetra.capp.sdk.api;

/** The interface to access Preference in CApp Platform. */
public interface Preference {

  /**
   * Get connecting count from car stereo system.
   *
   * @return connecting count
   */
  int getConnectCount();

  /**
   * Set the status of auto start VelnoLia or not.
   * @param autoStart Whether the VelnoLia should start automatically.
   */
  void setNeedAutoStartVelnolia(boolean autoStart);

  /**
   * Get the status of auto start VelnoLia or not.
   *
   * @return Whether the VelnoLia should start automatically.
   */
  boolean getNeedAutoStartVelnolia();

  /**
   * Get the network alert interval ( milliseconds ).
   * @return The current value of interval ( milliseconds )
   */
  Long getNetworkAlertInterval();

  /**
   * Set the network alert interval ( milliseconds ).
   * @param interval
   */
  void setNetworkAlertInterval(Long interval);

  String getServerName();

  /**
   * Get Term and Condition URL.
   * @return Term and Condition URL.
   */
  String getTermsAndConditionsURL();
}
