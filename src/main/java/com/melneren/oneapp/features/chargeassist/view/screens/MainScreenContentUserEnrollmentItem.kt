/*
 * Callable lazy-list item that draws UserEnrollmentStatusItem from the enrollment state, screen
 * data, navigation controller and view model, all fixed at construction.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

class MainScreenContentUserEnrollmentItem(
    private val userEnrollmentState: UserEnrollmentState,
    private val enrollmentScreenData: EnrollmentScreenData,
    private val navController: NavController,
    private val chargeAssistViewModel: ChargeAssistViewModel
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // The whole EnrollmentScreenData is passed, and its toggle content is also passed on its
        // own as a named argument.
        UserEnrollmentStatusItem(
            userEnrollmentState,
            enrollmentScreenData,
            navController,
            chargeAssistViewModel,
            enrollmentToggleContent = enrollmentScreenData.enrollmentToggleContent,
        )
    }
}
