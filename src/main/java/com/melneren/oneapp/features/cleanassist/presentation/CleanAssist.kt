/*
 * Fetches and shows the clean-assist metrics of the selected vehicle. The view model's init starts
 * two calls in a chain. If the selected vehicle has the LCFS feature, it asks for eligibility.
 * Only when the opt-in value reads "in" in any case does it then ask for the charge metrics. It
 * stores those metrics in a state flow, which the widget collects. The widget draws nothing until
 * metrics arrive, then shows this month's figures and a link that opens the history activity with
 * them.
 */
package com.melneren.oneapp.features.cleanassist.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.chargeinfo.presentation.InfoCard
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.network.api.manager.LCFSAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity
import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse
import com.melneren.oneapp.ui.parkopedia.model.LCFSEligibilityResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Clean assist (the LCFS programme) of the selected vehicle: once the vehicle has the programme and
 * is opted in, its clean-charging metrics, as the charge management screen reads them.
 */
class CleanAssistViewModel(applicationData: ApplicationData, private val lcfsAPIManager: LCFSAPIManager) : ViewModel() {
    /**
     * Null until the metric call succeeds. Only the nested onSuccess writes it. With no selected
     * vehicle, no LCFS feature or an opt-in other than "in", it stays null.
     */
    private val metrics = MutableStateFlow<LCFSChargeMetricResponse?>(null)
    /**
     * Read-only view for the widget, so writes stay inside the view model.
     */
    val metricsFlow: StateFlow<LCFSChargeMetricResponse?> = metrics.asStateFlow()

    /**
     * Runs once per view model instance. The selected vehicle is read at that moment and the calls
     * are not repeated on recomposition.
     */
    init {
        // takeIf turns a vehicle without the LCFS feature into null, and ?.let then skips the
        // whole chain. It does the same when no vehicle is selected.
        applicationData.getSelectedVehicle()?.takeIf { it.isFeatureEnabled(Feature.LCFS) }?.let { vehicle ->
            lcfsAPIManager.getLCFSEligibility(vehicle.vin, object : BaseCallback<LCFSEligibilityResponse>() {
                override fun onSuccess(data: LCFSEligibilityResponse) {
                    // The literal is the receiver, so a null payload or null opt-in value compares
                    // as false instead of throwing. "IN" and "In" match as well as "in".
                    if ("in".equals(data.payLoadData?.lcfsOptIn, ignoreCase = true)) {
                        // The metric request goes out only from inside the eligibility success
                        // callback, with the same VIN, so the two requests run one after the
                        // other.
                        lcfsAPIManager.getLCFSChargeMetric(vehicle.vin, object : BaseCallback<LCFSChargeMetricResponse>() {
                            override fun onSuccess(data: LCFSChargeMetricResponse) {
                                // Assigning value makes metricsFlow emit, which recomposes the
                                // widget with the card.
                                metrics.value = data
                            }
                        })
                    }
                }
            })
        }
    }
}

/** The clean-assist card: this month's clean energy and CO2 avoided; its history opens the clean-assist history. */
@Composable
fun CleanAssistWidget(navController: NavHostController, cleanAssistViewModel: CleanAssistViewModel, modifier: Modifier = Modifier) {
    val response by cleanAssistViewModel.metricsFlow.collectAsState()
    // Returning early draws no card at all while metrics is null. The card first appears after the
    // second call has succeeded.
    val metrics = response ?: return
    // The context is read during composition because the click lambda below cannot read
    // composition locals itself.
    val context = LocalContext.current
    InfoCard(stringResource(R.string.ev_clean_assist), modifier) {
        // A null payload or a null figure is formatted as 0 in this line and in the CO2 line.
        OATextView(stringResource(R.string.clean_energy_charging_this_month, metrics.payload?.cleanElectricityChargedCurrentMonth ?: 0))
        OATextView(stringResource(R.string.clean_energy_co2_avoided_this_month, metrics.payload?.co2eAvoidedCurrentMonth ?: 0))
        OAClickableTextView(stringResource(R.string.ev_clean_assist_history)) {
            // The whole response, not just its payload, is passed to the history activity's
            // intent.
            context.startActivity(CleanAssistHistoryActivity.createIntent(context, metrics))
        }
    }
}
