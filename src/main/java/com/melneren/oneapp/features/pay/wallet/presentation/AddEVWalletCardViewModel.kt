/*
 * Keeps the add-card form's CardInfo in Compose state and exposes two StateFlows to the screen:
 * the loading indicator's display status and the form's AddCardUiState. submitCard raises the
 * indicator and then copies each state that WalletLogic.addCard emits into uiState. It also keeps
 * an Error's text in errorMessage. The screen calls onStatusShown to return the indicator to Idle.
 */
package com.melneren.oneapp.features.pay.wallet.presentation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.features.pay.wallet.application.AddCardUiState
import com.melneren.oneapp.features.pay.wallet.application.ElectricStatusDisplay
import com.melneren.oneapp.features.pay.wallet.application.WalletLogic
import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.CardInfo
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The add-card form of the EV wallet: what is typed, and the card's way through the wallet once
 * saved with the payment processor's token for this form.
 */
class AddEVWalletCardViewModel(
    private val walletLogic: WalletLogic,
    val paymentToken: String?,
) : BaseViewModel() {

    val cardInfo = mutableStateOf(CardInfo())

    private val status = MutableStateFlow<ElectricStatusDisplay>(ElectricStatusDisplay.Idle)
    val displayStatus = status.asStateFlow()

    private val state = MutableStateFlow<AddCardUiState>(AddCardUiState.Form)
    val uiState = state.asStateFlow()

    /** The last refusal's message, for the error sheet. */
    var errorMessage: String = ""
        private set

    /**
     * Each edit replaces the whole CardInfo with the transform's result, for example update {
     * it.copy(city = "X") }, which triggers recomposition.
     */
    fun update(change: (CardInfo) -> CardInfo) {
        cardInfo.value = change(cardInfo.value)
    }

    fun onStatusShown() {
        status.value = ElectricStatusDisplay.Idle
    }

    fun submitCard(activity: ComponentActivity, cardNumber: String, ccvCode: String, expDate: String, paymentToken: String) {
        // Only onStatusShown resets this, so the indicator stays Loading after the add finishes.
        status.value = ElectricStatusDisplay.Loading
        viewModelScope.launch {
            walletLogic.addCard(paymentToken, cardNumber, ccvCode, expDate).collect {
                // The message is stored before the state changes, so an observer reacting to Error
                // already reads the new text.
                if (it is AddCardUiState.Error) errorMessage = it.message
                state.value = it
            }
        }
    }
}
