package com.melneren.oneapp.ui.garage

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.WarningLightsItem
import com.melneren.oneapp.ui.BaseViewModel

/**
 * Subclass of BaseViewModel for selecting and filtering warning items
 */
class WarningItemsListViewModel : BaseViewModel() {

    var warningItems: ArrayList<WarningLightsItem>? = null
        get
        private set

    // Warning items matching the current search:
    private var filteredItems: ArrayList<WarningLightsItem>? = ArrayList()

    // Adapter for warning items with a constructor with no arguments:
    var adapter: WarningLightsAdapter = WarningLightsAdapter()
        get
        private set

    /**
     * Filter warning items by title using "contains" and populate the filtered items list.
     *
     * @param warningTitle - String containing user input to lookup warning items
     * @return integer - the number of filtered warning items returned by the lookup
     */
    private fun filterByTitle(warningTitle: String): Int {
        // The match is case-insensitive and the results are appended. Callers must clear
        // filteredItems first, as onEditorAction does.
        warningItems?.forEach { warningItem ->
            if (warningItem?.dashboardLightTitle?.contains(
                    warningTitle, true) == true)
                filteredItems?.add(warningItem)
        }
        // filteredItems is set to a list on creation and never reassigned, so the !! holds.
        return filteredItems?.size!!
    }

    /**
     * Handle a textView editor action to filter the warning items with user input.
     * When nothing matches, an error message is shown.
     *
     * @param tv - TextView (editor) where the user has added a query string for warning items
     * @return - a boolean indicating if the search action was handled
     */
    fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            filteredItems?.clear()
            val lookup = tv?.text.toString().trim()
            // With zero matches an error is shown and the adapter keeps the items it already had.
            when (filterByTitle(lookup)) {
                in 1..Int.MAX_VALUE -> adapter.setItems(filteredItems)
                else -> showErrorResource(R.string.warning_no_results_found)
            }
            // Only the search action counts as handled. Any other action returns false so the
            // default handling runs.
            return true
        }
        return false
    }

    /**
     * Select position of desired filter
     *
     * @param category - integer representing position of spinner
     */
    fun selectFilter(category: Int) {
        // Only position 0 restores the full list. Other positions leave the adapter unchanged, but
        // filteredItems is still cleared.
        when (category) {
            0 -> adapter.setItems(warningItems)
        }
        filteredItems?.clear()
    }

    /**
     * Instantiate warning items from intent payload
     *
     * @param intent - Intent from Activity with payload of warning items
     */
    fun setItemsFromIntent(intent: Intent) {
        // Without the "WarningLightsPayload" extra this is null, and the adapter receives null.
        warningItems = intent.getParcelableArrayListExtra("WarningLightsPayload")
        adapter.setItems(warningItems)
    }
}
