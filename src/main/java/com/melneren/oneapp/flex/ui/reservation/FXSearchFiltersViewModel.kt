/*
 * Holds the filter list passed in through arguments and keeps three things consistent: the
 * select-all flag, the see-results flag and each filter's check flag. initData seeds the summary
 * flags. onCreate then wires callbacks in both directions between select-all and every item, and
 * only after that publishes the list through LiveData. Two boolean guards stop each side's updates
 * from bouncing back to the other.
 */
package com.melneren.oneapp.flex.ui.reservation

import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter
import com.melneren.oneapp.flex.model.entity.reservation.SearchFilterSummaryUI
import com.melneren.oneapp.flex.ui.FXBaseViewModel

class FXSearchFiltersViewModel : FXBaseViewModel() {
    val summary = SearchFilterSummaryUI()
    private var filters = arrayListOf<CheckBoxFilter>()
    private val mutableFiltersLiveData = MutableLiveData<ArrayList<CheckBoxFilter>>()
    /**
     * True while item changes are folded into summary.check, so the select-all callback does not
     * push that value back onto every item.
     */
    private var syncingAll = false
    /**
     * True while select-all is copied onto the items, so item callbacks skip recomputing
     * summary.check.
     */
    private var syncingItems = false

    val filtersLiveData: LiveData<ArrayList<CheckBoxFilter>>
        get() = mutableFiltersLiveData

    private fun updateSeeResults() {
        val anyChecked = filters.any { it.check.get() }
        summary.seeResults.set(anyChecked)
    }

    private fun initData() {
        arguments.getParcelableArrayList<CheckBoxFilter>("SpecificModels")?.let { it ->
            if (it.size != 0) {
                filters = it
                val isAllSelected = filters.all { it.check.get() }
                val isAnySelected = filters.any { it.check.get() }
                summary.check.set(isAllSelected)
                summary.seeResults.set(isAnySelected)
                summary.hasFilter.set(true)
            } else {
                summary.check.set(false)
                summary.seeResults.set(false)
                summary.hasFilter.set(false)
            }
        } ?: run {
            summary.check.set(false)
            summary.seeResults.set(false)
            summary.hasFilter.set(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before any callback is added, so seeding summary.check here does not overwrite the
        // items' incoming states.
        initData()
        summary.check.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (!syncingAll) {
                    syncingItems = true
                    if (summary.check.get()) {
                        filters.forEach { it.check.set(true) }
                    } else {
                        filters.forEach { it.check.set(false) }
                    }
                    syncingItems = false
                }
            }
        })

        filters.forEach { it.check.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (!syncingItems) {
                    syncingAll = true
                    // The first item sets the value, and a mismatch forces false and stops.
                    // Example: true, true, false ends false; true, true ends true.
                    var allSame: Boolean? = null
                    for (it in filters) {
                        if (allSame == null) {
                            allSame = it.check.get()
                            summary.check.set(allSame)
                        } else if (allSame != it.check.get()) {
                            summary.check.set(false)
                            break
                        } else {
                            summary.check.set(allSame)
                        }
                    }
                    syncingAll = false
                }
                // Runs even during a select-all copy, so seeResults follows every item change.
                updateSeeResults()
            }
        }) }

        // Published after the callbacks are attached, so the screen receives the wired list, which
        // is empty when no arguments were given.
        mutableFiltersLiveData.value = filters
    }
}
