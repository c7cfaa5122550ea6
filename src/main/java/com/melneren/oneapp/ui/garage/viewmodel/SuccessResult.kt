/*
 * Holds a token and a default-payment flag, read through plain getters.
 */
package com.melneren.oneapp.ui.garage.viewmodel

data  class SuccessResult(
    private val token: String,
    private val defaultPayment: Boolean
) {
    fun isDefaultPayment() =  defaultPayment

    fun getToken() = token

}
