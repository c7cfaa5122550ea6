/*
 * Defines the messages passed between the Ms process and the main process, each tagged with source
 * and target process and carrying a replaceable Bundle payload. handleIpc applies an incoming
 * message to CAppImpl and returns the reply to send, or DONE when there is none. A message may
 * initialize CAppImpl from a received configuration, update the store or state inspector, notify
 * error listeners, or route a file-change notice to the cache that owns the file. The handshake
 * runs REGISTER_CLIENT_RESP, then CAPPCONFIGURATION_REQ, then CAPPCONFIGURATION_RESP, which
 * initializes CAppImpl in the Ms process. Until that finishes, other messages are dropped.
 */
package app.velnolia.ipc

import android.content.Context
import android.os.Bundle
import app.core.CAppImpl
import app.core.CAppImpl.CAppState
import app.core.StateInspector
import app.core.SdlStateImpl
import app.core.StoreImpl
import app.sdk.logging.AppLogger
import app.telemetry.UsbAccessoryMonitor
import com.dalvavan.velnolia.VelnoLia
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.SdlError

/**
 * bundle belongs to the enum constant itself, so each message type holds a single payload per
 * process, and withBundle replaces it; it starts as Bundle.EMPTY.
 */
enum class IpcMessage(val sourceProcess: String, val targetProcess: String, var bundle: Bundle = Bundle.EMPTY) {
    REGISTER_CLIENT_REQ("MsProcess", "MainProcess"),
    UNREGISTER_CLIENT_REQ("MsProcess", "MainProcess"),
    CAPPCONFIGURATION_REQ("MsProcess", "MainProcess"),
    SET_CONNECTED_HUTYPE_REQ("MsProcess", "MainProcess"),
    IS_APP_FOREGROUND_REQ("MsProcess", "MainProcess"),
    NOTIFY_SDL_STATE("MsProcess", "MainProcess"),
    NOTIFY_SDL_ERROR("MsProcess", "MainProcess"),
    CLEAR_SDL_ERROR("MsProcess", "MainProcess"),
    DATA_UPDATED_FROM_MS_PROCESS("MsProcess", "MainProcess"),

    // from MainProcess to MsProcess
    REGISTER_CLIENT_RESP("MainProcess", "MsProcess"),
    CAPPCONFIGURATION_RESP("MainProcess", "MsProcess"),
    IS_APP_FOREGROUND_RESP("MainProcess", "MsProcess"),
    DATA_UPDATED_FROM_MAIN_PROCESS("MainProcess", "MsProcess"),
    /**
     * DONE has empty process names and is what handleIpc returns when no reply should be sent.
     */
    DONE("", "")
    ;

