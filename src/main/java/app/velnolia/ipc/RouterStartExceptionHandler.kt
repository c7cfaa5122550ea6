/*
 * Wraps a thread's previous uncaught-exception handler so that a RemoteServiceException mentioning
 * SdlRouterService is logged and absorbed; every other throwable goes to the previous handler, if
 * one exists.
 */
package app.velnolia.ipc

import android.os.Looper
import android.util.AndroidRuntimeException
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService

class RouterStartExceptionHandler(
    private val service: CustomVelnoLiaService,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
): Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // The class is matched by its name string, and a matching exception with a null message
        // throws NullPointerException inside this handler.
        if (e is AndroidRuntimeException && "android.app.RemoteServiceException" == e.javaClass.name && e.message!!.contains("SdlRouterService")) {
            // Swallow the failed SdlRouterService foreground start and keep this thread's looper running
            service.logger.d(service.tag, "Handling failed startForegroundService call")
            Looper.loop()
            return
        }
        defaultHandler?.uncaughtException(t, e)
    }
}
