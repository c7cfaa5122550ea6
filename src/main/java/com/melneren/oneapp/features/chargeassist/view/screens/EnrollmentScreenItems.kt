package com.melneren.oneapp.features.chargeassist.view.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.util.ToyUtil

/** What the enrollment screen's items show: the programme's description, the enroll-now part, the charge-assist switch. */
class EnrollmentScreenData(
    val enrollmentInfoContent: @Composable () -> Unit,
    val enrollNowContent: @Composable () -> Unit,
    val enrollmentToggleContent: @Composable () -> Unit,
)

/** Whether the user is enrolled in charge assist. */
data class UserEnrollmentState(val isEnrolled: Boolean)

/** The programme's description, then the enroll-now part. */
@Composable
fun EnrollmentInfoItem(
    navController: NavController,
    chargeAssistViewModel: ChargeAssistViewModel,
    enrollmentInfoContent: @Composable () -> Unit,
    enrollNowContent: @Composable () -> Unit,
    enrollmentToggleContent: @Composable () -> Unit,
) = Column {
    enrollmentInfoContent()
    enrollNowContent()
}

/** An enrolled user's charge-assist switch. */
@Composable
fun UserEnrollmentStatusItem(
    userEnrollmentState: UserEnrollmentState,
    enrollmentScreenData: EnrollmentScreenData,
    navController: NavController,
    chargeAssistViewModel: ChargeAssistViewModel,
    enrollmentToggleContent: @Composable () -> Unit,
) {
    if (userEnrollmentState.isEnrolled) enrollmentToggleContent()
}

/** The utility programme's account item: where the account number is added. */
@Composable
fun EnrollUtilityAccountItem() = ComposableSingletonsEnrollUtilityProgramScreenKt2.lambda2()

/** Opens [url] as the app opens its web links (ToyUtil.openUrl). */
fun openUrl(context: Context, url: String) = ToyUtil.openUrl(context, url)
