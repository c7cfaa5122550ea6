package com.melneren.oneapp.ui.widget

import com.melneren.oneapp.model.account.CustomerAddress

/**
 * Conversion function for a customer address.
 */
internal fun AddressView.AddressModel.toCustomerAddress(type: String): CustomerAddress = CustomerAddress(
    type = type,
    line1 = street ?: "",
    city = city,
    state = state,
    postalCode = zipCode,
    country = country ?: "US"
)
