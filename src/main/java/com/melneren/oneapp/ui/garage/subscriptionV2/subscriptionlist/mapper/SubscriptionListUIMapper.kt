/*
 * Turns a vehicle subscription payload into a flat list of row models plus a flag, working on the
 * IO dispatcher. Trial subscriptions come first under their own header, then paid ones under a
 * second header; a header appears only when its list is non-empty. Each row gets a localized
 * status subtitle, an icon looked up by product line, and the source subscription. The flag is
 * worked out last, from the trial list alone.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper

import android.content.Context
import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscriptionV2.VehicleSubscriptionPayload
import com.melneren.oneapp.model.subscriptionV2.isActive
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel.Header
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel.Service.MyPaidService
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionListItemUIModel.Service.TrialService
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model.SubscriptionUIModel
import kotlinx.coroutines.withContext

class SubscriptionListUIMapper(private val context: Context, private val dispatcherProvider: DispatcherProvider) {

    /**
     * The whole list is built inside withContext on the io dispatcher, so callers suspend until it
     * is done.
     */
    suspend fun map(payload: VehicleSubscriptionPayload): SubscriptionUIModel = withContext(dispatcherProvider.io) {
        val uiList = mutableListOf<SubscriptionListItemUIModel>()
        // Starts true, so a payload with no trials, or with only external trials, reports that all
        // trials are active.
        var isContentUpToDate = true

        val trialSubscriptions = payload.trialSubscriptions
        if (!trialSubscriptions.isEmpty()) {
            val header = context.getString(R.string.trial_services)
            uiList.add(Header(header))
            for (subscription in trialSubscriptions) {
                // An active trial shows the active label with the display term on a second line,
                // while an inactive trial shows only the trial-available label.
                val status = if (subscription.isActive()) {
                    context.getString(R.string.active) + "\n" + subscription.displayTerm
                } else {
                    context.getString(R.string.trial_available)
                }
                uiList.add(
                    TrialService(
                        _title = subscription.displayProductName,
                        _subTitle = status,
                        _icon = subscription.productLine?.let {
                            // A null product line falls back to the lookup for an empty code, so
                            // every row still gets an icon from the same mapper.
                            SubscriptionMapper.getProductIconResByCode(it)
                        } ?: SubscriptionMapper.getProductIconResByCode(""),
                        subscription = subscription
                    ))
            }
        }

        val paidSubscriptions = payload.paidSubscriptions
        if (!paidSubscriptions.isEmpty()) {
            val header = context.getString(R.string.paid_services)
            uiList.add(Header(header))
            for (subscription in paidSubscriptions) {
                // Comparing with true makes a null autoRenew count as off; both branches put the
                // display term after a newline.
                val status = if (subscription.autoRenew == true) {
                    context.getString(R.string.Subscription_Auto_Renew_On) + "\n" + subscription.displayTerm
                } else {
                    context.getString(R.string.Subscription_Auto_Renew_Off) + "\n" + subscription.displayTerm

                }
                uiList.add(MyPaidService(
                    _title = subscription.displayProductName,
                    _subTitle = status,
                    _icon = subscription.productLine?.let {
                        SubscriptionMapper.getProductIconResByCode(it)
                    } ?: SubscriptionMapper.getProductIconResByCode(""),
                    subscription = subscription
                ))
            }
        }

        /**
         * Remove external trials from the list before computing isContentUpToDate
         */
        val updatedSubscriptionListForUpToDateComutation = trialSubscriptions
                .filterNot { subscription -> subscription.externalProduct }

        /**
         * Content is up to date only if all remaining trials are active
         */
        if (updatedSubscriptionListForUpToDateComutation.isNotEmpty()) {
            // Example: trials A (active), B (inactive, external) and C (inactive) filter down to A
            // and C, so the flag is false; with only B, the filtered list is empty and the flag
            // stays true.
            isContentUpToDate = updatedSubscriptionListForUpToDateComutation.all { subscription ->
                subscription.isActive()
            }
        }

        // Paid subscriptions never affect isAllTrialServicesActive.
        SubscriptionUIModel(
            items = uiList,
            isAllTrialServicesActive = isContentUpToDate
        )
    }
}
