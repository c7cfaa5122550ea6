/*
 * Builds a table that maps each WearAPIType constant's ordinal to a fixed case number from 1
 * through 10, so code can switch on an int rather than on the enum itself. The array takes its
 * size from the enum's constant count and is filled through ordinal() when this class is
 * initialized, so it matches the enum as loaded at run time.
 */
package com.melneren.oneapp.wear;

import elbenex.commonlib.wear.WearAPIType;

public final class WearApiTypeSwitchMap {
    /**
     * Any WearAPIType constant not named below keeps the int default of 0, which matches none of
     * the case numbers 1 to 10.
     */
    public static final int[] $SwitchMap$elbenex$commonlib$wear$WearAPIType = new int[WearAPIType.values().length];

    static {
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.REMOTE_START.ordinal()] = 1;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.REMOTE_STOP.ordinal()] = 2;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.REMOTE_LOCK.ordinal()] = 3;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.REMOTE_UNLOCK.ordinal()] = 4;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.REMOTE_HAZARD_LIGHT_ON.ordinal()] = 5;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.REMOTE_HAZARD_LIGHT_OFF.ordinal()] = 6;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.VEHICLE_DETAIL.ordinal()] = 7;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.ODOMETER_DETAIL.ordinal()] = 8;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.CHECK_REMOTE_ACTIVATED.ordinal()] = 9;
        $SwitchMap$elbenex$commonlib$wear$WearAPIType[WearAPIType.GET_APP_LANGUAGE.ordinal()] = 10;
    }
}
