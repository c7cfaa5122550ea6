package com.melneren.oneapp.ui.garage.activity

/**
 * Hosts of the payment pages.
 */
object PaymentHostWhitelist {

    val allowedHosts = arrayListOf(
        "checkout-staging.example",
        "checkout.example"
    )
}
