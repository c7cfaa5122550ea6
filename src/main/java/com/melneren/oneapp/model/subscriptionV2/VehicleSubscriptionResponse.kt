/*
 * Wraps a single, non-null subscription payload as the top-level response.
 */
package com.melneren.oneapp.model.subscriptionV2

data class VehicleSubscriptionResponse(
    val payload: VehicleSubscriptionPayload
) {

}
