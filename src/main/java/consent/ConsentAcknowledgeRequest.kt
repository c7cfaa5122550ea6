package consent

/** A vehicle's answers to its data consents, as the consent acknowledgement sends them. */
data class ConsentAcknowledgeRequest(
    val actionDetail: String,
    val vin: String?,
    val acknowledgements: List<ConsentItem>,
)

/** One consent's answer ("Accepted" or "Declined") in the version that was shown. */
data class ConsentItem(
    val consentId: String,
    val status: String,
    val version: String,
)
