package com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.model

/** A cabin alert as its check-vehicle sheet shows it: the sheet's titles, its sections and its report form. */
data class CasEventDetails(
    val appBarTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val events: List<CasEvent>? = null,
    val reportFlowEvents: ReportFlowEvents? = null,
)

/** One section of the sheet; its link text, when there is one, opens [pageDestination]. */
data class CasEvent(
    val title: String? = null,
    val description: String? = null,
    val isHyperLinkExists: Boolean? = null,
    val hyperLinkText: String? = null,
    val pageDestination: CasPageDestination? = null,
)

/** Where a section's link leads. */
enum class CasPageDestination { REPORT_FLOW, OWNERS_MANUAL, NOTIFICATION_SETTINGS }

/** The form that reports a cabin alert as false: its reasons (the last one asks for details), errors and buttons. */
data class ReportFlowEvents(
    val eventId: String? = null,
    val title: String? = null,
    val reasons: List<String>? = null,
    val provideDetailsTitle: String? = null,
    val selectionInLineError: String? = null,
    val provideDetailsInLineError: String? = null,
    val positiveCTA: String? = null,
    val negativeCTA: String? = null,
    val disclaimer: String? = null,
)
