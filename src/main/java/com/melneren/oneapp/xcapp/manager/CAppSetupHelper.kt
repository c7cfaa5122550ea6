/*
 * Prepares the CApp SDK before use. setup builds a CAppConfiguration for the PROD endpoint with a
 * fixed SDL UUID, then fills in languages, auth providers and two service notifications. It passes
 * that configuration to cApp.setup, and only after that loads the PKCS#12 certificate, using a
 * password rebuilt from two stored byte halves. The helper keeps no state of its own, and setup is
 * its single public entry point.
 */
package com.melneren.oneapp.xcapp.manager

import android.app.PendingIntent
import android.content.Context
import android.util.Base64
import androidx.core.app.NotificationCompat
import app.sdk.logging.AppLogger
import com.melneren.oneapp.xcapp.DrawableResources
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.auth.IHeartAuthProvider
import com.melneren.oneapp.xcapp.auth.NprAuthProvider
import com.melneren.oneapp.xcapp.auth.SlackerAuthProvider
import com.belbetra.capp.sdk.api.CApp
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.CAppSdkSdlConfiguration
import com.belbetra.capp.sdk.api.Endpoint
import java.util.UUID

class CAppSetupHelper() {
    // The certificate password is stored as two Base64 halves that are XORed together
    private fun decodeKey(): String {
        // decodeUntil is 2, so the second decoded half is keyParts[1]. The first half is the
        // receiver of xorWith, so its length fixes the length of the result.
        val decodeUntil = 2
        val decode1 = Base64.decode(keyParts[0], Base64.DEFAULT)
        val decodeBytes = Base64.decode(keyParts[decodeUntil - 1], Base64.DEFAULT)
        return decode1.xorWith(decodeBytes)
    }

    private fun createEndpoint(): Endpoint {
        val endpointName = "PROD"
        return Endpoint(endpointName)
    }


    companion object {
        /**
         * Language codes passed to availableLanguage; the baseLanguage "en" set in configureCApp
         * is also in this list.
         */
        private val supportedLanguages = listOf("en", "fr", "es")
        private val uuidBitsB = longArrayOf(6092208648024244860L, -7392177929654144630L)
        private val uuidBitsA = longArrayOf(-3644971149034961892L, -5745970806577551515L)

        /**
         * Two Base64 strings that each decode to 8 bytes; decodeKey combines them byte by byte.
         */
        private val keyParts = arrayOf(
                "HilGBNAvS5M=",
                "axojN5tneNQ="
        )

    }

    fun setup(context: Context, cApp: CApp) {
        val configuration = run{
            val cAppEndpoint = createEndpoint()
            // Make sure that UUID is stable (ie, always has the same value)
            val uuid = UUID(uuidBitsA[0], uuidBitsA[1])
            AppLogger.info("CAppHelper", "xcapp UUID= $uuid")
            val sdlConfig = CAppSdkSdlConfiguration(uuid.toString())
            AppLogger.info("CAppHelper", "xcapp Calling cApp.setup() (should only be called once)")
            // apply runs configureCApp on the new configuration and returns it, so run yields the
            // fully filled configuration.
            CAppConfiguration("TOYOTA", cAppEndpoint, sdlConfig).apply {
                configureCApp(context,this )
            }
        }

        // The certificate is loaded only after cApp.setup has taken the configuration.
        // XcappManagerProvider calls setup from a lazy initializer, so it runs once per process.
        cApp.setup(context, configuration)
        val certName = "C2.p12"
        val certPassword = decodeKey()
        cApp.loadPkcs12(certName, certPassword)
    }


    private fun configureCApp(context: Context, configuration: CAppConfiguration) {
        configuration.baseLanguage = "en"
        configuration.availableLanguage = supportedLanguages
        configuration.ccauth = true
        configuration.audioLibrary = true
        configuration.useTelemetry = false
        // Registers three auth providers. Both comparison arguments to NprAuthProvider are
        // constant expressions that evaluate to true.
        configuration.providers = listOf(
                SlackerAuthProvider(),
                NprAuthProvider("TOYOTA" == "TOYOTA", "PROD" == "PROD", context.packageName),
                IHeartAuthProvider(context.packageName)
        )

        // One launch intent is shared by both notifications, so tapping either opens the app's
        // launcher activity.
        val launchPackage = context.packageManager.getLaunchIntentForPackage(context.packageName)

        // Both notifications use request code 0 with the same intent and FLAG_UPDATE_CURRENT, so
        // they resolve to the same PendingIntent; they differ only in title and text.
        configuration.defaultNotification = NotificationCompat
                .Builder(context, context.getString(StringResourceIds.velnolia_channel_id))
                .setContentTitle(context.getString(StringResourceIds.xcapp_ms_default_title))
                .setContentText(context.getString(StringResourceIds.xcapp_ms_default_text))
                .setSmallIcon(DrawableResources.ic_notification)
                .setContentIntent(PendingIntent.getActivity(context, 0, launchPackage, PendingIntent.FLAG_UPDATE_CURRENT))
                .build()

        configuration.connectedNotification = NotificationCompat
                .Builder(context, context.getString(StringResourceIds.velnolia_channel_id))
                .setContentTitle(context.getString(StringResourceIds.xcapp_ms_connected_title))
                .setContentText(context.getString(StringResourceIds.xcapp_ms_connected_text))
                .setSmallIcon(DrawableResources.ic_notification)
                .setContentIntent(PendingIntent.getActivity(context, 0, launchPackage, PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
    }

    /**
     * XORs each byte with the byte at the same index of another and decodes the result as UTF-8.
     * The output has the receiver's length, and another must be at least that long or indexing
     * throws.
     */
    private fun ByteArray.xorWith(another: ByteArray): String {
        val dataLength = size
        val data = this
        val key = another


        val result = ByteArray(dataLength)
        for (i in 0 until dataLength) {
            result[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
        return String(result, Charsets.UTF_8)
    }
}
