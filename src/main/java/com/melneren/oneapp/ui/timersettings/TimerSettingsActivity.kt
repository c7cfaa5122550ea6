/*
 * Lets the user view and edit a weekly charging reservation for a vehicle and sends it as a
 * remote-control request. onCreate fills the day spinner, the start and departure time labels and
 * the charge mode from the ChargeInfoItem passed in the intent, then wires the click handlers.
 * Tapping a time opens a picker, and its result goes through setStartTime or setDepartureTime,
 * which switch the active mode and update the shared chargeType, startTime and endTime fields.
 * Saving asks for confirmation, then buildRemoteControlRequest reads the visible labels back into
 * hour and minute and passes the request to the presenter, whose callbacks end the loading state.
 */
package com.melneren.oneapp.ui.timersettings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.evphv.remoteControl.ReservationCharge
import com.melneren.oneapp.model.evphv.remoteControl.StartEndTime
import com.melneren.oneapp.model.evphv.vehicleStatus.ChargeInfoItem
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.ToyUtil
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import app.dialog.DialogCallback
import app.dialog.DialogHelper

import dagger.android.AndroidInjection

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import elbenex.commonlib.pickerview.PickerDialogs

class TimerSettingsActivity : MVPBaseActivity<TimerSettingsPresenter>(),
    TimerSettingsPresenter.TimerSettingsView {

    /**
     * Charge-type strings placed in ReservationCharge. The start-time mode uses this one; the
     * departure mode uses the pre-AC key when the A/C switch is on and the plain end-time key
     * otherwise.
     */
    private val chargeStartTimeKey = "CHARGE_START_TIME"
    private val chargeEndTimeKey = "CHARGE_END_TIME"
    private val preAcEndTimeKey = "CHARGE_PRE_AC_END_TIME"
    /**
     * Command name sent with every request built by buildRemoteControlRequest.
     */
    private val reserveChargeKey = "reserve-charge"
    // 1 = charge at start time, 2 = charge by departure time
    private var chargeType: Int? = 1
    /**
     * These defaults are replaced in onCreate by the reservation's stored times, which may be
     * null. The fields are later overwritten with whatever the picker's date format produces.
     */
    private var startTime: String? = "12:00"
    private var endTime: String? = "12:00"
    @javax.inject.Inject
    internal lateinit var presenter: TimerSettingsPresenter

    // Converts a 24-hour "HH:mm" time into 12-hour display text
    private fun formatTo12Hour(time24: String?): String {
        // Expects at least five characters, with the hour in positions 0 to 1 and minutes in 3 to
        // 4. A shorter or non-numeric hour throws instead of returning. Null gives an empty
        // string.
        if (time24 != null) {
            // For example, "13:45" gives hour 13 and "1:45 PM"; "12:05" stays "12:05 PM"; "00:30"
            // becomes "12:30 AM".
            val hour = time24.substring(0, 2).toInt()
            return if (hour >= 12) {
                if (hour == 12) {
                    "$hour:" + time24.substring(3, 5) + " PM"
                } else {
                    "${hour - 12}:" + time24.substring(3, 5) + " PM"
                }
            } else if (hour == 0) {
                "12:" + time24.substring(3, 5) + " AM"
            } else {
                // Hours 1 to 11 keep the input unchanged, including any leading zero, plus the
                // localized AM string. For example, "09:05" becomes "09:05 " followed by that
                // string.
                time24 + " " + getString(R.string.ev_am)
            }
        }
        return ""
    }

    companion object {
        /**
         * Static entry point used by the click handlers. The type "start" edits the start time,
         * and any other value edits the departure time.
         */
        fun openTimePicker(activity: TimerSettingsActivity, time: String?, type: String) {
            activity.showTimePickerDialog(time, type)
        }
    }

    private fun showTimePickerDialog(time: String?, type: String) {
        // Only a ParseException is caught. When the stored text does not match the default format,
        // the picker opens at the current time instead.
        val date = try {
            (ToyUtil.createDefaultDateFormat()).parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Both branches differ only in the dialog title and the setter called, so the chosen time
        // decides which mode becomes active.
        if (type == "start") {
            showPickerDialog(
                getString(R.string.ev_start_time),
                hour,
                minute,
                object : PickerDialogs.TimeSelectListener {
                    override fun onTimeSet(
                        dialog: TimePickerDialog,
                        hourOfDay: Int,
                        minute: Int,
                        second: Int
                    ) {
                        // The selected time is placed on today's date, then formatted with the
                        // same default format used for parsing. This lets the next open of the
                        // picker read the value back.
                        val calendar1 = Calendar.getInstance()
                        calendar1[Calendar.HOUR_OF_DAY] = hourOfDay
                        calendar1[Calendar.MINUTE] = minute
                        calendar1[Calendar.SECOND] = second
                        val sdf = ToyUtil.createDefaultDateFormat()
                        val timeString = sdf.format(calendar1.time)
                        dialog.setAccentColor(
                            ContextCompat.getColor(
                                this@TimerSettingsActivity,
                                R.color.white
                            )
                        )
                        setStartTime(timeString)
                    }
                })
        } else {
            showPickerDialog(
                getString(R.string.ev_depart_time),
                hour,
                minute,
                object : PickerDialogs.TimeSelectListener {
                    override fun onTimeSet(
                        dialog: TimePickerDialog,
                        hourOfDay: Int,
                        minute: Int,
                        second: Int
                    ) {
                        val calendar2 = Calendar.getInstance()
                        calendar2[Calendar.HOUR_OF_DAY] = hourOfDay
                        calendar2[Calendar.MINUTE] = minute
                        calendar2[Calendar.SECOND] = second
                        val time = ToyUtil.createDefaultDateFormat()
                        val dateString = time.format(calendar2.time)
                        dialog.setAccentColor(
                            ContextCompat.getColor(
                                this@TimerSettingsActivity,
                                R.color.white
                            )
                        )
                        setDepartureTime(dateString)
                    }
                })
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.timer_settings_toolbar))
    }

    /**
     * Picking a start time switches to mode 1. The departure row and A/C row are dimmed, and the
     * A/C switch is disabled and unchecked, so pre-conditioning is never sent with a start-time
     * reservation.
     */
    fun setStartTime(time: String) {
        chargeType = 1
        findViewById<LinearLayout>(ViewIds.depature_time).alpha = 0.3f
        findViewById<LinearLayout>(ViewIds.start_time).alpha = 1.0f
        findViewById<LinearLayout>(ViewIds.ac_on_title).alpha = 0.3f
        findViewById<SwitchCompat>(ViewIds.ac_switch).isEnabled = false
        findViewById<SwitchCompat>(ViewIds.ac_switch).isChecked = false
        findViewById<TextView>(ViewIds.start_time_text).text = time
        startTime = time
    }

    /**
     * Returns the injected instance, so it must not be called before injection in onCreate.
     */
    override fun createPresenter(): TimerSettingsPresenter = presenter

    /**
     * Builds the request from the on-screen labels rather than the startTime and endTime fields.
     * Each label must contain ":" and end in a two-letter AM/PM suffix to parse.
     */
    fun buildRemoteControlRequest(): RemoteControlRequest {
        val day = findViewById<AppCompatSpinner>(ViewIds.day_of_week_spinner).selectedItem.toString()
        val st = findViewById<TextView>(ViewIds.start_time_text).text
        val et = findViewById<TextView>(ViewIds.departure_time_text).text
        val isprecond = findViewById<SwitchCompat>(ViewIds.ac_switch).isChecked
        val startEndTime: StartEndTime
        val reservationCharge: ReservationCharge
        // Only mode 1 sends a start time. A null chargeType, 2 or 3 all take the departure branch.
        if (chargeType?.equals(1) == true) {
            // Parse "h:mm AM/PM" back into 24-hour hour and minute
            val index = st.indexOf(":")
            // The hour is everything before the colon. For "1:45 PM", index is 1 and lhs is 1, PM
            // with an hour other than 12 gives 13, and the minutes "45" give StartEndTime(13, 45).
            var lhs = st.subSequence(0, index).toString().toInt()
            lhs =
                if (st.subSequence(st.length - 2, st.length).toString()
                        .equals("PM") && lhs != 12
                ) {
                    lhs + 12
                } else if (st.subSequence(st.length - 2, st.length)
                        .toString() == "AM" && lhs == 12
                ) {
                    // "12:10 AM" maps to hour 0. "12:10 PM" stays at 12. Any suffix other than AM
                    // or PM leaves the hour as written.
                    0
                } else {
                    lhs
                }
            startEndTime = StartEndTime(
                lhs,
                st.subSequence(index + 1, index + 3).toString().toInt()
            )
            reservationCharge =
                ReservationCharge(startTime = startEndTime, chargeType = chargeStartTimeKey, day = day, endTime = null)
        } else {
            // The A/C switch is enabled only in departure mode, so here its checked state chooses
            // between the two end-time keys.
            val chargeKey = if (isprecond) preAcEndTimeKey else chargeEndTimeKey
            val index = et.indexOf(":")
            var lhs = et.subSequence(0, index).toString().toInt()
            lhs =
                if (et.subSequence(et.length - 2, et.length).toString()
                        .equals("PM") && lhs != 12
                ) {
                    lhs + 12
                } else if (et.subSequence(et.length - 2, et.length)
                        .toString() == "AM" && lhs == 12
                ) {
                    0
                } else {
                    lhs
                }
            startEndTime = StartEndTime(
                lhs,
                et.subSequence(index + 1, index + 3).toString().toInt()
            )
            // Departure reservations leave startTime null and carry the parsed time in endTime.
            reservationCharge =
                ReservationCharge(startTime = null, chargeType = chargeKey, day = day, endTime = startEndTime)
        }
        val rq = RemoteControlRequest(
            reservationCharge = reservationCharge,
            remoteHvac = null, command = reserveChargeKey
        )
        return rq
    }

    fun getEndTime(): String? {
        return endTime
    }

    fun getTimerPresenter(): TimerSettingsPresenter {
        return presenter
    }

    fun getStartTime(): String? {
        return startTime
    }

    /**
     * Picking a departure time switches to mode 2 and enables the A/C switch. It keeps the
     * switch's current checked state, so an earlier mode-3 setting stays on.
     */
    public fun setDepartureTime(time: String) {
        chargeType = 2
        findViewById<LinearLayout>(ViewIds.start_time).alpha = 0.3f
        findViewById<LinearLayout>(ViewIds.depature_time).alpha = 1.0f
        findViewById<LinearLayout>(ViewIds.ac_on_title).alpha = 1.0f
        findViewById<SwitchCompat>(ViewIds.ac_switch).isEnabled = true
        findViewById<TextView>(ViewIds.departure_time_text).text = time
        endTime = time
    }

    public fun showPickerDialog(
        title: String,
        hourOfDay: Int,
        minute: Int,
        listener: PickerDialogs.TimeSelectListener
    ) {
        PickerDialogs.showTimePicker(
            this,
            title,
            hourOfDay,
            minute,
            false,
            listener
        )
    }

    /**
     * Runs after the presenter reports success. Loading is hidden and the screen closes only when
     * the user confirms. The dialog cannot be dismissed by tapping outside it.
     */
    override fun showRequestCompleted() {
        DialogHelper.showStyledAlertDialog(this,
            null,
            getString(
                R.string.charge_reservation_confirmed_message
            ),
            getString(R.string.ok_label),
            null,
            object : DialogCallback {
                override fun onCancelClick() {

                }

                override fun onConfirmClick() {
                    hideLoading()
                    onBackPressed()

                }
            }, false).setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before
        // createPresenter can hand it to the base activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer_settings)
        // The intent must carry "chargeinfo". The item is dereferenced below without a null check.
        val chargeInfoItem = intent.getParcelableExtra<ChargeInfoItem>("chargeinfo")

        setupToolbar()

        ViewClickBinder.bindClick(findViewById<TextView>(ViewIds.timer_save_id), object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Nothing is sent until the warning is confirmed. The loading state started here
                // ends in showRequestCompleted or showErrorMessage.
                DialogHelper.showConfirmDialog(this@TimerSettingsActivity,
                    getString(R.string.message),
                    getString(R.string.charge_warning),
                    getString(R.string.done_label),
                    getString(R.string.cancel_label),
                    object : DialogCallback {
                        override fun onCancelClick() {
                        }

                        override fun onConfirmClick() {
                            showLoading()
                            getTimerPresenter()?.sendRemoteControl(buildRemoteControlRequest())
                        }
                    }, false).setCanceledOnTouchOutside(false)
            }
        })

        val daysOfWeekSpinner = findViewById<View>(R.id.day_of_week_spinner) as Spinner
        val adapter = ArrayAdapter.createFromResource(this, R.array.timer_settings_days,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<AppCompatSpinner>(ViewIds.day_of_week_spinner).adapter = adapter

        // Week values map to spinner positions by subtracting one, so 1 and 0 both select position
        // 0 and 7 selects position 6. A null week leaves the spinner's default selection.
        if (chargeInfoItem.getChargeWeek() == 0) {
            daysOfWeekSpinner.setSelection(0)
        } else {
            chargeInfoItem.getChargeWeek()?.let { daysOfWeekSpinner.setSelection(it - 1) }
        }

        val startTimeLayout = findViewById<View>(R.id.start_time_layout)
        // Raw stored times are kept first so that the null checks below skip formatting, leaving
        // the labels and fields null.
        startTime = chargeInfoItem.getChargeStartTime()
        endTime = chargeInfoItem.getChargeEndTime()
        if (startTime != null) {
            startTime = formatTo12Hour(chargeInfoItem.getChargeStartTime())
        }
        findViewById<TextView>(ViewIds.start_time_text).text = startTime

        // The whole row and its spinner-styled label both open the same picker, each seeded with
        // the current field value.
        ViewClickBinder.bindClick(startTimeLayout, object : View.OnClickListener {
            override fun onClick(view: View?) {
                openTimePicker(this@TimerSettingsActivity, getStartTime(), "start")
            }
        })
        ViewClickBinder.bindClick(findViewById<TextView>(ViewIds.start_time_spinner), object : View.OnClickListener {
            override fun onClick(view: View?) {
                openTimePicker(this@TimerSettingsActivity, getStartTime(), "start")
            }
        })
        val departureLayout = findViewById<View>(R.id.depature_time_layout)

        if (endTime != null) {
            endTime = formatTo12Hour(chargeInfoItem.getChargeEndTime())
        }

        findViewById<TextView>(ViewIds.departure_time_text).text = endTime
        ViewClickBinder.bindClick(findViewById<TextView>(ViewIds.depature_time_spinner), object : View.OnClickListener {
            override fun onClick(view: View?) {
                openTimePicker(this@TimerSettingsActivity, getEndTime(), "depart")
            }
        })
        ViewClickBinder.bindClick(departureLayout, object : View.OnClickListener {
            override fun onClick(view: View?) {
                openTimePicker(this@TimerSettingsActivity, getEndTime(), "depart")
            }
        })
        val departSettingsLayout = findViewById<View>(R.id.depature_time) as LinearLayout
        // The stored mode, possibly 3, is kept as is. Only values other than 1 lead to a departure
        // request when saving.
        this@TimerSettingsActivity.chargeType = chargeInfoItem.getChargeType()

        // The switch starts disabled, so any mode other than 1, 2 or 3 leaves it off and leaves
        // the row alphas at their layout values.
        findViewById<SwitchCompat>(ViewIds.ac_switch).isEnabled = false
        if (chargeInfoItem.getChargeType() == 1) {
            findViewById<LinearLayout>(ViewIds.depature_time).alpha = 0.3f
            findViewById<LinearLayout>(ViewIds.start_time).alpha = 1.0f
            findViewById<LinearLayout>(ViewIds.ac_on_title).alpha = 0.3f
            findViewById<SwitchCompat>(ViewIds.ac_switch).isEnabled = false
            findViewById<SwitchCompat>(ViewIds.ac_switch).isChecked = false
        } else if (chargeInfoItem.getChargeType() == 2 ||
            chargeInfoItem.getChargeType() == 3
        ) {
            findViewById<LinearLayout>(ViewIds.start_time).alpha = 0.3f
            findViewById<LinearLayout>(ViewIds.depature_time).alpha = 1.0f
            findViewById<LinearLayout>(ViewIds.ac_on_title).alpha = 1.0f
            findViewById<SwitchCompat>(ViewIds.ac_switch).isEnabled = true
        }
        // Type 3 also turns on pre-conditioning (A/C)
        if (chargeInfoItem.getChargeType() == 3) {
            // Mode 3 is shown as departure mode with the A/C switch checked. Saving it therefore
            // sends the pre-AC end-time key.
            findViewById<SwitchCompat>(ViewIds.ac_switch).isChecked = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's home button behaves like the system back button.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showErrorMessage(message: String) {
        // Errors also end the loading state started on save, so the user can retry.
        hideLoading()
        showMessage(message)
    }
}
