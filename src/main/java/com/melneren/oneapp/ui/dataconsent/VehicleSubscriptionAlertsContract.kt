/*
 * Starts VehicleSubscriptionAlertActivity with the arguments as intent extras and maps its result
 * code. RESULT_OK, which is set only after the last alert, becomes Confirmed; any other code,
 * including a finish with no result, becomes Canceled.
 */
package com.melneren.oneapp.ui.dataconsent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class VehicleSubscriptionAlertsContract : ActivityResultContract<VehicleSubscriptionAlertsArguments, VehicleSubscriptionAlertsResult>() {

    override fun createIntent(context: Context, input: VehicleSubscriptionAlertsArguments): Intent =
        Intent(context, VehicleSubscriptionAlertActivity::class.java).apply {
            // The keys must match those read in VehicleSubscriptionAlertActivity.onCreate.
            putParcelableArrayListExtra("vehicleAlerts", input.vehicleAlerts)
            putExtra("selectedSubscriptionNames", input.subscriptions)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): VehicleSubscriptionAlertsResult =
        when (resultCode) {
            Activity.RESULT_OK -> VehicleSubscriptionAlertsResult.Confirmed
            else -> VehicleSubscriptionAlertsResult.Canceled
        }
}
