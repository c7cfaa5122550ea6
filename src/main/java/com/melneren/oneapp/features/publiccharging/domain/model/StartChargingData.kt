/*
 * Gson target pairing messages with a start payload read from the "payload" key.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

data class StartChargingData(
	val messages: Messages,

	@field:SerializedName("payload")
	val startChargingPayload: StartChargingPayload
)
