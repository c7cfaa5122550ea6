/*
 * Flattens the three health answers into one list of rows in a fixed order. Any argument, and any
 * list inside one, may be null; either case just adds no rows.
 */
package com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.mapper

import com.melneren.oneapp.model.VehicleReportDetails
import com.melneren.oneapp.model.campaignrecall.RecallItem
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse
import rd.VehicleHealthUiModel

/** Rows of the health tab: the recalls, then the report's vehicle alerts, then the diagnostic warnings. */
class VehicleHealthMapper {
    /**
     * Example: two recalls, no report and one warning give three rows, with the recalls first. A
     * missing title becomes an empty string, while the second value stays nullable. Recalls read
     * summary and body, alerts read wngname and wngdesc, and warnings read wngdesc and wngtype.
     */
    fun toUiModels(
        alerts: List<RecallItem>?,
        healthReport: VehicleReportDetails?,
        diagnostics: VehicleHealthStatusResponse?
    ): List<VehicleHealthUiModel> =
        alerts.orEmpty().map { VehicleHealthUiModel(it.summary.orEmpty(), it.body) } +
            healthReport?.payload?.vehicleAlertList.orEmpty().map { VehicleHealthUiModel(it.wngname.orEmpty(), it.wngdesc) } +
            diagnostics?.payload?.warning.orEmpty().map { VehicleHealthUiModel(it.wngdesc.orEmpty(), it.wngtype) }
}
