/*
 * Groups the reserveFail, clearAll and scrollShadow observable flags with a mutable dealer phone
 * as vehicle selection UI state; it is not Parcelable.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import androidx.databinding.ObservableBoolean

class SelectVehicleUI (val reserveFail: ObservableBoolean = ObservableBoolean(false),
                       val clearAll: ObservableBoolean = ObservableBoolean(false),
                       val scrollShadow: ObservableBoolean = ObservableBoolean(false),
                       var dealerPhone: String? = null,
)
