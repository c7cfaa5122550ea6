package com.melneren.oneapp.model.subscription

/**
 * Makes a saved payment method the default one.
 */
class SetDefaultPaymentRequest : UpdatePaymentRequest(defaultPaymentMethod = true)
