/*
 * Extends the SmartDeviceLink router service so that its life cycle and Bluetooth transport state
 * are reported as app-wide broadcasts. On creation it reports the disconnected state, starts the
 * base service and publishes itself in the companion instance. It then registers a receiver: a
 * connect event loads a stored UUID, sets it as the Bluetooth server UUID and forces the
 * transports to start, while a disconnect event closes the service. Bluetooth transport connects
 * and drops are relayed as connection broadcasts, and a drop also schedules a forced transport
 * restart five seconds later. Teardown undoes these steps, and removing the task kills the whole
 * process.
 */
package com.belbetra.capp.sdk.impl.sdl

import android.app.Notification
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process
import app.core.FileStorage
import app.sdl.receiver.BroadcastHelper
import app.sdk.logging.AppLogger
import com.smartdevicelink.transport.enums.TransportType
import com.smartdevicelink.transport.utl.TransportRecord
import com.belbetra.capp.sdk.api.MsConnectedReceiver
import com.smartdevicelink.transport.SdlRouterService.NotificationDialogListener
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.UUID

class SdlRouterService : com.smartdevicelink.transport.SdlRouterService() {
    /**
     * Set in onCreate and cleared in onDestroy after it is unregistered, so it is null outside
     * that window.
     */
    var connectedReceiver: MsConnectedReceiver? = null

    /**
     * Only broadcasts the state and keeps no field, so the current connection state cannot be read
     * back from this class.
     */
    fun setConnected(connected: Boolean) {
        AppLogger.d(TAG, "setConnected(connected=$connected)")
        BroadcastHelper.sendConnectionEvent(applicationContext, connected)
    }

    override fun onCreate() {
        AppLogger.init(applicationContext, "SdlRouter")
        AppLogger.d(TAG, "onCreate")
        setShowBadge(false)
        // Sends disconnected before the base service starts, so receivers hear a disconnected
        // state before any transport can report a connection.
        setConnected(false)
        super.onCreate()
        // Assigned only after super.onCreate, and NotificationDialogHandler reads it, so any
        // dialog request that arrives earlier is logged and dropped.
        instance = this
        connectedReceiver = MsConnectedReceiver(applicationContext, object : MsConnectedReceiver.MsConnectedListener {
            override fun onConnectionChanged(connected: Boolean) {
                if (connected) {
                    // If the file stored under this key is missing, the connect event is ignored
                    // and the transports are not started.
                    val uuidBytes = FileStorage.readFileBytes(applicationContext, "SDK_SDL_UUID")
                    if (uuidBytes != null) {
                        // Decoded with the platform default charset, and UUID.fromString throws
                        // IllegalArgumentException when the text is not in UUID form.
                        val uuidText = String(uuidBytes, Charset.defaultCharset())
                        AppLogger.i(TAG, "MsConnectedReceiver CONNECTED success. /uuid:$uuidText")
                        setBluetoothServerUuid(UUID.fromString(uuidText))
                        // The UUID is set before the transports are forced to start, so the
                        // Bluetooth server starts with the stored UUID.
                        enforceStartTransports(WeakReference(this@SdlRouterService))
                    } else {
                        AppLogger.i(TAG, "MsConnectedReceiver CONNECTED ignored. uuid is null.")
                    }
                } else {
                    AppLogger.i(TAG, "MsConnectedReceiver DISCONNECTED received")
                    // A disconnect from the receiver shuts the router down directly rather than
                    // waiting for transport callbacks.
                    closeSelf()
                }
            }
        })
        setNotificationDialogListener(NotificationDialogHandler())
        BroadcastHelper.sendRouterEvent(applicationContext, true)
    }

