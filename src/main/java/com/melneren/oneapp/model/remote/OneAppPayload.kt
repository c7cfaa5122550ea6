/*
 * Describes one vehicle event tied to a vin, with alert entries in vehicleAlertStatusList; status
 * alone has a default, 0, yet may still be null.
 */
package com.melneren.oneapp.model.remote

data class OneAppPayload(
    val category: String,
    val commandEnded: Boolean,
    val occurrenceDate: String,
    val repairMode: Int,
    val type: String,
    val status: Int? = 0,
    val vehicleAlertStatusList: List<VehicleAlertStatus>,
    val vin: String,
    val collisionId : String,
    val subcategory : String,
    val deeplink: String
    ){
    /**
     * One alert entry; all three fields are required strings.
     */
    data class VehicleAlertStatus(
        val data: String,
        val security: String,
        val type: String
    )
        /**
         * Constant reachable as OneAppPayload.OTA_UPDATE without an instance.
         */
        companion object {
            const val OTA_UPDATE = "OTA_UPDATES"
        }

}
