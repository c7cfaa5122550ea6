package com.melneren.oneapp.features.dashboard.dashboard.domain

/** A request, sent through the shared data source, that the dashboard's features load their data again. */
enum class FetchData {
    ELECTRIC_STATUS,
    SUBSCRIPTION
}
