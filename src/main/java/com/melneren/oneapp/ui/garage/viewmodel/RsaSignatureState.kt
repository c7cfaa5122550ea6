/*
 * Outcome of an RSA signature request: a URL, or a nullable failure message.
 */
package com.melneren.oneapp.ui.garage.viewmodel

sealed class RsaSignatureState {
    data class GetRSASignatureSuccess(val url: String) : RsaSignatureState()
    data class GetRSASignatureFailed(val message: String?) : RsaSignatureState()
}
