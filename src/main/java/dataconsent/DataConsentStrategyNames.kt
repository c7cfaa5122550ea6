package dataconsent

import androidx.annotation.StringRes
import com.melneren.oneapp.R
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy

/** A charging network's name as the filter and the network rows show it. */
object DataConsentStrategyNames {
    @StringRes
    fun nameFor(strategy: DataConsentStrategy): Int = when (strategy) {
        DataConsentStrategy.IONNA -> R.string.ionna_uppercase
        DataConsentStrategy.TESLA -> R.string.tesla_uppercase
        DataConsentStrategy.PLUG_AND_CHARGE -> R.string.plug_and_charge
    }
}
