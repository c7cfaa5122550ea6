/*
 * Turns a TFSMessageItem into string resource ids and a disabled flag, exposed as LiveData for a
 * financial-services message card, and routes the card's two clicks to the callbacks. bind sets
 * the stored item that the click handlers pass on; before any bind they pass null. Both handlers
 * call getPosition at click time, so they report the row's position at the moment of the tap.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.TFSMessageItem
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class TfsMessageViewModel(
    private val clickListener: TfsMessageViewBinder.TfsMessageClickListener?,
    private val listener: RecyclerItemCallback?,
    private val getPosition: () -> Int
): ViewModel() {

    /**
     * Kept from the last bind so the click handlers can hand it to the callbacks.
     */
    private var item: TFSMessageItem? = null

    val titleResId = MutableLiveData<Int>()
    val requiredLabelResId = MutableLiveData<Int>()
    val messageResId = MutableLiveData<Int>()
    val buttonResId = MutableLiveData<Int>()
    val accountDisabled = MutableLiveData<Boolean>()

    fun bind(item: TFSMessageItem) {
        this.item = item
        // A Toyota-branded vehicle gets the base title; any other brand gets the lexus variant.
        titleResId.value = if (item.vehicle.isToyotaBrand) {
            R.string.FinancialServices_card_title
        } else {
            R.string.FinancialServices_card_title_lexus
        }

        val isToyota = item.vehicle.isToyotaBrand
        // Each handled scenario sets all four LiveData values; any other scenario leaves whatever
        // the previous bind set, so a reused model keeps showing the old texts.
        when (item.scenario) {
            TFSMessageItem.Scenario.LINK_ACCOUNT -> {
                requiredLabelResId.value = R.string.FinancialServices_card_linking_required_label
                messageResId.value = R.string.FinancialServices_card_linking_message_label
                buttonResId.value = R.string.FinancialServices_card_linking_button_text
                accountDisabled.value = false
            }
            TFSMessageItem.Scenario.BANK_REQUIRED -> {
                requiredLabelResId.value = R.string.FinancialServices_bank_account_required_title
                messageResId.value = if (isToyota) {
                    R.string.FinancialServices_bank_account_required_message_toyota
                } else {
                    R.string.FinancialServices_bank_account_required_message_lexus
                }
                buttonResId.value = if (isToyota) {
                    R.string.FinancialServices_launch_tfs_app_button
                } else {
                    R.string.FinancialServices_launch_lfs_app_button
                }
                accountDisabled.value = false
            }
            TFSMessageItem.Scenario.ACCOUNT_DISABLED -> {
                requiredLabelResId.value = R.string.FinancialServices_account_disabled_title
                messageResId.value = R.string.FinancialServices_account_disabled_learn_about_enabling_payment
                buttonResId.value = R.string.FinancialServices_learn_more_button
                accountDisabled.value = true
            }
            TFSMessageItem.Scenario.INVALID_CREDENTIALS -> {
                requiredLabelResId.value = R.string.FinancialServices_unable_to_get_token_title
                messageResId.value = if (isToyota) {
                    R.string.FinancialServices_unable_to_get_token_message
                } else {
                    R.string.FinancialServices_unable_to_get_token_message_lexus
                }
                buttonResId.value = R.string.FinancialServices_unable_to_get_token_title
                accountDisabled.value = false
            }
            else -> {}
        }
    }

    /**
     * The primary action goes first to the recycler callback's long-click method and then to the
     * message listener; either one is skipped when null.
     */
    fun onPrimaryClick() {
        listener?.onItemLongClick(getPosition(), item)
        clickListener?.onMessageClick(item)
    }

    /**
     * The secondary action reaches only the recycler callback's item-click method; the message
     * listener is not told.
     */
    fun onSecondaryClick() {
        listener?.onItemClick(getPosition(), item)
    }

}
