/*
 * Holds one payment card's display state as LiveData for a data-binding layout, and turns taps
 * into callbacks. bindItem has to run before the click handlers have an item to pass; until then
 * they pass null. The holder supplies getPosition so that the list position is read at click time.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.TfsAccountItem
import elbenex.commonlib.recyclerview.RecyclerItemCallback
import java.util.Date

class TfsMakePaymentCardViewModel(
    private val clickListener: TfsMakePaymentCardViewBinder.TfsMakePaymentCardClickListener?,
    private val itemListener: RecyclerItemCallback?,
    private val getPosition: () -> Int
) : ViewModel() {

    /**
     * With a count of 4, "ABCDEF1234" becomes "1234", and a value shorter than four characters is
     * kept whole.
     */
    private val accountDigitCount = 4

    /**
     * Kept so the click handlers report the item that was last bound.
     */
    private var item: TfsAccountItem? = null

    private val titleRes = MutableLiveData<Int>()
    /**
     * Exposed as MutableLiveData so layout expressions can read it.
     */
    fun getTitleRes(): MutableLiveData<Int> = titleRes

    private val maskedAccountNumber = MutableLiveData<String>()
    fun getMaskedAccountNumber(): MutableLiveData<String> = maskedAccountNumber

    private val paymentDueDate = MutableLiveData<Date>()
    fun getPaymentDueDate(): MutableLiveData<Date> = paymentDueDate

    private val overdue = MutableLiveData<Boolean>()
    fun getOverdue(): MutableLiveData<Boolean> = overdue

    private val paymentDueAmount = MutableLiveData<Double>()
    fun getPaymentDueAmount(): MutableLiveData<Double> = paymentDueAmount

    fun bindItem(item: TfsAccountItem) {
        this.item = item
        // These assignments use setValue, so bindItem must run on the main thread.
        titleRes.value = if (item.vehicle.isToyotaBrand) {
            R.string.FinancialServices_card_title
        } else {
            R.string.FinancialServices_card_title_lexus
        }
        maskedAccountNumber.value = item.accountNumber.takeLast(accountDigitCount)
        paymentDueDate.value = item.paymentDueDate
        // Compared with the current time at bind. A due date one minute in the past gives true,
        // and the flag is not recomputed until the next bind.
        overdue.value = item.paymentDueDate.before(Date())
        paymentDueAmount.value = item.paymentDueAmount
    }

    fun onPaymentClick() {
        // Sends the tap to itemListener as a long click first, then to clickListener.
        itemListener?.onItemLongClick(getPosition(), item)
        clickListener?.onMakePaymentClick(item)
    }

    fun onCardClick(){
        itemListener?.onItemClick(getPosition(), item)
    }
}
