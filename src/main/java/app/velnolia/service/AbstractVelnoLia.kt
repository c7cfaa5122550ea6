/*
 * Base class for a wrapper around an `MSServiceHelper` service. It keeps the shared state: a
 * lazily built `MSConfig`, notification channel strings read from resources, and the connected and
 * default notifications. Queries to the helper catch `RemoteException` and `VelnoLiaException`,
 * log them, and fall back to null or false. The notification setters check the channel id on API
 * 26 and above. The certificate setters resolve file paths through `FileStorage` before passing
 * them to `MSConfig`.
 */
package app.velnolia.service

import android.app.Notification
import android.content.Context
import android.os.Build
import android.os.RemoteException
import app.core.CAppImpl
import app.core.FileStorage
import app.sdk.logging.AppLogger
import com.dalvavan.velnolia.MSConfig
import com.dalvavan.velnolia.MSError
import com.dalvavan.velnolia.MSServiceHelper
import com.dalvavan.velnolia.VelnoLiaException
import com.belbetra.capp.sdk.R
import com.belbetra.capp.sdk.api.CAppFactory
import java.io.InputStream
import java.util.Properties

abstract class AbstractVelnoLia constructor(applicationContext:Context) {

    val tag = javaClass.name
    val context = applicationContext
    var retryCount = 0
    /**
     * Built on first access, so both certificate setters write into the same instance that later
     * readers see.
     */
    val msConfig:MSConfig by lazy { MSConfig() }
    /**
     * Read from resources on first access, so the context must still be usable at that point.
     */
    val channelId:String by lazy { context.getString(R.string.velnolia_channel_id) }
    val channelName:String by lazy { context.getString(R.string.velnolia_channel_name) }

    /**
     * Null until assigned; each helper-backed query treats null as no answer and returns null or
     * false.
     */
    var serviceHelper: MSServiceHelper? = null
    var defaultNotification : Notification? = null
        /**
         * Only the checked setters below can assign this.
         */
        private set
    var connectedNotification :Notification? = null
        private set

    var errorText :String = ""
    var statusText : String = ""
    var messageText :String = ""

    /**
     * Returns null in three cases: no helper, a remote failure, or a service exception. The caller
     * cannot tell these apart.
     */
    fun fetchLastError(msServiceHelper:MSServiceHelper?):MSError? {
        try{
            return msServiceHelper?.lastError
        }catch(re:RemoteException){
            val msg = "Failed getting MSService Last Error: ${re.message}"
            AppLogger.w(tag, msg)
        } catch(e:VelnoLiaException) {
            val msg = "Failed getting MSService Last Error: ${e.message}"
            AppLogger.w(tag, msg)
        }
        return null
    }

    fun handleMaxError(errorCode: Int) {
        // SPP max errors: stop the velnolia from starting automatically
        if (errorCode == -6 || errorCode == -4) {
            MsErrorReceiver.register(context, CAppImpl.ReconnectCallback(CAppFactory.getInstance() as CAppImpl))

            val preference = CAppFactory.getInstance().preference
            // Clearing this flag stops the velnolia from starting automatically.
            preference.needAutoStartVelnolia = false
            // Reads the preference again, so the log shows the value as stored after the change.
            val msg = "handleSppMaxError. AutoStartVelnolia(${CAppFactory.getInstance().preference.needAutoStartVelnolia})"
            AppLogger.i(tag, msg)
        }
    }

    fun verifyModuleConfig():Boolean {
        var result = true
        val properties = Properties()
        val _assets = context.resources.assets
        // The asset must exist; otherwise `open` throws `IOException` out of this method.
        val stream: InputStream = _assets.open("velnolia.properties")
        properties.load(stream)
        val moduleNumStr = properties.getProperty("module.num")
        // A missing or non-numeric `module.num` gives 0, so the loop never runs and the method
        // returns true. For example, "module.num=2" checks indices 0 and 1.
        var moduleNum = 0
        if (moduleNumStr!=null) {
            try {
                moduleNum = Integer.parseInt(moduleNumStr)
            } catch(e:NumberFormatException) {
                moduleNum = 0
            }
        }

        val numModules = moduleNum
        for(i in 0..numModules-1) {
            val path = properties.getProperty("module.path.$i")
            val className = properties.getProperty("module.factory.$i")

            // Case-insensitive substring match on either the path or the factory class name; for
            // example, "lib/AudioLibrary.jar" matches.
            if (path.lowercase().indexOf("audiolibrary") >= 0 || className.lowercase().indexOf("audiolibrary") >= 0) {
                // Allowed only when the app's own package is in a fixed list of package names.
                val allowed = context.packageName in arrayOf("com.belbetra.cts.gcapp.dev", "com.melneren.tcapp", "com.lexus.tcapp", "com.melneren.oneapp", "com.melneren.oneapp.stage", "com.lexus.oneapp", "com.lexus.oneapp.stage")
                if ( !allowed ) {
                    // Failure is signalled by throwing `Error`, not by returning false, so
                    // `result` is true whenever this method returns.
                    throw Error("/audiolibrary is not allowed for this configuration")
                }
            }
        }
        return result
    }

    val isConnected: Boolean
        get(){
            // A null helper gives false. Either exception is logged at error level and also mapped
            // to false.
            return try {
                return serviceHelper?.isConnected ?:false
            } catch (e:VelnoLiaException) {
                val msg = "Exception caught, but return false /e:${e.message}"
                AppLogger.e(tag, msg)
                false
            } catch (e: RemoteException) {
                val msg = "Exception caught, but return false /e:${e.message}"
                AppLogger.e(tag, msg)
                false
            }
        }

    /**
     * Set the notification for the connected state.
     * On API 26 and above its channel id must be [channelId].
     * @param connectedNotification set your Notification Object
     */
    public fun setConnectedNotification(connectedNotification: Notification){
        // Checked only on API 26+, where `Notification.channelId` exists; below that, any
        // notification is accepted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            require(channelId == connectedNotification.channelId,
                    {"Please set channel id with \"" + channelId + "\"(can access by Context.getString(com.belbetra.capp.sdk.R.string.velnolia_channel_id))"})
        }
        this.connectedNotification = connectedNotification
    }

    /**
     * Set default notification.
     * On API 26 and above its channel id must be [channelId].
     * @param defaultNotification set your Notification Object
     */
    public fun setDefaultNotification(defaultNotification: Notification){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            require(channelId == defaultNotification.channelId,
                    {"Please set channel id with \"" + channelId + "\"(can access by Context.getString(com.belbetra.capp.sdk.R.string.velnolia_channel_id))"})
        }
        this.defaultNotification = defaultNotification
    }

    public fun setCertificateWithIntermediate(pkcs12:String, passphrase: String, intermediatePath: String) {
        // Both the keystore and the intermediate path are resolved against the context before
        // being handed to `MSConfig` together.
        val keystorFilePath = FileStorage.resolveFilePath(context, pkcs12)
        val intermediateFilePath = FileStorage.resolveFilePath(context, intermediatePath)

        // set MSConfig
        msConfig.setCertificatePkcs12(keystorFilePath, passphrase, intermediateFilePath)
    }

    public fun setCertificatePkcs12(pkcs12:String, passphrase: String) {
        val keystorFilePath = FileStorage.resolveFilePath(context, pkcs12)

        // set MSConfig
        msConfig.setCertificatePkcs12(keystorFilePath, passphrase)
    }

    val isServiceRunning: Boolean
        get(){
            // A null helper reports false. There is no catch here, so any exception from the
            // helper reaches the caller.
            return serviceHelper?.isServiceRunning ?: false
        }
}
