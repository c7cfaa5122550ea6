/*
 * Compose pieces for a "manual scheduling" card. ManualScheduleWidget draws an icon, a title with
 * subtitle, and a switch whose state and callback come from an optional
 * ManualScheduleCardParamsForCAToggle. When showEntryPointSection is true, it adds a
 * ManageScheduleEntryPoint row below. That row turns three booleans into path segments of the
 * ManageSchedule route. The row's flags are derived from the view model's switchId and from the
 * card params, so the screen it opens receives them through the route rather than through shared
 * state.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.core.composable.OASwitch
import com.melneren.oneapp.features.core.composable.OATextSubtitle
import com.melneren.oneapp.features.core.composable.OATextTitle
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings
import resources.DrawableIds

/**
 * Shows a label with an arrow button that navigates; nothing else changes state.
 */
@Composable
fun ManageScheduleEntryPoint(navHostController: NavHostController, isEnabled: Boolean, isClickable: Boolean, isChargeAssistActive: Boolean) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(start = 16.dp)
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OATextView(
            text = stringResource(AppStrings.manage_schedule),
            color =  AppTheme.colors.primaryText
        )
        // The weighted spacer takes the leftover width, pushing the arrow button to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The segments are appended in the order isClickable, isEnabled, isChargeAssistActive,
        // which differs from the parameter order. For example, isEnabled false, isClickable true
        // and isChargeAssistActive true navigates to the base route followed by
        // "/true/false/true". The destination must read them in this same order.
        IconButton(
            onClick = {
                navHostController.navigate(route = com.melneren.oneapp.features.chargeassist.ChargeAssistRoute.ManageSchedule.route() + "/" + isClickable + "/" + isEnabled + "/" + isChargeAssistActive) }
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                tint = AppTheme.colors.tint,
                contentDescription = ""
            )
        }
    }


}

/**
 * The card's content depends on its inputs: without params the switch is drawn off and disabled,
 * and showEntryPointSection decides whether the navigation row appears. chargeAssistViewModel
 * defaults to the Hilt-provided instance and is read only for its helper's switchId.
 */
@Composable
fun ManualScheduleWidget(navHostController: NavHostController,modifier : Modifier = Modifier,
                         manualScheduleCardParamsForCAToggle: ManualScheduleCardParamsForCAToggle? = null,showEntryPointSection : Boolean,
                         chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(), isChargeAssistActive: Boolean){

    Card (
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 8.dp,
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ScheduleImage(
                    modifier = Modifier.padding(start = 16.dp)
                )

                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(start = 8.dp)
                ) {
                    OATextTitle(
                        text = stringResource(AppStrings.manual_scheduling),
                        color =  AppTheme.colors.primaryText)
                    // Fixed height and capped width keep the card's height the same whatever the
                    // subtitle length.
                    OATextSubtitle(
                        text = stringResource(AppStrings.customize_your_own_charge_schedule_as_needed),
                        modifier = Modifier
                            .height(36.dp)
                            .widthIn(max = 188.dp),
                        color = AppTheme.colors.secondaryText,
                        textAlign = TextAlign.Left
                    )
                }

                // Pushes the switch against the card's end edge, after the text column's natural
                // width.
                Spacer(modifier = Modifier.weight(1f))

                // A null params object yields false for both flags, so the switch renders
                // unchecked and disabled. The safe call in onCheckedChange then does nothing.
                val isEnabled = manualScheduleCardParamsForCAToggle?.isEnabled ?: false
                val isChecked = manualScheduleCardParamsForCAToggle?.isChecked ?: false
                OASwitch(
                    modifier = Modifier
                        .padding(end = 16.dp),
                    onCheckedChange = { checked -> manualScheduleCardParamsForCAToggle?.onToggle(checked) },
                    checked = isChecked,
                    isEnabled = isEnabled,
                )
            }
            // The entry row is composed only on request, so the card can appear with or without
            // the navigation link.
            if(showEntryPointSection) {
                Box(

                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        // isEnabled is true only when the helper's switchId equals
                        // "manualScheduleSwitch". isClickable is true only when params exist and
                        // report checked. For example, null params give isClickable false whatever
                        // the switchId.
                        ManageScheduleEntryPoint(
                            navHostController, chargeAssistViewModel.chargeAssistVMHelper.switchId.value == "manualScheduleSwitch",
                            manualScheduleCardParamsForCAToggle != null && manualScheduleCardParamsForCAToggle.isChecked,
                            isChargeAssistActive = isChargeAssistActive
                        )
                    }
                }
            }
        }
    }
}

/**
 * Layers a tinted 48dp circle with a 30dp schedule icon centered on top.
 */
@Composable
fun ScheduleImage(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.size(48.dp)
    ) {

        Image(
            painter = painterResource(DrawableIds.circle),
            contentDescription = stringResource(AppStrings.schedule_image_description),
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit,
            colorFilter =  ColorFilter.tint(AppTheme.colors.tint)
        )
        // Declared after the circle, so Box draws it above. Its empty description leaves the pair
        // described only by the circle's text.
        Image(
            painter = painterResource(DrawableIds.ic_manual_schedule),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
        )
    }

}
