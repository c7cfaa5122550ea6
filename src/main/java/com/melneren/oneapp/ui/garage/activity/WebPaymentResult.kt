/*
 * Outcome of the web payment screen: either cancelled, or a token together with whether it was set
 * as default.
 */
package com.melneren.oneapp.ui.garage.activity

sealed class WebPaymentResult {

    object Canceled : WebPaymentResult()

    data class Success(val token: String, val setAsDefault: Boolean) : WebPaymentResult()
}
