package com.belbetra.capp.sdk.api;

/**
 * Returned by Inspector.getHeadUnitState and passed to StateListener.onHUConnected.
 */
public interface HeadUnitState {

  /**
   * @return A string that indicates the head unit type.
   */
  String getHeadUnitType();

  /**
   * @return A string that indicates the region setting of the HU.
   */
  String getHeadUnitRegion();
}
