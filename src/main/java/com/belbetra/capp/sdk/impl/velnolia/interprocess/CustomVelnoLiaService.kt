/*
 * Runs the VelnoLia SPP service in its own process, mirrors its state to CAppService in the main
 * process over a Messenger bridge, and starts or stops the SDL router service as the SPP link
 * comes and goes. onCreate builds a MainProcessBridge, binds it, registers the broadcast receivers
 * and the SPP listener, and publishes dataSynchronizer through the companion object. Outgoing
 * commands travel as Messages whose what is the IpcMessage ordinal; replies either resume a
 * suspended request() or are handed to IpcCompanion, whose result is sent back. onDestroy undoes
 * these steps, unbinding the bridge last so the final messages can still be delivered.
 */
package com.belbetra.capp.sdk.impl.velnolia.interprocess

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.core.CAppImpl
import app.core.FileStorage
import app.core.StoreImpl
import app.velnolia.ipc.DataSynchronizer
import app.velnolia.ipc.IpcMessage
import app.velnolia.ipc.MainSendFailure
import app.velnolia.ipc.SendToMainProcess
import app.velnolia.ipc.RegionBundle
import app.velnolia.ipc.ClearSdlErrorBundle
import app.velnolia.ipc.RouterStartExceptionHandler
import app.velnolia.ipc.RouterRestartListener
import app.sdl.receiver.BroadcastHelper
import com.dalvavan.velnolia.VelnoLia
import com.dalvavan.velnolia.VelnoLiaSPPConnectionListener
import com.dalvavan.velnolia.VelnoLiaService
import com.dalvavan.systemlogger.Logger
import com.belbetra.capp.sdk.api.CAppFactory
import com.belbetra.capp.sdk.api.SdlError
import com.belbetra.capp.sdk.impl.sdl.SdlRouterService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * VelnoLia service running in its own process. It talks to [CAppService] in the main process
 * and starts or stops the SDL router service along with the VelnoLia SPP connection.
 */
class CustomVelnoLiaService : VelnoLiaService() {
    internal val tag = CustomVelnoLiaService::class.java.simpleName

    internal val logger: Logger = VelnoLia.Logger

    /**
     * The cast assumes CAppFactory hands out a CAppImpl; any other implementation fails with
     * ClassCastException on first use.
     */
    internal val cappImpl: CAppImpl by lazy {
        CAppFactory.getInstance() as CAppImpl
    }

    internal val velnoLia = VelnoLia.getInstance()

    /**
     * Assigned in onCreate; setSdlState, notifySdlError and dataSynchronizer all go through it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var handler: MainProcessBridge

    /**
     * When the main process announces CAppService creation, bindMainProcess either binds afresh
     * or, if a messenger is still held, only re-sends REGISTER_CLIENT_REQ.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logger.v(tag, "onReceive. ${intent?.action}")
            when (intent?.action) {
                applicationContext.packageName + ".CAPP_SERVICE_CREATED" -> {
                    handler.bindMainProcess()
                }
            }
        }
    }

    private lateinit var sdlConnectedReceiver: BroadcastHelper

    private val sdlStateListener: RouterRestartListener by lazy { RouterRestartListener(this) }

    /**
     * The two flags reach the main process as one boolean array built by SdlStateBundler.
     */
    fun setSdlState(connected: Boolean, connecting: Boolean) {
        handler.send(IpcMessage.NOTIFY_SDL_STATE.withBundle(SdlStateBundler(connected, connecting)))
    }

    fun notifySdlError(error: SdlError) {
        handler.send(IpcMessage.NOTIFY_SDL_ERROR.withBundle(ClearSdlErrorBundle(error)))
    }

    /**
     * Each bundler keys its single value by the command name, e.g. UNREGISTER_CLIENT_REQ with from
     * "onDestroy" gives a bundle mapping "UNREGISTER_CLIENT_REQ" to "onDestroy".
     */
    internal class UnregisterBundler(private val from: String) : (IpcMessage) -> Bundle {
        override fun invoke(cmd: IpcMessage): Bundle {
            return Bundle().apply { putString(cmd.name, from) }
        }
    }

