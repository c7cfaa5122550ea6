/*
 * Turns WalletLogic flows into StateFlows for the pay wallet screens: cards, wallet feature flag,
 * transactions, EV wallet, default card and a deletion dialog state. At construction it mirrors
 * the logic's card flow and re-runs the feature-flag check whenever ApplicationData reports a
 * non-null selected vehicle. Each public action launches a coroutine in viewModelScope that
 * collects one WalletLogic flow and copies or maps its results into the matching private
 * MutableStateFlow, which is exposed as a StateFlow. Small helpers format card brand and expiry
 * text, parse card JSON and log bottom-nav analytics.
 */
package com.melneren.oneapp.features.pay.wallet.presentation

import com.melneren.oneapp.analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.pay.wallet.application.CardDefaultState
import com.melneren.oneapp.features.pay.wallet.application.CardTransactionsState
import com.melneren.oneapp.features.pay.wallet.application.CardsState
import com.melneren.oneapp.features.pay.wallet.application.CollectEVWalletResult
import com.melneren.oneapp.features.pay.wallet.application.DefaultCardState
import com.melneren.oneapp.features.pay.wallet.application.DeleteCardResult
import com.melneren.oneapp.features.pay.wallet.application.EvWalletState
import com.melneren.oneapp.features.pay.wallet.application.MakeDefaultResult
import com.melneren.oneapp.features.pay.wallet.application.TransactionsState
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2
import com.melneren.oneapp.features.pay.wallet.application.WalletLogic
import com.melneren.oneapp.features.pay.wallet.application.WalletState
import com.melneren.oneapp.features.pay.wallet.presentation.utils.WalletCards
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WalletViewModel(
    private val walletLogic: WalletLogic,
    applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger,
    private val oneAppPreferenceModel: OneAppPreferenceModel
) : BaseViewModel() {

    private val selectedVehicle: VehicleInfo? = applicationData.selectedVehicle

    private val preferenceString = oneAppPreferenceModel.getPreferenceString()

    /**
     * Brands are matched by substring in a fixed order, so the first card name found wins; a brand
     * matching none of them returns an empty string.
     */
    fun mapBrandName(brand: String) =
        when {
            brand.contains(WalletCards.AMEX.cardName) -> "American Express"
            brand.contains(WalletCards.VISA.cardName) -> "Visa"
            brand.contains(WalletCards.MASTERCARD.cardName) -> "MasterCard"
            brand.contains(WalletCards.JCB.cardName) -> "Jcb"
            brand.contains(WalletCards.DISCOVER.cardName) -> "Discover"
            brand.contains(WalletCards.UNION.cardName) -> "Union"
            else -> ""
        }

    /**
     * Pads only the month and adds no separator; month 3 with year 2027 gives "032027", month 11
     * with year 27 gives "1127", and the year is appended as passed.
     */
    fun formatExpiry(expMonth: Int, expYear: Int) =
        if (expMonth < 10) "0${expMonth}" + expYear else "$expMonth$expYear"

    /**
     * A new Gson is built on each call and fills WalletCard2 from the JSON text by reflection.
     */
    fun parseCard(card: String?): WalletCard2 = Gson().fromJson(card, WalletCard2::class.java)

    fun trackBottomNavEvent(event: String) {
        // Every call logs under the same event name, with the caller's string as the second
        // argument.
        analyticsLogger.logEvent(
            "bottom_nav_pay_tab",
            event
        )
    }

    /**
     * Both the init mirror and deleteCard write here, so whichever writes last wins; a later
     * emission from the logic's card flow replaces DeleteSuccess or Error.
     */
    private val cardsState = MutableStateFlow<CardsState>(CardsState.Loading)
    val cardsStateFlow = cardsState.asStateFlow()

    private val walletState = MutableStateFlow<WalletState>(WalletState.Loading)
    val walletStateFlow = walletState.asStateFlow()

    private val transactionsState = MutableStateFlow<TransactionsState>(TransactionsState.Loading)
    val transactionsStateFlow = transactionsState.asStateFlow()

    /**
     * Starts Idle and is moved only by loadDeletion, confirmDeletion and cancelDeletion.
     */
    private val deletionState = MutableStateFlow<CardDefaultState>(CardDefaultState.Idle())
    val deletionStateFlow: StateFlow<CardDefaultState> = deletionState


    private val evWalletState = MutableStateFlow<EvWalletState>(EvWalletState.Loading)
    val evWalletStateFlow = evWalletState.asStateFlow()

    private val defaultCardState = MutableStateFlow<DefaultCardState>(DefaultCardState.Loading)
    val defaultCardStateFlow = defaultCardState.asStateFlow()

    init {
        // the cards that the wallet logic reads (collectEVWallet) are the ones the screens show
        viewModelScope.launch { walletLogic.cardsStateFlow().collect { cardsState.value = it } }
        viewModelScope.launch {
            // collectLatest cancels only its own block on a new vehicle; checkWalletFF starts a
            // separate coroutine, so earlier feature-flag collections keep running and can still
            // write walletState. A null vehicle leaves walletState as it was.
            applicationData.selectedVehicleState.collectLatest { vehicle ->
                vehicle?.let {
                    checkWalletFF(it)
                }
            }
        }
    }


    /**
     * Each call starts another collector, so repeated calls can interleave their writes to
     * walletState.
     */
    fun checkWalletFF(vehicle: VehicleInfo) {
        viewModelScope.launch {
            walletLogic.checkWalletFeatureFlag(vehicle).collect {
                walletState.value = it
            }
        }
    }

    /**
     * Every emission of the logic's transaction flow is copied into transactionsState as is.
     */
    fun checkWalletTransactions() {
        viewModelScope.launch {
            walletLogic.getWalletTransactions().collect {
                transactionsState.value = it
            }
        }
    }

    /**
     * isDefault is passed through to the logic unchanged; the outcome is reported through
     * cardsState rather than a separate deletion flow.
     */
    fun deleteCard(paymentMethodId: String, isDefault: Boolean) {
        viewModelScope.launch {
            walletLogic.deleteCard(
                paymentMethodId,
                isDefault
            ).collect { result ->
                when (result) {
                    is DeleteCardResult.Success -> {
                        cardsState.value = CardsState.DeleteSuccess
                    }

                    is DeleteCardResult.Error -> { // set an error state
                        cardsState.value = CardsState.Error(result.e)
                    }
                }
            }
        }
    }

    fun checkCardTransactions(last4: String, expiry: String) {
        viewModelScope.launch {
            walletLogic.getCardTransactions(last4, expiry).collect {
                when (it) {
                    CardTransactionsState.CardTransactionsError -> {
                    }

                    CardTransactionsState.CardTransactionsLoading -> {
                    }

                    is CardTransactionsState.CardTransactionsReady -> {
                    }
                }
            }
        }
    }

    /**
     * Idle from the logic leaves evWalletState unchanged; the other three results map one-to-one
     * onto EvWalletState.
     */
    fun collectEVWallet() {
        viewModelScope.launch {
            walletLogic.collectEvWallet().collect {
                when (it) {
                    CollectEVWalletResult.Error -> {
                        evWalletState.value = EvWalletState.Error
                    }

                    CollectEVWalletResult.Idle -> {
                    }

                    CollectEVWalletResult.Loading -> {
                        evWalletState.value = EvWalletState.Loading
                    }

                    CollectEVWalletResult.Ready -> {
                        evWalletState.value = EvWalletState.Ready
                    }
                }

            }
        }
    }

    /**
     * A card already marked default skips the logic call and goes straight to Default; otherwise
     * the state shows Updating until Success or Error arrives.
     */
    fun setDefaultCard(paymentMethodId: String, isDefault: Boolean = false) {
        viewModelScope.launch {
            if (isDefault) {
                defaultCardState.value = DefaultCardState.Default
            } else {
                defaultCardState.value = DefaultCardState.Updating
                walletLogic.setDefaultCard(paymentMethodId).collect { result ->
                    when (result) {
                        is MakeDefaultResult.Error -> {
                            defaultCardState.value = DefaultCardState.Error
                        }

                        is MakeDefaultResult.Success -> {
                            defaultCardState.value = DefaultCardState.Success
                        }

                        // Ready, Loading and Idle leave the state at Updating.
                        MakeDefaultResult.Ready -> {
                        }

                        MakeDefaultResult.Loading -> {
                        }

                        MakeDefaultResult.Idle -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * None of the three deletion methods check the current state, so they can be called in any
     * order and each simply overwrites it.
     */
    fun loadDeletion(){
        viewModelScope.launch {
            deletionState.value = CardDefaultState.Loading()
        }
    }

    /** Confirms deletion */
    fun confirmDeletion() {
        viewModelScope.launch {
            deletionState.value = CardDefaultState.Confirmed()
        }
    }

    /** Cancels deletion, back to Idle */
    fun cancelDeletion() {
        viewModelScope.launch {
            deletionState.value = CardDefaultState.Idle()
        }
    }

}
