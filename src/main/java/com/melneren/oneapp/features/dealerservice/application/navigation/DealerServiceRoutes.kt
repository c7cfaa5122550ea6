package com.melneren.oneapp.features.dealerservice.application.navigation

/** The service history's routes that its view model sends the screens to. */
sealed class DealerServiceRoutes(private val route: String) {
    fun route(): String = route

    object ListAdd : DealerServiceRoutes("service_history_add")
    object AddEditCancel : DealerServiceRoutes("service_history_add_edit_cancel")
    object DetailBack : DealerServiceRoutes("service_history_detail_back")
}
