/*
 * Turns an authentication stage response into a request asking for the OTP to be resent. It copies
 * the response's fields and sets 1 on every IDToken7 input of a ConfirmationCallback.
 */
package com.melneren.oneapp.model.financialservices

data class TFSAuthResendOtpRequest(
    val authId: String,
    val callbacks: List<TFSAuthStageResponse.Callback>,
    val header: String,
    val stage: String,
    val template: String
) {
    companion object {
        const val CALLBACK_TYPE = "ConfirmationCallback"
        const val RESEND_VALUE = 1
        const val CALLBACK_INPUT_NAME = "IDToken7"
    }

    constructor(response: TFSAuthStageResponse) : this(
        response.authId, response.callbacks, response.header, response.stage, response.template
    ) {
        // If no ConfirmationCallback carries an IDToken7 input, the callbacks are sent back
        // unchanged.
        this.callbacks
            .filter { it.type == CALLBACK_TYPE }
            .flatMap { it.input }
            .filter { it.name == CALLBACK_INPUT_NAME }
            .forEach { it.value = RESEND_VALUE }
    }
}
