package org.braledex.android.auth.ui

/**
 * Receives the outcome of a sign-in, registration or token request of [FRNative].
 */
fun interface FRNativeResultListener {
    fun onResult(result: FRNativeResponse)
}
