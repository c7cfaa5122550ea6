/*
 * Tracks the current Ms, SDL and head-unit states plus the active Ms and SDL errors, and pushes
 * each change to subscribed listeners. Listeners are held by weak reference, so a collected
 * listener simply stops being called. Every loop skips dead references, and unsubscribe drops
 * them. State setters notify only when the new value differs from the stored one. Adding an Ms
 * error that is already present, or clearing an error that is absent, only writes a log line.
 */
package app.core

import android.content.Context
import app.sdk.logging.AppLogger
import app.telemetry.UsbAccessoryMonitor
import com.belbetra.capp.sdk.api.HeadUnitState
import com.belbetra.capp.sdk.api.Inspector
import com.belbetra.capp.sdk.api.MsError
import com.belbetra.capp.sdk.api.MsState
import com.belbetra.capp.sdk.api.SdlError
import com.belbetra.capp.sdk.api.SdlState
import com.belbetra.capp.sdk.api.StateListener
import java.lang.ref.WeakReference

class StateInspector: Inspector {
    internal val tag = StateInspector::class.java.simpleName

    private var defaultMsState = MsStateImpl("", false)
    private var defaultSdlState = SdlStateImpl(false, false)
    private var defaultHeadUnitState = HeadUnitStateImpl("", "")

    private var msState: MsState = defaultMsState
    private var sdlState: SdlState = defaultSdlState
    private var headUnitState: HeadUnitState = defaultHeadUnitState

    private val msErrors: MutableList<MsError> = mutableListOf()
    internal val sdlErrors: MutableList<SdlError> = mutableListOf()
    internal var listeners: ArrayList<WeakReference<StateListener>> = arrayListOf()

    /**
     * Clears the two SDL errors first, and listeners are told of each one that was present. It
     * then drops the Ms out-of-resource error without notifying anyone.
     */
    fun clearMsError(context: Context?) {
        clearSdlError(context?.applicationContext, SdlError.NEED_USB_RECONNECT)
        clearSdlError(context?.applicationContext, SdlError.SPP_OUTOF_RESOURCE)
        val error = MsError.SPP_OUTOF_RESOURCE
        val existed = msErrors.find { it == error }
        if (existed != null) {
            msErrors.remove(error)
        } else {
            val msg = "clearMsError ignored. not found ".plus(error.name)
            AppLogger.d(tag, msg)
        }
    }

    fun clearSdlError(context: Context?, error: SdlError) {
        // remove drops only the first equal entry, and listeners hear sdlErrorRestored only when
        // the error was present.
        val existed = sdlErrors.find { it == error }
        if (existed != null) {
            val msg = "clearSdlError called. ".plus(error.name)
            AppLogger.d(tag, msg)
            sdlErrors.remove(error)
            for (listenerRef in listeners) {
                listenerRef.get()?.sdlErrorRestored(error)
            }
            if (error == SdlError.NEED_USB_RECONNECT){
                UsbAccessoryMonitor.unregister(context)
            }
        } else {
            val msg = "clearSdlError ignored. not found ".plus(error.name)
            AppLogger.d(tag, msg)
        }
    }

    fun setHeadUnitState(value: HeadUnitState) {
        if (headUnitState != value) {
            headUnitState = value
            val msg = "Set HeadUnitState(${value.getHeadUnitType()}, ${value.getHeadUnitRegion()})"
            AppLogger.v(tag, msg)
            for (listenerRef in listeners) {
                listenerRef.get()?.onHUConnected(value)
            }
        }
    }

    fun setMsError(error: MsError) {
        // Duplicates are refused: a second setMsError for the same error only logs, so listeners
        // hear msErrorOccured once until the error is cleared.
        val existed = msErrors.find { it == error }
        if (existed != null) {
            val msg = "setMsError ignored. already exist ".plus(error.name)
            AppLogger.d(tag, msg)
        } else {
            val msg = "setMsError called. ".plus(error.name) + " /listeners:" + listeners.size
            AppLogger.d(tag, msg)
            msErrors.add(error)
            for (listenerRef in listeners) {
                listenerRef.get()?.msErrorOccured(error)
            }
        }
    }

    override fun subscribe(listener: StateListener?) {
        if (listener != null) {
            // Matching on the referent keeps the same listener from being wrapped twice.
            val existed = listeners.find { it.get() == listener }
            if (existed == null) listeners.add(WeakReference(listener))

            // Every subscribe call, even a repeat, immediately receives copies of the current SDL
            // and Ms states, so a new subscriber does not have to wait for the next change. The
            // head-unit state is not pushed here.
            listener.sdlStateChanged(SdlStateImpl(sdlState.getSdlRouterRunning(), sdlState.getSdlConnected()))
            listener.msStateChanged(MsStateImpl(msState.getMsAddress(), msState.getMsConnected()))
        }

        val msg = "subscribe() " + listener + " /listeners:" + listeners.size
        AppLogger.i(tag, msg)
    }

    override fun unsubscribe(listener: StateListener?) {
        // Builds a new list instead of removing in place, so a loop already iterating the old list
        // keeps running undisturbed. Collected references are pruned in the same pass.
        listeners = ArrayList(listeners.filter { listenerRef ->
            listenerRef.get() != null && listenerRef.get() != listener
        })

        val msg = "unsubscribe() " + listener + " /listeners:" + listeners.size
        AppLogger.i(tag, msg)
    }

    fun setMsState(value: MsState) {
        // MsStateImpl does not override equals, so a freshly built instance with identical values
        // still counts as different and is broadcast.
        if (msState != value) {
            msState = value
            for (listenerRef in listeners) {
                listenerRef.get()?.msStateChanged(value)
            }
        }
    }

    fun setSdlState(value: SdlState) {
        if (sdlState != value) {
            sdlState = value
            for (listenerRef in listeners) {
                listenerRef.get()?.sdlStateChanged(value)
            }
        }
    }

    override fun getHeadUnitState(): HeadUnitState {
        return headUnitState
    }

    override fun getMsState(): MsState {
        return msState
    }

    override fun getSdlState(): SdlState {
        return sdlState
    }
}
