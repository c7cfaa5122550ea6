/*
 * Invoking this object passes the RentalEvent unchanged to RentalViewModel.onEvent, so the handler
 * travels as one value.
 */
package com.melneren.oneapp.features.core.navigation

import com.melneren.oneapp.features.rentals.presentation.RentalEvent
import com.melneren.oneapp.features.rentals.presentation.RentalViewModel

class RentalEventReference(private val receiver: RentalViewModel) {
    operator fun invoke(event: RentalEvent) {
        receiver.onEvent(event)
    }
}
