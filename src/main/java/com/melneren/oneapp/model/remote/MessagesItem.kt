/*
 * Holds three optional text fields, each null when not supplied.
 */
package com.melneren.oneapp.model.remote

data class MessagesItem(

	val detailedDescription: String? = null,
	val description: String? = null,
	val responseCode: String? = null
)
