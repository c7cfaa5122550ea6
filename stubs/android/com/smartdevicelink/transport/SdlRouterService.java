// Stand-in for the SmartDeviceLink router service (sdl_android, not on Maven Central): the
// SDL transport to the car's head unit is a device, so this router opens no Bluetooth or USB
// transport and never reports one connected. It keeps the members the SDK's router subclass
// overrides and calls, running as a plain service.
package com.smartdevicelink.transport;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.smartdevicelink.transport.utl.TransportRecord;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class SdlRouterService extends Service {
    public interface NotificationDialogListener {
        enum MessageType {
            ERROR_OUT_OF_SPP_RESOURCE,
            ERROR_NEED_USB_RECONNECT
        }

        void onRequestShowDialog(MessageType type);

        void onRequestDismissDialog(MessageType type);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    public void setShowBadge(boolean showBadge) {
    }

    /** The Bluetooth service id the head unit would connect to; there is no head unit. */
    public void setBluetoothServerUuid(UUID uuid) {
    }

    /** No transport error ever happens here, so the listener is never called. */
    public void setNotificationDialogListener(NotificationDialogListener listener) {
    }

    /** Would open the transports to the head unit; there is none to open. */
    public void enforceStartTransports(WeakReference<? extends SdlRouterService> router) {
    }

    public void onTransportConnected(TransportRecord record) {
    }

    public void onTransportDisconnected(TransportRecord record) {
    }

    public void closeSelf() {
        stopSelf();
    }

    public void startForegroundInternal(int id, Notification notification) {
    }

    public void stopForegroundInternal(boolean removeNotification) {
    }
}
