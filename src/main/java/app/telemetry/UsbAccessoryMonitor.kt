/*
 * Tracks whether a USB accessory is attached. When the system's accessory-detached broadcast
 * arrives, it asks the stored StateInspector to clear SdlError.NEED_USB_RECONNECT. register must
 * run before any broadcast: it fills the lateinit inspector field that the receiver reads, marks
 * the accessory attached and registers the single shared receiver. unregister clears the attached
 * flag and undoes that registration.
 */
package app.telemetry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import app.core.StateInspector
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.SdlError

/*
 * Listens to USB accessory detachment and reports SdlError.NEED_USB_RECONNECT to the inspector.
 */
object UsbAccessoryMonitor {
    private lateinit var inspectorImpl: StateInspector
    private val TAG = javaClass.simpleName
    var accessoryAttached = false
    private var receiverRegistered = false
    private val receiver = UsbDetachReceiver()

    class UsbDetachReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a null action returns at once, and any action other than accessory
            // detachment is ignored.
            when (intent?.action ?: return) {
                UsbManager.ACTION_USB_ACCESSORY_DETACHED -> {
                    AppLogger.i(TAG,"ACTION_USB_ACCESSORY_DETACHED received.")
                    accessoryAttached = false
                    inspectorImpl.clearSdlError(context!!.applicationContext, SdlError.NEED_USB_RECONNECT)
                }
            }
        }
    }

    /**
     * Each call replaces the stored inspector and sets accessoryAttached, while receiverRegistered
     * keeps the receiver from being registered twice.
     */
    internal fun register(context: Context, inspectorImpl: StateInspector) {
        this.inspectorImpl = inspectorImpl
        accessoryAttached = true
        if (!receiverRegistered) {
            receiverRegistered = true
            val filter = IntentFilter()
            filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
            context.registerReceiver(receiver, filter)
        }
    }

    /**
     * A null context still clears both flags but leaves the receiver registered with the system.
     */
    internal fun unregister(context: Context?) {
        accessoryAttached = false
        if (receiverRegistered) {
            receiverRegistered = false
            context?.unregisterReceiver(receiver)
        }
    }
}
