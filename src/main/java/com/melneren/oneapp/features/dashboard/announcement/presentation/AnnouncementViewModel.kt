/*
 * Holds the dashboard's announcement state, which starts Idle. setAdminArea fetches the selected
 * vehicle's marketing banners through a callback, turns each card into a
 * VehicleAnnouncementCardHelper and publishes Success together with the vehicle. Closing the
 * sheet, opening a card's page and dismissing the deregistration notice each set the state back to
 * Idle, so the sheet is not shown again on the same list. A click is only logged.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.announcement.application.AnnouncementState
import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.model.marketing.ContentResponse
import com.melneren.oneapp.network.api.manager.MarketingAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseFragmentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dashboard's announcements: the selected vehicle's marketing banners for the region the
 * device is in (the admin area that MarketingBannerLocation finds), and the clicks on them.
 */
class AnnouncementViewModel(
    private val applicationData: ApplicationData,
    private val marketingAPIManager: MarketingAPIManager,
    private val analyticsLogger: AnalyticsLogger,
) : BaseFragmentViewModel() {

    private val mutableAnnouncementState = MutableStateFlow<AnnouncementState>(AnnouncementState.Idle)
    val announcementState: StateFlow<AnnouncementState> = mutableAnnouncementState.asStateFlow()

    /** Loads the selected vehicle's banners for [adminArea] (empty when the region is unknown). */
    fun setAdminArea(adminArea: String) {
        // With no selected vehicle, no request is made and the state stays as it was.
        val vehicle = applicationData.selectedVehicle ?: return
        marketingAPIManager.getMarketingBanner(vehicle.vin, adminArea, object : BaseCallback<ContentResponse>() {
            override fun onSuccess(data: ContentResponse) {
                // A null payload or null cards list becomes an empty list, which is still
                // published as Success. A card without an action gets an empty heading and a null
                // target, so the sheet shows no button for it.
                val cards = data.payload?.cards.orEmpty().map {
                    VehicleAnnouncementCardHelper(
                        headingText = it.action?.displayText.orEmpty(),
                        imagePath = it.imageUrl,
                        type = it.eventName,
                        productLine = null,
                        target = it.action?.target,
                    )
                }
                // Only a successful reply writes the state. No failure callback is overridden
                // here, so a failed call leaves the previous state in place.
                mutableAnnouncementState.value = AnnouncementState.Success(cards, vehicle)
            }
        })
    }

    fun onAnnouncementClicked(headingText: String) {
        // The card's heading goes along as the "heading" parameter of the custom event.
        analyticsLogger.logCustomEvent("announcement_click", "heading" to headingText)
    }

    /** The card's page opened: the sheet is done with. */
    fun onWifiTargetOpened() {
        mutableAnnouncementState.value = AnnouncementState.Idle
    }

    fun onAnnouncementsClosed() {
        mutableAnnouncementState.value = AnnouncementState.Idle
    }

    fun deRegAnnouncementDismissed() {
        mutableAnnouncementState.value = AnnouncementState.Idle
    }
}
