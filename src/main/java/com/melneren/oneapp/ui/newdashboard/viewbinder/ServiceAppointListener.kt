/*
 * Callbacks a service appointment card raises for scheduling, service history, and tapping an item
 * with its view.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.View
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem

interface ServiceAppointListener   {
    fun onScheduleClick()
    fun onServiceHistoryClick()
    fun onItemClick(view: View, item: ServiceAppointItem)
}
