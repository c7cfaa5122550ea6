/*
 * Backs the vehicle selection screen: on creation it reads trip times and dealer details from the
 * arguments, fetches the dealer's vehicle classes for that time window, and turns each class into
 * a RentCarInfo row published through rentCarInfoList. While building rows it collects one
 * CheckBoxFilter per distinct vehicle group into allFilters. The filtering methods publish a
 * subset of the unfiltered vehicleList by matching each row's vehicleClass to a filter's type, and
 * remember the choice in selectedFilters. syncCheckStates later re-marks allFilters to match that
 * choice. The clearAll flag in selectVehicleUI records whether a filter is applied and gates the
 * scroll shadow.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.location.Location
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo
import com.melneren.oneapp.flex.model.entity.reservation.SelectVehicleUI
import com.melneren.oneapp.flex.model.entity.reservation.TimeData
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class FXSelectVehiclesViewModel : FXBaseViewModel() {

    val selectVehicleUI = SelectVehicleUI()
    private val vehicleListLiveData = MutableLiveData<ArrayList<RentCarInfo>>()
    private val checkBoxFilterLiveData = MutableLiveData<ArrayList<CheckBoxFilter>>()

    /**
     * Unfiltered result of the last successful load; the filter methods read from it and never
     * replace it with a subset.
     */
    private var vehicleList = arrayListOf<RentCarInfo>()
    /**
     * Distinct vehicle-group filters gathered across loads; only clearAllData empties it.
     */
    private val allFilters = arrayListOf<CheckBoxFilter>()
    /**
     * Filters currently applied; filterVehicles and applyFilters store the caller's list itself
     * rather than a copy.
     */
    private var selectedFilters = arrayListOf<CheckBoxFilter>()
    /**
     * Dealer business hours taken from the SelectableTime argument in onCreate and attached to
     * every row built by loadVehicleClasses.
     */
    var selectableTimes: ArrayList<BusinessHours>? = arrayListOf()

    val rentCarInfoList: LiveData<ArrayList<RentCarInfo>>
        get() = vehicleListLiveData

    val checkBoxFilters: LiveData<ArrayList<CheckBoxFilter>>
        get() = checkBoxFilterLiveData

    /**
     * Formats an epoch-millisecond timestamp as month, day and four-digit year with no separators,
     * using the US locale so the output does not depend on the device locale.
     */
    private fun formatDate(time: Long?): String {
        return SimpleDateFormat("MMddyyyy", Locale.US).format(time)
    }

    /**
     * Restores the unfiltered list and clears clearAll to mark that no filter is applied, which
     * also makes onScrollChanged turn the shadow off.
     */
    fun resetFilters() {
        selectedFilters.clear()
        selectVehicleUI.clearAll.set(false)
        vehicleListLiveData.value = vehicleList
    }

    /**
     * Sets each check flag in allFilters from selectedFilters and returns allFilters itself, not a
     * copy. An empty selection unchecks everything, and a selection the same size as allFilters
     * checks everything without comparing types. Otherwise a filter is checked only if some
     * selected filter shares its type, so selecting SUV among Sedan, SUV and Van leaves only SUV
     * checked.
     */
    fun syncCheckStates(): ArrayList<CheckBoxFilter> {
        when(selectedFilters.size) {
            0 -> allFilters.forEach { item -> item.check.set(false) }
            allFilters.size -> allFilters.forEach { item -> item.check.set(true) }
            else -> allFilters.forEach {
                item ->
                // a filter stays checked when any selected filter has the same type
                for (filter in selectedFilters) {
                    if (item.type.get().equals(filter.type.get())) {
                        item.check.set(true)
                        break
                    }
                    // Unchecking on each mismatch does no harm, because a later match sets the
                    // flag back to true and ends the loop.
                    item.check.set(false)
                }
            }
        }
        return allFilters
    }

    /**
     * Does nothing when timeData is null. Otherwise it launches a coroutine in viewModelScope that
     * shows progress, requests the dealer's vehicle classes and hides progress before handling the
     * result. On a non-null response it replaces vehicleList, publishes the new rows and adds
     * unseen groups to allFilters. Otherwise it reports the failure through analytics and
     * reserveFail.
     */
    fun loadVehicleClasses(timeData: TimeData?, dealerIntelligentId: String?, dealerHours:ArrayList<BusinessHours>?) {
        timeData?.run {
            viewModelScope.launch {
                showProgressDialogWithDefaults()
                // The call is qualified with the view model because TimeData is the receiver
                // inside run. Each request value is the MMddyyyy date, a space, then the time
                // text.
                val pickUpDateTime = this@FXSelectVehiclesViewModel.formatDate(pickUpTimeStamp) + " " + pickUpTime
                val dropOffDateTime = this@FXSelectVehiclesViewModel.formatDate(dropOffTimeStamp) + " " + dropOffTime
                // The repository is built on each call from the account id and token, and a
                // missing token is passed as an empty string.
                val flexRepo = RepoFactory.createFlexRepository(FXFileProvider.globalData.accountId, FXFileProvider.token.orEmpty())
                val response = flexRepo.getVehicleClasses(dealerIntelligentId.orEmpty(), pickUpDateTime, dropOffDateTime)

                dismissProgress()

                if (null != response?.response) {
                    val vehicleInfos = arrayListOf<RentCarInfo>()

                    response.response?.classes?.forEach {
                        // Every row gets the dealer's geo point, and a missing latitude or
                        // longitude becomes 0.0.
                        val getGeoLocation = Location("").apply {
                            latitude = response.response?.geo?.lat ?: 0.0
                            longitude = response.response?.geo?.lon ?: 0.0
                        }

                        // The second address line is appended directly to the first, and only when
                        // it is non-empty.
                        val locationAddress = if (!TextUtils.isEmpty(response.response?.addressLine2))
                            response.response?.addressLine1 + response.response?.addressLine2 else response.response?.addressLine1

                        // Only the first pricing entry feeds the rate, taxes, total and pricing
                        // id. Empty mileage, passenger and luggage values show as "0", so a city
                        // value of "28" with an empty highway value gives "28/0".
                        vehicleInfos.add(
                            RentCarInfo(it.description,
                                pickUpDate,
                                dropOffDate,
                                pickUpTime,
                                dropOffTime,
                                response.response?.name,
                                response.response?.id,
                                locationAddress,
                                //Extra Days Rate
                                "${it.pricing?.getOrNull(0)?.extraDayRate?.amount}${getString(FlexStringResources.summary_day)}",
                                //Taxes
                                it.pricing?.getOrNull(0)?.charges?.totalTaxes?.amount,
                                //Fuel
                                "${if (TextUtils.isEmpty(it.milesPerGallonCity)) "0" else
                                    it.milesPerGallonCity}/${if (TextUtils.isEmpty(it.milesPerGallonHighway)) "0" else
                                    it.milesPerGallonHighway}",
                                if (TextUtils.isEmpty(it.passengerCount)) "0" else it.passengerCount,
                                if (TextUtils.isEmpty(it.luggageCount)) "0" else it.luggageCount,
                                //Amount
                                it.pricing?.getOrNull(0)?.charges?.totalCharge?.amount,
                                it.imageLarge,
                                "",
                                pastPickTimeStamp = pickUpTimeStamp,
                                pastDropTimeStamp = dropOffTimeStamp,
                                vehicleClass = it.vehicleGroup,
                                classId = it.id,
                                pricingId = it.pricing?.getOrNull(0)?.id,
                                dealerPhone = response.response?.phoneNumber,
                                geo = getGeoLocation,
                                businessHour = dealerHours
                            )
                        )

                        // A non-empty vehicle group adds a filter only when no existing filter has
                        // that type, so groups Sedan, SUV, Sedan yield two filters.
                        if(!TextUtils.isEmpty(it.vehicleGroup)){
                            if(allFilters.size == 0){
                                allFilters.add(CheckBoxFilter(ObservableField(it.vehicleGroup ?: "")))
                            }else {
                                if(allFilters.none { i -> i.type.get().equals(it.vehicleGroup) }){
                                    allFilters.add(CheckBoxFilter(ObservableField(it.vehicleGroup ?: "")))
                                }
                            }
                        }
                    }

                    // vehicleList is replaced only here, on success; a failed load keeps the
                    // earlier list.
                    vehicleList = vehicleInfos

                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_VEHICLE_CLASSES_SUCCESS)
                    vehicleListLiveData.value = vehicleInfos


                } else {
                    FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_VEHICLE_CLASSES_FAILURE)
                    selectVehicleUI.reserveFail.set(true)
                }
            }
        }
    }

    /**
     * Empties the filters and the stored list in place, then publishes a new empty list, so the
     * next successful load rebuilds allFilters from scratch.
     */
    fun clearAllData() {
        allFilters.clear()
        selectedFilters.clear()
        vehicleList.clear()
        selectVehicleUI.clearAll.set(false)
        vehicleListLiveData.value = arrayListOf()
    }

    /**
     * Publishes the vehicles whose class equals the type of any given filter and stores the
     * filters as the selection. An empty list falls back to resetFilters, which restores the full
     * list. Unlike applyFilters, it leaves clearAll and checkBoxFilters untouched.
     */
    fun filterVehicles(filters: ArrayList<CheckBoxFilter>) {
        if(filters.size != 0){
            val origin = ArrayList(vehicleList)
            val filtered = arrayListOf<RentCarInfo>()

            // Rows with an empty vehicle class are skipped, so they never appear in a filtered
            // result.
            origin.forEach {vehicle ->
                if(!TextUtils.isEmpty(vehicle.vehicleClass)){
                    for (f in filters) {
                        if (vehicle.vehicleClass == f.type.get()){
                            filtered.add(vehicle)
                        }
                    }
                }
            }

            selectedFilters = filters
            vehicleListLiveData.value = filtered
        }else {
            resetFilters()
        }
    }

    /**
     * Works like filterVehicles but has no empty-list fallback, so an empty list publishes no
     * vehicles. It also sets clearAll to mark a filter as applied and publishes the chosen filters
     * through checkBoxFilters.
     */
    fun applyFilters(filters: ArrayList<CheckBoxFilter>) {
        val filtered = arrayListOf<RentCarInfo>()
        vehicleList.forEach {vehicle ->
            if(!TextUtils.isEmpty(vehicle.vehicleClass)){
                for (f in filters) {
                    if (vehicle.vehicleClass == f.type.get()){
                        filtered.add(vehicle)
                    }
                }
            }
        }

        selectedFilters = filters
        selectVehicleUI.clearAll.set(true)
        vehicleListLiveData.value = filtered
        checkBoxFilterLiveData.value = filters
    }

    /**
     * Shows the scroll shadow only while a filter is applied (clearAll true) and the list is
     * scrolled away from y 0. Each branch writes only when the flag would change, and with no
     * filter applied the shadow is always cleared.
     */
    fun onScrollChanged(y: Int) {
        if (selectVehicleUI.clearAll.get()) {
            if (y != 0 && !selectVehicleUI.scrollShadow.get()) {
                selectVehicleUI.scrollShadow.set(true)
            } else if (y == 0 && selectVehicleUI.scrollShadow.get()) {
                selectVehicleUI.scrollShadow.set(false)
            }
        }else {
            selectVehicleUI.scrollShadow.set(false)
        }
    }

    /**
     * Reads the navigation arguments and starts loading. When DealerInfo is present it supplies
     * the phone and location id; otherwise the separate DealerPhone and DealerId strings are used.
     * A null id is sent to the request as an empty string.
     */
    override fun onCreate() {
        super.onCreate()

        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_SELECT_VEHICLE_PAGE)

        val timeData = arguments.getParcelable<TimeData?>("TimeData")
        val dealerInfo = arguments.getParcelable<DealerDetailInfo?>("DealerInfo")
        var dealerIntelligentId: String? = null

        selectableTimes = arguments.getParcelableArrayList<BusinessHours>("SelectableTime")

        if(dealerInfo != null){
            selectVehicleUI.dealerPhone = dealerInfo.phoneNumber
            dealerIntelligentId = dealerInfo.locationId
        }else {
            selectVehicleUI.dealerPhone = arguments.getString("DealerPhone")
            dealerIntelligentId = arguments.getString("DealerId")
        }

        loadVehicleClasses(timeData = timeData, dealerIntelligentId = dealerIntelligentId, dealerHours = selectableTimes)
    }
}
