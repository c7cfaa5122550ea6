/*
 * Holds observable state for vehicle-type choices, with a checked flag and a styled detail text
 * per type, for data-binding layouts to read and update.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class VehicleTypesUI(
    val sedanChecked: ObservableBoolean = ObservableBoolean(false),
    val suvChecked: ObservableBoolean = ObservableBoolean(false),
    val truckChecked: ObservableBoolean = ObservableBoolean(false),
    val vanChecked: ObservableBoolean = ObservableBoolean(false),
    val hybridChecked: ObservableBoolean = ObservableBoolean(false),
    val sedanDetail: ObservableField<SpannableString> =
        ObservableField(SpannableString.valueOf("")),
    val suvDetail: ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")),
    val minivanDetail: ObservableField<SpannableString> =
        ObservableField(SpannableString.valueOf("")),
    val truckDetail: ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")),
    val hybridDetail: ObservableField<SpannableString> =
        ObservableField(SpannableString.valueOf(""))
)
