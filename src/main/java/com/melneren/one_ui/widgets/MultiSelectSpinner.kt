/*
 * Shows a spinner whose single displayed entry is a comma-joined summary of the chosen options,
 * and opens a multi-choice dialog instead of the spinner's own dropdown. The option list comes
 * from an XML attribute, and selectedStates holds one flag per option at the same index. Dialog
 * toggles write straight into selectedStates, and closing the dialog calls onSelectionConfirmed,
 * which notifies the data-binding listener and then rebuilds the summary. The companion adapters
 * expose the selection as a two-way "selectedList" binding.
 */
package com.melneren.one_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melneren.one_ui.Id
import com.melneren.one_ui.LayoutResourceIds
import com.melneren.one_ui.StringResourceIds
import com.melneren.one_ui.Styleable
import com.melneren.one_ui.extentions.lazyFindViewById

class MultiSelectSpinner @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

	/**
	 * Resolved on first use, which is only safe after the inflate in init has added the spinner.
	 */
	private val multiSelectSpinner by lazyFindViewById<AppCompatSpinner>(Id.internal_multi_select_spinner)

	private var title: String? = null
	private var optionList: Array<String>? = null
	private var selectedStates: MutableList<Boolean>? = null
	private var selectionListener: (() -> Unit)? = null

	init {
		LayoutInflater.from(context).inflate(LayoutResourceIds.layout_multi_select_spinner, this, true)

		context.obtainStyledAttributes(attrs, Styleable.MultiSelectSpinner).apply {
			title = getString(Styleable.MultiSelectSpinner_multiSelectTitle)

			getResourceId(Styleable.MultiSelectSpinner_optionList, -1).let { arrayId ->
				if (arrayId != -1) {
					setOptionList(this@MultiSelectSpinner.resources.getStringArray(arrayId))
				}
			}

			// optionList is only non-null here if the attribute pointed at a string array, so a
			// layout that omits it fails when inflated.
			if (optionList == null) {
				throw Exception("Attribute optionList must be set")
			}

			recycle()
		}

		//Initially set valid selection
		onSelectionConfirmed()

		// Returning true for the release consumes it, so the spinner's own click handling does not
		// run for it and only the dialog appears.
		multiSelectSpinner.setOnTouchListener { _, event ->
			if (event.action == MotionEvent.ACTION_UP) {
				showSelectionDialog(context)
				true
			} else {
				false
			}
		}
	}

	private fun showSelectionDialog(context: Context) = MaterialAlertDialogBuilder(context).apply {
		title?.let(this::setTitle)

		// The dialog starts from an array copied from selectedStates, and each toggle is written
		// back by index at once.
		setMultiChoiceItems(optionList, selectedStates?.toBooleanArray()) { _, which, isChecked ->
			selectedStates?.set(which, isChecked)
		}

		setPositiveButton(StringResourceIds.general_ok) { _, _ ->
			onSelectionConfirmed()
		}

		// Dismissal also confirms, so changes are kept even when the dialog closes without OK.
		setOnDismissListener {
			onSelectionConfirmed()
		}
	}.show()

	private fun onSelectionConfirmed() {
		selectionListener?.invoke()
		updateSpinnerAdapter()
	}

	/**
	 * Updates the displayed spinner selection text
	 */
	private fun updateSpinnerAdapter() {
		ArrayAdapter(
			context,
			android.R.layout.simple_list_item_1,
			listOf(buildSelectionText())
		).also {
			multiSelectSpinner.adapter = it
		}
	}

	/**
	 * With options Mon, Tue, Wed and flags true, false, true, the builder holds "Mon, Wed, " and
	 * dropping the last two characters gives "Mon, Wed"; with no flags set, the "never" string is
	 * returned.
	 */
	private fun buildSelectionText(): String {
		val stringBuilder = StringBuilder()
		optionList?.forEachIndexed { i, item ->
			if (selectedStates?.get(i) == true) {
				stringBuilder.append("$item, ")
			}
		}
		return if (stringBuilder.toString().isEmpty()) resources.getString(StringResourceIds.general_never) else stringBuilder.toString().dropLast(2)
	}

	/**
	 * Resets every flag to false and keeps selectedStates the same length as optionList, which the
	 * index lookups elsewhere rely on.
	 */
	private fun setOptionList(itemList: Array<String>) {
		optionList = itemList

		//create MutableList of "False" values for the selectedStates
		selectedStates = mutableListOf()
		optionList?.forEach {
			selectedStates?.add(false)
		}
	}


	companion object {
		@JvmStatic
		@InverseBindingAdapter(attribute = "selectedList")
		fun getSelectedList(
			view: MultiSelectSpinner
		): List<String>? {
			val returnList = mutableListOf<String>()
			// forEachIndexed yields Unit, so the elvis returns null only when optionList is null.
			view.optionList?.forEachIndexed { i, itemText ->
				val isSelected = view.selectedStates?.get(i) ?: false
				if (isSelected) {
					returnList.add(itemText)
				}
			} ?: return null

			return returnList
		}

		@JvmStatic
		@BindingAdapter("selectedList")
		fun setSelectedList(
			view: MultiSelectSpinner,
			items: List<String>?
		) {
			// Each item is mapped to its position in optionList and that flag is set to true.
			items?.forEach { item ->
				view.optionList?.let { options ->
					val index = options.indexOf(item)
					view.selectedStates?.let {
						it[index] = true
					}
				}
			}

			//Update displayed selected list
			view.updateSpinnerAdapter()
		}

		@JvmStatic
		@BindingAdapter("selectedListAttrChanged")
		fun setSelectedListListener(
			view: MultiSelectSpinner,
			attrChange: InverseBindingListener
		) {
			// Invoked from onSelectionConfirmed, so the binding reads the selection back after
			// each dialog close.
			view.selectionListener = {
				attrChange.onChange()
			}
		}
	}
}
