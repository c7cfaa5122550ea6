/*
 * Shows one selected date as the only entry of a spinner and lets the user change it through a
 * date picker dialog, with two-way data binding on a "date" attribute. A tap opens
 * DatePickerDialog; its result, or a value bound through setDate, goes to selectDate, which
 * rebuilds the stored Calendar and calls refreshAdapter. refreshAdapter first notifies the
 * registered inverse-binding callback and then replaces the adapter with one formatted string.
 */
package com.melneren.one_ui.widgets

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.melneren.one_ui.Id
import com.melneren.one_ui.LayoutResourceIds
import com.melneren.one_ui.extentions.lazyFindViewById
import java.util.Calendar

class DateSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmStatic
        @InverseBindingAdapter(attribute = "date")
        fun getDate(view: DateSpinner) = view.date

        @JvmStatic
        @BindingAdapter("date")
        fun setDate(view: DateSpinner, newValue: Calendar) {
            // An equal value returns early, so rebinding the same date triggers no refresh and no
            // onChange callback.
            if (view.date == newValue) return
            view.date = newValue
            // selectDate then replaces the assigned Calendar with a new one built from just its
            // year, month and day.
            view.selectDate(newValue.get(Calendar.YEAR), newValue.get(Calendar.MONTH), newValue.get(Calendar.DAY_OF_MONTH))
        }

        @JvmStatic
        @BindingAdapter("dateAttrChanged")
        fun setListeners(view: DateSpinner, attrChange: InverseBindingListener) {
            // The stored callback fires on every refreshAdapter call, including those caused by
            // setDate.
            view.onChange = SetListenersAction(attrChange)
        }
    }

    private var date = Calendar.getInstance()
    private val dateSpinner by lazyFindViewById<AppCompatSpinner>(Id.internal_date_spinner)
    private var onChange: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutResourceIds.layout_date_spinner, this, true)
        refreshAdapter()
        // Opens the date picker instead of the spinner's own dropdown
        dateSpinner.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Other events return false so the spinner still receives them; consuming the up
                // event keeps the spinner's own click handling from running.
                if (event.action == MotionEvent.ACTION_UP) {
                    showDatePickerDialog(context)
                    return true
                }
                return false
            }
        })
    }

    private fun refreshAdapter() {
        // Runs before the adapter swap; during init onChange is still null, so the first refresh
        // notifies nobody.
        onChange?.invoke()
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf(formatDate(date)))
        dateSpinner.adapter = adapter
    }

    private fun formatDate(calendar: Calendar): String {
        return DateFormatHolder()
                .format(calendar.time)
    }

    private fun selectDate(year: Int, month: Int, day: Int) {
        // Calendar.getInstance starts at the current moment, so only the date fields change and
        // the time of day stays that of now; month is zero-based, as both DatePickerDialog and
        // Calendar.MONTH supply it.
        date = Calendar.getInstance().apply { set(year, month, day) }
        refreshAdapter()
    }

    private fun showDatePickerDialog(context: Context) {
        val datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener
        { _, year, month, day ->
            selectDate(year, month, day)
        },
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH))
        // Days before today cannot be picked in the dialog, though a date set through binding can
        // still be earlier.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }
}
