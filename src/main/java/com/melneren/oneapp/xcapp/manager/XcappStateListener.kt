/*
 * Writes head-unit, ms and sdl router state to the log under the tag given at construction,
 * reading only fields of the state objects passed in. Error callbacks choose cases with when. Any
 * value not named falls into an empty else and is ignored. The listener holds the manager it was
 * built with so it can act on that same manager.
 */
package com.melneren.oneapp.xcapp.manager

import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.HeadUnitState
import com.belbetra.capp.sdk.api.MsError
import com.belbetra.capp.sdk.api.MsState
import com.belbetra.capp.sdk.api.SdlError
import com.belbetra.capp.sdk.api.SdlState
import com.belbetra.capp.sdk.api.StateListener

/**
 * Logs SDK state callbacks under the given tag. Only a velnolia out-of-resource error changes
 * anything, by stopping the manager.
 */
internal class XcappStateListener(private val xcapp: XcappManager, private val tag: String) : StateListener {

    /**
     * Only logs: the type and region come from HeadUnitState and nothing is stored.
     */
    override fun onHUConnected(headUnitState: HeadUnitState) {
        AppLogger.d(
            tag,
            "onHeadUnitConnected called." +
                    " /hu type:" + headUnitState.headUnitType +
                    " /region:" + headUnitState.headUnitRegion
        )
    }

    override fun msStateChanged(msState: MsState) {
        AppLogger.d(tag, "msStateChanged called. /connected:${msState.msConnected}")
    }

    override fun sdlStateChanged(sdlState: SdlState) {
        AppLogger.d(
            tag,
            "sdlStateChanged called." +
                    " /connected:" + sdlState.sdlConnected +
                    " /routerRunning:" + sdlState.sdlRouterRunning
        )
    }

    override fun msErrorOccured(error: MsError) {
        when (error) {
            MsError.SPP_OUTOF_RESOURCE -> {
                AppLogger.d(
                    tag,
                    "[velnolia] There are too many bluetooth apps running on your device. " +
                            "Please close them and try to re-connect."
                )
                // This is the one place the listener calls back into the manager. Nothing here
                // calls start again, so resuming needs another caller.
                xcapp.stop()
            }
            else -> {
            }
        }
    }

    /**
     * Both handled sdl errors are only logged; unlike the ms case, SPP_OUTOF_RESOURCE here does
     * not stop the manager.
     */
    override fun sdlErrorOccured(error: SdlError) {
        when (error) {
            SdlError.SPP_OUTOF_RESOURCE -> {
                AppLogger.d(
                    tag,
                    "[sdl router] There are too many bluetooth apps running on your device. " +
                            "Please close them and try to re-connect."
                )
            }
            SdlError.NEED_USB_RECONNECT -> {
                AppLogger.d(
                    tag,
                    "[sdl router] For some reason, USB transport needs to be restarted. " +
                            "Please disconnect, and then connect USB cable."
                )
            }
            else -> {
            }
        }
    }

    /**
     * These branches mirror the two errors above, so a new SdlError case handled in
     * sdlErrorOccured needs a matching branch here to be logged on recovery.
     */
    override fun sdlErrorRestored(error: SdlError) {
        when (error) {
            SdlError.SPP_OUTOF_RESOURCE -> {
                AppLogger.d(tag, "[sdl router] Recovered from SdlError.SPP_OUTOF_RESOURCE")
            }
            SdlError.NEED_USB_RECONNECT -> {
                AppLogger.d(tag, "[sdl router] Recovered from SdlError.NEED_USB_RECONNECT")
            }
            else -> {
            }
        }
    }
}
