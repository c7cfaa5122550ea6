package app.velnolia.ipc

import android.os.Handler
import app.router.BroadcastHelper
import com.belbetra.capp.sdk.api.SdlError
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService

class RouterRestartListener(private val serviceHandler: CustomVelnoLiaService.SynchronizerFactoryProvider) :
    BroadcastHelper.RouterStateListener
{
    private val tag = javaClass.simpleName
    private var restartPending = false
    private var routerRunning = false
    private var routerConnected = false

    override fun onRouterRunningChanged(running: Boolean) {
        serviceHandler.service.logger.i(tag, "routerRunning ${routerRunning}->$running")
        // Repeated callbacks with an unchanged value are ignored, so the service only hears about
        // real transitions.
        if (routerRunning != running) {
            // Only a running-to-stopped transition with a restart pending schedules a restart;
            // otherwise the stop is just recorded.
            if (routerRunning and !running and restartPending) {
                if (serviceHandler.service.velnoLia.isConnected) {
                    // Restart the router after a short delay, only if the velnolia is still connected then
                    Handler().postDelayed({
                        serviceHandler.service.logger.i(tag, "[RESTART SDL ROUTER] step 2 Detected router stopped. try to start SdlRouterService. 2000ms later")
                        if (serviceHandler.service.velnoLia.isConnected) {
                            serviceHandler.service.logger.i(tag, "[RESTART SDL ROUTER] step 3 start SdlRouterService.")
                            serviceHandler.service.startSdlRouterService(serviceHandler.service.baseContext, serviceHandler.service.routerIntent())
                        } else {
                            serviceHandler.service.logger.i(tag, "[RESTART SDL ROUTER] step 3 ignored to start SdlRouterService. because velnolia is already disconnected.")
                        }
                    }, 2000L)
                }
                // Cleared even when the velnolia was disconnected and no restart was posted, so
                // one request never outlives one stop.
                restartPending = false
            }
            routerRunning = running
            // State is stored first so the service gets the new running value with the current
            // connected value.
            serviceHandler.service.onRouterStateChanged(running, routerConnected)
        }
    }

    override fun onRouterConnectedChanged(connected: Boolean) {
        serviceHandler.service.logger.i(tag, "routerConnected $routerConnected->$connected")
        if (routerConnected != connected) {
            // A fresh connection clears SPP_OUTOF_RESOURCE in the main process; a disconnect
            // clears nothing.
            if (!routerConnected and connected) {
                serviceHandler.service.handler.send(IpcMessage.CLEAR_SDL_ERROR.withBundle(
                    ClearSdlErrorBundle(SdlError.SPP_OUTOF_RESOURCE))
                )
            }
            routerConnected = connected
            serviceHandler.service.onRouterStateChanged(routerRunning, routerConnected)
        }
    }

}
