package com.melneren.oneapp.ui.service.add.items

import androidx.databinding.ObservableBoolean
import com.melneren.oneapp.model.service.ServiceItem

/**
 * Wrapper for a [ServiceItem] that also holds the selection state.
 */
data class SelectableServiceItem(
    val serviceItem: ServiceItem,
    val isSelected: ObservableBoolean = ObservableBoolean(false)
) {
    /**
     * Flips the current selection.
     */
    fun toggleSelected() {
        // ObservableBoolean notifies bound views on set(), so the row updates without being
        // rebound.
        isSelected.set(!isSelected.get())
    }
}
