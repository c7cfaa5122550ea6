package com.melneren.oneapp.features.chargeassist.view.helper

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.melneren.oneapp.features.core.composable.BackTopBar

/** The enrollment screen's back arrow and, while [enabled], the system back: the click, then the screen before. */
@Composable
fun EnrollBackHandler(navController: NavController, enabled: Boolean, onEnrollBackButtonClick: () -> Unit) {
    val back = {
        onEnrollBackButtonClick()
        navController.popBackStack()
        Unit
    }
    BackHandler(enabled, back)
    BackTopBar(title = "", testTag = "charge_assist_enroll_back_btn", backFunction = back)
}
