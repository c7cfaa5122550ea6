package com.melneren.oneapp.model.financialservices

data class TFSAuthSubmitOtpRequest(
    val authId: String,          // Extracted from TFSAuthStageResponse
    val callbacks: List<TFSAuthStageResponse.Callback>,
    val header: String,          // Extracted from TFSAuthStageResponse
    val stage: String,           // Extracted from TFSAuthStageResponse
    val template: String         // Extracted from TFSAuthStageResponse
) {

    companion object {
        const val CALLBACK_INPUT_NAME = "IDToken6" // This is the value that carries the OTP
        const val CALLBACK_TYPE = "NameCallback"
    }

    /**
     * Shares the response's callbacks, so the OTP lands in the same Input objects the response
     * holds.
     */
    constructor(response: TFSAuthStageResponse, otp: String) : this(response.authId, response.callbacks, response.header, response.stage, response.template) {

        // Each NameCallback input named IDToken6 gets the OTP; if none match, no value is set.
        callbacks.filter {
            it.type == CALLBACK_TYPE
        }.flatMap {
            it.input
        }.filter {
            it.name == CALLBACK_INPUT_NAME
        }.forEach {
            it.value = otp
        }
    }

}
