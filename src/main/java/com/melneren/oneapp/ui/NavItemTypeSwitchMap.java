/*
 * Holds one lookup table, filled once when the class loads and read by index.
 */
package com.melneren.oneapp.ui;

import elbenex.commonlib.bottombar.NavItemType;

// Maps each bottom bar item type to its switch case index.
public final class NavItemTypeSwitchMap {
  /**
   * Sized to the enum's constant count and indexed by ordinal; constants not set below keep 0,
   * while VEHICLE through ACCOUNT get 1 to 4, so ACCOUNT's slot holds 4.
   */
  public static final int[] $SwitchMap$elbenex$commonlib$bottombar$NavItemType = new int[NavItemType.values().length];

  static {
    $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.VEHICLE.ordinal()] = 1;
    $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.MOBILITY.ordinal()] = 2;
    $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.ALERTS.ordinal()] = 3;
    $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.ACCOUNT.ordinal()] = 4;
  }
}
