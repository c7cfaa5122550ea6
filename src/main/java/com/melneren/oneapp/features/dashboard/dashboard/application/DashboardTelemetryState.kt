package com.melneren.oneapp.features.dashboard.dashboard.application

import com.melneren.oneapp.features.dashboard.dashboard.domain.model.Telemetry

/** The selected vehicle's telemetry as the dashboard shares it with its features. */
sealed class DashboardTelemetryState {
    object EmptyEvent : DashboardTelemetryState()
    object FetchingEvent : DashboardTelemetryState()
    class LoadedEvent(val telemetry: Telemetry) : DashboardTelemetryState()
    object ErrorEvent : DashboardTelemetryState()
    object NoVehicleEvent : DashboardTelemetryState()
}
