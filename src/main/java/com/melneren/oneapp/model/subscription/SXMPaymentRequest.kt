package com.melneren.oneapp.model.subscription

import com.google.gson.annotations.SerializedName

/**
 * This class consists getters setters for SXMPaymentRequest
 */
data class SXMPaymentRequest(
    @SerializedName("GUID") var GUID: String,
    @SerializedName("OperationType") var OperationType: String,
    @SerializedName("TotalAmount") var TotalAmount: String,
    @SerializedName("VIN") var VIN: String,
    @SerializedName("TotalTax") var TotalTax: String,
    @SerializedName("Brand") var Brand: String
)
