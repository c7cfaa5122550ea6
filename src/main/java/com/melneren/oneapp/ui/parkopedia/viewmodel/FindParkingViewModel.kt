/*
 * Drives a find-parking screen: it gets the user's position from a location provider, lets the
 * user pick an arrival date and time through chained dialogs, and turns taps into one-off events.
 * setLocationProvider must run before getCurrentLocation, since the provider is late-initialised.
 * Positions pass through updateLocation, which filters them by distance before publishing
 * currentLocationEvent.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.DateFormatter2
import elbenex.commonlib.lifecycle.SingleLiveEvent
import elbenex.commonlib.location.BaseLocationProvider
import java.util.Calendar

class FindParkingViewModel(
    val dateUtil: DateFormatter2,
    private val analyticsLogger: AnalyticsLogger
): BaseViewModel() {
    private lateinit var mUserLocationProvider: BaseLocationProvider

    //events
    private val _openMapEvent = SingleLiveEvent<Any>()
    val openMapEvent: LiveData<Any> get() = _openMapEvent
    private val _searchEvent = SingleLiveEvent<Any>()
    val searchEvent: LiveData<Any> get() = _searchEvent
    /**
     * Last published position. It is null until the first one arrives and is the base for
     * updateLocation's distance check.
     */
    private var lastLocation: Location? = null
    val currentLocationEvent = SingleLiveEvent<Location>()
    val dateLabel = SingleLiveEvent<String>()
    val timeLabel = SingleLiveEvent<String>()

    private val calendar = Calendar.getInstance()

    /**
     * These are seeded from the clock so the dialogs first open on now; afterwards they hold the
     * user's last pick.
     */
    var selectedYear = calendar.get(Calendar.YEAR)
    var selectedMonth = calendar.get(Calendar.MONTH)
    var selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
    var selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
    var selectedMinute = calendar.get(Calendar.MINUTE)

    //for requesting permission
    val locationPermissionEvent = SingleLiveEvent<((Boolean) -> Unit)?>()
    val locationDisabledEvent = SingleLiveEvent<Unit?>()
    /**
     * If no listener can be registered and permission is missing, a callback is posted that the
     * screen must call with the grant result; a grant starts updates and retries this method. With
     * permission but location services off, locationDisabledEvent is cleared; otherwise nothing
     * happens.
     */
    fun getCurrentLocation() {
        val success = mUserLocationProvider.addCallback(object : BaseLocationProvider.OnLocationChangedListener{
            override fun onLocationChanged(location: Location) {
                hideLoading()
                updateLocation(location)
            }
        })

        if (success) {
            // The indicator is hidden again when the first location reaches the listener.
            showLoading()
        } else {
            if (!mUserLocationProvider.hasLocationPermission()) {
                locationPermissionEvent.value = { granted ->
                    if (granted) {
                        mUserLocationProvider.startLocationUpdates()
                        getCurrentLocation()
                    }
                }
            } else if (!mUserLocationProvider.isLocationEnabled()) {
                locationDisabledEvent.clear()
            }
        }
    }

    fun setLocationProvider(userLocationProvider: BaseLocationProvider) {
        this.mUserLocationProvider = userLocationProvider
    }

    fun showDatePicker(context: Context) {
        val cal = Calendar.getInstance()
        // The date is stored at once, but hour, minute and both labels change only when a time is
        // confirmed, so dismissing the time dialog leaves a new date with old labels.
        val datePickerDialog = DatePickerDialog(context, R.style.customDatepicker, { _, year, month, dayOfMonth ->
            selectedYear = year
            selectedMonth = month
            selectedDay = dayOfMonth

            // After selecting the date, show the time picker dialog
            TimePickerDialog(context, R.style.customDatepicker, { _, hourOfDay, minute ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                cal.set(Calendar.MINUTE, minute)

                val formattedDate = dateUtil.formatRelativeLongDateTime(cal.time, context)
                val time = dateUtil.formatIsoDateTime(cal.time)

                this@FindParkingViewModel.dateLabel.value = formattedDate
                this@FindParkingViewModel.timeLabel.value = time
                selectedHour = hourOfDay
                selectedMinute = minute
            }, selectedHour, selectedMinute, true).show()
        }, selectedYear, selectedMonth, selectedDay)

        // Set the minimum date to the current date
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000

        // Set the maximum date to 1 year from now
        cal.add(Calendar.YEAR, 1)
        datePickerDialog.datePicker.maxDate = cal.timeInMillis

        // Show dialog
        datePickerDialog.show()
    }


    // Actions
    fun onSearchClicked(){
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_FIND_PARKING_SEARCH)
        _searchEvent.clear()
    }
    fun openMap(){
        _openMapEvent.clear()
    }

    fun updateLocation(location: Location,  threshold: Double = -1.0) {
        // With no previous location the distance is Float.MAX_VALUE, so the first one always
        // passes. The default threshold of -1 lets every location through, while with threshold 50
        // a 30-metre move is dropped.
        val distance = lastLocation?.distanceTo(location) ?: Float.MAX_VALUE
        if (distance > threshold){
            lastLocation = location
            this.currentLocationEvent.value = lastLocation
        }
    }
}
