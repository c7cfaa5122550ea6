/*
 * Callbacks that a flex card raises for detail, location and call taps.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import com.melneren.oneapp.model.dashboard.card.FlexItem

interface FlexItemActionListener {
    fun onDetailClick(flexItem: FlexItem)
    fun onLocationClick(flexItem: FlexItem)
    fun onCallClick(callNumber: String?)
}
