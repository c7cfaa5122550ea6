/*
 * Copies an auth stage response into a request and writes a device fingerprint, built from the
 * given guid, into every matching hidden-value callback input.
 */
package com.melneren.oneapp.model.financialservices

data class TFSAuthSetDeviceIdRequest(
    val authId: String,
    val callbacks: List<TFSAuthStageResponse.Callback>,
    val header: String,
    val stage: String,
    val template: String
) {

    companion object {
        const val CALLBACK_TYPE = "HiddenValueCallback"
        const val CALLBACK_INPUT_NAME = "IDToken1"
        /**
         * The guid replaces %s in the userAgent; the screen values are fixed.
         */
        const val DEVICE_FINGERPRINT_FORMAT = "{\"screen\":{\"screenWidth\":100,\"screenHeight\":100,\"screenColourDepth\":0 },\"userAgent\":\"OneApp: %s\"}"
    }

    /**
     * Callbacks is the response's own list, so the inputs set below are changed in the response
     * object too.
     */
    constructor(response: TFSAuthStageResponse, guid: String) : this(response.authId, response.callbacks, response.header, response.stage, response.template) {

        callbacks.filter {
            it.type == CALLBACK_TYPE
        }.flatMap {
            it.input
        }.filter {
            it.name == CALLBACK_INPUT_NAME
        }.forEach {
            it.value = String.format(DEVICE_FINGERPRINT_FORMAT, guid)
        }
    }

}
