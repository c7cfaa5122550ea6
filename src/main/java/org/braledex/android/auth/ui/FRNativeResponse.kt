package org.braledex.android.auth.ui

import org.braledex.android.auth.AccessToken

/**
 * A data class for the result of an operation from the FRNative.
 *
 * @property success Whether the operation was successful. `true` if it was successful, `false` otherwise.
 * @property accessToken The access token of the operation result. It's `null` if the operation was not successful.
 * @property message The error message of the operation, if any.
 */
data class FRNativeResponse(
    val success: Boolean,
    val accessToken: AccessToken?,
    val message: String? = null
)
