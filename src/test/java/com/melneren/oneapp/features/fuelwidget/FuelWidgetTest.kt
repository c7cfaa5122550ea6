package com.melneren.oneapp.features.fuelwidget

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.core.AppComponentImpl
import com.melneren.oneapp.features.dashboard.dashboard.application.DashboardTelemetryUseCase
import com.melneren.oneapp.features.fuelwidget.application.NonRealTimeElectricStatusEvent
import com.melneren.oneapp.features.fuelwidget.application.VehicleFuel
import com.melneren.oneapp.features.fuelwidget.presentation.FuelWidgetViewModel
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.DaggerNetworkComponent
import com.melneren.oneapp.network.NetworkComponent
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.GlobalNetworkListener
import app.res.dispatchers.DispatcherProviderImpl
import com.melneren.oneapp.features.fuelwidget.application.FuelWidgetLogic
import commonapi.EConnectCommonApiRepository
import com.melneren.oneapp.analytics.AnalyticsComponent2
import com.melneren.oneapp.analytics.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shareddata.SharedDataSource

/**
 * The dashboard's fuel and charge widget: the selected plug-in hybrid's telemetry loaded into the
 * shared source, the widget asks the car for its status and shows its battery beside the tank.
 */
@RunWith(RobolectricTestRunner::class)
class FuelWidgetTest {
    private lateinit var backend: Backend
    private lateinit var network: NetworkComponent
    private val store = ViewModelStore()
    private lateinit var analytics: AnalyticsLogger

    @Before
    fun start() {
        backend = Backend.start()
        // the vehicle reports telemetry, which the widget's status request asks for
        backend.state.getAsJsonArray("vehicles")[0].asJsonObject.getAsJsonObject("features").addProperty("telemetry", 1)
        Screens.validatedNetwork()
        IDPData.getInstance().accessToken = "access-1"
        IDPData.getInstance().accessTokenExpireTime = System.currentTimeMillis() + 3_600_000L
        SharePreferenceHelper.getIDsPreference().setGuid("guid-alex-1")
        val app: Application = RuntimeEnvironment.getApplication()
        val dependencies = AppComponentImpl.builder().create(app)
        network = DaggerNetworkComponent.factory().create(dependencies, app as GlobalNetworkListener)
        analytics = AnalyticsComponent2.builder().create(dependencies).analyticsLogger
        network.vehicleApiManager().sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(data: VehiclelListResponse) {
                ApplicationData.getInstance().selectedVehicle = data.payload.first()
            }
        })
        Screens.settle()
    }

    @After
    fun stop() {
        store.clear()
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    @Test
    fun theWidgetShowsThePlugInHybridsBatteryBesideItsTank() {
        val shared = SharedDataSource()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = FuelWidgetViewModel(
                FuelWidgetLogic(EConnectCommonApiRepository(network.eConnectManager(), SharePreferenceHelper.getIDsPreference())),
                DispatcherProviderImpl(), ApplicationData.getInstance(), analytics, shared
            ) as V
        })[FuelWidgetViewModel::class.java]

        CoroutineScope(Dispatchers.Unconfined).launch {
            DashboardTelemetryUseCase(network.telemetryManager(), shared).fetchTelemetry(ApplicationData.getInstance().selectedVehicle)
        }
        repeat(20) { if (viewModel.uiState.value !is NonRealTimeElectricStatusEvent.LoadedEvent) Screens.settle() }

        val fuel = (viewModel.uiState.value as NonRealTimeElectricStatusEvent.LoadedEvent).vehicleFuel as VehicleFuel.Phev
        assertEquals(48, fuel.status.chargeLevel)
        assertEquals(62, fuel.fuelLevel)
        assertEquals(1, backend.served.count { it.path == "/v2/electric/realtime-status" })
    }
}