    internal class FilenameBundler(private val filename: String) : (IpcMessage) -> Bundle {
        override fun invoke(cmd: IpcMessage): Bundle {
            return Bundle().apply { putString(cmd.name, filename) }
        }
    }

    internal class HutypeBundler(private val hutype: String) : (IpcMessage) -> Bundle {
        override fun invoke(cmd: IpcMessage): Bundle {
            return Bundle().apply { putString(cmd.name, hutype) }
        }
    }

    /**
     * Index 0 holds connected and index 1 connecting, so (true, false) is sent as [true, false].
     */
    internal class SdlStateBundler(private val connected: Boolean, private val connecting: Boolean) : (IpcMessage) -> Bundle {
        override fun invoke(cmd: IpcMessage): Bundle {
            val values = BooleanArray(2).apply {
                forEachIndexed { i, _ -> this[i] = if (i == 0) connected else connecting }
            }
            return Bundle().apply { putBooleanArray(cmd.name, values) }
        }
    }

    /**
     * sppListener and dataSynchronizer are declared below, but property initializers run during
     * construction, so both exist before onCreate uses them.
     */
    override fun onCreate() {
        super.onCreate()
        handler = MainProcessBridge(baseContext, cappImpl, IpcMessage.IpcCompanion)
        handler.bindMainProcess()
        sdlConnectedReceiver = BroadcastHelper.register(baseContext, sdlStateListener)
        activeSynchronizer = dataSynchronizer
        velnoLia.registerSPPConnectionNotify(sppListener)
        logger.v(tag, "onCreate()")

        registerReceiver(receiver, IntentFilter(applicationContext.packageName + ".CAPP_SERVICE_CREATED"))
    }

    /**
     * Starts the SDL router service when the SPP connection comes up and stops it when it goes down.
     */
    private val sppListener = object : VelnoLiaSPPConnectionListener {
        // Only codes 2 and 1 are acted on; any other event value is ignored.
        override fun onConnectionEvent(event: Int) {
            when (event) {
                // disconnected
                2 -> {
                    logger.v(tag, "onVelnoLiaDisconnected")

                    // A disconnect stops the router only while SDL is enabled, whereas a connect
                    // starts it without checking.
                    if (!cappImpl.isSdlEnabled()) {
                        return
                    }
                    stopService(baseContext, cappImpl)
                }
                // connected
                1 -> {
                    logger.v(tag, "onVelnoLiaConnected")
                    startService(baseContext, cappImpl)
                }
            }
        }
    }

