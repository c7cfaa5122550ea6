/*
 * Shows a single-item spinner whose only entry is a formatted time, and opens a TimePickerDialog
 * when the spinner is touched. A chosen time rebuilds the calendar, notifies the binding callback
 * and refreshes the adapter text. Data binding writes the time through setTime and reads it back
 * through readTime, both using the view's calendar field.
 */
package com.melneren.one_ui.widgets

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TimePicker

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.melneren.one_ui.Id
import com.melneren.one_ui.LayoutResourceIds

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("unused")
class TimeSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val timeSpinner: AppCompatSpinner by lazy {
        findViewById(Id.internal_time_spinner)
    }
    /**
     * Set by the binding listener adapter; null until then, so populateAdapter during init
     * notifies nobody.
     */
    private var changeCallback: (()->Unit)? = null

    private var calendar = Calendar.getInstance()

    init {
        LayoutInflater.from(context).inflate(
            LayoutResourceIds.layout_time_spinner, this, true)
        populateAdapter()

        // Only ACTION_UP opens the picker and is consumed; other events return false.
        timeSpinner.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                var consumed = false
                if (event?.action == MotionEvent.ACTION_UP) {
                    showPicker(this@TimeSpinner, context)
                    consumed = true
                }
                return consumed
            }
        })
    }

    // region BindingAdapters
    companion object {
        // region Get values
        @JvmStatic
        @InverseBindingAdapter(attribute = "time")
        fun readTime(view: TimeSpinner) = getCalendar(view)
        // endregion

        // region Set values and attr changed listeners
        @JvmStatic
        @BindingAdapter("timeAttrChanged")
        fun setTimeListener(view: TimeSpinner, attrChange: InverseBindingListener) {
            setChangeCallback(view, attrChange::onChange)
        }
        @JvmStatic
        @BindingAdapter("time")
        fun setTime(view: TimeSpinner, newValue: Calendar) {
            // Uses Calendar equality, so an equal value returns early and does not replace the
            // view's calendar or notify.
            if (getCalendar(view) == newValue) {
                return
            }
            // The assigned instance is replaced right after by setTime(hour, minute), which builds
            // a fresh Calendar carrying only the hour and minute of newValue.
            setCalendar(view, newValue)
            setTimeFromPicker(view, newValue.get(Calendar.HOUR_OF_DAY), newValue.get(Calendar.MINUTE))
        }
        // endregion

        // region Internal Functions
        private fun getCalendar(view: TimeSpinner) = view.calendar
        private fun setChangeCallback(view: TimeSpinner, callback: (()->Unit)?) {
            view.changeCallback = callback
        }
        private fun setCalendar(view: TimeSpinner,newValue: Calendar) {
            view.calendar = newValue
        }
        private fun setTimeFromPicker(view: TimeSpinner,hour:Int, minute:Int) {
            view.setTime(hour, minute)
        }
        private fun showPicker(view: TimeSpinner, context: Context) {
            view.showTimePicker(context)
        }
        // endregion
    }
    // endregion

    // region Internal Functions
    private fun populateAdapter() {
        // The callback runs before the adapter text is refreshed; the binding then reads the
        // already updated calendar.
        changeCallback?.invoke()
        timeSpinner.adapter = ArrayAdapter<String>(context,
            android.R.layout.simple_list_item_1, listOf(formatTime(calendar)))
    }

    private fun formatTime(calendar: Calendar): String {
        val sdf24Hour = SimpleDateFormat("HH:mm")
        val sdf12Hour = SimpleDateFormat("hh:mm a")

        // Canadian French gets 24-hour text, every other default locale 12-hour, e.g. 14:05 shows
        // as "14:05" or, in an English locale, "02:05 PM".
        return if (Locale.getDefault()==Locale.CANADA_FRENCH) {
            sdf24Hour.format(calendar.time).toString()
        } else {
            sdf12Hour.format(calendar.time).toString()
        }
    }

    private fun setTime(hour:Int, minute:Int) {
        // Starts from the current date and time, so seconds and milliseconds come from now, not
        // from any earlier value.
        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        populateAdapter()
    }

    /**
     * The 12-hour dialog is always built, but for Canadian French a separate 24-hour dialog is
     * shown instead; both deliver the result through setTimeFromPicker.
     */
    private fun showTimePicker(context: Context) {
        val timePicker = TimePickerDialog(context,
            object: TimePickerDialog.OnTimeSetListener{
                override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
                    setTimeFromPicker(this@TimeSpinner, hour, minute)
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false)
        if (Locale.getDefault()==Locale.CANADA_FRENCH) {
            TimePickerDialog(context,
                object: TimePickerDialog.OnTimeSetListener{
                    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
                        setTimeFromPicker(this@TimeSpinner, hour, minute)
                    }
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true).show()
        } else {
            timePicker.show()
        }
    }
    // endregion

}
