/*
 * Maps TripEventType ordinals to small case numbers, HARSH_CORNER to 1, FAST_ACCELERATION to 2 and
 * HARSH_BREAKING to 3, filled once when the class loads.
 */
package com.melneren.oneapp.ui.trip.event;

import com.melneren.oneapp.model.trip.event.TripEventType;

public final class TripEventSwitchMap {
    /**
     * Sized to the number of enum constants; any constant not set in the static block keeps the
     * default 0.
     */
    public static final int[] $SwitchMap$com$toyota$oneapp$model$trip$event$TripEventType = new int[TripEventType.values().length];

    static {
        $SwitchMap$com$toyota$oneapp$model$trip$event$TripEventType[TripEventType.HARSH_CORNER.ordinal()] = 1;
        $SwitchMap$com$toyota$oneapp$model$trip$event$TripEventType[TripEventType.FAST_ACCELERATION.ordinal()] = 2;
        $SwitchMap$com$toyota$oneapp$model$trip$event$TripEventType[TripEventType.HARSH_BREAKING.ordinal()] = 3;
    }
}
