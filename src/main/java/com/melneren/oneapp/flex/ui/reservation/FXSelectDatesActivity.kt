/*
 * Lets the user pick pick-up and drop-off dates on a calendar widget and then times, with
 * FXSelectDatesViewModel holding the selection, time data and UI flags. setupViews subscribes to
 * the view model's LiveData: the time list fills the list adapter, a calendar flag sets the
 * toolbar title, an enable flag slides the bottom button, and open hours disable days. viewModel
 * is lateinit, so setupViews must already have run when onCreate reads it after super.onCreate.
 * onDateSelected reconciles each calendar tap with the range the view model keeps. The select
 * button then finishes date selection, returns or forwards the time data, or offers a dealer call.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import instrumentation.view.click.listener.setClickListener
import com.calendar.base.listener.OnCalendarViewListener
import calendar.widget.core.day.CalendarDay
import com.melneren.oneapp.flex.AnimRes
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.StyleIds
import com.melneren.oneapp.flex.databinding.FxActivitySelectDatesBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import com.melneren.oneapp.flex.model.entity.reservation.SelectableTime
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.reservation.adapter.SelectTimeAdapter
import com.melneren.oneapp.flex.ui.reservation.adapter.SelectTimeListener
import com.melneren.oneapp.flex.util.DealerCallHelper
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import kotlinx.android.synthetic.main.fx_activity_select_dates.*

class FXSelectDatesActivity : FXBaseActivity(LayoutIds.fx_activity_select_dates), View.OnClickListener,
    SelectTimeListener, OnCalendarViewListener {
    // Assigned only in setupViews; any read before that throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: FXSelectDatesViewModel

    override fun setupViews() {
        // The local val shadows the field, so the FXBaseViewModel check runs on the fetched
        // instance before the cast stores it.
        val viewModel = getViewModel(FXSelectDatesViewModel::class.java)
        if (viewModel is FXBaseViewModel) {
            observeViewModel(viewModel)
        }
        this.viewModel = viewModel as FXSelectDatesViewModel
        // Each non-null emission builds a new SelectTimeAdapter over the list; a null emission
        // keeps the previous adapter.
        this.viewModel.getTimesLive().observe(this, object : Observer<ArrayList<SelectableTime>?> {
            override fun onChanged(t: ArrayList<SelectableTime>?) {
                if (t != null) {
                    rvSelectableTime.adapter = SelectTimeAdapter(this@FXSelectDatesActivity, t)
                }
            }
        })

        this.viewModel.getCalendarLiveData().observe(this, Observer {
           // Comparing with true means both false and null pick the time-selection title.
           if (it == true) flexToolbar.title = getString(FlexStringResources.Search_Select_Button)
            else flexToolbar.title = getString(FlexStringResources.select_is_time)
        })

        // The animation runs on every emission, so repeating the same value replays the slide.
        this.viewModel.getBtEnableLiveData().observe(this, Observer {
            if (it == true) {
                animationLayout.startAnimation(
                    AnimationUtils.loadAnimation(this, AnimRes.bottom_button_translate_up)
                )
            } else {
                animationLayout.startAnimation(
                    AnimationUtils.loadAnimation(this, AnimRes.bottom_button_translate_down)
                )
            }
        })

        this.viewModel.getOpenHoursLive().observe(this, Observer {
            // Open hours from the view model are passed to the widget, which uses them to disable
            // days.
            calendar.setFlexFiltrateDisabledDays(it)
        })
    }

    // Rebuilds the saved range in the calendar only when the intent carries a nonzero
    // ResetDateCode; otherwise it returns before touching the view model.
    private fun restoreSelectedDates() {
        if (intent.getIntExtra("ResetDateCode", 0) == 0) return else viewModel.restoreResetDate()
        val selectedTimeStamp = Calendar.getInstance()
        // A null pick-up timestamp falls back to 0L, the epoch, rather than failing.
        selectedTimeStamp.timeInMillis = viewModel.getTimeDataForView().pickUpTimeStamp ?: 0L

        val selectedDays = ArrayList<CalendarDay>()
        // The pick-up day is always the first entry of the list handed to the widget.
        selectedDays.add(CalendarDay(selectedTimeStamp))

        // A second day is only marked when drop-off falls on another date than pick-up
        if (
            SimpleDateFormat("MM/dd/yyyy", Locale.US).format(
                viewModel.getTimeDataForView().dropOffTimeStamp
            ) !=
            SimpleDateFormat("MM/dd/yyyy", Locale.US).format(
                viewModel.getTimeDataForView().pickUpTimeStamp
            )
        ) {
            // The drop-off day becomes the second entry and is also recorded as the widget's last
            // selected date.
            val selectedTimeStamp1 = Calendar.getInstance()
            selectedTimeStamp1.timeInMillis = viewModel.getTimeDataForView().dropOffTimeStamp ?: 0L
            calendar.setLastSelectedDate(
                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(viewModel.getTimeDataForView().dropOffTimeStamp)
            )

            selectedDays.add(CalendarDay(selectedTimeStamp1))
        }

        calendar.J(selectedDays, true)
        // The count mirrors the widget, for example 2 when drop-off falls on a later date than
        // pick-up.
        viewModel.getDateTimeUI().count.set(calendar.getSelectedDays().size)
    }

    private fun setupCalendar() {
        calendar.setShowDaysOfWeekTitle(false)
        // The saved dates are restored before the disabled days, text styles and listener are set.
        restoreSelectedDates()

        val hashSet = HashSet<Long>()
        // The set holds a single entry, the current time in milliseconds.
        hashSet.add(System.currentTimeMillis())
        calendar.setDisabledDays(hashSet)

        calendar.setDayTextAppearance(StyleIds.TextAppearance_OneUi_Body)
        calendar.setWeekTextAppearance(StyleIds.TextAppearance_OneUi_Callout)
        calendar.setOnCalendarViewListener(this)

        // Both date labels and the select button share this activity's onClick.
        this.tvPickDate.setClickListener(this)
        this.tvDropDate.setClickListener(this)
        this.btSelect.setClickListener(this)
    }

    // Called by the widget after a tap; it rewrites the widget's selection and then reports the
    // result through viewModel.onDatesChanged.
    override fun onDateSelected() {

        if (viewModel.isEditing()) {
            // While editing, the pick-up day stays fixed and only the end of the range moves
            val pickUpDate = Calendar.getInstance()
            // While editing, a null pick-up timestamp falls back to the epoch.
            pickUpDate.timeInMillis = viewModel.getTimeDataForView().pickUpTimeStamp ?: 0L
            if(!calendar.getStopSelect()){
                // Index 0 is read before the size check, so this path needs at least one selected
                // day.
                val selectedDay = calendar.getSelectedDays()[0]
                // With one day selected, the pair becomes the stored pick-up plus the tapped day;
                // pick-up on the 10th and a tap on the 14th gives [10th, 14th].
                if (calendar.getSelectedDays().size == 1) {
                    calendar.j()
                    val singleDates = ArrayList<CalendarDay>()
                    singleDates.add(CalendarDay(pickUpDate))
                    singleDates.add(selectedDay)
                    calendar.setLastSelectedDate(
                        SimpleDateFormat("MM/dd/yyyy", Locale.US).format(selectedDay.calendar.timeInMillis)
                    )
                    calendar.J(singleDates, false)
                }
            }
            viewModel.onDatesChanged(calendar.getSelectedDays())
        } else {
            // A stored range of two or more days exists, so the tap extends or clears that range.
            if (viewModel.getSelectedDays().size > 1) {
                val newDates = calendar.getSelectedDays()
                if(!calendar.getStopSelect()){
                    // A tap before the stored start moves the start: a stored [10th, 14th] and a
                    // new first day of the 8th gives [8th, 14th].
                    if (newDates[0].calendar.timeInMillis < viewModel.getSelectedDays()[0].calendar.timeInMillis) {
                        calendar.j()
                        val singleDates = ArrayList<CalendarDay>()
                        singleDates.add(newDates[0])
                        singleDates.add(viewModel.getSelectedDays()[viewModel.getSelectedDays().size - 1])
                        calendar.setLastSelectedDate(
                            SimpleDateFormat("MM/dd/yyyy", Locale.US).format(viewModel.getSelectedDays()[viewModel.getSelectedDays().size - 1].calendar.timeInMillis)
                        )
                        calendar.J(singleDates, false)
                        viewModel.setSelectedDays(singleDates)
                    } else if (newDates[newDates.size - 1].calendar.timeInMillis > viewModel.getSelectedDays()[viewModel.getSelectedDays().size - 1].calendar.timeInMillis) {
                        calendar.j()
                        val singleDates = ArrayList<CalendarDay>()
                        singleDates.add(viewModel.getSelectedDays()[0])
                        singleDates.add(newDates[newDates.size - 1])
                        calendar.setLastSelectedDate(
                            SimpleDateFormat("MM/dd/yyyy", Locale.US).format(newDates[newDates.size - 1].calendar.timeInMillis)
                        )
                        calendar.J(singleDates, false)
                        viewModel.setSelectedDays(singleDates)
                    } else {
                        // A tap inside the stored range clears the selection in both the view
                        // model and the widget.
                        viewModel.resetDaySelection()
                        calendar.j()

                    }
                    // Reports the view model's days, which may be empty after a reset.
                    viewModel.onDatesChanged(viewModel.getSelectedDays())
                }
                // The count is refreshed even when getStopSelect is true and nothing above ran.
                viewModel.getDateTimeUI().count.set(calendar.getSelectedDays().size)
            } else {
                if (calendar.getSelectedDays().size > 1) {
                    // With no stored range yet, the widget's last day becomes the last selected
                    // date once two or more days are chosen.
                    calendar.setLastSelectedDate(
                        SimpleDateFormat("MM/dd/yyyy", Locale.US).format(
                            calendar.getSelectedDays()[
                                calendar.getSelectedDays().size - 1
                            ].calendar.timeInMillis
                        )
                    )
                }
                viewModel.setSelectedDays(calendar.getSelectedDays())
                viewModel.onDatesChanged(calendar.getSelectedDays())
            }
        }
    }

    override fun onBackPressed() {
        // Back only leaves the screen when checkCalendarState returns true; otherwise the press is
        // consumed here.
        if (viewModel.checkCalendarState()) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            btSelect.id -> {
                // The button's current text decides the step; while it shows the time-selection
                // label, the tap ends date selection.
                if (btSelect.text == getString(FlexStringResources.select_is_time)) {
                    viewModel.finishDateSelection()
                } else {
                    // A failing isLongRange check leads to the call-dealer dialog instead of
                    // moving on.
                    if (viewModel.isLongRange()) {
                        when (intent.getIntExtra("ResetDateCode", 0)) {
                            // Code 6 returns the time data to the caller; code 8 also adds
                            // ResetDrop so the caller can tell the two apart.
                            6 -> {
                                val data = Intent()
                                data.putExtra("TimeData", viewModel.getTimeData())
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }
                            8 -> {
                                val data = Intent()
                                data.putExtra("TimeData", viewModel.getTimeData())
                                data.putExtra("ResetDrop", 8)
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }
                            else -> {
                                // This local intent shadows the activity's intent and carries all
                                // of its extras plus the time data, business hours and
                                // ResetVehicle 0.
                                val intent = Intent(this, FXSelectVehiclesActivity::class.java)
                                    .putExtras(getIntent())
                                    .putExtra("TimeData", viewModel.getTimeData())
                                    .putExtra("SelectableTime", viewModel.getBusinessHours())
                                    .putExtra("ResetVehicle", 0)
                                // DealerInfo is read from the new intent, which already holds the
                                // copied extras; the phone is null when DealerInfo is missing.
                                intent.putExtra(
                                    "DealerPhone",
                                    intent.getParcelableExtra<DealerDetailInfo>(
                                        "DealerInfo"
                                    )?.phoneNumber
                                )
                                startActivity(intent)
                            }
                        }
                    } else {
                        DialogHelper.showConfirmDialog(
                            this,
                            null,
                            getString(FlexStringResources.select_time_within_24hrs),
                            getString(FlexStringResources.Appointment_schedule_maintenance_call_dealer),
                            getString(
                                FlexStringResources.Common_cancel
                            ),
                            object : DialogCallback {
                                override fun onConfirmClick() {
                                    // The phone comes from DealerInfo and falls back to the
                                    // DealerPhone extra when that is absent.
                                    DealerCallHelper.dialPhone(
                                        this@FXSelectDatesActivity,
                                        intent.getParcelableExtra<DealerDetailInfo>(
                                            "DealerInfo"
                                        )?.phoneNumber ?: intent.getStringExtra("DealerPhone")
                                    )
                                }

                                // Cancel runs no code here.
                                override fun onCancelClick() {

                                }
                            },
                            true
                        )
                    }
                }
            }

            tvPickDate.id -> {
                // Switching between pick-up and drop-off is ignored while editing or while the
                // calendar flag is set.
                if (!viewModel.isEditing()) {
                    if (!viewModel.getDateTimeUI().isCalendar.get()) {
                        // setPickUp is called before selectPickUp so the view model knows which
                        // end is active.
                        viewModel.setPickUp(true)
                        viewModel.selectPickUp()
                    }
                }
            }

            tvDropDate.id -> {
                if (!viewModel.isEditing()) {
                    if (!viewModel.getDateTimeUI().isCalendar.get()) {
                        // setPickUp(false) comes first for the same reason before selectDropOff.
                        viewModel.setPickUp(false)
                        viewModel.selectDropOff()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flexToolbar.title = getString(FlexStringResources.Search_Select_Button)
        // The toolbar's navigation button goes through onBackPressed, so it faces the same
        // checkCalendarState gate.
        flexToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        // The binding may sit on the content root or on its first child
        (DataBindingUtil.findBinding<ViewDataBinding>((
                findViewById(android.R.id.content) as ViewGroup).getChildAt(
                0
            )) ?: ((findViewById(android.R.id.content) as ViewGroup).getChildAt(0) as? ViewGroup)?.let { DataBindingUtil.findBinding<ViewDataBinding>(it.getChildAt(0)) })?.let {
            (it as FxActivitySelectDatesBinding).setViewModel(viewModel)
        }
        // Runs after the binding gets the view model, so restoring dates updates already-bound
        // fields.
        setupCalendar()

        // Shown on every creation, including after a configuration change.
        showShortToast(getString(FlexStringResources.rent_available_infom_message))
    }

    override fun onTimeSelected(time: String, isSelected: Boolean) {
        // Each toggle of a time entry in the list is handed straight to the view model with its
        // selected state.
        viewModel.onTimeChanged(time, isSelected)
    }
}
