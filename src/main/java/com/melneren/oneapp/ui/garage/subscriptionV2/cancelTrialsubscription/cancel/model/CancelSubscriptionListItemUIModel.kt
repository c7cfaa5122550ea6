/*
 * Models the two row kinds of the cancel-subscription list. Because the class is sealed, Header
 * and Service are the only subtypes that the adapter's type checks and casts must handle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.model

import androidx.annotation.DrawableRes
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2

sealed class CancelSubscriptionListItemUIModel {

    data class Header(
        val title: String
    ) : CancelSubscriptionListItemUIModel()

    /**
     * Carries the source SubscriptionV2 besides the formatted text. The adapter binds only title,
     * subTitle and icon.
     */
    data class Service(
        val title: String,
        val subTitle: String,
        @DrawableRes val icon: Int,
        val subscription: SubscriptionV2
    ) : CancelSubscriptionListItemUIModel()

}
