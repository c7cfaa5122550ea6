/*
 * Tracks the router's running and connected flags from broadcast callbacks and forwards every real
 * change to the service as SDL state. When the router goes from running to stopped while a restart
 * is pending and the link is connected, a restart of SdlRouterService is posted for 2000 ms later
 * and runs only if the link is still connected then. A false-to-true change in connection sends
 * CLEAR_SDL_ERROR for SPP_OUTOF_RESOURCE. Error callbacks pass straight to notifySdlError.
 */
package app.velnolia.ipc

import android.os.Handler
import app.sdl.receiver.BroadcastHelper
import com.belbetra.capp.sdk.api.SdlError
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService

internal class RouterRestartListener(private val service: CustomVelnoLiaService) :
    BroadcastHelper.RouterStateListener
{
    private val tag = javaClass.simpleName
    // One-shot flag that the next running-to-stopped transition consumes.
    private var restartPending = false
    private var routerRunning = false
    private var routerConnected = false

    override fun onRouterRunningChanged(running: Boolean) {
        service.logger.i(tag, "routerRunning ${routerRunning}->$running")
        // Repeated broadcasts of the same value are ignored, so state is sent only on edges.
        if (routerRunning != running) {
            if (routerRunning and !running and restartPending) {
                if (service.velnoLia.isConnected) {
                    // Restart the router after a short delay, only if the velnolia is still connected then
                    Handler().postDelayed({
                        service.logger.i(tag, "[RESTART SDL ROUTER] step 2 Detected router stopped. try to start SdlRouterService. 2000ms later")
                        if (service.velnoLia.isConnected) {
                            service.logger.i(tag, "[RESTART SDL ROUTER] step 3 start SdlRouterService.")
                            service.startService(service.baseContext, service.cappImpl)
                        } else {
                            service.logger.i(tag, "[RESTART SDL ROUTER] step 3 ignored to start SdlRouterService. because velnolia is already disconnected.")
                        }
                    }, 2000L)
                }
                // Cleared even when the velnolia was disconnected and no restart was posted, so
                // one request never outlives one stop.
                restartPending = false
            }
            routerRunning = running
            // Sends the new running flag together with the cached connected flag.
            service.setSdlState(running, routerConnected)
        }
    }

    override fun onRouterConnectedChanged(connected: Boolean) {
        service.logger.i(tag, "routerConnected $routerConnected->$connected")
        if (routerConnected != connected) {
            // Only the false-to-true edge clears the error; disconnecting sends nothing here.
            if (!routerConnected and connected) {
                service.handler.send(IpcMessage.CLEAR_SDL_ERROR.withBundle(
                    ClearSdlErrorBundle(SdlError.SPP_OUTOF_RESOURCE))
                )
            }
            routerConnected = connected
            service.setSdlState(routerRunning, routerConnected)
        }
    }

    override fun onErrorNeedUsbReconnect() = service.notifySdlError(SdlError.NEED_USB_RECONNECT)

    override fun onErrorOutOfSppResource() = service.notifySdlError(SdlError.SPP_OUTOF_RESOURCE)
}
