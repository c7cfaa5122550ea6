/*
 * Mutable plain class of cancellation fields that is not Parcelable; vehicleStatus sits outside
 * the constructor and always starts as CANCELED, though it can be reassigned.
 */
package com.melneren.oneapp.model.subscription

class CancelSubscriptionPlusRequest(
    var subscriberGuid:String,
    var vin:String,
    var generation:String,
    var subscription:SubscriptionIDField,
    var canceledReason:String?,
    var refundPaymentMethodId:String?,
    var refundPaymentType:String?
) {
    var vehicleStatus:String = "CANCELED"
}
