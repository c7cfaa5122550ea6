/*
 * Carries an optional subscription item and cancellation payload between screens as intent extras.
 * createIntent writes both under fixed keys and fromIntent reads them back under the same keys, so
 * the two sets of keys must stay identical. The display strings are derived once, at construction,
 * and fall back to empty text.
 */
package com.melneren.oneapp.ui.garage

import android.content.Context
import android.content.Intent
import com.melneren.oneapp.model.subscription.CancellationDataPayload
import com.melneren.oneapp.model.subscription.SubscriptionUIItem

class CancelSubscriptionArgs(
    val subscriptionItem: SubscriptionUIItem?,
    val refundResponse: CancellationDataPayload?
) {

    companion object {
        fun fromIntent(intent: Intent): CancelSubscriptionArgs = CancelSubscriptionArgs(
            subscriptionItem = intent.getParcelableExtra("subscriptionItemKey"),
            refundResponse = intent.getParcelableExtra("refundResponseKey"),
        )
    }

    fun <T> createIntent(context: Context, activityType: Class<T>): Intent {
        val intent = Intent(context, activityType)
        intent.putExtra("subscriptionItemKey", subscriptionItem)
        intent.putExtra("refundResponseKey", refundResponse)
        return intent
    }

    /**
     * Prefers the preview's display name, then the item's own name, then "", so a null
     * subscription item yields "".
     */
    val productName  = subscriptionItem?.previewSubscriptionItem?.displayProductName ?:
        (subscriptionItem?.name ?: "")

    /**
     * Empty when the item, its preview or the preview's description is null.
     */
    val productDescription = subscriptionItem?.let { item ->
        item.previewSubscriptionItem?.productDescription ?: ""
    } ?: ""
}
