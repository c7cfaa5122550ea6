package com.melneren.oneapp.ui.widget

import com.melneren.oneapp.model.account.CustomerAddress

/**
 * Conversion function for a customer address.
 */
internal fun AddressView.AddressModel.toCustomerAddress(type: String): CustomerAddress = CustomerAddress(
    addressType = type,
    address = street ?: "",
    city = city,
    state = state,
    zipCode = zipCode,
    country = country ?: "US"
)