    companion object IpcCompanion {
        private val logger = VelnoLia.Logger
        /**
         * Maps a received ordinal back to its constant, valid for 0 (REGISTER_CLIENT_REQ) through
         * 13 (DONE); ordinal 14 finds nothing and the !! throws NullPointerException. Ordinals
         * follow declaration order, so both processes must declare the constants in the same
         * order.
         */
        fun fromOrdinal(ordinal: Int): IpcMessage = values().find { it.ordinal == ordinal }!!
        /**
         * Log tag built from the target process, e.g. "IPC:MainProcess" for REGISTER_CLIENT_REQ.
         */
        val labelFunction: (IpcMessage) -> String = { "IPC:" + it.targetProcess }

        fun handleIpc(applicationContext: Context, cappImpl: CAppImpl, ipc: IpcMessage) : IpcMessage {
            // Apart from the two responses, messages are ignored until CAppImpl has finished initializing
            if (ipc.isNotIn(REGISTER_CLIENT_RESP, CAPPCONFIGURATION_RESP) &&
                listOf(CAppState.NOT_INIT, CAppState.INIT).contains(cappImpl.state)) {
                logger.w(labelFunction(ipc),"CAppImpl is not initialized yet. Don't access CAppImpl and ignore $ipc")
                return DONE
            }
            // Only the branches that produce a reply overwrite this; every other branch returns
            // DONE.
            var result = DONE
            when (ipc) {
                REGISTER_CLIENT_RESP -> {
                    // The guard above lets this response through even in state INIT; INIT or
                    // INIT_COMP means a configuration is already present, and any other state
                    // requests one.
                    if (setOf(CAppState.INIT, CAppState.INIT_COMP).contains(cappImpl.state)) {
                        logger.v(labelFunction(ipc), "MainProcess restarts, binding success. But Ms has CAppConfiguration already.")
                    } else {
                        result = CAPPCONFIGURATION_REQ
                    }
                }
                CAPPCONFIGURATION_REQ -> {
                    // The configuration is serialized under the key "CAPPCONFIGURATION_RESP", the
                    // name of the reply constant, which is the key the receiving branch below
                    // reads.
                    result = CAPPCONFIGURATION_RESP.withBundle {
                        val bundle = Bundle()
                        bundle.putSerializable(it.name, cappImpl.cAppConfiguration)
                        bundle
                    }
                }
                CAPPCONFIGURATION_RESP -> {
                    // The cast throws when the key is absent or holds another type.
                    val cAppConfiguration : CAppConfiguration = ipc.bundle.getSerializable(ipc.name) as CAppConfiguration
                    cappImpl.initialize(applicationContext, cAppConfiguration, "MsProcess")
                    logger.v(labelFunction(ipc), CAPPCONFIGURATION_RESP.toString() + " comp. CApp initialized in Ms Process")
                }
                UNREGISTER_CLIENT_REQ -> {
                }
                SET_CONNECTED_HUTYPE_REQ -> {
                    // The head unit type is required (!! throws if missing), while the region is
                    // optional and read from "<name>/region", the key RegionBundle writes.
                    val hutype = ipc.bundle.getString(ipc.name)!!
                    val region = ipc.bundle.getString("${ipc.name}/region")
                    val store = cappImpl.store as StoreImpl
                    if (region != null) {
                        store.setConnectedHuType(hutype, region)
                    } else {
                        store.setConnectedHuType(hutype)
                    }
                    logger.v(labelFunction(ipc), "setConnectedHuTypeRequest: ${cappImpl.inspector.headUnitState}")
                }
                IS_APP_FOREGROUND_REQ -> {
                    result = IS_APP_FOREGROUND_RESP.withBundle {
                        val bundle = Bundle()
                        bundle.putBoolean(it.name, cappImpl.foregroundTracker?.isForeground() ?: throw IllegalAccessException("${CAppImpl.tag}::isAppFore can not be used. Please initialize CAPP-SDK."))
                        bundle
                    }
                }
                NOTIFY_SDL_STATE -> {
                    // Expects a non-empty array ordered as UI state, then router state; a
                    // one-element array gives both flags the same value.
                    val uiConnected = ipc.bundle.getBooleanArray(ipc.name)!!.first()
                    val routerConnected = ipc.bundle.getBooleanArray(ipc.name)!!.last()
                    val impl = (cappImpl.inspector as StateInspector)
                    impl.setSdlState(SdlStateImpl(uiConnected, routerConnected))
                    // The Ms error is cleared only when both links are down.
                    if (routerConnected.not() and uiConnected.not()) {
                        impl.clearMsError(applicationContext)
                    }
                }
                NOTIFY_SDL_ERROR, CLEAR_SDL_ERROR -> {
                    // The payload is an SdlError name, and valueOf throws IllegalArgumentException
                    // for any unknown name.
                    val error = ipc.bundle.getString(ipc.name)!!
                    val impl = cappImpl.inspector as StateInspector
                    if (ipc == NOTIFY_SDL_ERROR) {
                        val sdlError = SdlError.valueOf(error)
                        // Each distinct error is recorded and reported to listeners once, until
                        // clearSdlError removes it.
                        if (impl.sdlErrors.contains(sdlError)) {
                            AppLogger.d(impl.tag, "setSdlError ignored. already exist ${sdlError.name}")
                        } else {
                            AppLogger.d(impl.tag, "setSdlError called. ${sdlError.name} /listeners:${impl.listeners.size}")
                            impl.sdlErrors.add(sdlError)
                            // This error also starts USB accessory monitoring for the inspector.
                            if (sdlError == SdlError.NEED_USB_RECONNECT) {
                                UsbAccessoryMonitor.register(applicationContext, impl)
                            }
                            // Listener references whose get() returns null are skipped.
                            impl.listeners.mapNotNull { it.get() }
                                .forEach { it.sdlErrorOccured(sdlError) }
                        }
                    } else {
                        impl.clearSdlError(applicationContext, SdlError.valueOf(error))
                    }
                }
                DATA_UPDATED_FROM_MS_PROCESS,
                DATA_UPDATED_FROM_MAIN_PROCESS -> {
                    val impl = cappImpl.store as StoreImpl
                    // The origin label passed to caches is the message name, such as
                    // "DATA_UPDATED_FROM_MS_PROCESS", not a process name.
                    val process = ipc.name
                    // A missing payload becomes "Not found data/<name>", which matches no file and
                    // is logged by the else branch.
                    val file = ipc.bundle.getString(ipc.name) ?: "Not found data/${ipc.name}"
                    when (file) {
                        "cc_device_id.json", "auth_token.json" ->
                            impl.sessionState.onFileChanged(process, file)
                        "selected_region.json", "regions.json", "languages.json" ->
                            impl.store.onFileChanged(process, file)
                        "app_info.json", "user_apps.json" ->
                            impl.appInfoCache.onFileChanged(process, file)
                        "guide.json" ->
                            impl.guideStore.onFileChanged(process, file)
                        "news.json" ->
                            impl.newsStore.onFileChanged(process, file)
                        "capp_info.json" ->
                            impl.cAppInfoStore.onFileChanged(process, file)
                        "car_info.json" ->
                            impl.carInfoStore.onFileChanged(process, file)
                        else ->
                            AppLogger.w(StoreImpl.tag, "$process) Iinvalid cache file name:" + file)
                    }
                }
                else -> {
                }
            }
            return result
        }
    }

    /**
     * Stores the built bundle on the constant and returns that same constant, so the payload stays
     * attached until the next withBundle call on it.
     */
    fun withBundle(bundle: (IpcMessage) -> Bundle): IpcMessage {
        this.bundle = bundle(this)
        return this
    }

    fun isIn(vararg array: IpcMessage) = array.contains(this)
    /**
     * Used by the initialization guard, e.g. CAPPCONFIGURATION_RESP.isNotIn(REGISTER_CLIENT_RESP,
     * CAPPCONFIGURATION_RESP) is false.
     */
    fun isNotIn(vararg array: IpcMessage) = isIn(*array).not()
}
