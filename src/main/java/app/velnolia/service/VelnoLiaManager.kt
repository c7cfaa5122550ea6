/*
 * Starts and stops a bound background service through a helper object, running start and stop
 * requests in order through a queue and tracking a coarse connection state. startVelnoLia first
 * prepares the foreground notification (on Android O and later, also a silent low-importance
 * channel) and then enqueues START. Queued commands run on one background thread that drains the
 * list, creating the helper and registering three observers on the first START. The observers set
 * connectionState from isServiceRunning and call onVelnoliaConnected or onVelnoliaDisconnected,
 * which report the outcome through VelnoliaConnectionReceiver.
 */
package app.velnolia.service

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.sdk.logging.AppLogger
import com.dalvavan.velnolia.IMSSConnectionObserver
import com.dalvavan.velnolia.IMSSErrorObserver
import com.dalvavan.velnolia.MSServiceHelper
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService
import kotlin.concurrent.thread

/**
 * Class that manages Velnolia startup and shutdown.
 */
class VelnoLiaManager(applicationContext: Context) : AbstractVelnoLia(applicationContext) {

    private val logTag = this::class.java.simpleName

    // Pending start/stop commands, executed one after another in the order they were enqueued.
    private val commandQueue: MutableList<Command> = mutableListOf()

    /**
     * Goes STOPPED to STARTING when START runs, then observers reset it to RUNNING or STOPPED from
     * isServiceRunning; only onVelnoliaConnected sets CONNECTED.
     */
    private var connectionState = ConnectionState.STOPPED

    /**
     * The given intent becomes the notification's content intent, so tapping the notification
     * launches it as an activity.
     */
    fun startVelnoLia(pendingIntent: Intent) {
        val config = msConfig
        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before a notification posted on it can show on O and later;
            // badge, vibration and sound are turned off so it stays quiet.
            val serviceChannel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            serviceChannel.setShowBadge(false)
            serviceChannel.enableVibration(false)
            serviceChannel.setSound(null, null)
            val manager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(serviceChannel)
        }

        val contentIntent = PendingIntent.getActivity(context, 0, pendingIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // A preset defaultNotification wins; otherwise one is built, and each optional field is
        // set only when it holds a usable value (not -1, not empty).
        val notification = defaultNotification ?: run {
            val builder = NotificationCompat.Builder(context, channelId)
            if (retryCount != -1) {
                builder.setSmallIcon(retryCount)
            }
            if (errorText.isNotEmpty()) {
                builder.setContentTitle(errorText)
            }
            if (statusText.isNotEmpty()) {
                builder.setContentText(statusText)
            }
            if (messageText.isNotEmpty()) {
                builder.setTicker(messageText)
            }
            builder.setContentIntent(contentIntent)
            builder.build()
        }
        // The two-argument form is tried first when a connected notification exists; if it returns
        // null, or there is none, only the base notification is set.
        if (connectedNotification == null || config.setNotification(notification, connectedNotification!!) == null) {
            config.setNotification(notification)
        }

        val log = "($connectionState): velnolia start"
        AppLogger.logger?.d(logTag, log)
        // velnolia start
        enqueueCommand(Command.START)
    }

    /**
     * Commands already queued are handled by the drain loop in executeCommand, so only an empty
     * queue starts a new thread.
     */
    fun enqueueCommand(command: Command) {
        fun addCommand(command: Command) {
            synchronized(commandQueue) {
                commandQueue.add(command)
                AppLogger.logger?.d(logTag, "addCommand ${commandQueue.map { it.name }}")
            }
        }

        // Example: with an empty queue, START is added and a thread runs it; if START then arrives
        // again while [START] is pending it is dropped; STOP makes [START, STOP].
        when (commandQueue.size) {
            0 -> {
                addCommand(command)
                // Work through the queue on a background thread
                thread { executeCommand(commandQueue.first()) }
            }
            else -> {
                // Only a command equal to the last queued one is skipped, so alternating requests
                // are all kept in order.
                if (commandQueue.last() != command) {
                    addCommand(command)
                } else {
                    AppLogger.logger?.v(logTag, "Same command is about to enqueue. Don't enqueue the same command. ${commandQueue.last()} == $command")
                }
            }
        }
    }

    /**
     * Runs one command, removes the head of the queue, then calls itself on the new head until the
     * queue is empty, all on the thread enqueueCommand started.
     */
    fun executeCommand(command: Command) {
        val log = "($connectionState) executeCommand(${command.name})"
        AppLogger.logger?.d(logTag, log)
        when (command) {
            Command.START -> {
                connectionState = ConnectionState.STARTING

                if (serviceHelper != null) {
                    serviceHelper!!.start(msConfig, CustomVelnoLiaService::class.java)
                } else {
                    // The helper is built once and reused across START commands; the context must
                    // be an Application here or the cast throws.
                    serviceHelper = MSServiceHelper(context, context as Application).apply {
                        addConnectionObserver(connectionObserver)
                        addErrorObserver(errorObserver)
                        setBindObserver(bindObserver)
                        start(msConfig, CustomVelnoLiaService::class.java)
                    }
                }
            }
            Command.STOP -> {
                // Dropping the helper means the next START builds a new one and registers the
                // observers again.
                serviceHelper?.stop()
                serviceHelper = null
                onVelnoliaDisconnected("stop()")
            }
        }

        synchronized(commandQueue) {
            // The head is removed only after the command ran, so while it runs the queue is
            // non-empty and new commands join it instead of starting another thread.
            if (commandQueue.isNotEmpty()) commandQueue.removeAt(0)
            AppLogger.logger?.d(logTag, "consumeCommand:${commandQueue.map { it.name }}")
        }

        if (commandQueue.isNotEmpty()) executeCommand(commandQueue.first())
    }

