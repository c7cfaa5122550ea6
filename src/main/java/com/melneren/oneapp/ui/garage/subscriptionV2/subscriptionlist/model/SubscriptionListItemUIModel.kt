/*
 * Models the rows of the subscription list: a Header with a title, or a Service with title,
 * subtitle and drawable icon. Service has paid and trial variants, and each keeps its
 * SubscriptionV2.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.model

import androidx.annotation.DrawableRes
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2

sealed class SubscriptionListItemUIModel {
    data class Header(val title: String): SubscriptionListItemUIModel()

    /**
     * The shared display fields are stored privately behind read-only getters, so the adapter can
     * bind any variant without checking which one it is.
     */
    sealed class Service(
        private val _title: String,
        private val _subTitle: String,
        @DrawableRes private val _icon: Int): SubscriptionListItemUIModel() {
        val title: String get() = _title
        val subTitle: String get() = _subTitle
        val icon: Int get() = _icon

        data class MyPaidService(
            private val _title: String,
            private val _subTitle: String,
            @DrawableRes private val _icon: Int,
            val subscription: SubscriptionV2
        ): Service(_title,_subTitle,_icon)

        data class TrialService(
            private val _title: String,
            private val _subTitle: String,
            @DrawableRes private val _icon: Int,
            val subscription: SubscriptionV2
        ): Service(_title,_subTitle,_icon)
    }
}
