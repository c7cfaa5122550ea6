package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import app.core.CAppImpl
import app.core.FileStorage
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Link out App Info.
 *
 * The app ID is taken from the third segment of the request path.
 */
@VisibleForTesting
internal class AppLinkOutModuleLogic(
    private val context: Context,
    private val requestUri: Uri?
) : GetModule.GetModuleLogic {

    private val logTag = AppLinkOutModuleLogic::class.java.simpleName

    override fun processGet(cappimpl: CAppImpl): ByteArray {

        // If there is no requestUri object to work with, return a bad request
        val pathSegments = requestUri?.path?.split("/") ?: return errorResponse(
            400,
            "Invalid Parameter"
        )
        if (pathSegments.size != 3)
            return errorResponse(400, "Invalid Parameter")

        // If there is no app info object to work with, then this is probably an internal error
        val extendApps = cappimpl.store?.appInfo?.apps
        if (extendApps.isNullOrEmpty())
            return errorResponse(500, "Failed to get AppInfo")

        // If the device is currently locked, exit immediately
        val kgm = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (kgm.isKeyguardLocked)
            return errorResponse(503, "Device is locked")

        // Attempt to get the specified app info among the list of apps given
        val appId = pathSegments[2]
        val extendApp = extendApps.firstOrNull { it.id == appId }
        val playStoreURL = extendApp?.app?.android?.playStoreURL
        // Ask the service whether the app is in the foreground
        val sdkStatus = runBlocking { CustomVelnoLiaService.synchronizer!!.isAppForeground() }

        // Validate everything and exit if there is a problem
        when {
            extendApp == null -> return errorResponse(400, "Invalid app ID")
            playStoreURL.isNullOrEmpty() -> return errorResponse(
                400,
                "No store url for the spcified app ID"
            )
            with(FileStorage) { context.isAppLaunchRestricted(sdkStatus) } -> return errorResponse(503,"CAPP must be in foreground")
            else -> AppLogger.d(logTag, "id/$appId, playStoreURL/$playStoreURL")
        }

        // Create and launch an Intent for the calling App Store to view
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreURL))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            return errorResponse(503, "Can not open url")
        }

        return successResponse()
    }

    private fun errorResponse(errorCode: Int, errorMessage: String): ByteArray {
        val responseJson = JSONObject()
        responseJson.put("status", "error")
        responseJson.put("errorCode", errorCode)
        responseJson.put("message", errorMessage)

        return responseJson.toString().toByteArray()
    }

    private fun successResponse(): ByteArray {
        val responseJson = JSONObject()
        responseJson.put("status", "success")

        return responseJson.toString().toByteArray()
    }
}
