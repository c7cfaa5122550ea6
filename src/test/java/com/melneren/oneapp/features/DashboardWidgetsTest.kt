package com.melneren.oneapp.features

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.res.dispatchers.DispatcherProviderImpl
import backend.Backend
import com.melneren.oneapp.Screens
import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.core.AppComponentImpl
import com.melneren.oneapp.features.accountnotification.application.AccountNotificationEffect
import com.melneren.oneapp.features.accountnotification.application.AccountNotificationUseCase
import com.melneren.oneapp.features.accountnotification.application.ElectricStatusDisplay
import com.melneren.oneapp.features.accountnotification.application.NotificationHistoryEvent
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationViewModel
import com.melneren.oneapp.features.dashboard.announcement.application.AnnouncementState
import com.melneren.oneapp.features.dashboard.announcement.presentation.AnnouncementViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.features.dealerservice.domain.model.landingpage.PreferredDealerState
import com.melneren.oneapp.features.find.application.DealerLoadState
import com.melneren.oneapp.features.find.application.FindContentState
import com.melneren.oneapp.features.find.presentation.FindViewModel
import com.melneren.oneapp.features.guestdriver.application.GuestDriverUiState
import com.melneren.oneapp.features.guestdriver.presentation.GuestDriverViewModel
import com.melneren.oneapp.features.trips.presentation.TripEvent
import com.melneren.oneapp.features.trips.presentation.TripsViewModel
import com.melneren.oneapp.features.vehiclestatus.presentation.VehicleStatusViewModel
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application.NonRealTimeElectricStatusEvent
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.application.VehicleHealthUiState
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.mapper.VehicleHealthMapper
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation.VehicleHealthViewModel
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.DaggerNetworkComponent
import com.melneren.oneapp.network.NetworkComponent
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.GlobalNetworkListener
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kd.TripsSheetState
import tripsstate.EditScheduleEvent
import shareddata.SharedDataSource

