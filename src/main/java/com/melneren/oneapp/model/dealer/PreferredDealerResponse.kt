/*
 * Pairs a preferred dealer value with a Status; it has no Parcelable support.
 */
package com.melneren.oneapp.model.dealer

import com.melneren.oneapp.model.Status

data class PreferredDealerResponse(
    val preferredDealer: String,
    val status: Status
)
