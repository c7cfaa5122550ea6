package cb

import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.entrollment.application.WalletState
import com.melneren.oneapp.features.publiccharging.application.StationButtonTitle
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * A consent network's station button: registering or a declined consent until the consent is
 * accepted, then charging, or setting up the wallet while the loaded wallet holds no card.
 */
class DataConsentTitleStatusHelper {
    fun getStationButtonTitle(
        walletState: StateFlow<WalletState>,
        consentStatus: DataConsentStatus,
        station: ChargeStationInfo
    ): StationButtonTitle = when (consentStatus) {
        DataConsentStatus.REGISTER -> StationButtonTitle.REGISTER
        DataConsentStatus.DECLINED -> StationButtonTitle.DECLINED
        DataConsentStatus.ACCEPTED -> {
            val wallet = walletState.value
            if (wallet is WalletState.WalletLoadedState && wallet.result.paymentMethod?.card?.last4.isNullOrEmpty()) {
                StationButtonTitle.SETUP_WALLET
            } else {
                StationButtonTitle.START_CHARGING
            }
        }
    }
}