    override fun onDestroy() {
        AppLogger.d(TAG, "onDestroy")
        // Mirrors the router-up event sent at the end of onCreate.
        BroadcastHelper.sendRouterEvent(applicationContext, false)
        if (connectedReceiver != null) {
            // Unregistered before super.onDestroy, so no later connect event reaches a service
            // that is being torn down.
            connectedReceiver!!.unregister()
            connectedReceiver = null
        }
        setConnected(false)
        super.onDestroy()
        // Cleared last, so dialog requests raised during the base teardown still find this
        // instance.
        instance = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Keeps the base class result unchanged; this override only adds readable names to the
        // log.
        val ret = super.onStartCommand(intent, flags, startId)
        AppLogger.d(TAG, "onStartCommand called." +
                " /flag:" + flags + "(" + StartFlagNames.describeFlags(flags) + ")" +
                " /ret:" + ret + "(" + StartResultNames.describe(ret) + ")")
        return ret
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        AppLogger.d(TAG, "onTaskRemoved")
        super.onTaskRemoved(rootIntent)
        // Ends the process after the base handling, so nothing of the router keeps running once
        // the task is gone.
        Process.killProcess(Process.myPid())
    }

    override fun onTransportConnected(record: TransportRecord?) {
        AppLogger.d(TAG, "onTransportConnected")
        // Only Bluetooth transports change the broadcast connection state; every type is still
        // passed on to the base class.
        if (record?.type!! == TransportType.BLUETOOTH) {
            setConnected(true)
        }
        super.onTransportConnected(record)
    }

    override fun onTransportDisconnected(record: TransportRecord?) {
        AppLogger.d(TAG, "onTransportDisconnected")
        if (record?.type!! == TransportType.BLUETOOTH) {
            setConnected(false)
            // Restart the transports a few seconds after Bluetooth dropped
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                enforceStartTransports(WeakReference(this@SdlRouterService))
                AppLogger.d(TAG, "ENFORCE_START_TRANSPORT from inside of RouterService")
            }, 5000L)
        }
        super.onTransportDisconnected(record)
    }

    override fun closeSelf() {
        AppLogger.d("SdlRouterService", "closeSelf")
        super.closeSelf()
    }

    /**
     * Turns the base service's dialog requests into broadcasts instead of UI, handling only the
     * SPP-out-of-resource and USB-reconnect errors and ignoring every other type.
     */
    class NotificationDialogHandler : NotificationDialogListener {
        override fun onRequestShowDialog(type: NotificationDialogListener.MessageType?) {
            if (type!! == NotificationDialogListener.MessageType.ERROR_OUT_OF_SPP_RESOURCE || type == NotificationDialogListener.MessageType.ERROR_NEED_USB_RECONNECT) {
                // The nested class reaches the service through the companion instance; when no
                // service is alive, the request is only logged.
                instance?.run {
                    if (type == NotificationDialogListener.MessageType.ERROR_NEED_USB_RECONNECT) {
                        BroadcastHelper.sendNeedUsbReconnect(applicationContext)
                    } else {
                        BroadcastHelper.sendSppOutOfResource(applicationContext)
                    }
                    AppLogger.d(TAG, "onRequestShowDialog sent broadcast, package=$packageName")
                } ?: run {
                    AppLogger.d(TAG, "onRequestShowDialog ignored.")
                }
            }
        }

        override fun onRequestDismissDialog(type: NotificationDialogListener.MessageType?) {
            // Dismiss requests have no effect beyond this log line.
            AppLogger.d(TAG, "onRequestDismissDialog ignored.")
        }
    }

    override fun startForegroundInternal(id: Int, notification: Notification) {
        super.startForegroundInternal(id, notification)
        AppLogger.d(TAG, "startForegroundInternal")
    }

    override fun stopForegroundInternal(removeNotification: Boolean) {
        super.stopForegroundInternal(removeNotification)
        AppLogger.d(TAG, "stopForegroundInternal")
    }

    companion object {
        val TAG = SdlRouterService::class.java.simpleName
        /**
         * Holds the live service between onCreate and onDestroy and is null otherwise.
         */
        var instance: SdlRouterService? = null
    }
}
