/*
 * Shows the XCAPP card only for XCAPP-enabled vehicles of brand "T" that have a view, vin and
 * region; if one is missing, it is logged instead.
 */
package com.melneren.oneapp.ui.newdashboard

import app.sdk.logging.AppLogger
import com.melneren.oneapp.model.dashboard.card.XCAppItem
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider

fun addXcappCard(currentVehicle: VehicleInfo, presenterView: DashboardPresenter.DashboardView?) {
    if (!currentVehicle.isXcappEnabled) {
        return
    }

    if ("T" != currentVehicle.brand) {
        return
    }

    val app = XcappManagerProvider.getXcappManager()
    val vin = currentVehicle.vin
    val region = currentVehicle.region
    if (presenterView == null || vin == null || region == null) {
        AppLogger.log("XCAPP", "XCAPP Card not shown, missing required vehicle data " +
                "view: $presenterView, vin: $vin, region: $region")
        return
    }

    // Show XCAPP Card
    app.login2(vin, region)
    presenterView.showXcappCard(XCAppItem(app))
    presenterView.resetCards()
}
