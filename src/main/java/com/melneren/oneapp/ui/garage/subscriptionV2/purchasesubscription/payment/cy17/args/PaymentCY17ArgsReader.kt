/*
 * Reads the PaymentCY17Args that the CY17 payment activity was started with, taking them from the
 * intent extra keyed "EXTRA_ARGS".
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.args

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17Activity
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args

/**
 * ActivityのintentのExtraからArgsを取得するクラス
 */
abstract class PaymentCY17ArgsReader {
    companion object{
        fun getArgs(activity: SubscriptionV2PaymentCY17Activity): PaymentCY17Args{
            // getParcelableExtra yields null when the extra is absent, so a launch without args
            // fails here at once.
            return activity.intent.getParcelableExtra(
                "EXTRA_ARGS") ?: throw IllegalArgumentException(
                "PaymentCY17Args is missing."
            )
        }
    }
}
