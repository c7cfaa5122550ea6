/*
 * Callback for clearing all check-box filters or receiving the changed filter list.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter

interface FilterListener {
    fun onFiltersReset()

    fun onFiltersChanged(filters: ArrayList<CheckBoxFilter>)
}
