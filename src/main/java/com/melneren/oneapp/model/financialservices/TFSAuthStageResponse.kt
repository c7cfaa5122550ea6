package com.melneren.oneapp.model.financialservices

/**
 * Requests copy authId, header, stage, template and callbacks; tokenId, successUrl and realm are
 * not carried over.
 */
data class TFSAuthStageResponse(
    val authId: String,
    val callbacks: List<Callback>,
    val header: String,
    val stage: String,           // Identifies the authentication stage.
    val template: String,
    val tokenId: String?,
    val successUrl: String,
    val realm: String
) {
    data class Callback(
        val input: List<Input>,
        val output: List<Output>,
        val type: String // "HiddenValueCallback" / "NameCallback" -> input elements need to be set
    ) {
        data class Output(
            val name: String,
            val value: Any?
        )
        data class Input(
            val name: String, // "IDToken6" -> OTP (one time password), "IDToken1" -> deviceFingerprint
            var value: Any?
        )
    }
}
