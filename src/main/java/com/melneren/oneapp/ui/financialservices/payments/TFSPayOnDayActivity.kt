/*
 * Lets the user pick a custom payment date and returns it to the calling screen as an activity
 * result. A caller builds the launch intent with createIntent and passes the due date under
 * Due_Date. onCreate puts that date and today's date into the view model and starts observing view
 * model events. When the view model emits PaymentsDrawerEvent.Cancelled, showDatePicker opens a
 * MaterialDatePicker limited to allowed days. A confirmed choice goes through returnSelectedDate,
 * which stores it in the view model, sets RESULT_OK with the date and finishes.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityTfsPayOnDateBinding
import com.melneren.oneapp.model.WeekDayValidator
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import app.res.toast.ToastHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TFSPayOnDayActivity : UiBaseActivity() {
    private val viewModel: TFSPayOnDayViewModel by viewModels { viewModelFactory }
    lateinit var dueDate: Date
    private lateinit var binding: ActivityTfsPayOnDateBinding

    companion object {
        /**
         * The Due_Date key must match the one onCreate reads, and onCreate casts whatever is
         * stored under it to Date.
         */
        fun createIntent(context: Context, dueDate: Date?): Intent {
            return Intent(context, TFSPayOnDayActivity::class.java).apply {
                putExtra("Due_Date", dueDate)
            }
        }
    }

    private fun showDatePicker() {
        val systemTimezone = TimeZone.getTimeZone("UTC")
        val cal = Calendar.getInstance(systemTimezone)
        val currentHour = cal.get(Calendar.HOUR_OF_DAY)

        val builder = MaterialDatePicker.Builder.datePicker()
        val calendar = CalendarConstraints.Builder()
        val minDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val maxDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        maxDate.add(Calendar.DATE, 120)
        val listDate = ArrayList<CalendarConstraints.DateValidator>()

        // The cutoff hour is read in UTC. Through 17:59 UTC, selection may start from now; after
        // that, the lower bound moves 24 hours ahead. Example: at 18:30 UTC on day D the bound is
        // D+1 18:30, and picker days are UTC-midnight values, so D+1 falls below it and D+2 is the
        // first day that can be picked.
        if (currentHour <= 17) {
            listDate.add(DateValidatorPointForward.now())
        } else {
            listDate.add(DateValidatorPointForward.from(minDate.timeInMillis + 24 * 60 * 60 * 1000L))
        }

        // Every validator in the list must pass (allOf): the day must be no later than 120 days
        // from now, not before the lower bound, and accepted by WeekDayValidator.
        listDate.add(DateValidatorPointBackward.before(maxDate.timeInMillis))
        listDate.add(WeekDayValidator())
        val validator = CompositeDateValidator.allOf(listDate)
        builder.setCalendarConstraints(calendar.build())
        val builder2 = MaterialDatePicker.Builder.datePicker()
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(validator)
        // The start and end set which months the calendar shows; the validator decides which days
        // within them can be chosen.
        val constraints = calendarConstraints.setStart(minDate.timeInMillis)
            .setEnd(maxDate.timeInMillis).build()
        builder2.setCalendarConstraints(constraints)
        builder2.setTitleText("Date Picker")
        val picker = builder2.build()
        picker.addOnPositiveButtonClickListener {
            // The picker reports UTC midnight of the chosen day, and adding the negated local
            // offset turns it into local midnight. Example: in a UTC-5 zone the offset is
            // -18,000,000 ms, so 5 hours are added.
            val milliSecondsDiff: Int =
                TimeZone.getDefault().getOffset(Date().getTime()) * -1
            returnSelectedDate(Date(it + milliSecondsDiff))
        }
        picker.addOnNegativeButtonClickListener {
            ToastHelper.showToast(this, "Datepicker Cancelled",R.drawable.toast_remove)
        }
        picker.show(supportFragmentManager, this.toString())
    }

    /**
     * Stores the date on the view model, then returns it with Custom_Date_Flag set to true and the
     * custom-date label resource id, and closes the screen.
     */
    private fun returnSelectedDate(date: Date) {
        // inform view model
        viewModel.getCustomDate().value = date

        // intent back to the caller
        val returnIntent = Intent().apply {
            putExtra("Custom_Date_Flag", true)
            putExtra("Payment_Date_Label", R.string.FinancialServices_custom_date)
            putExtra("Selected_Date", date)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun observeEvents() {
        // Only PaymentsDrawerEvent.Cancelled is acted on, and it opens the date picker; the view
        // model's requestDatePicker posts that event.
        viewModel.events.observe(this) { event ->
            val isCancelled = event is PaymentsDrawerEvent.Cancelled
            when {
                isCancelled -> {
                    showDatePicker()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@TFSPayOnDayActivity, R.layout.activity_tfs_pay_on_date)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.getCurrentDate().value = Date()
        // Expects a Date under Due_Date, the key used by createIntent.
        dueDate = intent.getSerializableExtra("Due_Date") as Date
        viewModel.getDueDate().value = dueDate
        setupToolbar(binding.toolbar)
        observeEvents()
        observeViewModel(viewModel)
    }
}
