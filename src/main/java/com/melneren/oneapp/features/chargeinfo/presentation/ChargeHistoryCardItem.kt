/*
 * Renders the charge history card as a lazy list item by wrapping ChargeHistoryWidget in an 8dp
 * vertically padded, test-tagged modifier. It wires two callbacks. The grade-info callback opens a
 * bottom sheet through the shared BottomSheetController. The view-more callback records an
 * analytics event and navigates to the charge history route.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeinfo.navigation.ChargeInfoNavigation
import com.melneren.oneapp.features.chargehistory.presentation.ChargeHistoryWidget
import com.melneren.oneapp.features.core.composable.withTestTag
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet

import kotlinx.coroutines.CoroutineScope

/**
 * The caller's coroutine scope is needed because showBottomSheet takes it, and the Context is used
 * only to build the dialog's custom action through unknownLocationAction.
 */
@Composable
fun LazyItemScope.ChargeHistoryCardItem(
    viewModel: ChargeInfoViewModel,
    bottomSheet: BottomSheetController,
    coroutineScope: CoroutineScope,
    context: Context,
    navController: NavHostController
) {
    // The sheet's shape state is set before showBottomSheet runs, so the sheet opens with 30dp
    // rounded top corners and square bottom corners. The content lambda gets the controller to
    // hand to UnknownLocationDialog. In onClickViewMore the event is tracked before navigate is
    // called.
    ChargeHistoryWidget(
        viewModel = viewModel,
        modifier = withTestTag(
            Modifier.padding(vertical = 8.dp),
            "charge_history_info_card"
        ),
        onShowGradeInfo = {
            bottomSheet.shapeState().value = RoundedCornerShape(30.dp, 30.dp, 0.dp, 0.dp)
            showBottomSheet(
                coroutineScope,
                bottomSheet
            ) { bottomSheetController ->
                UnknownLocationDialog(
                    bottomSheetController = bottomSheetController,
                    custom = unknownLocationAction(context)
                )
            }
        },
        onClickViewMore = {
            viewModel.trackEvent(
                AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP,
                "vehicle_ev_charge_history"
            )
            navController.navigate(ChargeInfoNavigation.ChargeHistoryRoute.route())
        }
    )
}
