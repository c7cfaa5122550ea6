/*
 * Carries the product list and optional product codes sent as a JSON body, using the named keys.
 */
package com.melneren.oneapp.model.combineddataconsent

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.model.Product

data class CombineDataConsentRequest(
        @SerializedName("products")
        var products: List<Product>?,
        @SerializedName("productCodes")
        var productCodes: List<String>?=null
)
