package app.velnolia.service

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.core.FileStorage
import app.sdk.logging.AppLogger

/**
 * Velnolia Connection Receiver
 * <p>
 * Used to allow communication between cApps and the velnolia.
 */
class VelnoliaConnectionReceiver(
    @JvmField val context: Context,
    private val hostMode: Boolean,
    private val listener: ConnectListener?
    ): BroadcastReceiver() {

    /**
     * Used to let the capp know of connection changes
     */
    interface ConnectListener {
        /**
         * Called on connection state change
         * @param connected The current state of the connection
         */
        fun onConnectChanged(connected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        AppLogger.logger?.d(TAG, "VelnoliaConnectedReceiver.onReceive() : ${intent?.action}")
        // With a null listener the intent is logged only: no state is saved and nobody is
        // notified.
        if (listener != null) {
            val connected: Boolean
            // Actions carry the package-name prefix added in register and sendConnectEvent; any
            // other action returns before the listener runs.
            when (intent?.action) {
                context.packageName + VELNOLIA_CONNECT_EVENT ->  {
                    connected = true
                    // Only host-mode receivers persist state, because saveConnectedState throws
                    // for any other receiver.
                    if (hostMode)
                        saveConnectedState(context, connected)
                }
                context.packageName + VELNOLIA_DISCONNECT_EVENT ->  {
                    connected = false
                    if (hostMode)
                        saveConnectedState(context, connected)
                }
                else ->  return
            }
            // In host mode the state is saved before this call, so isConnected already returns the
            // new value inside the callback.
            listener.onConnectChanged(connected)
        }
    }

    /**
     * Used to return last saved connection state
     * @param context common application context
     * @return The last known connected state of the Micro Server
     */
    fun isConnected(context: Context): Boolean {
        // Reads the key that saveConnectedState writes, so it reflects the last event a host-mode
        // receiver handled.
        return FileStorage.loadFileBoolean(context, "CAPP_SDK_MS_STATE")
    }

    /**
     * Used to save last saved connection state
     * @param context common application context
     * @param connected The last known connected state of the Micro Server
     */
    fun saveConnectedState(context: Context, connected: Boolean) {
        // A receiver not in host mode throws IllegalAccessError here instead of writing.
        if (hostMode)
            FileStorage.saveFileBoolean(context, connected, "CAPP_SDK_MS_STATE")
        else
            throw IllegalAccessError(
                "$TAG A Receiver that is not in Host mode can not use saveMsConnectedInStorage().")
    }

    companion object {
        val TAG: String = VelnoliaConnectionReceiver::class.java.simpleName

        /**
         * Used to send a connect msg
         */
        const val VELNOLIA_CONNECT_EVENT = "com.belbetra.capp.velnolia.receiver.VELNOLIA_CONNECT_EVENT"

        /**
         * Used to send a disconnect msg
         */
        const val VELNOLIA_DISCONNECT_EVENT = "com.belbetra.capp.velnolia.receiver.VELNOLIA_DISCONNECT_EVENT"

        /**
         * Used to send a connect/disconnect msg
         * @param context common application context
         * @param connected mode: true = connected, false = disconnected
         */
        fun sendConnectEvent(context: Context, connected: Boolean) {
            AppLogger.logger?.d(TAG, "VelnoliaConnectedReceiver.sendConnectEvent($connected)")
            // setPackage keeps the event inside this app, matching the non-exported registration.
            context.sendBroadcast(
                (if (connected)
                    Intent(context.packageName + VELNOLIA_CONNECT_EVENT)
                else
                    Intent(context.packageName + VELNOLIA_DISCONNECT_EVENT))
                    .setPackage(context.packageName))
        }

        /**
         * Used to register a receiver
         * ...Helper method for registering a new receiver
         * @param context common application context
         * @param hostMode specifies this receiver is running on Velnolia
         * @param listener consumer that will handle the connection status change
         * @return the new Broadcast Receiver
         */
        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        fun register(context: Context, hostMode: Boolean, listener: ConnectListener?): VelnoliaConnectionReceiver {
            val receiver = VelnoliaConnectionReceiver(context, hostMode, listener)
            val filter = IntentFilter()
            filter.addAction(context.packageName + VELNOLIA_CONNECT_EVENT)
            filter.addAction(context.packageName + VELNOLIA_DISCONNECT_EVENT)
            // RECEIVER_NOT_EXPORTED exists from API 33 on; older versions take no flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else
                context.registerReceiver(receiver, filter)
            return receiver
        }
    }
}
