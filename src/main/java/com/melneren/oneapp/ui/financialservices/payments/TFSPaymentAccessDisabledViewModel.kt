/*
 * Chooses the card title and button label string resources once, at construction, from the
 * selected vehicle's brand flag, and exposes them as LiveData for data binding. When no vehicle is
 * selected the flag defaults to true, so the first resource pair is used.
 */
package com.melneren.oneapp.ui.financialservices.payments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData

class TFSPaymentAccessDisabledViewModel(private val applicationData: ApplicationData) : ViewModel() {

    private val cardTitleResId: MutableLiveData<Int> = MutableLiveData()
    private val buttonTextResId: MutableLiveData<Int> = MutableLiveData()

    /**
     * Read through isToyotaBrand and set only in init, so the value is fixed for the life of this
     * view model.
     */
    private var toyotaBrand: Boolean = true

    fun getButtonTextResId(): MutableLiveData<Int> = buttonTextResId

    fun getCardTitleResId(): MutableLiveData<Int> = cardTitleResId

    val isToyotaBrand: Boolean get() = toyotaBrand

    init {
        toyotaBrand = applicationData.selectedVehicle?.isToyotaBrand() ?: true

        if (toyotaBrand) {
            cardTitleResId.value = R.string.FinancialServices_card_title
            buttonTextResId.value =
                R.string.FinancialServices_account_go_to_toyota_financial_button_text
        } else {
            cardTitleResId.value = R.string.FinancialServices_card_title_lexus
            buttonTextResId.value =
                R.string.FinancialServices_account_go_to_lexus_financial_button_text
        }
    }

}
