/*
 * Turns an authentication stage response into a request that answers its choice callback. The
 * secondary constructor copies the response's fields, finds where the email option sits among the
 * offered choices, and writes that position into the matching choice inputs.
 */
package com.melneren.oneapp.model.financialservices

data class TFSAuthChooseOtpRequest(
    val authId: String,
    val callbacks: List<TFSAuthStageResponse.Callback>,
    val header: String,
    val stage: String,
    val template: String
) {
    companion object {
        const val CALLBACK_TYPE = "ChoiceCallback"
        const val CALLBACK_OUTPUT_NAME = "choices"
        const val CALLBACK_OUTPUT_EMAIL_VALUE = "Email"
        const val CALLBACK_INPUT_NAME = "IDToken1"
    }

    constructor(response: TFSAuthStageResponse) : this(
        response.authId, response.callbacks, response.header, response.stage, response.template
    ) {
        // Position of the email option among the offered choices, or the first one if absent
        val index: Int = this.callbacks
            .filter { it.type == CALLBACK_TYPE }
            .flatMap { it.output }
            .filter { it.name == CALLBACK_OUTPUT_NAME }
            .map { it.value as List<*> }
            .flatten()
            .indexOfFirst {
                // Matching is a case-insensitive prefix test. For example, ["SMS", "Email
                // address"] gives 1. Non-String entries still take up positions, and choices from
                // every ChoiceCallback are counted as one list. When nothing matches, the index
                // falls back to 0.
                it is String && it.startsWith(CALLBACK_OUTPUT_EMAIL_VALUE, ignoreCase = true)
            }.takeIf { it != -1 } ?: 0

        this.callbacks
            .filter { it.type == CALLBACK_TYPE }
            .flatMap { it.input }
            .filter { it.name == CALLBACK_INPUT_NAME }
            .forEach { it.value = index }
    }
}
