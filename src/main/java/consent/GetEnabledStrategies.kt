package consent

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy

/** The charging networks whose data consent the user may give (the filter lists them as partners). */
fun interface GetEnabledStrategies {
    operator fun invoke(): List<DataConsentStrategy>
}
