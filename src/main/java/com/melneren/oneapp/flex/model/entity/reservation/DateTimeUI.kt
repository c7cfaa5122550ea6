/*
 * Holds the observable state that a pick-up and drop-off date and time screen binds to, with no
 * parcelling and no logic of its own; bound views see each change when a field is set.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

/**
 * By default the state starts on pick-up with both any-time options checked and both select-time
 * options unchecked. The time visibility flags and all button-enable flags are off, the text
 * fields are empty, and the size values and count are 0.
 */
class DateTimeUI(
    val checkPickUpAnyTime: ObservableBoolean = ObservableBoolean(true),
    val checkPickUpSelectTime: ObservableBoolean = ObservableBoolean(false),
    val checkDropOffAnyTime: ObservableBoolean = ObservableBoolean(true),
    val checkDropOffSelectTime: ObservableBoolean = ObservableBoolean(false),
    val pickUp: ObservableBoolean = ObservableBoolean(true),
    val dropOff: ObservableBoolean = ObservableBoolean(false),
    val pickUpDate: ObservableField<String> = ObservableField(""),
    val pickUpDateSize: ObservableFloat = ObservableFloat(0f),
    val dropOffDate: ObservableField<String> = ObservableField(""),
    val dropOffDateSize: ObservableFloat = ObservableFloat(0f),
    val pickUpTime: ObservableField<String> = ObservableField(""),
    val visiblePickUpTime: ObservableBoolean = ObservableBoolean(false),
    val dropOffTime: ObservableField<String> = ObservableField(""),
    val visibleDropOffTime: ObservableBoolean = ObservableBoolean(false),
    val isPickUp: ObservableBoolean = ObservableBoolean(true),
    val isCalendar: ObservableBoolean = ObservableBoolean(true),
    val btDetail: ObservableField<String> = ObservableField(""),
    val btEnable: ObservableBoolean = ObservableBoolean(false),
    val btDropOffEnable: ObservableBoolean = ObservableBoolean(false),
    val isResetDrop: ObservableBoolean = ObservableBoolean(false),
    val count: ObservableInt = ObservableInt(0),
)
