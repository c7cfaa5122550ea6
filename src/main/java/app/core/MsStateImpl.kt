/*
 * Fixed snapshot of an Ms address and its connected flag, set once at construction.
 */
package app.core

import com.belbetra.capp.sdk.api.MsState

class MsStateImpl(
    private val msAddress: String,
    private val msConnected: Boolean
): MsState {
    override fun getMsAddress(): String = msAddress

    override fun getMsConnected(): Boolean = msConnected
}
