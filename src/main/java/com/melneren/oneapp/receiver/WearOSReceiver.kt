/*
 * Handles the OpenWearApp broadcast by dismissing the notification whose id arrives in the intent,
 * then sending an OPEN_WEAR_OS request as a JSON data item on the outbound wear path.
 */
package com.melneren.oneapp.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.melneren.oneapp.util.WearDataSender
import elbenex.commonlib.wear.WearAPIType
import elbenex.commonlib.wear.WearConstants
import elbenex.commonlib.wear.WearResponse

class WearOSReceiver : BroadcastReceiver() {

    @SuppressLint("VisibleForTests")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return
        when(intent.action) {
            "OpenWearApp" -> {
                // Without a NotificationID extra, the id defaults to 0, so notification 0 is the
                // one cancelled.
                NotificationManagerCompat.from(context).cancel(intent.getIntExtra("NotificationID", 0))
                WearDataSender.sendDataItem(
                    WearConstants.BUS_OUTBOUND_PATH,
                    WearConstants.BUS_OUTBOUND_DATA_KEY,
                    WearResponse(WearAPIType.OPEN_WEAR_OS, null, null, null).toJsonString())
            }
        }
    }
}
