/*
 * Drives a pick-up and drop-off date and time picker: it takes the chosen days, then offers
 * half-hour slots within a dealer's business hours for each day. onCreate reads the arguments to
 * get business hours, either directly from them or by fetching dealer detail. initData then seeds
 * the bindable DateTimeUI and attaches property callbacks that keep the action button's enabled
 * state in step with the chosen dates and times. Calendar input arrives through onDatesChanged and
 * filterSelectedDays, and finishDateSelection leaves the calendar and builds the slot lists
 * through refreshTimes, addDaySections and addTimeSlots. Slot picks come back through
 * onTimeChanged, which writes both the display text and the TimeData timestamps, while LiveData
 * fields expose the slot list, calendar mode, button state and partial-opening ranges.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.location.Location
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import calendar.widget.core.hours.OpenHoursItem
import calendar.widget.core.day.CalendarDay
import com.melneren.oneapp.flex.DimenRes
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import com.melneren.oneapp.flex.model.entity.reservation.DateTimeUI
import com.melneren.oneapp.flex.model.entity.reservation.SelectableTime
import com.melneren.oneapp.flex.model.entity.reservation.TimeData
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours
import com.melneren.oneapp.flex.repository.entity.flex.dealer.DealerDetailResponse
import com.melneren.oneapp.flex.repository.entity.flex.dealer.OpenCloseHours
import com.melneren.oneapp.flex.repository.entity.flex.dealer.OpenCloseSection
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class FXSelectDatesViewModel : FXBaseViewModel() {

    /**
     * Set only when the ResetDateCode argument is 8; it makes isLongRange return true and routes
     * date and time changes to the drop-off side only.
     */
    private var isEditMode = false
    /**
     * Set only when ResetDateCode is 6; together with isEditMode it makes initData show existing
     * TimeData instead of hint text.
     */
    private var isResetFlow = false
    private val dateTimeUI = DateTimeUI()
    /**
     * Slot lists are appended to by addTimeSlots and emptied only in onDatesChanged, so
     * finishDateSelection reuses them while both are non-empty.
     */
    private var pickUpTimes = ArrayList<SelectableTime>()
    private var dropOffTimes = ArrayList<SelectableTime>()
    /**
     * onDatesChanged writes the date fields and day timestamps here, and onTimeChanged writes the
     * time text and moves the timestamps to the chosen minute.
     */
    private var timeData = TimeData()
    /**
     * Ranges of business hours that refreshTimes walks; it starts empty and is replaced from the
     * arguments or from the dealer fetch.
     */
    private var businessHours : java.util.ArrayList<BusinessHours>? = ArrayList()
    private var selectedDays : List<CalendarDay> = emptyList()
    /**
     * It is handed the pickUpTimes or dropOffTimes list object itself, so it shares that list with
     * the view model.
     */
    private val timesLive = MutableLiveData<ArrayList<SelectableTime>>()
    private val calendarLive = MutableLiveData<Boolean>()
    private val btEnableLive = MutableLiveData<Boolean>()
    /**
     * Carries only those business-hours ranges in which at least one weekday has no hours; see
     * publishOpenHours.
     */
    private val openHoursLive = MutableLiveData<ArrayList<OpenHoursItem>>()

    /**
     * Returns the held instance, so changes made through it are seen by this view model.
     */
    fun getTimeData(): TimeData {
        return timeData
    }

    /**
     * Clears the remembered days and marks the pick-up side active, so the next filterSelectedDays
     * call stores its input days unchanged.
     */
    fun resetDaySelection() {
        selectedDays = emptyList()
        dateTimeUI.pickUp.set(true)
    }

    /**
     * Returns true when the calendar is already showing. Otherwise it switches back to the
     * calendar and restores the button label and the pick-up side to their calendar state. Each
     * time is shown only if it differs from the hint text, and it returns false.
     */
    fun checkCalendarState(): Boolean {
        return if (dateTimeUI.isCalendar.get()) {
            true
        } else {
            dateTimeUI.isCalendar.set(true)
            dateTimeUI.btDetail.set(getString(FlexStringResources.select_is_time))
            dateTimeUI.btEnable.set(true)
            dateTimeUI.isPickUp.set(true)
            dateTimeUI.pickUp.set(false)
            dateTimeUI.dropOff.set(false)
            dateTimeUI.btDropOffEnable.set(false)
            dateTimeUI.visiblePickUpTime.set(!(dateTimeUI.pickUpTime.get() == getString(FlexStringResources.select_time_hint_detail)))
            dateTimeUI.visibleDropOffTime.set(!(dateTimeUI.dropOffTime.get() == getString(FlexStringResources.select_time_hint_detail)))
            false
        }
    }

    /**
     * Returns true in edit mode; otherwise true only when the pick-up timestamp is more than one
     * day (86,400,000 ms) after now. A pick-up 30 hours ahead gives 108,000,000 ms and returns
     * true, and a missing timestamp counts as 0 and returns false.
     */
    fun isLongRange(): Boolean {
        val pickUpTimeStamp = timeData.pickUpTimeStamp?:0L

        val currentTimeMills = System.currentTimeMillis()
        return if(isEditMode) {
            true
        } else {
            (pickUpTimeStamp - currentTimeMills) > (24*60*60*1000)
        }
    }

    /**
     * With an earlier selection, it keeps that selection's first day as the start and the last of
     * the new days as the end, so the result has two entries; with none, it stores days as given.
     * days must be non-empty in the first case, since its last element is read.
     */
    fun filterSelectedDays(days: List<CalendarDay>) {
        selectedDays = if (selectedDays.isNotEmpty()) {
            ArrayList<CalendarDay>().apply {
                add(selectedDays[0])
                add(days[days.size - 1])
            }
        } else {
            days
        }
    }

    fun getOpenHoursLive(): LiveData<ArrayList<OpenHoursItem>> {
        return openHoursLive
    }

    fun getBusinessHours(): java.util.ArrayList<BusinessHours>? {
        return businessHours
    }

    fun getSelectedDays(): List<CalendarDay> {
        return selectedDays
    }

    fun getTimesLive(): LiveData<ArrayList<SelectableTime>> {
        return timesLive
    }

    @Suppress("unused")
    fun getTimeDataForView(): TimeData {
        return timeData
    }

    fun getDateTimeUI(): DateTimeUI {
        return dateTimeUI
    }

    fun getBtEnableLiveData(): LiveData<Boolean> {
        return btEnableLive
    }

    fun isEditing(): Boolean {
        return isEditMode
    }

    fun getCalendarLiveData(): LiveData<Boolean> {
        return calendarLive
    }

    /**
     * Makes drop-off the active side and shows its slot list, which is whatever refreshTimes last
     * built and may be empty.
     */
    fun selectDropOff() {
        dateTimeUI.dropOff.set(true)
        dateTimeUI.pickUp.set(false)
        timesLive.value = dropOffTimes
    }

    /**
     * The argument checks run in order and the first match wins: codes 6 and 8 fetch dealer detail
     * and set the reset or edit flag. Next come business hours from a DealerInfo parcel, then a
     * SelectableTime list, and otherwise a fetch by DealerLocation. initData runs only after this
     * choice because it reads isEditMode and isResetFlow.
     */
    override fun onCreate() {
        super.onCreate()
        //Track page
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_SELECT_DATES_PAGE)

        if (arguments.getInt("ResetDateCode") == 6) {
            loadDealerDetail(arguments.getParcelable("DealerLocation"))
            isResetFlow = true
        } else if (arguments.getInt("ResetDateCode") == 8) {
            loadDealerDetail(arguments.getParcelable("DealerLocation"))
            isEditMode = true
        } else if (arguments.getParcelable<DealerDetailInfo>("DealerInfo")?.businessHours != null) {
            businessHours = arguments.getParcelable<DealerDetailInfo>("DealerInfo")?.businessHours
            publishOpenHours(businessHours)
        } else if (arguments.getParcelableArrayList<BusinessHours>("SelectableTime") != null) {
            businessHours = arguments.getParcelableArrayList("SelectableTime")
            publishOpenHours(businessHours)
        } else {
            loadDealerDetail(arguments.getParcelable("DealerLocation"))
        }

        initData()
    }

    /**
     * Emits one OpenHoursItem per range in which at least one day of the week has no sections,
     * with each boolean true where that day has hours; ranges open on all seven days are left out.
     * A range with no openCloseHours gives an item with every day false, and a null list publishes
     * an empty list.
     */
    private fun publishOpenHours(businessHours: java.util.ArrayList<BusinessHours>?) {
        val openHours = ArrayList<OpenHoursItem>()
        businessHours?.forEach {
            if (it.openCloseHours?.Sunday == null ||
                    it.openCloseHours?.Monday == null ||
                    it.openCloseHours?.Tuesday == null ||
                    it.openCloseHours?.Wednesday == null ||
                    it.openCloseHours?.Thursday == null ||
                    it.openCloseHours?.Friday == null ||
                    it.openCloseHours?.Saturday == null) {
                // fromDate and toDate pass through parseDate, so they hold month and day only, or
                // null when missing.
                openHours.add(OpenHoursItem(
                        parseDate(it.fromDate),
                        parseDate(it.toDate),
                        it.openCloseHours?.Sunday != null,
                        it.openCloseHours?.Monday != null,
                        it.openCloseHours?.Tuesday != null,
                        it.openCloseHours?.Wednesday != null,
                        it.openCloseHours?.Thursday != null,
                        it.openCloseHours?.Friday != null,
                        it.openCloseHours?.Saturday != null))
            }
        }
        openHoursLive.value = openHours
    }

    /**
     * Fetches dealer detail in a coroutine tied to this view model, with the coordinates joined as
     * "lat,long", and shows a progress dialog until the response arrives. Only a location whose id
     * equals the DealerId argument (empty if absent) supplies business hours, which are stored and
     * published. A null payload or a null locations list tracks a failure and shows the response's
     * error message.
     */
    private fun loadDealerDetail(dealerLocation: Location?) {
        viewModelScope.launch {
            showProgressDialogWithDefaults()

            val location = "${dealerLocation?.latitude},${dealerLocation?.longitude}"

            // The repository is built on each call from the account id and token in
            // FXFileProvider, and a missing token is passed as empty text.
            val response = RepoFactory.createFlexRepository(FXFileProvider.globalData.accountId, FXFileProvider.token.orEmpty()).getDealerDetail(location)
            dismissProgress()
            // The cast is nullable, so a null payload goes to the failure branch, while a payload
            // of another type throws a ClassCastException here.
            val dealerResponse = response?.response as DealerDetailResponse?

            if (dealerResponse != null) {
                if (dealerResponse.locations != null) {
                    val dealerId = arguments.getString("DealerId") ?: ""

                    // If several locations share the id, each is applied in turn and the last
                    // one's hours remain. If none match, business hours stay as they were and
                    // success is still tracked.
                    dealerResponse.locations?.forEach {
                        if (dealerId == it.id) {
                            setBusinessHours(it.businessHours)
                            publishOpenHours(it.businessHours)
                        }
                    }

                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_DEALER_DETAIL_SUCCESS)
                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_DEALER_DETAIL_FAILURE)
                    showDialogWithDefaults(null, response?.error?.errorMessage)
                }

            } else {
                FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_DEALER_DETAIL_FAILURE)
                showDialogWithDefaults(null, response?.error?.errorMessage)
            }
        }
    }

    /**
     * Runs once, after the mode flags are set. btEnableLive is seeded first because the callback
     * added next reports only later changes.
     */
    private fun initData() {
        btEnableLive.value = dateTimeUI.btEnable.get()
        dateTimeUI.btEnable.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                btEnableLive.value = getDateTimeUI().btEnable.get()
            }
        })

        // In edit or reset flow the current TimeData is shown with the larger date text size;
        // otherwise every date and time shows its hint text at the smaller size.
        if (isEditMode || isResetFlow) {
            dateTimeUI.pickUpDateSize.set(context.resources.getDimension(DimenRes.flex_sp_30))
            dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_30))
            dateTimeUI.pickUpDate.set(SimpleDateFormat("M/d", Locale.US).format(timeData.pickUpTimeStamp))
            dateTimeUI.dropOffDate.set(SimpleDateFormat("M/d", Locale.US).format(timeData.dropOffTimeStamp))
            dateTimeUI.pickUpTime.set(timeData.pickUpTime)
            dateTimeUI.dropOffTime.set(timeData.dropOffTime)
            dateTimeUI.pickUp.set(false)
            dateTimeUI.isResetDrop.set(true)
            dateTimeUI.visibleDropOffTime.set(true)
            dateTimeUI.visiblePickUpTime.set(true)
        } else {
            dateTimeUI.pickUpDateSize.set(context.resources.getDimension(DimenRes.flex_sp_16))
            dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_16))
            dateTimeUI.pickUpDate.set(getString(FlexStringResources.select_date_hint_detail))
            dateTimeUI.dropOffDate.set(getString(FlexStringResources.select_date_hint_detail))
            dateTimeUI.pickUpTime.set(getString(FlexStringResources.select_time_hint_detail))
            dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
        }

        // These callbacks are added after the initial values above, so those first values do not
        // trigger them and only later changes do.
        dateTimeUI.dropOffDate.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Enables the button once the drop-off date holds real text, meaning neither the
                // hint nor empty.
                if (dateTimeUI.dropOffDate.get() != getString(FlexStringResources.select_date_hint_detail) && !TextUtils.isEmpty(dateTimeUI.dropOffDate.get())) {
                    dateTimeUI.btEnable.set(true)
                } else {
                    dateTimeUI.btEnable.set(false)
                }
            }
        })
        dateTimeUI.btDetail.set(getString(FlexStringResources.select_is_time))

        dateTimeUI.pickUpTime.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The time callbacks act only outside calendar mode, so during calendar edits the
                // dropOffDate callback alone sets the button.
                if (!dateTimeUI.isCalendar.get()) {
                    // Enables the button only when the pick-up time is past the hint and the
                    // drop-off time is neither the hint nor empty.
                    if (dateTimeUI.pickUpTime.get() != getString(FlexStringResources.select_time_hint_detail) && !TextUtils.isEmpty(dateTimeUI.dropOffTime.get())
                            && dateTimeUI.dropOffTime.get() != getString(FlexStringResources.select_time_hint_detail) && !TextUtils.isEmpty(dateTimeUI.dropOffTime.get())) {
                        dateTimeUI.btEnable.set(true)
                    } else {
                        dateTimeUI.btEnable.set(false)
                    }
                }
            }
        })

        dateTimeUI.dropOffTime.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!dateTimeUI.isCalendar.get()) {
                    if (dateTimeUI.dropOffTime.get() != getString(FlexStringResources.select_time_hint_detail) && !TextUtils.isEmpty(dateTimeUI.dropOffTime.get())) {
                        // The dates are compared as display text with case-sensitive equality.
                        // When the days differ, any real drop-off time enables the button.
                        if(dateTimeUI.pickUpDate.get().equals(dateTimeUI.dropOffDate.get(), false)) {
                            // Same day: drop-off must be later than pick-up
                            val formatter = SimpleDateFormat("h:mm a", Locale.US)
                            // Both times parse to a time of day on the same base date, so
                            // comparing millis orders them. 9:00 AM against 10:30 AM enables the
                            // button, while equal times or an earlier drop-off disable it.
                            val pickUpTime = formatter.parse(dateTimeUI.pickUpTime.get() ?: "")?.time ?: 0L

                            val dropOffTime = formatter.parse(dateTimeUI.dropOffTime.get() ?: "")?.time ?: 0L
                            if (pickUpTime < dropOffTime) {
                                dateTimeUI.btEnable.set(true)
                            } else {
                                dateTimeUI.btEnable.set(false)
                            }
                        } else {
                            dateTimeUI.btEnable.set(true)
                        }
                    } else {
                        dateTimeUI.btEnable.set(false)
                    }
                }
            }
        })

        // Copies calendar mode into calendarLive on each change, for its observers.
        dateTimeUI.isCalendar.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                calendarLive.value = dateTimeUI.isCalendar.get()
            }
        })
    }

    fun setBusinessHours(businessHours: java.util.ArrayList<BusinessHours>?) {
        this.businessHours = businessHours
    }

    fun setSelectedDays(selectedDays: List<CalendarDay>) {
        this.selectedDays = selectedDays
    }

    fun selectPickUp() {
        dateTimeUI.pickUp.set(true)
        dateTimeUI.dropOff.set(false)
        timesLive.value = pickUpTimes
    }

    /**
     * Copies the ResetDate argument into timeData and enables the button, but only when the parcel
     * and both timestamps are present. It then rebuilds selectedDays as two entries, the pick-up
     * day followed by the drop-off day. If anything is missing, nothing changes.
     */
    fun restoreResetDate() {
        val resetDateData: TimeData? = arguments.getParcelable<TimeData>("ResetDate")
        val pickUpTimeStamp = resetDateData?.pickUpTimeStamp
        val dropOffTimeStamp = resetDateData?.dropOffTimeStamp
        if (resetDateData != null && pickUpTimeStamp != null && dropOffTimeStamp != null) {
            timeData.pickUpDate = resetDateData.pickUpDate
            timeData.pickUpTime = resetDateData.pickUpTime
            timeData.pickUpTimeStamp = pickUpTimeStamp
            timeData.dropOffDate = resetDateData.dropOffDate
            timeData.dropOffTime = resetDateData.dropOffTime
            timeData.dropOffTimeStamp = dropOffTimeStamp
            dateTimeUI.btEnable.set(true)

                val tempSelectedDays = ArrayList<CalendarDay>()
            val calendarDay = Calendar.getInstance()
                calendarDay.timeInMillis = pickUpTimeStamp
                tempSelectedDays.add(CalendarDay(calendarDay))
                val dropOffCalendarDay = Calendar.getInstance()
                dropOffCalendarDay.timeInMillis = dropOffTimeStamp
                tempSelectedDays.add(CalendarDay(dropOffCalendarDay))
                selectedDays = tempSelectedDays
            }
    }

    fun setPickUp(isPickUp: Boolean) {
        dateTimeUI.isPickUp.set(isPickUp)
    }

    /**
     * Leaves the calendar and enables the button only when both times differ from the hint.
     * Outside edit mode, a chosen pick-up time makes drop-off the active side and enables it;
     * otherwise pick-up stays active. In edit mode drop-off is always active and the button reads
     * the save label.
     */
    fun finishDateSelection() {
        dateTimeUI.visiblePickUpTime.set(true)
        dateTimeUI.isCalendar.set(false)
        dateTimeUI.btEnable.set((dateTimeUI.pickUpTime.get() != getString(FlexStringResources.select_time_hint_detail)) &&
                (dateTimeUI.dropOffTime.get() != getString(FlexStringResources.select_time_hint_detail)))
        if (!isEditMode) {
            val isPickUpSelection = dateTimeUI.pickUpTime.get() != getString(FlexStringResources.select_time_hint_detail)

            dateTimeUI.isPickUp.set(!isPickUpSelection)
            dateTimeUI.dropOff.set(isPickUpSelection)
            dateTimeUI.pickUp.set(!isPickUpSelection)
            if (isPickUpSelection) {
                dateTimeUI.btDropOffEnable.set(true)
                dateTimeUI.visibleDropOffTime.set(true)
            } else {
                dateTimeUI.visibleDropOffTime.set(!(dateTimeUI.dropOffTime.get() == getString(FlexStringResources.select_time_hint_detail)))
            }
            dateTimeUI.btDetail.set(getString(FlexStringResources.select_is_vehicle))
        } else {
            dateTimeUI.dropOff.set(true)
            dateTimeUI.btDetail.set(getString(FlexStringResources.Common_save))
            dateTimeUI.visibleDropOffTime.set(true)
            dateTimeUI.isPickUp.set(false)
        }

        // The stored slot lists are reused only when both are non-empty; otherwise refreshTimes
        // builds the slots from business hours.
        if (pickUpTimes.size > 0 && dropOffTimes.size > 0) {
            if (dateTimeUI.dropOff.get()) {
                timesLive.value = dropOffTimes
            } else {
                timesLive.value = pickUpTimes
            }
        } else {
            refreshTimes()
        }
    }

    /**
     * For each business-hours range, a pick-up or drop-off day that falls inside it, inclusive at
     * both ends, gets that range's sections for its weekday appended. The days are reduced to
     * month and day by formatting to MMdd and parsing back, the same scale parseDate uses for the
     * range ends.
     */
    private fun refreshTimes() {
        //Populate toggles
        val sdf = SimpleDateFormat("MMdd", Locale.US)
        val today = sdf.parse(sdf.format(System.currentTimeMillis()))?.time ?: 0L
        businessHours?.forEach {
            val fromDateString = it.fromDate
            val toDateString = it.toDate
            val fromDate = parseDate(fromDateString)
            val toDate = parseDate(toDateString)
            val pickUpSDF = SimpleDateFormat("MMdd", Locale.US)
            val pickUpDate = pickUpSDF.parse(pickUpSDF.format(timeData.pickUpTimeStamp))?.time
            val dropSDF = SimpleDateFormat("MMdd", Locale.US)
            val dropOffDate = dropSDF.parse(dropSDF.format(timeData.dropOffTimeStamp))?.time
            if (fromDate != null && toDate != null && pickUpDate != null && dropOffDate != null) {
                // A day that lies in two overlapping ranges gets slots from both.
                if (pickUpDate >= fromDate && toDate >= pickUpDate) {
                    addDaySections(timeData.pickUpTimeStamp, today, true, it.openCloseHours)
                }

                if (dropOffDate >= fromDate && toDate >= dropOffDate) {
                    addDaySections(timeData.dropOffTimeStamp, today, false, it.openCloseHours)
                }
            }
        }

        // Edit mode always shows the drop-off slots; otherwise the active side decides which list
        // is shown.
        if (isEditMode) {
            timesLive.value = dropOffTimes
        } else {
            if (dateTimeUI.dropOff.get()) {
                timesLive.value = dropOffTimes
            } else {
                timesLive.value = pickUpTimes
            }
        }
    }

    /**
     * Writes the calendar selection into the display fields and TimeData. In edit mode only the
     * drop-off date changes, taken from the last day, and the drop-off time and slots are cleared.
     * Otherwise the number of days picks the branch: two or more set both dates, one day sets the
     * date of the active side, and none puts every field back to its hint.
     */
    fun onDatesChanged(selectedDays: List<CalendarDay>) {
        var date: Long
        if (isEditMode) {
            dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
            dateTimeUI.visibleDropOffTime.set(false)
            dropOffTimes.clear()
            // selectedDays must be non-empty here, because its last element is read.
            date = selectedDays[selectedDays.size - 1].calendar.timeInMillis
            dateTimeUI.dropOffDate.set(formatDate(date, true))
            timeData.dropOffDate = formatDate(date, false)
            timeData.dropOffTimeStamp = date
            dateTimeUI.dropOff.set(false)
            dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_30))
            dateTimeUI.count.set(selectedDays.size)
        } else {
            dateTimeUI.count.set(selectedDays.size)
            if (selectedDays.size > 1) {
                date = selectedDays[0].calendar.timeInMillis
                val dropOffDate = selectedDays[selectedDays.size - 1].calendar.timeInMillis
                // If the first day matches the shown pick-up date, the pick-up time is kept and
                // only the drop-off time and slots are cleared. Any other start clears the pick-up
                // time and slots instead.
                if (dateTimeUI.pickUpDate.get().equals(formatDate(date, true), false)) {
                    dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
                    dateTimeUI.visibleDropOffTime.set(false)
                    dropOffTimes.clear()
                } else {
                    pickUpTimes.clear()
                    dateTimeUI.pickUpTime.set(getString(FlexStringResources.select_time_hint_detail))
                    dateTimeUI.visiblePickUpTime.set(false)
                }
                dateTimeUI.pickUpDate.set(formatDate(date, true))
                dateTimeUI.dropOffDate.set(formatDate(dropOffDate, true))
                timeData.pickUpDate = formatDate(date, false)
                timeData.pickUpTimeStamp = date
                timeData.dropOffDate = formatDate(dropOffDate, false)
                timeData.dropOffTimeStamp = dropOffDate
                dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_30))

                dateTimeUI.dropOff.set(false)
            } else if (selectedDays.size == 1) {
                pickUpTimes.clear()
                dateTimeUI.pickUpTime.set(getString(FlexStringResources.select_time_hint_detail))
                dateTimeUI.visiblePickUpTime.set(false)
                dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
                dateTimeUI.visibleDropOffTime.set(false)
                dropOffTimes.clear()
                // With the drop-off side active, a single day becomes the drop-off date. Otherwise
                // it becomes the pick-up date, the drop-off side becomes active and its date
                // returns to the hint.
                if (dateTimeUI.dropOff.get()) {
                    date = selectedDays[selectedDays.size - 1].calendar.timeInMillis
                    dateTimeUI.dropOffDate.set(formatDate(date, true))
                    timeData.dropOffDate = formatDate(date, false)
                    timeData.dropOffTimeStamp = date
                    dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_30))
                    dateTimeUI.pickUp.set(false)
                    dateTimeUI.dropOff.set(false)
                } else {
                    date = selectedDays[selectedDays.size - 1].calendar.timeInMillis
                    dateTimeUI.pickUpDate.set(formatDate(date, true))
                    timeData.pickUpDate = formatDate(date, false)
                    timeData.pickUpTimeStamp = date
                    dateTimeUI.pickUpDateSize.set(context.resources.getDimension(DimenRes.flex_sp_30))
                    dateTimeUI.pickUp.set(false)
                    dateTimeUI.dropOff.set(true)

                    dateTimeUI.dropOffDate.set(getString(FlexStringResources.select_date_hint_detail))
                    dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_16))
                }
            } else {
                dateTimeUI.pickUpDate.set(getString(FlexStringResources.select_date_hint_detail))
                dateTimeUI.pickUpDateSize.set(context.resources.getDimension(DimenRes.flex_sp_16))
                dateTimeUI.dropOffDate.set(getString(FlexStringResources.select_date_hint_detail))
                dateTimeUI.dropOffDateSize.set(context.resources.getDimension(DimenRes.flex_sp_16))
                dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
                dateTimeUI.visibleDropOffTime.set(false)
                dateTimeUI.pickUpTime.set(getString(FlexStringResources.select_time_hint_detail))
                dateTimeUI.visiblePickUpTime.set(false)
            }
        }
    }

    /**
     * Applies a slot choice: when fromPickUp is true the given time is stored, and otherwise the
     * matching time returns to the hint and its TimeData text is emptied. In edit mode only
     * drop-off is touched and its timestamp keeps its earlier value. Outside edit mode, isPickUp
     * picks the side, and that side's timestamp is rebuilt from its day and the chosen time.
     */
    fun onTimeChanged(time: String, fromPickUp: Boolean) {
        if(isEditMode) {
            if (fromPickUp) {
                dateTimeUI.dropOffTime.set(time)
                val sFormatter = SimpleDateFormat("hh:mm a", Locale.US)
                val fFormatter = SimpleDateFormat("h:mm a", Locale.US)
                val formatted = fFormatter.parse(time)
                // The input arrives as h:mm a and is stored zero-padded as hh:mm a, so "9:30 AM"
                // becomes "09:30 AM".
                timeData.dropOffTime = sFormatter.format((formatted ?: 0))
            } else {
                dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
                timeData.dropOffTime = ""
            }
        } else {
            if (!dateTimeUI.isPickUp.get()) {
                if (fromPickUp) {
                    dateTimeUI.dropOffTime.set(time)
                    val sFormatter = SimpleDateFormat("hh:mm a", Locale.US)
                    val fFormatter = SimpleDateFormat("h:mm a", Locale.US)
                    val formatted = fFormatter.parse(time)

                    timeData.dropOffTime = sFormatter.format((formatted ?: 0))

                    // The day part of the timestamp is joined with the padded time and parsed as
                    // one value, which moves the stored timestamp to the chosen minute on that
                    // day.
                    val dropOffDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(timeData.dropOffTimeStamp) + " " + timeData.dropOffTime
                    val fFormatter2 = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.US)
                    val timeStampDate = fFormatter2.parse(dropOffDate)

                    timeData.dropOffTimeStamp = timeStampDate?.time
                } else {
                    dateTimeUI.dropOffTime.set(getString(FlexStringResources.select_time_hint_detail))
                    timeData.dropOffTime = ""
                }
            } else {
                if (fromPickUp) {
                    // timesLive switches to the drop-off list, and a chosen pick-up time moves the
                    // view on to the drop-off side.
                    timesLive.value = dropOffTimes
                    dateTimeUI.pickUpTime.set(time)
                    val sFormatter = SimpleDateFormat("hh:mm a", Locale.US)
                    val fFormatter = SimpleDateFormat("h:mm a", Locale.US)
                    val formatted = fFormatter.parse(time)

                    timeData.pickUpTime = sFormatter.format((formatted ?: 0))

                    val pickUpDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(timeData.pickUpTimeStamp) + " " + timeData.pickUpTime
                    val fFormatter2 = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.US)
                    val timeStampDate = fFormatter2.parse(pickUpDate)

                    timeData.pickUpTimeStamp = timeStampDate?.time

                    dateTimeUI.isPickUp.set(false)
                    dateTimeUI.visibleDropOffTime.set(true)
                    dateTimeUI.pickUp.set(false)
                    dateTimeUI.dropOff.set(true)
                } else {
                    dateTimeUI.pickUpTime.set(getString(FlexStringResources.select_time_hint_detail))
                    timeData.pickUpTime = ""
                }
                // Both pick-up outcomes reach this line, so drop-off becomes selectable even after
                // the pick-up time is reset.
                dateTimeUI.btDropOffEnable.set(true)
            }
        }
    }

    /**
     * Finds the weekday of the given timestamp in the default time zone and forwards that day's
     * sections; a null timestamp adds nothing.
     */
    private fun addDaySections(element: Long?, today: Long, isPickUp: Boolean, openCloseHours: OpenCloseHours?) {
        element?: return
        val calendar = Calendar.getInstance()
        calendar.time = java.util.Date(element)
        // isToday is a direct equality between the two millisecond values as passed in.
        val isToday = element == today

        when(calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                addTimeSlots(openCloseHours?.Sunday, isPickUp, isToday)
            }
            Calendar.MONDAY -> {
                addTimeSlots(openCloseHours?.Monday, isPickUp, isToday)
            }
            Calendar.TUESDAY -> {
                addTimeSlots(openCloseHours?.Tuesday, isPickUp, isToday)
            }
            Calendar.WEDNESDAY -> {
                addTimeSlots(openCloseHours?.Wednesday, isPickUp, isToday)
            }
            Calendar.THURSDAY -> {
                addTimeSlots(openCloseHours?.Thursday, isPickUp, isToday)
            }
            Calendar.FRIDAY -> {
                addTimeSlots(openCloseHours?.Friday, isPickUp, isToday)
            }
            Calendar.SATURDAY -> {
                addTimeSlots(openCloseHours?.Saturday, isPickUp, isToday)
            }
        }
    }

    /**
     * Appends one slot every 30 minutes (1,800,000 ms) from each section's opening time up to and
     * including its closing time. HHmm values are offsets within one base day, so an opening of
     * 0900 and a closing of 1100 give five slots: 9:00, 9:30, 10:00, 10:30 and 11:00 AM.
     */
    private fun addTimeSlots(hours: List<OpenCloseSection>?, isPickUp: Boolean, isToday: Boolean) {
        // For today, the current clock time on the same base day is the cutoff and only slots
        // strictly after it are kept; other days keep every slot.
        val currentTime = if (isToday) {val sdf = SimpleDateFormat("HHmm", Locale.US)
            sdf.parse(sdf.format(System.currentTimeMillis()))?.time ?: 0L
        } else {0L}

        hours?.forEach {
            val from = parseTime(it.openingTime)
            val start = parseTime(it.openingTime)
            val to = parseTime(it.closingTime)

            if (from != null && to != null && start != null) {
                if (isPickUp) {
                    var time = start

                    while(time <= to) {
                        val sdf = SimpleDateFormat("HHmm", Locale.US)
                        // A slot starts selected when the stored timestamp's hour and minute equal
                        // it, because the HHmm round trip drops seconds.
                        val date = sdf.parse(sdf.format(timeData.pickUpTimeStamp))?.time
                        if(isToday) {
                            if(time > currentTime) {
                                pickUpTimes.add(SelectableTime(ObservableField(formatTime(time)?:""), ObservableBoolean(date == time)))
                            }
                        } else {
                            pickUpTimes.add(SelectableTime(ObservableField(formatTime(time)?:""), ObservableBoolean(date == time)))
                        }
                        // 30-minute steps
                        time += 1800000
                    }
                } else {
                    var time = start

                    while(time <= to) {
                        val sdf = SimpleDateFormat("HHmm", Locale.US)
                        val date = sdf.parse(sdf.format(timeData.dropOffTimeStamp))?.time
                        if(isToday) {
                            if(time > currentTime) {
                                dropOffTimes.add(SelectableTime(ObservableField(formatTime(time)?:""), ObservableBoolean(date == time)))
                            }
                        } else {
                            dropOffTimes.add(SelectableTime(ObservableField(formatTime(time)?:""), ObservableBoolean(date == time)))
                        }
                        // 30-minute steps
                        time += 1800000
                    }
                }
            }
        }

        // The last element of each whole list is flagged, whichever side this call filled.
        if (pickUpTimes.size > 0) {
            pickUpTimes.last().lastItem.set(true)
        }
        if (dropOffTimes.size > 0) {
            dropOffTimes.last().lastItem.set(true)
        }
    }

    /**
     * Renders a time-of-day value as h:mm a, so an offset of 13:30 becomes "1:30 PM"; null gives
     * null.
     */
    private fun formatTime(element: Long?): String? {
        return if (element != null) {
            val sdf = SimpleDateFormat("h:mm a", Locale.US)
            sdf.format(element)
        } else {
            null
        }
    }

    /**
     * Parses 24-hour HHmm text such as "1730" to milliseconds on SimpleDateFormat's default base
     * day; null gives null.
     */
    private fun parseTime(element: String?): Long? {
        return if (element != null) {
            val sdf = SimpleDateFormat("HHmm", Locale.US)
            sdf.parse(element)?.time
        } else {
            null
        }
    }

    /**
     * true gives M/d, the form held in DateTimeUI and compared as text elsewhere; false gives MMM
     * d for TimeData.
     */
    private fun formatDate(millis: Long, shortenYear: Boolean): String {
        return if (shortenYear) {
            val sdf = SimpleDateFormat("M/d", Locale.US)
            sdf.format(millis)
        } else {
            val sdf = SimpleDateFormat("MMM d", Locale.US)
            sdf.format(millis)
        }
    }

    /**
     * Month-and-day text parses into 1970 by SimpleDateFormat's defaults, so these values compare
     * by month and day only.
     */
    private fun parseDate(element: String?): Long? {
        return if (element != null) {
            val sdf = SimpleDateFormat("MMdd", Locale.US)
            sdf.parse(element)?.time
        } else {
            null
        }
    }


}
