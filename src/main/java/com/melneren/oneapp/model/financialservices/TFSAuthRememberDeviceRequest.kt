/*
 * Turns an authentication stage response into a request that answers a remember-device stage. The
 * secondary constructor copies the response's fields and sets both the IDToken1 choice input and
 * the IDToken2 confirmation input to 0.
 */
package com.melneren.oneapp.model.financialservices

data class TFSAuthRememberDeviceRequest(
    val authId: String,
    val callbacks: List<TFSAuthStageResponse.Callback>,
    val header: String,
    val stage: String,
    val template: String
) {
    companion object {
        const val CALLBACK_TYPE_1 = "ChoiceCallback"
        const val CALLBACK_INPUT_NAME_1 = "IDToken1"
        const val CALLBACK_VALUE_1 = 0

        const val CALLBACK_TYPE_2 = "ConfirmationCallback"
        const val CALLBACK_INPUT_NAME_2 = "IDToken2"
        const val CALLBACK_VALUE_2 = 0
    }

    constructor(response: TFSAuthStageResponse) : this(
        response.authId, response.callbacks, response.header, response.stage, response.template
    ) {
        // Inputs are changed in place on the same Callback objects the response holds, so the
        // response sees the new values too. A pass that finds no matching input changes nothing
        // and raises no error.
        this.callbacks
            .filter { it.type == CALLBACK_TYPE_1 }
            .flatMap { it.input }
            .filter { it.name == CALLBACK_INPUT_NAME_1 }
            .forEach { it.value = CALLBACK_VALUE_1 }

        this.callbacks
            .filter { it.type == CALLBACK_TYPE_2 }
            .flatMap { it.input }
            .filter { it.name == CALLBACK_INPUT_NAME_2 }
            .forEach { it.value = CALLBACK_VALUE_2 }
    }
}
