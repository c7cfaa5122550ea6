/*
 * Runs the add-service-record screen by turning the view model's one-shot events into screen
 * actions. A services event opens the item selection screen, and the chosen items come back as a
 * "selected_service_items" fragment result passed to setServices. A date event opens a bounded
 * date picker, and a confirmed pick goes to setServiceDate. A finish event posts
 * "service_add_record" to the parent and pops back to the list destination.
 */
package com.melneren.oneapp.ui.service.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentServiceAddBinding
import com.melneren.oneapp.model.service.ServiceItem
import com.melneren.oneapp.ui.BaseViewModelFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AddRecordFragment : BaseViewModelFragment() {
	/**
	 * Each access resolves the lazy view model. It is scoped to this fragment's own ViewModelStore
	 * and built by the inherited viewModelFactory.
	 */
	private val viewModel
		get() = viewModelLazy.value

	private val viewModelLazy = createViewModelLazy(
		AddRecordViewModel::class,
		{ viewModelStore },
		factoryProducer = { viewModelFactory },
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		observeViewModel(viewModel)

		// The listener is tied to this fragment's lifecycle, so a result set by another screen
		// under this key is held until the fragment is started again.
		parentFragmentManager.setFragmentResultListener("selected_service_items", this) { _, result ->
			@Suppress("UNCHECKED_CAST")
			val selection = result.get("selection") as List<ServiceItem>
			viewModel.setServices(selection)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val binding = FragmentServiceAddBinding.inflate(inflater, container, false)
		val model = viewModel

		// Observers use viewLifecycleOwner, so they detach with the view and are registered again
		// each time the view is recreated.
		model.finishEvent.observe(
			viewLifecycleOwner,
			Observer {
				// The empty bundle only signals that the record was saved. Passing false to
				// popBackStack keeps the list destination on top and removes everything above it.
				setFragmentResult("service_add_record", bundleOf())
				findNavController().popBackStack(R.id.list, false)
			},
		)

		model.servicesEventLiveData.observe(
			viewLifecycleOwner,
			Observer { services ->
				findNavController().navigate(
					SelectItemsDirections.actionSelectItems(services),
				)
			},
		)

		model.dateEventLiveData.observe(
			viewLifecycleOwner,
			DatePickerObserver(model, this),
		)

		binding.viewModel = model
		binding.lifecycleOwner = viewLifecycleOwner

		return binding.root
	}

	/**
	 * Builds a new picker on every date event, with the event's date, or null, as the
	 * preselection.
	 */
	private class DatePickerObserver(
		private val model: AddRecordViewModel,
		private val fragment: AddRecordFragment,
	) : Observer<Date?> {
		override fun onChanged(date: Date?) {
			val validators = ArrayList<CalendarConstraints.DateValidator>().apply {
				// Together the two validators bound choices between the fixed lower point and the
				// current time. The UTC zone does not change the epoch milliseconds returned.
				add(DateValidatorPointForward.from(1262347200000)) // 2010
				add(
					DateValidatorPointBackward.before(
						Calendar.getInstance(
							TimeZone.getTimeZone("UTC"),
						).timeInMillis,
					),
				)
			}

			// allOf accepts a day only when every validator in the list accepts it.
			val validator = CompositeDateValidator.allOf(validators)

			val builder = MaterialDatePicker.Builder.datePicker().apply {
				setCalendarConstraints(
					CalendarConstraints.Builder()
						.setValidator(validator)
						.build(),
				)

				if (date != null) {
					setSelection(date.time)
				}

				setTitleText(R.string.service_date)
			}

			val picker = builder.build().apply {
				val listener = object : MaterialPickerOnPositiveButtonClickListener<Long> {
					// The picker reports the selection as UTC milliseconds at the start of the
					// chosen day.
					override fun onPositiveButtonClick(selection: Long) {
						model.setServiceDate(selection)
					}
				}

				addOnPositiveButtonClickListener(listener)
			}

			picker.show(fragment.parentFragmentManager, null)
		}
	}
}