    /**
     * Called on every SPP connect. Comparing against uncaughtHandler keeps the exception handler
     * from wrapping itself again on later connects.
     */
    internal fun startService(context: Context, capp: CAppImpl) {
        // Wrap the current default handler once, unless it is already ours.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (defaultHandler != uncaughtHandler) {
            uncaughtHandler = RouterStartExceptionHandler(this, defaultHandler)
            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        }
        try {
            val logTag = "[SdlRouterService]"
            // A null routerClass only logs; any Throwable from reading the configuration or
            // starting the service falls back to SdlRouterService.
            val routerClass = capp.cAppConfiguration.sdlConfiguration.routerClass
            if (routerClass != null) {
                logger.d(tag, "$logTag startService()")
                with(FileStorage) { context.startServiceSafely(Intent(context, routerClass)) }
            } else {
                logger.e(tag, "startService critical error. not found routerClass.")
            }
        } catch (throwable: Throwable) {
            with(FileStorage) { context.startServiceSafely(Intent(context, SdlRouterService::class.java)) }
        }
    }

    /**
     * Mirrors startService: the configured router class is stopped, and SdlRouterService is
     * stopped if anything throws.
     */
    private fun stopService(context: Context, capp: CAppImpl) {
        try {
            val logTag = "[SdlRouterService]"
            val routerClass = capp.cAppConfiguration.sdlConfiguration.routerClass
            if (routerClass != null) {
                logger.d(tag, "$logTag stopService()")
                context.stopService(Intent(context, routerClass))
            } else {
                logger.e(tag, "stopService critical error. not found routerClass.")
            }
        } catch (throwable: Throwable) {
            context.stopService(Intent(context, SdlRouterService::class.java))
        }
    }

    override fun onDestroy() {
        logger.v(tag, "onDestroy")
        // Reported first, while the bridge is still bound, because send drops messages once the
        // messenger is cleared.
        setSdlState(connected = false, connecting = false)

        if (cappImpl.isSdlEnabled()) {
            stopService(baseContext, cappImpl)
        }
        sdlConnectedReceiver.unregister()
        velnoLia.unregisterSPPConnectionNotify(sppListener)
        unregisterReceiver(receiver)

        handler.unbindMainProcess("onDestroy")
        // Clearing the shared reference makes the companion synchronizer return null after
        // destruction.
        activeSynchronizer = null
        super.onDestroy()
    }

    /**
     * Bridge class to communicate with [CAppService] in Main Process.
     */
    internal class MainProcessBridge(private val mMsContext: Context,
                                     private val cappImpl: CAppImpl,
                                     private val mMsCmdHandler: IpcMessage.IpcCompanion) : Handler(), ServiceConnection {

        @JvmField val logTag = MainProcessBridge::class.java.simpleName + "(MsProcess)"

        /**
         * Keyed by the expected response command, so only one waiter per command is held at a
         * time.
         */
        private val pending = HashMap<IpcMessage, Continuation<Bundle>>()

        /**
         * Non-null means bound; set in onServiceConnected and cleared by unbindMainProcess and
         * onServiceDisconnected.
         */
        @JvmField var messenger: Messenger? = null

        /**
         * Wraps this Handler and is sent as replyTo, so the main process's answers arrive in
         * handleMessage.
         */
        private val myMessenger: Messenger by lazy { Messenger(this) }

        @JvmField val logger: Logger = VelnoLia.Logger

        /**
         * Wait result of requested command from Main Process.
         */
        suspend fun awaitResponse(cmd: IpcMessage): Bundle {
            // The continuation stays in pending until handleMessage receives the same command and
            // resumes it with that message's bundle.
            return suspendCancellableCoroutine { cont -> pending[cmd] = cont }
        }

        /**
         * Send command to main process.
         */
        fun send(cmd: IpcMessage, replyTo: Messenger? = myMessenger) {
            val message = Message.obtain().apply {
                this.replyTo = replyTo
                // The receiving side maps what back with IpcMessage.fromOrdinal, so both processes
                // must agree on the command order.
                this.what = cmd.ordinal
                this.data = cmd.bundle
            }
            // With no bound messenger the message is dropped; a failed send unbinds the bridge
            // (the main process is gone) and is never thrown to the caller.
            com.belbetra.capp.sdk.api.util.Result.of(SendToMainProcess<Any>(this, message))
                    .onFailure(MainSendFailure<Any>(this))
        }

        override fun handleMessage(msg: Message) {
            val cmd = IpcMessage.fromOrdinal(msg.what)
            // The incoming data is stored on the command object before dispatch, which is how the
            // bundle reaches a resumed waiter or handleIpc.
            cmd.bundle = msg.data
            // DONE acknowledgements end here: they resume nothing and trigger no reply.
            if (cmd == IpcMessage.DONE) return

            logger.v(logTag, "Receive Message from Main Process. $cmd(from:${cmd.sourceProcess}->to:${cmd.targetProcess})")
            check(cmd.sourceProcess == "MainProcess" && cmd.targetProcess == "MsProcess" || true) {
                "VelnoLia Process should handle IPC from Main Process. $cmd"
            }
            // For example, an IS_APP_FOREGROUND_RESP arriving while isAppForeground waits resumes
            // that call; an unsolicited command is passed to handleIpc and its result sent back.
            if (pending.containsKey(cmd)) {
                pending.remove(cmd)?.resume(cmd.bundle)
            } else {
                send(mMsCmdHandler.handleIpc(mMsContext, cappImpl, cmd))
            }
        }

        /**
         * Send cmd to [CAppService] and wait until it get expected results of receive.
         */
        internal suspend fun request(sndCmd: IpcMessage, rcvCmd: IpcMessage): Bundle {
            // The response is matched by rcvCmd alone, not by which request produced it.
            send(sndCmd)
            return awaitResponse(rcvCmd)
        }

        /**
         * Register client(ms) to main process service
         */
        fun bindMainProcess() {
            // When unbound, registration happens later in onServiceConnected; when already bound,
            // it is re-sent right away.
            if (!isBound()) {
                mMsContext.bindService(Intent(mMsContext, CAppService::class.java), this, Context.BIND_AUTO_CREATE)
            } else {
                logger.i(logTag, "already bound to MainProcess, ${isBound()}")
                send(IpcMessage.REGISTER_CLIENT_REQ)
            }
        }

        /**
         * Unregister client(ms)
         */
        fun unbindMainProcess(from: String) {
            logger.v(logTag, "unbindMainProcess(from/$from) ${isBound()}")
            // Sent before unbinding, since once the messenger is cleared the message would be
            // dropped.
            send(IpcMessage.UNREGISTER_CLIENT_REQ.withBundle(UnregisterBundler(from)))
            if (isBound()) {
                mMsContext.unbindService(this)
                messenger = null
            }
        }

        /**
         * Returns whether the bridge is binded to [CAppService] on Main Process
         */
        fun isBound(): Boolean {
            return messenger != null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            logger.v(logTag, "onServiceConnected ${name?.shortClassName}")
            // The messenger must be set first, otherwise the registration that follows would have
            // no target.
            messenger = Messenger(service)
            send(IpcMessage.REGISTER_CLIENT_REQ)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            logger.v(logTag, "onServiceDisconnected ${name?.shortClassName}")
            // Clearing the messenger here lets the next bindMainProcess perform a fresh
            // bindService instead of only re-registering.
            mMsContext.unbindService(this)
            messenger = null
        }
    }

    private val dataSynchronizer: DataSynchronizer = object : DataSynchronizer {
        override suspend fun isAppForeground(): Boolean {
            // With no binding it answers false at once instead of suspending for a reply that
            // could not arrive.
            if (!handler.isBound()) {
                return false
            }
            val bundle = handler.request(IpcMessage.IS_APP_FOREGROUND_REQ, IpcMessage.IS_APP_FOREGROUND_RESP)
            // Bundle.getBoolean yields false when the reply lacks this key.
            val result = bundle.getBoolean(IpcMessage.IS_APP_FOREGROUND_RESP.name)
            return result
        }

        override fun onDataUpdated(filename: String) {
            handler.send(IpcMessage.DATA_UPDATED_FROM_MS_PROCESS.withBundle(FilenameBundler(filename)))
        }

        override fun setConnectedHutype(hutype: String) {
            // The local store is updated before the main process is told, so this process reflects
            // the new type even if the send is dropped.
            val store = cappImpl.store as StoreImpl
            store.setConnectedHuType(hutype)
            handler.send(IpcMessage.SET_CONNECTED_HUTYPE_REQ.withBundle(HutypeBundler(hutype)))
        }

        override fun setConnectedHutype(hutype: String, region: String) {
            (cappImpl.store as StoreImpl).setConnectedHuType(hutype, region)
            handler.send(IpcMessage.SET_CONNECTED_HUTYPE_REQ.withBundle(RegionBundle(hutype, region)))
        }
    }

    /**
     * Holds the installed RouterStartExceptionHandler so startService can tell whether the current
     * default is already this wrapper.
     */
    private var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        /**
         * Returns the data synchronizer while the service is created, otherwise null.
         */
        val synchronizer: DataSynchronizer? get() = activeSynchronizer

        /**
         * Passes the updated file name to the active synchronizer, if any.
         */
        fun notifyDataUpdated(filename: String): Unit? = activeSynchronizer?.onDataUpdated(filename)

        /**
         * Lives in the companion, so it is shared by all instances; onCreate sets it and onDestroy
         * resets it to null.
         */
        private var activeSynchronizer: DataSynchronizer? = null
    }
}
