/*
 * Immutable item model; actionRequired chooses whether action or status text shows.
 */
package com.melneren.oneapp.xcapp.ui

data class XcappApp(
	val id: String,
	val imageUrl: String?,
	val title: String,
	val status: String,
	val action: String,
	val actionRequired: Boolean = false
)
