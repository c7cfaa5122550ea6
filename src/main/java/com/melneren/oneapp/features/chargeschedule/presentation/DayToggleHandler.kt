/*
 * Keeps a list of selected day names in line with day toggle events and sends the list to the UI
 * model after each toggle.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import schedule.EditScheduleUiModel

class DayToggleHandler(
    private val selectedDays: MutableList<String>?,
    private val uiModel: EditScheduleUiModel
) : (Boolean, String) -> Unit {
    override fun invoke(isSelected: Boolean, dayName: String) {
        // An entry is added only if it is absent and removed only if it is present, so a toggle
        // never adds a duplicate. A null list is sent on as null.
        if (isSelected && selectedDays != null && !selectedDays.contains(dayName)) {
            selectedDays.add(dayName)
        } else if (!isSelected && selectedDays != null && selectedDays.contains(dayName)) {
            selectedDays.remove(dayName)
        }
        uiModel.updateSelectedDays(selectedDays)
    }
}
