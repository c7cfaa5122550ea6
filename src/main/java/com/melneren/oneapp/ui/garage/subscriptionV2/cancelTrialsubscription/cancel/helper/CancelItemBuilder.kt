/*
 * Turns trial and paid subscription lists into the flat row list that the cancel screen's adapter
 * shows: an optional trial section followed by an optional paid section, each opened by a header
 * row. Every subscription becomes one Service row. Its subtitle is a status label and the display
 * term joined by a newline, and its icon is looked up from the product line. The context is held
 * only for string lookups.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper

import android.content.Context
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.model.CancelSubscriptionListItemUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper

class CancelItemBuilder(
    private val context: Context
) {

    fun buildItems(
        trialSubscriptions: List<SubscriptionV2>,
        paidSubscriptions: List<SubscriptionV2>
    ): List<CancelSubscriptionListItemUIModel> {

        val list = mutableListOf<CancelSubscriptionListItemUIModel>()

        // TRIAL HEADER
        if (trialSubscriptions.isNotEmpty()) {

            // The header sits inside the non-empty check, so an empty list adds no section at all.
            // Two empty inputs give an empty result.
            list.add(
                CancelSubscriptionListItemUIModel.Header(
                context.getString(R.string.trial_services)
                )
            )
            trialSubscriptions.forEach {

                // Trial rows always show the active label instead of auto-renew state, for example
                // the active string, then a newline, then displayTerm.
                val status = context.getString(R.string.active) + "\n" + it.displayTerm
                val title = it.displayProductName

                // A null productLine is passed on as an empty string instead of null.
                val icon = SubscriptionMapper.getProductIconResByCode(it.productLine ?: "")

                list.add(
                    CancelSubscriptionListItemUIModel.Service(
                        title = title ,
                        subTitle = status,
                        icon = icon,
                        subscription = it,
                    )
                )
            }
        }

        // PAID HEADER
        if (paidSubscriptions.isNotEmpty()) {

            list.add(
                CancelSubscriptionListItemUIModel.Header(
                context.getString(R.string.paid_services)
                )
            )
            paidSubscriptions.forEach {
                // autoRenew is compared with true, so both false and null pick the Off label.
                val auto = if (it.autoRenew == true) {
                    context.getString(R.string.Subscription_Auto_Renew_On)
                } else {
                    context.getString(R.string.Subscription_Auto_Renew_Off)
                }
                val status = auto + "\n" + it.displayTerm
                val title =  it.displayProductName
                val icon = SubscriptionMapper.getProductIconResByCode(it.productLine ?: "")

                list.add(
                    CancelSubscriptionListItemUIModel.Service(
                        title = title,
                        subTitle = status,
                        icon = icon,
                        subscription = it,
                    )
                )
            }
        }

        // The order is trials first, then paid, each kept in input order. The adapter picks header
        // layouts only for Header entries.
        return list
    }
}