    private val connectionObserver: IMSSConnectionObserver.Stub = object : IMSSConnectionObserver.Stub() {
        override fun onConnectionEvent(status: Int) {
            // Status 1 is treated as connected and 2 as disconnected; any other value is only
            // logged.
            connectionState = if (isServiceRunning) ConnectionState.RUNNING else ConnectionState.STOPPED

            // Notifies you that the Velnolia connection status has changed.
            val log = "($connectionState) connectionObserver"
            AppLogger.logger?.d(logTag, log)

            when (status) {
                1 -> onVelnoliaConnected("connectionObserver::CONNECTED")
                2 -> onVelnoliaDisconnected("connectionObserver::DISCONNECTED")
                else -> {
                    val log = "($connectionState) connectionObserver: connection event, status=$status"
                    AppLogger.logger?.d(logTag, log)
                }
            }
        }
    }

    private val bindObserver: MSServiceHelper.BindObserver = object : MSServiceHelper.BindObserver {
        override fun onBind() {
            connectionState = if (isServiceRunning) ConnectionState.RUNNING else ConnectionState.STOPPED

            val log = "($connectionState) bindObserver"
            AppLogger.logger?.d(logTag, log)

            // On bind the helper's last error is checked first: a non-zero error number goes to
            // handleMaxError and the connection is not reported.
            serviceHelper?.let {
                val mssError = fetchLastError(it)
                if (mssError != null) {
                    if (mssError.errorNo != 0) {
                        val log = "($connectionState) onBind(): error event, error=${mssError.errorNo}, msg=${mssError.msg}"
                        AppLogger.logger?.d(logTag, log)
                        handleMaxError(mssError.errorNo)
                        return
                    }
                }
                // A missing error record and error number 0 both count as no error and lead to the
                // connected path.
                onVelnoliaConnected("bindObserver::onBind() (no error) " + when (mssError) { null -> "getMSSLastError is null." else -> "0 is no error, error=${mssError.errorNo}, msg=${mssError.msg}" })
                return
            }
            // Reached only when the helper was already cleared by a STOP.
            val log0 = "($connectionState) onBind(): ignored. msServiceHelper is null"
            AppLogger.logger?.d(logTag, log0)
        }

        override fun onUnbind() {
            val log = "($connectionState) onUnBind()"
            AppLogger.logger?.d(logTag, log)

            onVelnoliaDisconnected("bindObserver::onUnBind()")
        }
    }

    private val errorObserver: IMSSErrorObserver = object : IMSSErrorObserver.Stub() {
        // Every reported error updates the state and is passed on to handleMaxError; nothing here
        // reports a disconnect.
        override fun error(code: Int, msg: String) {
            connectionState = if (isServiceRunning) ConnectionState.RUNNING else ConnectionState.STOPPED

            val log = "($connectionState) errorObserver: error event, error=$code, msg=$msg"
            AppLogger.logger?.d(logTag, log)
            handleMaxError(code)
        }
    }

    fun onVelnoliaConnected(reason: String) {
        // All three conditions must hold, so a bind or connection event while the service is not
        // running, or after STOP, is logged and ignored.
        if (isConnected && isServiceRunning && serviceHelper != null) {
            connectionState = ConnectionState.CONNECTED
            val log = "($connectionState): onVelnoliaConnected success. /from:$reason"
            AppLogger.logger?.d(logTag, log)
            VelnoliaConnectionReceiver.sendConnectEvent(context, true)
        } else {
            val log = "($connectionState): onVelnoliaConnected ignored. Because there is a Velnolia connection error. /from:$reason /connected:${isConnected} /running:${isServiceRunning} /helper:${serviceHelper}"
            AppLogger.logger?.d(logTag, log)
        }
    }

    /**
     * Unlike the connected path this always broadcasts, keeping the state at RUNNING if the
     * service process is still up.
     */
    fun onVelnoliaDisconnected(reason: String) {
        connectionState = if (isServiceRunning) ConnectionState.RUNNING else ConnectionState.STOPPED
        val log = "($connectionState): onVelnoliaDisconnected success. /from:$reason /running:${isServiceRunning}"
        AppLogger.logger?.d(logTag, log)
        VelnoliaConnectionReceiver.sendConnectEvent(context, false)
    }

    enum class Command {
        START,
        STOP
    }

    enum class ConnectionState {
        STOPPED,
        STARTING,
        RUNNING, // service running but not connected
        CONNECTED // service running and connected
    }
}
