package com.melneren.oneapp.features.dashboard.dashboard.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.ui.BaseActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Compose dashboard's host: shows OADashboardActivityScreen. Its view models come from the
 * app's view-model factory, which this activity hands to hiltViewModel() as Hilt's components
 * would (there is no Hilt processor).
 */
class OADashboardActivity : BaseActivity(), GeneratedComponentManager<Any> {

    @get:JvmName("dashboardViewModel")
    val dashboardViewModel: DashboardViewModel by viewModels { viewModelFactory }

    val connectedVehicleViewModel: ConnectedVehicleViewModel by viewModels { viewModelFactory }

    override fun generatedComponent(): Any = HostViewModelComponent(viewModelFactory)

    fun getDashboardViewModel(): DashboardViewModel = dashboardViewModel

    private val accountNotificationViewModel: AccountNotificationViewModel by viewModels { viewModelFactory }

    /** The account sheet's view model, the host's own (AccountNotificationRoute shows the sheet with it). */
    fun flowAcctNot(): AccountNotificationViewModel = accountNotificationViewModel

    /** Signs out to the sign-in screen, as the account sheet's sign-out ends. */
    fun navigateToLogin() = navigateToLogin(logout = true)

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OADashboardActivityScreen() }
    }
}
