/*
 * Holds the parking filter metadata being edited and turns option taps into selection changes plus
 * a position payload for the view. updateFilterMetaData must run first, because every other method
 * reads the lateinit filterMetaData. Taps change option flags on the io dispatcher and then
 * publish on main. applyFilters republishes the same metadata object.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.FilterOptionItemClickPayload
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterMetaData
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParkingFilterViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Set only through updateFilterMetaData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterMetaData : ParkingFilterMetaData
        private set

    private var hasPrevSelectedFilters = false

    private val applyEnabled = MutableLiveData<Boolean>()

    val appliedFilters = MutableLiveData<ParkingFilterMetaData>()

    val applyEnabledLiveData: MutableLiveData<Boolean>
        get() = applyEnabled

    private val optionItemClickPayload = MutableLiveData<FilterOptionItemClickPayload>()

    val optionItemClickLiveData : MutableLiveData<FilterOptionItemClickPayload>
        get() = optionItemClickPayload

    private fun initPrevSelectedFilters() {
        viewModelScope.launch (dispatcherProvider.io) {
            filterMetaData.categories
                    .firstOrNull { category ->
                        category.getSelectedOptions().isNotEmpty()
                    } .run {
                        // True when at least one category has a selected option; it is computed
                        // asynchronously, so it can still be false right after
                        // updateFilterMetaData returns.
                        hasPrevSelectedFilters = (this != null)
                    }
        }
    }

    fun applyFilters() {

        analyticsLogger.logEvent(AnalyticsEvent.PARKING_APPLY_FILTER)

        // Observers get the same object whose option flags onOptionItemClick has been toggling, so
        // every change made so far is included.
        appliedFilters.value = filterMetaData
    }

    fun onOptionItemClick(category: ParkingFilterCategory, option: ParkingFilterOption) {
        viewModelScope.launch (dispatcherProvider.io) {

            // indexOf returns -1 when the category or option is not in the current lists, and the
            // payload carries that -1 unchanged.
            val categoryPosition = filterMetaData.categories.indexOf(category)
            val optionPosition = category.options.indexOf(option)

            val payload = FilterOptionItemClickPayload(
                categoryPosition = categoryPosition,
                optionPosition = optionPosition,
                prevOptionPos = -1
            )

            if (category.singleSelection) { // only one option could be selected at the moment
                val selectedId = category.options.indexOfFirst { it.selected }

                payload.apply {
                    // Example: options are [A selected, B, C] and C is tapped, so selectedId is 0,
                    // A is cleared, prevOptionPos is 0 and C becomes selected; tapping A itself
                    // clears A and then selects it again.
                    prevOptionPos = if (selectedId != -1) {
                        category.options[selectedId].selected = false
                        selectedId
                    } else {
                        -1
                    }
                }
            }

            option.selected = !option.selected

            // LiveData.value may only be set on the main thread, so both updates switch off the io
            // dispatcher here.
            withContext(dispatcherProvider.main()) {
                applyEnabled.value = true

                optionItemClickPayload.value = payload
            }
        }
    }

    fun updateFilterMetaData(filterMetaData: ParkingFilterMetaData) {
        this.filterMetaData = filterMetaData

        initPrevSelectedFilters()
    }
}
