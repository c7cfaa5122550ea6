/*
 * Launches the payment activity with PaymentCY17Args under EXTRA_ARGS and turns its result into a
 * PaymentCY17Result. parseResult returns a value only for RESULT_OK with a non-null intent. Any
 * other outcome gives null, for example a back press or the failure dialog's OK.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Result

class SubscriptionV2PaymentCY17Contract :
    ActivityResultContract<PaymentCY17Args, PaymentCY17Result?>() {

    override fun createIntent(context: Context, input: PaymentCY17Args): Intent {
        return Intent(context, SubscriptionV2PaymentCY17Activity::class.java).apply {
            // The key is a plain string, so whatever reads the args must use exactly this text.
            putExtra("EXTRA_ARGS", input)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): PaymentCY17Result? {
        return when (resultCode) {
            Activity.RESULT_OK -> if (intent != null) {
                intent.getParcelableExtra<Parcelable>("EXTRA_RESULT") as PaymentCY17Result
            } else {
                null
            }
            else -> null
        }
    }
}
