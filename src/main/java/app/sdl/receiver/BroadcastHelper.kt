/*
 * Relays SDL router state between parts of the same app through broadcasts whose action is a fixed
 * suffix prefixed with the package name. register builds a receiver, subscribes it to all six
 * actions and returns it; the send functions broadcast one of those actions; onReceive maps each
 * received action back to one RouterStateListener call. The caller keeps the returned helper and
 * calls unregister when done, which unregisters from the context given to register.
 */
package app.sdl.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.util.Result

/**
 * With the constructor private, instances come only from register, so every helper has already
 * been registered with its context.
 */
internal class BroadcastHelper private constructor(
    private val context: Context,
    private val listener: RouterStateListener
) : BroadcastReceiver() {

    private val tag: String = javaClass.simpleName

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        // Each branch prefixes the suffix with the receiving context's package, so for package
        // app.demo the connect action is app.demo.SDL_CONNECT_EVENT; a null intent or any other
        // action falls to the empty else and reaches no listener method.
        when (action) {
            context.packageName + SDL_CONNECT_EVENT -> {
                listener.onRouterConnectedChanged(true)
            }
            context.packageName + SDL_DISCONNECT_EVENT -> {
                listener.onRouterConnectedChanged(false)
            }
            context.packageName + ACTION_START_ROUTER_EVENT -> {
                listener.onRouterRunningChanged(true)
            }
            context.packageName + ACTION_STOP_ROUTER_EVENT -> {
                listener.onRouterRunningChanged(false)
            }
            context.packageName + ACTION_ERROR_NEED_USB_RECONNECT -> {
                listener.onErrorNeedUsbReconnect()
            }
            context.packageName + ACTION_ERROR_OUT_OF_SPP_RESOURCE -> {
                listener.onErrorOutOfSppResource()
            }
            else -> {
            }
        }
    }

    /**
     * Unregistering twice, or a receiver the context no longer holds, makes unregisterReceiver
     * throw; the throw is kept inside Result.of and only logged as a warning, so the caller never
     * sees it.
     */
    fun unregister() {
        Result.of<Unit> {
            context.unregisterReceiver(this@BroadcastHelper)
        }.onFailure { t ->
            val msg = "Failed to unregister receiver: ${t.message}"
            val logger = AppLogger.logger
            if (logger != null) {
                logger.w(tag, msg)
            } else {
                // no logger attached: the message is built but not emitted
                "failed ${AppLogger.loggerName} w($tag,$msg)"
            }
        }
    }

    internal interface RouterStateListener {
        fun onErrorNeedUsbReconnect()
        fun onErrorOutOfSppResource()
        fun onRouterConnectedChanged(connected: Boolean)
        fun onRouterRunningChanged(running: Boolean)
    }

    /**
     * Holds the action suffixes shared by the senders and by register, so both sides build
     * identical action strings from the same package name.
     */
    companion object BroadcastSender {

        // Action suffixes, prefixed with the package name at runtime
        private const val SDL_CONNECT_EVENT = ".SDL_CONNECT_EVENT"
        private const val SDL_DISCONNECT_EVENT = ".SDL_DISCONNECT_EVENT"
        private const val ACTION_ERROR_NEED_USB_RECONNECT = ".ACTION_ERROR_NEED_USB_RECONNECT"
        private const val ACTION_ERROR_OUT_OF_SPP_RESOURCE = ".ACTION_ERROR_OUT_OF_SPP_RESOURCE"
        private const val ACTION_START_ROUTER_EVENT = ".ACTION_START_ROUTER_EVENT"
        private const val ACTION_STOP_ROUTER_EVENT = ".ACTION_STOP_ROUTER_EVENT"

        /**
         * The helper is returned after registerReceiver, so the caller must keep it to unregister
         * later.
         */
        fun register(
            context: Context,
            onSdlStateListener: RouterStateListener
        ): BroadcastHelper {
            return BroadcastHelper(context, onSdlStateListener).also { helper ->
                val filter = IntentFilter()
                filter.addAction(context.packageName + SDL_CONNECT_EVENT)
                filter.addAction(context.packageName + SDL_DISCONNECT_EVENT)
                filter.addAction(context.packageName + ACTION_START_ROUTER_EVENT)
                filter.addAction(context.packageName + ACTION_STOP_ROUTER_EVENT)
                filter.addAction(context.packageName + ACTION_ERROR_NEED_USB_RECONNECT)
                filter.addAction(context.packageName + ACTION_ERROR_OUT_OF_SPP_RESOURCE)
                context.registerReceiver(helper, filter)
            }
        }

        /**
         * true sends the connect action and false the disconnect one; a registered helper turns
         * these into onRouterConnectedChanged(true) or onRouterConnectedChanged(false).
         */
        fun sendConnectionEvent(context: Context, connected: Boolean) {
            val intent = if (connected)
                Intent(context.packageName + SDL_CONNECT_EVENT)
            else
                Intent(context.packageName + SDL_DISCONNECT_EVENT)
            context.sendBroadcast(intent)
        }

        /**
         * true maps to onRouterRunningChanged(true) at the receiver, false to
         * onRouterRunningChanged(false).
         */
        fun sendRouterEvent(context: Context, started: Boolean) {
            val intent = if (started)
                Intent(context.packageName + ACTION_START_ROUTER_EVENT)
            else
                Intent(context.packageName + ACTION_STOP_ROUTER_EVENT)
            context.sendBroadcast(intent)
        }

        /**
         * The two error broadcasts carry no extras, matching listener methods that take no
         * arguments.
         */
        fun sendNeedUsbReconnect(context: Context) {
            context.sendBroadcast(Intent(context.packageName + ACTION_ERROR_NEED_USB_RECONNECT))
        }

        fun sendSppOutOfResource(context: Context) {
            context.sendBroadcast(Intent(context.packageName + ACTION_ERROR_OUT_OF_SPP_RESOURCE))
        }
    }
}
