package org.braledex.android.auth.ui

import org.braledex.android.auth.Node

/**
 * What a sign-in page hands its answered node to, or the reason to end the journey.
 */
interface AuthHandler {
    fun next(node: Node?)

    fun cancel(exception: Exception?)
}