/**
 * The dashboard's health tab and account sheet through their view models, over the app's API
 * managers against the backend stand-in. The Compose dashboard that shows them is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardWidgetsTest {
    private lateinit var backend: Backend
    private lateinit var app: Application
    private lateinit var network: NetworkComponent
    private val store = ViewModelStore()
    private val noAnalytics = object : AnalyticsLogger {
        override fun setUserId(guid: String) = Unit
        override fun logEvent(event: AnalyticsEvent, vararg args: Pair<String, Any?>) = Unit
        override fun logCustomEvent(event: String, vararg args: Pair<String, Any?>) = Unit
    }

    @Before
    fun start() {
        backend = Backend.start()
        Screens.validatedNetwork()
        IDPData.getInstance().accessToken = "access-1"
        IDPData.getInstance().accessTokenExpireTime = System.currentTimeMillis() + 3_600_000L
        SharePreferenceHelper.getIDsPreference().setGuid("guid-alex-1")
        app = RuntimeEnvironment.getApplication()
        network = DaggerNetworkComponent.factory().create(AppComponentImpl.builder().create(app), app as GlobalNetworkListener)
        network.vehicleApiManager().sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(data: VehiclelListResponse) {
                ApplicationData.getInstance().vehicleList = data.payload
                ApplicationData.getInstance().selectedVehicle = data.payload.first { it.vin == VIN }
            }
        })
        Screens.settle()
    }

    @After
    fun stop() {
        store.clear() // as the host's end does: the view models' collectors go with it
        Backend.stop()
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    /** The view model kept as the host keeps it, so that it ends with the test. */
    private fun <T : ViewModel> kept(viewModel: T): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
    })[viewModel.javaClass]

    private fun settleUntil(done: () -> Boolean) {
        repeat(20) { if (!done()) Screens.settle() }
    }

    /** The vehicle's recall feature is off, so only the report's alert and the diagnostic warning show. */
    @Test
    fun theHealthTabListsTheReportAndDiagnosticsBesideThePreferredDealer() {
        val viewModel = kept(VehicleHealthViewModel(
            ApplicationData.getInstance(),
            NonRealTimeElectricStatusEvent(network.recallsApiManager(), network.telemetryManager(), network.dealerScheduleManager()),
            VehicleHealthMapper(), noAnalytics, DispatcherProviderImpl()
        ))
        settleUntil { viewModel.uiState.value is VehicleHealthUiState.Content }

        assertEquals(listOf("Tire pressure low", "Check engine"), viewModel.getUiModels().map { it.title })
        assertEquals("D-100", (viewModel.uiState.value as VehicleHealthUiState.Content).dealer?.dealerCode)
    }

    @Test
    fun theAccountSheetShowsTheAnnouncementsAndHistoryThenSignsOut() {
        val shared = SharedDataSource()
        val viewModel = kept(AccountNotificationViewModel(
            shared, ApplicationData.getInstance(),
            AccountNotificationUseCase(network.accountApiManager(), network.vehicleApiManager()),
            IDPData.getInstance(), noAnalytics, DispatcherProviderImpl(), OneAppPreferenceModel(),
            LogoutHelper(network.accountApiManager(), SharePreferenceHelper.getIDsPreference(), IDPData.getInstance(), ApplicationData.getInstance(), app)
        ))
        settleUntil { shared.vehicleAlerts.value is ElectricStatusDisplay.Content && shared.notificationEvent.value is NotificationHistoryEvent.Loaded }

        val announcements = (shared.vehicleAlerts.value as ElectricStatusDisplay.Content).announcements
        assertEquals(listOf("Brake fluid low"), announcements.single { it.vin == VIN }.messages?.map { it.cardTitle })
        assertEquals(2, (shared.notificationEvent.value as NotificationHistoryEvent.Loaded).notifications.size)

        viewModel.logout()
        Screens.settle()
        assertEquals(AccountNotificationEffect.SignedOut, viewModel.vehicleAlertsState.value)
        assertNull(ApplicationData.getInstance().selectedVehicle)
        assertEquals(1, backend.served.count { it.path == "/v1/logout" })
    }

    /** The connected vehicle's tabs, its status tab, and a pull to refresh that asks for the status again. */
    @Test
    fun theConnectedVehicleTabsShowTheStatusAndRefreshIt() {
        val tabs = kept(ConnectedVehicleViewModel(ApplicationData.getInstance(), OneAppPreferenceModel()))
        val status = kept(VehicleStatusViewModel(ApplicationData.getInstance(), network.vehicleStatusRepo()))
        settleUntil { status.vehicleStatus.value.isNotEmpty() }

        assertEquals(listOf("REMOTE", "STATUS", "HEALTH"), tabs.tabs.value?.map { it.type })
        assertEquals(listOf("Door", "Window"), status.vehicleStatus.value.map { it.category })
        val asked = backend.served.count { it.path.endsWith("/remote/status") }
        status.refreshStatus()
        settleUntil { backend.served.count { it.path.endsWith("/remote/status") } > asked }
        assertEquals(asked + 1, backend.served.count { it.path.endsWith("/remote/status") })
    }

    @Test
    fun theTripsListIsClearedOnceTheSheetConfirms() {
        val trips = kept(TripsViewModel(ApplicationData.getInstance(), network.tripAndScoreManager(), network.telemetryManager()))
        settleUntil { trips.state.value.contentState == EditScheduleEvent.Loaded }
        assertEquals(listOf("T-1"), (trips.state.value.tripsState as kd.TripsState.Success).trips?.map { it?.tripTileModel?.tripId })

        trips.onEvent(TripEvent.ClearTripsClicked)
        assertEquals(TripsSheetState.ClearTrips, trips.state.value.sheetState)
        trips.onEvent(TripEvent.ClearTripsConfirmed)
        settleUntil { trips.state.value.contentState == EditScheduleEvent.NotAvailable }
        assertEquals(EditScheduleEvent.NotAvailable, trips.state.value.contentState)
        assertEquals(1, backend.served.count { it.path == "/v1/preference/clear-history" })
    }

    /** Banners meant for another region stay out. */
    @Test
    fun theAnnouncementsAreTheVehiclesBannersForThePhonesRegion() {
        val announcements = kept(AnnouncementViewModel(ApplicationData.getInstance(), network.marketingAPIManager(), noAnalytics))
        announcements.setAdminArea("California")
        settleUntil { announcements.announcementState.value is AnnouncementState.Success }

        val cards = (announcements.announcementState.value as AnnouncementState.Success).announcements
        assertEquals(listOf("Try in-car Wi-Fi"), cards.map { it.headingText })
        assertEquals("https://wifi.example/trial", cards.single().wifiTargetUrl)
    }

    /** The vehicle's one profile is the valet, switched off. */
    @Test
    fun theGuestDriverWidgetShowsTheValetProfile() {
        val guests = kept(GuestDriverViewModel(ApplicationData.getInstance(), network.remoteServiceApiManager()))
        settleUntil { guests.uiState.value is GuestDriverUiState.Success }

        val profile = guests.buildGuestProfile((guests.uiState.value as GuestDriverUiState.Success).settingsList, "Guest Profile valet", "Guest Profile guest")
        assertEquals(listOf(true, false, false), listOf(profile.hasValet, profile.isValetSelected, profile.isGuestSelected))
    }

    /** The find tab's menu; its dealers item loads the preferred dealer that the dealer's screen opens on. */
    @Test
    fun theFindTabListsItsMenuAndOpensThePreferredDealer() {
        val find = kept(FindViewModel(app, ApplicationData.getInstance(), network.dealerScheduleManager(), noAnalytics))
        Screens.settle()
        val menu = (find.state.value.contentState as FindContentState.Loaded).find
        assertEquals(listOf("Dealers", "Stations", "Destinations", "Rentals", "DrivePulseTrips"), menu.menuItems.map { it.id.name })

        find.openDealers()
        settleUntil { find.state.value.dealerState is DealerLoadState.DealerLoaded }
        val dealer = (find.state.value.dealerState as DealerLoadState.DealerLoaded).preferredDealerState
        assertEquals("D-100", (dealer as PreferredDealerState.Success).preferredDealer?.dealerCode)
    }

    private companion object {
        const val VIN = "JTMAB3FV7MD000001"
    }
}
