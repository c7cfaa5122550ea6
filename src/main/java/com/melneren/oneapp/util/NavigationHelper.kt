package com.melneren.oneapp.util

import android.content.Context
import androidx.navigation.NavHostController
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentArgs
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity

/** Opens the screens that a Compose screen leaves to the app's other screens. */
object NavigationHelper {
    /** The preferred dealers of the vehicle in [args] (the dealer search of its region). */
    fun navigate(context: Context, navController: NavHostController, route: String?, args: VehicleSupportFragmentArgs?) {
        context.startActivity(SelectPreferredDealerActivity.createIntent(context, args?.vehicle?.region))
    }
}
