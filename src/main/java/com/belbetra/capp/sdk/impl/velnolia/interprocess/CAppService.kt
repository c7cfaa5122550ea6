/*
 * Runs a bound service in the main process that trades Message objects with a client in another
 * process through a Messenger. onCreate builds CAppServiceHandler and stores it in the companion,
 * and onBind hands out that Messenger's binder. The handler turns each incoming what value back
 * into an IpcMessage and keeps the client's replyTo on registration. It passes every other command
 * to the IpcCompanion and sends back the message that call returns. The companion's
 * notifyDataUpdated reaches the client only while a service instance is alive, between onCreate
 * and onDestroy.
 */
package com.belbetra.capp.sdk.impl.velnolia.interprocess

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.dalvavan.velnolia.VelnoLia
import com.belbetra.capp.sdk.api.CAppFactory
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.xevo.XevoInterface
import app.core.CAppImpl
import app.velnolia.ipc.DataSynchronizerCallback
import app.velnolia.ipc.IpcMessage
import app.velnolia.ipc.MsSendFailure
import app.velnolia.ipc.SendToMsProcess

class CAppService : Service() {
    private val logTag = CAppService::class.java.simpleName
    private val logger = VelnoLia.Logger

    /**
     * The factory instance is cast on first access, so it must be a CAppImpl or that first use
     * throws ClassCastException.
     */
    private val cappImpl: CAppImpl by lazy {
        CAppFactory.getInstance() as CAppImpl
    }

    override fun onBind(intent: Intent): IBinder? {
        // serviceMessenger is lateinit; Android runs onCreate before onBind, so it is already set
        // here.
        return serviceMessenger.binder
    }
    private lateinit var serviceMessenger: Messenger

    override fun onCreate() {
        super.onCreate()

        // The also block stores the handler in the companion, which lets the static
        // notifyDataUpdated reach this instance.
        serviceMessenger = Messenger(CAppServiceHandler(applicationContext, cappImpl, IpcMessage)
            .also { handler = it })

        cappImpl.registerAppBackForeListener(XevoInterface.OnAppForeListener { isAppForeground ->
            applicationContext.apply {
                logger.v(logTag, "sends com.main.gcapp.action.FOREGROUND_NOTIFICATION Intent")
                sendBroadcast(Intent("com.main.gcapp.action.FOREGROUND_NOTIFICATION"))
            }
        })

        logger.i(logTag,"onCreate()")
        // The action is the package name plus the fixed suffix, so for package "com.x" the
        // broadcast is "com.x.CAPP_SERVICE_CREATED".
        sendBroadcast(Intent("${applicationContext.packageName}${getServiceCreatedAction()}"))
    }

    override fun onDestroy() {
        logger.i(logTag,"onDestroy()")
        // Once cleared, the companion's notifyDataUpdated does nothing and returns null.
        handler = null
        super.onDestroy()
    }

    /**
     * When the user removes the task, CAppImpl is told first and then the service stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        cappImpl.onTaskRemoved(rootIntent)
        stopSelf()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // it is started or bound again.
        return START_NOT_STICKY
    }

    /**
     * The no-argument Handler constructor uses the current thread's Looper; onCreate builds it on
     * the main thread, so messages are handled there.
     */
    class CAppServiceHandler(private val mMainContext: Context,
                             private val cappImpl: CAppImpl,
                             private val mMainCmdHandler: IpcMessage.IpcCompanion): Handler(), DataSynchronizerCallback {
        @JvmField val logTag = CAppServiceHandler::class.java.simpleName + "(MainProcess)"
        @JvmField val logger = VelnoLia.Logger

        /**
         * Holds the replyTo Messenger from the last REGISTER_CLIENT_REQ and is nulled on
         * UNREGISTER_CLIENT_REQ.
         */
        @JvmField var clientMessenger: Messenger? = null

        /**
         * The enum ordinal goes in what and its bundle in data, so both processes must share the
         * same IpcMessage order. A failed send is passed to MsSendFailure.
         */
        private fun sendMessage(ipcMessage: IpcMessage) {
            Message.obtain().also {
                it.what = ipcMessage.ordinal
                it.data = ipcMessage.bundle

                Result.of(SendToMsProcess(this, it)).onFailure(MsSendFailure(this, it))
            }
        }


        override fun handleMessage(msg: Message) {
            val ipcMessage = IpcMessage.fromOrdinal(msg.what)
            // bundle is a property of the shared enum constant, so it keeps the latest data
            // received for that message type.
            ipcMessage.bundle = msg.data
            when (ipcMessage) {
                // DONE is dropped with no reply and no log.
                IpcMessage.DONE -> { return }
                else -> {
                    logger.v(logTag, "Receive Message from MS Process. $ipcMessage(from:${ipcMessage.sourceProcess}->to:${ipcMessage.targetProcess})")
                    // process-direction check is disabled
                    if (!("MsProcess" == ipcMessage.sourceProcess && "MainProcess" == ipcMessage.targetProcess) && false) {
                        throw IllegalStateException("Main Process should handle IPC from MS Process. $ipcMessage")
                    }
                    when (ipcMessage) {
                        IpcMessage.REGISTER_CLIENT_REQ -> {
                            clientMessenger = msg.replyTo
                            sendMessage(IpcMessage.REGISTER_CLIENT_RESP)
                        }
                        IpcMessage.UNREGISTER_CLIENT_REQ -> {
                            // The client name is stored under a key equal to the enum constant's
                            // name.
                            val name = ipcMessage.bundle.getString(IpcMessage.UNREGISTER_CLIENT_REQ.name)
                            logger.v(logTag, "serviceDisconnected from $name")
                            clientMessenger = null
                        }
                        else -> {
                            sendMessage(mMainCmdHandler.handleIpc(mMainContext, cappImpl, ipcMessage))
                        }
                    }
                }
            }
        }

        /**
         * The filename goes in the bundle under the constant's own name, so the receiver reads it
         * with the key DATA_UPDATED_FROM_MAIN_PROCESS.
         */
        override fun notifyDataUpdated(filename: String) {
            sendMessage(
                IpcMessage.DATA_UPDATED_FROM_MAIN_PROCESS.withBundle{
                    Bundle().apply { putString(it.name, filename) } }
            )
        }
    }

    companion object {
        @JvmStatic
        fun getServiceCreatedAction() = ".CAPP_SERVICE_CREATED"

        /**
         * Set in onCreate and cleared in onDestroy; it is null whenever no service instance is
         * alive.
         */
        private var handler: DataSynchronizerCallback? = null
        fun notifyDataUpdated(filename: String) = handler?.notifyDataUpdated(filename)
    }
}
