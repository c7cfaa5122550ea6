/*
 * Carries vin, guid and generation; status starts as SOLD and, being declared outside the
 * constructor, is left out of data-class equality.
 */
package com.melneren.oneapp.model.vehicle

data class UnlinkVehicleRequest(
    var vin: String,
    var guid: String,
    var generation: String?) {
    var status: String = "SOLD"
}
