/*
 * Maps each kind of subscription edit failure to a title string resource and, only for
 * cancellation, a description resource.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.R

enum class SubscriptionEditFailure(val titleResId: Int, val descriptionResId: Int? = null) {
    AUTO_RENEW(titleResId = R.string.ManagePaidSubscription_Update_Incomplete),
    CANCELLATION(
        titleResId = R.string.ManagePaidSubscription_Cancellation_Incomplete,
        descriptionResId = R.string.ManagePaidSubscription_Cancellation_Incomplete_description
    )
}
