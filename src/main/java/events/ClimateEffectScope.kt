package events

import androidx.navigation.NavHostController
import com.melneren.oneapp.features.dashboard.connectedvehicle.climate.ClimateViewModel

/** The climate screens' navigation effects: the schedule detail's leads back to the screen under it. */
class ClimateEffectScope {
    fun handleNavigationEvent(navHostController: NavHostController, viewModel: ClimateViewModel) {
        navHostController.popBackStack()
    }
}
