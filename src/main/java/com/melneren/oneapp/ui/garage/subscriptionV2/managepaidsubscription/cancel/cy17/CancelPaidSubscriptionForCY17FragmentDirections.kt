/*
 * Provides the navigation action from the CY17 cancellation screen to the subscription success
 * activity, carrying a required title and an optional subtitle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class CancelPaidSubscriptionForCY17FragmentDirections private constructor() {
  private data class ActionCancelPaidSubscriptionForCY17FragmentToSubscriptionActionSuccessActivity(
    public val title: String,
    public val subTitle: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cancelPaidSubscriptionForCY17Fragment_to_subscriptionActionSuccessActivity

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, and subTitle is stored under its key even when
        // null, so both keys are always present.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        return result
      }
  }

  public companion object {
    public fun actionCancelToSubscriptionSuccess(title: String, subTitle: String?): NavDirections =
        ActionCancelPaidSubscriptionForCY17FragmentToSubscriptionActionSuccessActivity(title, subTitle)
  }
}
