/*
 * Turns a broadcast that carries an Activity Intent into a single high-priority notification under
 * a fixed ID and channel. showNotification creates the channel, cancels any earlier notification
 * and posts a new one. The new notification's full-screen intent targets the activity directly,
 * and its two buttons send LAUNCH and SETTINGS broadcasts back to this receiver. On LAUNCH,
 * onReceive sends the wrapped PendingIntent; on SETTINGS, it opens the overlay permission screen
 * for this package. Both paths then dismiss the notification.
 */
package com.melneren.oneapp.xcapp.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.sdk.logging.AppLogger
import com.melneren.oneapp.xcapp.DrawableResources
import com.melneren.oneapp.xcapp.StringResourceIds
import com.belbetra.capp.sdk.api.CAppBroadcastAction

/**
 * A [BroadcastReceiver] that, on a [CAppBroadcastAction.android_Q_Limitation] broadcast, shows a
 * notification from which the user can launch the carried Activity Intent or open the overlay
 * permission settings.
 */
class AppLaunchReceiver : BroadcastReceiver() {

    /**
     * Channels exist only from API 26 on, so below that this does nothing; it runs before every
     * notify, and creating a channel whose ID already exists is allowed.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            if (notificationManager != null) {
                val name: CharSequence =
                    context.getString(StringResourceIds.xcapp_app_launch_channel_name)
                val description =
                    context.getString(StringResourceIds.xcapp_app_launch_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel =
                    NotificationChannel(CHANNEL_ID, name, importance)
                channel.description = description

                notificationManager.createNotificationChannel(channel)
            }
        }
    }
    /**
     * Removes the single notification and broadcasts ACTION_CLOSE_SYSTEM_DIALOGS to collapse the
     * notification shade after a button is chosen.
     */
    private fun dismissNotification(context: Context) {
        val notificationManager =
            context.getSystemService(NotificationManager::class.java)
        notificationManager?.cancel(NOTIFICATION_ID)
        context.sendBroadcast( Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) )
    }

    /**
     * Returns the package's user-visible label. It falls back to the package name when the package
     * is not found, and to an empty string when appId is null.
     */
    private fun getAppName(context: Context, appId: String?): String {
        if (appId == null) return ""

        var appName = appId
        val packageManager = context.packageManager

        try {
            val info = packageManager.getApplicationInfo(appId, 0)
            appName = packageManager.getApplicationLabel(info).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            AppLogger.log(TAG, "Failed to retrieve app name from package: $appName")
        }

        return appName
    }

    private fun buildNotification(context: Context, intent: Intent, appName: String?): Notification {
        AppLogger.log(TAG, "buildNotification for: $appName")

        // All three pending intents use request code 0 with FLAG_CANCEL_CURRENT, so each
        // notification replaces the previous ones; the two broadcasts are told apart only by their
        // actions.
        val launchPendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT
        )
        // The launch button goes through this receiver rather than straight to the activity, with
        // the activity PendingIntent as EXTRA_INTENT, so onReceive can send it and then dismiss
        // the notification.
        val launchIntent = Intent(context, AppLaunchReceiver::class.java)
        launchIntent.putExtra(Intent.EXTRA_INTENT, launchPendingIntent)
        launchIntent.action = Actions.LAUNCH
        val launchNotApprovedPendingIntent = PendingIntent.getBroadcast(
            context, 0, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )

        val settingsIntent = Intent(context, AppLaunchReceiver::class.java)
        settingsIntent.action = Actions.SETTINGS
        val settingsPendingIntent = PendingIntent.getBroadcast(
            context, 0, settingsIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )
        val notificationSettingsAction = NotificationCompat.Action(0, context.getString(StringResourceIds.xcapp_app_launch_notification_action_settings), settingsPendingIntent)
        val notificationLaunchAction = NotificationCompat.Action(0, context.getString(StringResourceIds.xcapp_app_launch_notification_action_launch), launchNotApprovedPendingIntent)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        // Despite its name, appId holds this app's display name; it and appName fill the two
        // format arguments of both message strings.
        val appId = context.getString(StringResourceIds.app_name)
        // The full-screen intent plus high priority lets the system either open the activity at
        // once or show a heads-up notification, and auto-cancel removes the notification when it
        // is tapped.
        return builder
            .setContentTitle(appName)
            .setContentText(
                context.getString(
                    StringResourceIds.xcapp_app_launch_notification_message,
                    appId,
                    appName
                )
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(
                        context.getString(
                            StringResourceIds.xcapp_app_launch_notification_message_big,
                            appId,
                            appName
                        )
                    )
            )
            .setFullScreenIntent(launchPendingIntent, true)
            .setSmallIcon(DrawableResources.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .addAction(notificationLaunchAction)
            .addAction(notificationSettingsAction)
            .build()
    }

    /**
     * appId is the target's package, used only to look up its label; cancelling before notify
     * under the fixed ID keeps at most one such notification.
     */
    private fun showNotification(context: Context, intent: Intent, appId: String?) {
        AppLogger.log(TAG, "notify: $appId\n$intent")

        createNotificationChannel(context)

        val notificationManager =
            context.getSystemService(NotificationManager::class.java)
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID)
            notificationManager.notify(
                NOTIFICATION_ID, buildNotification(
                    context, intent, getAppName(context, appId)
                )
            )
        }
    }

    /**
     * Each action is checked in its own if, and an action string matches only one branch; a null
     * context or intent ends handling.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.log(TAG, "onReceive()")
        if (context == null || intent == null) return
        AppLogger.log(TAG, "Received: ${intent.action}")
        if (Actions.LAUNCH == intent.action) {

            // The extra is read as Parcelable and then safe-cast, so a missing or
            // non-PendingIntent extra returns without dismissing the notification.
            val launchPendingIntent =
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_INTENT) as? PendingIntent ?: return

            // A cancelled intent, for example one replaced by a newer notification's
            // FLAG_CANCEL_CURRENT, is only logged, and the notification is still dismissed.
            try {
                launchPendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                AppLogger.log(TAG, "Launch intent was cancelled")
            }
            dismissNotification(context)

        }
        if (Actions.SETTINGS == intent.action) {

            val i = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            )
            // NEW_TASK is required because a receiver's Context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
            dismissNotification(context)

        }
        if (CAppBroadcastAction.Android_Q_Limitation == intent.action) {

            // A missing EXTRA_INTENT ends handling; if the intent has no package, getAppName gets
            // null and the title is empty.
            val launchedIntent =
                intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
            showNotification(context, launchedIntent, launchedIntent.getPackage())

        }
    }

    /**
     * Action strings that route the notification buttons back to this receiver.
     */
    private object Actions {
        const val LAUNCH = "AppLaunchReceiver.action.launch"
        const val SETTINGS = "AppLaunchReceiver.action.settings"
    }

    companion object {
        const val TAG = "AppLaunchReceiver"
        private const val NOTIFICATION_ID = 16
        private const val CHANNEL_ID = "app_launch"
    }

}
