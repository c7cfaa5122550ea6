package com.melneren.oneapp.model.combineddataconsent

import com.google.gson.annotations.SerializedName

/**
 * Both lists may be null; productCodes defaults to null when omitted.
 */
data class CombineDataConsentRequest(
        @SerializedName("products")
        var products: List<Product>?,
        @SerializedName("productCodes")
        var productCodes: List<String>?=null
)
