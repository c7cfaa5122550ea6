/*
 * Wraps, as a no-argument function object, the step that opens the learn-more screen with a zip
 * code and then logs an analytics event.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.navigation.NavController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.ChargeAssistRoute
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

internal class NavigateToLearnMoreAction(
    private val navController: NavController,
    private val zipFromZipNotAvailableScreen: String,
    private val chargeAssistViewModel: ChargeAssistViewModel,
) : () -> Unit {
    override fun invoke() {
        // The zip is appended after a slash as a path segment of the learn-more route, unencoded.
        navController.navigate("${ChargeAssistRoute.LearnMoreRouteHolder.route}/$zipFromZipNotAvailableScreen")
        chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_ENROLLMENT_PAGE_LEARN_MORE)
    }
}
