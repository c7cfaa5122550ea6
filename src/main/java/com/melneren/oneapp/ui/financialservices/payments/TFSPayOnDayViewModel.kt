/*
 * Holds the dates the pay-on-day screen binds to and turns each choice into an activity result.
 * The activity fills the due, current and custom date LiveData. navigateToDueDate, selectToday and
 * selectTomorrow each build a result intent with a label resource and a flag and pass it to
 * finishWithResult. requestDatePicker instead posts an event that the activity answers by opening
 * its date picker. The weekday checks read the device's current day of week.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.addDays
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.util.Calendar
import java.util.Date

class TFSPayOnDayViewModel : BaseViewModel() {
    private val dueDateData = MutableLiveData<Date>()
    private val currentDateData = MutableLiveData<Date>()
    private val customDateData = MutableLiveData<Date>()
    val events = SingleLiveEvent<PaymentsDrawerEvent>()


    /**
     * Recomputed on every read from the current time in the default time zone, giving a value from
     * Calendar.SUNDAY (1) through Calendar.SATURDAY (7).
     */
    private val calendar: Int
        get(){
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            return calendar[Calendar.DAY_OF_WEEK]
        }


    fun getCurrentDate(): MutableLiveData<Date> {
        return currentDateData
    }

    fun getDueDate(): MutableLiveData<Date> {
        return dueDateData
    }

    fun getTomorrowDate(): Date {
        return Date().addDays(1)

    }

    fun getCustomDate(): MutableLiveData<Date> {
        return customDateData
    }

    /**
     * The due date must already be set, as the activity's onCreate does, or the !! throws. The
     * flag is false here and true for the today and tomorrow choices.
     */
    fun navigateToDueDate() {
        finishWithResult(
            Activity.RESULT_OK,
            TFSMakeAPaymentFragment.createDateResultIntent(
                R.string.FinancialServices_due_date,
                false,
                dueDateData.value!!
            )
        )
    }

    fun requestDatePicker() {
        events.postValue(PaymentsDrawerEvent.Cancelled)
    }

    fun selectToday() {
        finishWithResult(
            Activity.RESULT_OK,
            TFSMakeAPaymentFragment.createDateResultIntent(
                R.string.FinancialServices_today_date,
                true,
                Date()
            )
        )
    }

    fun selectTomorrow() {
        // date for tomorrow
        val tomorrowDate = Date().addDays(1)

        finishWithResult(
            Activity.RESULT_OK,
            TFSMakeAPaymentFragment.createDateResultIntent(
                R.string.FinancialServices_tomorrow_date,
                true,
                tomorrowDate
            )
        )
    }

    fun isDueDateInFuture(): Boolean {
        // Compares against the current instant, so a due date whose time has already passed today
        // returns false.
        return dueDateData.value != null && dueDateData.value!! >= Date()
    }

    fun isNotSaturdayOrSunday(): Boolean {
        return calendar != Calendar.SATURDAY && calendar != Calendar.SUNDAY
    }
    fun isNotFridayOrSaturday(): Boolean {
        return calendar != Calendar.FRIDAY && calendar != Calendar.SATURDAY
    }
}
