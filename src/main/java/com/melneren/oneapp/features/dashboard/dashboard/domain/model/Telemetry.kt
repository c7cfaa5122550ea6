package com.melneren.oneapp.features.dashboard.dashboard.domain.model

import com.melneren.oneapp.model.vehicle.TelemetryDetails

/** The selected vehicle's telemetry (GET /v2/telemetry's payload), as the dashboard's features read it. */
typealias Telemetry = TelemetryDetails
