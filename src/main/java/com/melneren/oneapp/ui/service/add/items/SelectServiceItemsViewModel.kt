/*
 * Holds the optional initial selection passed at construction, plus a fixed list of thirteen
 * service items. The list order is kept as written, with Miscellaneous Service last instead of in
 * alphabetical place.
 */
package com.melneren.oneapp.ui.service.add.items

import com.melneren.oneapp.model.service.ServiceItem
import com.melneren.oneapp.ui.BaseViewModel

class SelectServiceItemsViewModel(
    val initialSelection: Collection<ServiceItem>?
) : BaseViewModel() {
    val serviceItems = listOf(
        ServiceItem("Air Conditioning"),
        ServiceItem("Brakes"),
        ServiceItem("Clutch"),
        ServiceItem("Cooling System"),
        ServiceItem("Electrical"),
        ServiceItem("Engine"),
        ServiceItem("Exhaust"),
        ServiceItem("Factory Maintenance"),
        ServiceItem("Fuel"),
        ServiceItem("Maintenance"),
        ServiceItem("Suspension"),
        ServiceItem("Transmission"),
        ServiceItem("Miscellaneous Service"),
    )
}
