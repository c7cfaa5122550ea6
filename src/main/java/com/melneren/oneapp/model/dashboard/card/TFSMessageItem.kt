/*
 * Card pairing a vehicle with one of four message scenarios, keyed by its class's simple name.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.vehicle.VehicleInfo

class TFSMessageItem(
    val vehicle: VehicleInfo,
    val scenario: Scenario
) : BaseCardDataItem(TFSMessageItem::class.java.simpleName) {

    enum class Scenario {
        LINK_ACCOUNT,
        BANK_REQUIRED,
        ACCOUNT_DISABLED,
        INVALID_CREDENTIALS
    }

}
