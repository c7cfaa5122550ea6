/*
 * Maps a session record from JSON with Gson, reading the id from the "_id" key.
 */
package com.melneren.oneapp.features.publiccharging.domain.model

import com.google.gson.annotations.SerializedName

data class Session(

		@SerializedName("_id")
		val id: String,

		@SerializedName("charging_id")
		val chargingId: String,

		@SerializedName("data")
		val data: Data
)
