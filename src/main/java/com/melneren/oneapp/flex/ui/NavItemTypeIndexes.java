/*
 * Fills a table indexed by NavItemType ordinal: VEHICLE, MOBILITY, ALERTS and ACCOUNT get 1 to 4.
 * Every other constant keeps the array default of 0.
 */
package com.melneren.oneapp.flex.ui;

import elbenex.commonlib.bottombar.NavItemType;

public final class NavItemTypeIndexes {

    // Maps NavItemType ordinals to switch case indexes.
    public static final int[] $SwitchMap$elbenex$commonlib$bottombar$NavItemType = new int[NavItemType.values().length];

    static {
        // The case numbers follow the order of these statements, not the enum's ordinal order.
        $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.VEHICLE.ordinal()] = 1;
        $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.MOBILITY.ordinal()] = 2;
        $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.ALERTS.ordinal()] = 3;
        $SwitchMap$elbenex$commonlib$bottombar$NavItemType[NavItemType.ACCOUNT.ordinal()] = 4;
    }

}
