/*
 * Pairs a status message with a base64-encoded confirmation PDF payload.
 */
package com.melneren.oneapp.ui.parkopedia.model

data class ParkingPdfResponse (
    val status: TokenGenerationResponse.StatusMessage,
    val payload: ParkingPayloadData
){
    inner class ParkingPayloadData(val base64confirmationPdf: String)
}
