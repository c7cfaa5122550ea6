package casreport

/** A cabin alert reported as false: the reason picked and, for the last reason, the details typed. */
data class CasReportRequest(val eventId: String?, val feedback: CasReportFeedback)

data class CasReportFeedback(val reason: String, val details: String)
