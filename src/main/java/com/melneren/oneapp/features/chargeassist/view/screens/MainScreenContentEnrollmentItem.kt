/*
 * Callable lazy-list item that draws EnrollmentInfoItem. It passes the navigation controller and
 * view model straight through and unpacks the info, enroll-now and toggle content from the single
 * EnrollmentScreenData given at construction.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

class MainScreenContentEnrollmentItem(
    private val navController: NavController,
    private val chargeAssistViewModel: ChargeAssistViewModel,
    private val enrollmentScreenData: EnrollmentScreenData
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // Each recomposition reads the three content fields from the same stored data object.
        EnrollmentInfoItem(
            navController,
            chargeAssistViewModel,
            enrollmentInfoContent = enrollmentScreenData.enrollmentInfoContent,
            enrollNowContent = enrollmentScreenData.enrollNowContent,
            enrollmentToggleContent = enrollmentScreenData.enrollmentToggleContent,
        )
    }
}
