package app.velnolia.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.core.CAppImpl
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.MsError

/**
 * Velnolia Error Receiver
 * <p>
 * Used to communicate velnolia errors from the velnolia to the cApps.
 */
internal class MsErrorReceiver private constructor(@JvmField val context: Context) :
    BroadcastReceiver() {
    interface MsErrorCallback
    val tag: String = this::class.java.simpleName

    private var callback: MsErrorCallback? = null

    override fun onReceive(context: Context, intent: Intent?) {
        AppLogger.logger?.d(tag, "CAppSdkCommonBroadcastReceiver.onReceive() : ${intent?.action} /cb:${callback}")
        // The action must carry the package-name prefix used by register and
        // sendReconnectBroadcast; with no callback set the intent is only logged.
        if (intent?.action == context.packageName + "action_ms_error_reconnect" &&
            callback != null) {
            (callback as CAppImpl.ReconnectCallback).run {
                AppLogger.logger?.d(CAppImpl.TAG, "setMsError(MsError.SPP_OUTOF_RESOURCE)")
                outer.msErrorHandler.setMsError(MsError.SPP_OUTOF_RESOURCE)
            }
        }
    }

    private fun setCallback(callback: MsErrorCallback) {
        this.callback = callback
    }

    companion object {
        val reconnectAction = "action_ms_error_reconnect"

        /**
         * Used to register a reconnect message
         * ...Helper method for registering a new receiver
         * @param context common application context
         * @param callback consumer that will handle the message
         * @return the new receiver
         */
        fun register(context: Context, callback: MsErrorCallback): MsErrorReceiver {
            val receiver = MsErrorReceiver(context)
            receiver.setCallback(callback)
            val filter = IntentFilter()
            filter.addAction(context.packageName + reconnectAction)
            // RECEIVER_NOT_EXPORTED exists from API 33 on, so older versions register without a
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else
                context.registerReceiver(receiver, filter)
            return receiver
        }

        /**
         * Used to send reconnect message broadcast
         * @param context common application context
         */
        fun sendReconnectBroadcast(context: Context) {
            // setPackage limits delivery to receivers inside this same app.
            context.sendBroadcast(
                Intent(context.packageName + reconnectAction).setPackage(context.packageName))
        }
    }
}
