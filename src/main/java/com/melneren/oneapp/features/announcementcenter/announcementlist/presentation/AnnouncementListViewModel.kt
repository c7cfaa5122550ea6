/*
 * Turns announcement payloads into tabs, one for each payload whose VIN matches a vehicle in the
 * session's vehicle list. The tabs are published through tabWidgets, which stays null until
 * buildTabWidgets first runs.
 */
package com.melneren.oneapp.features.announcementcenter.announcementlist.presentation

import androidx.lifecycle.ViewModel
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementPayloadResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import widgets.TabWidget

/** The announcement list's tabs: one per vehicle of the session that has announcements. */
class AnnouncementListViewModel(private val applicationData: ApplicationData) : ViewModel() {
    private val mutableTabWidgets = MutableStateFlow<List<TabWidget>?>(null)
    val tabWidgets: StateFlow<List<TabWidget>?> = mutableTabWidgets

    fun buildTabWidgets(announcementPayloads: List<AnnouncementPayloadResponse>) {
        // Each call replaces the whole list. A payload with no matching vehicle is dropped, and so
        // is every payload when the vehicle list is null.
        mutableTabWidgets.value = announcementPayloads.mapNotNull { payload ->
            val vehicle = applicationData.vehicleList?.firstOrNull { it.vin == payload.vin } ?: return@mapNotNull null
            val messages = payload.messages.orEmpty()
            // The second value is the message count as text, so 3 messages give "3"; null messages
            // count as 0.
            TabWidget(vehicle.nickName ?: vehicle.modelName.orEmpty(), messages.size.toString(), vehicle, messages)
        }
    }
}
