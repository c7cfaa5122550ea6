/*
 * Drives the screen where the user enters a license plate and a state for parking. onBindingReady
 * fills in the title, the help button, a sample image and the state dropdown, then setupListeners
 * subscribes to the view model's cancel, add and save-result events. The back button and the add
 * action go through the view model. This fragment reacts to its events by popping the back stack,
 * by sending the entered text to callAddLicensePlateApi, or, once a save result arrives, by
 * storing the plate and navigating on. View lookups go through requireView, so they need the
 * fragment's view to exist.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentAddLicensePlateBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel
import com.melneren.oneapp.util.GlideUtil
import javax.inject.Inject

/**
 * Screen for registering a license plate number within the parking flow.
 * When [AddLicensePlateFragmentArgs.skipFunction] is true, the help button is shown
 * as "Skip" and moves on without saving a plate.
 */
class AddLicensePlateFragment : BaseDataBindingFragment<FragmentAddLicensePlateBinding>() {

    /**
     * Scoped to this fragment and built lazily on first access by the inherited viewModelFactory.
     */
    private val _viewModel: AddLicensePlateViewModel by viewModels {
        viewModelFactory
    }
    private val args: AddLicensePlateFragmentArgs by navArgs()

    /**
     * Injected field that must be set before a save result arrives, because that observer writes
     * the added plate into it.
     */
    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    override val layoutId: Int get() = R.layout.fragment_add_license_plate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any view exists. The event observers in setupListeners
        // use viewLifecycleOwner instead, so they are bound again each time the view is recreated.
        observeViewModel(_viewModel)
    }

    override fun onBindingReady(binding: FragmentAddLicensePlateBinding, savedInstanceState: Bundle?) {
        binding.viewModel = _viewModel
        requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle).text =
            getString(R.string.add_license_plate)

        // With skipFunction true the help button reads Skip; otherwise it is hidden, which also
        // decides whether the click binding below happens.
        if(args.skipFunction){
            requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).text =
                getString(R.string.signUp_Missing_Button_Skip)
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).visibility = View.GONE
        }

        // Back does not navigate directly: it calls onCancelClicked, and the pop happens in the
        // cancel-event observer.
        ViewClickBinder.bindClickListener(requireView().findViewById<AppCompatImageView>(ViewIds.back_button), View.OnClickListener {
            _viewModel.onCancelClicked()
        })

        // Brand-specific sample image of a rear license plate
        if ("T" == "T") {
            GlideUtil.loadImage(requireContext(), "https://images.example/parking/rear-license-plate-brand-a.jpg",
                requireView().findViewById<AppCompatImageView>(ViewIds.license_plate_image))
        } else {
            GlideUtil.loadImage(requireContext(), "https://images.example/parking/rear-license-plate-brand-b.jpg",
                requireView().findViewById<AppCompatImageView>(ViewIds.license_plate_image))
        }

        // The navigation is bound only when the button is visible, so with skipFunction false (set
        // to GONE above) tapping it does nothing.
        if(requireView().findViewById<AppCompatTextView>(ViewIds.btn_help).isVisible) {
            ViewClickBinder.bindClickListener(requireView().findViewById<AppCompatTextView>(ViewIds.btn_help), View.OnClickListener {
                findNavController().navigate(ReserveYourSpotFragmentDirections.toReserveYourSpot())
            })
        }
        val adapter = ArrayAdapter.createFromResource(requireContext(),
            R.array.state_full_simple_names, R.layout.dropdown_menu_popup_item)
        val acTextView = requireView().findViewById<AutoCompleteTextView>(ViewIds.state_dropdown)
        acTextView.setAdapter(adapter)

        setupListeners()
    }

    private fun setupListeners() {
        with(_viewModel) {
            // Each tap on the dropdown builds a fresh adapter from the same string array and
            // replaces the one set in onBindingReady.
            ViewClickBinder.bindClickListener(requireView().findViewById<AutoCompleteTextView>(ViewIds.state_dropdown), View.OnClickListener {
                val adapter = ArrayAdapter.createFromResource(requireContext(),
                    R.array.state_full_simple_names, R.layout.dropdown_menu_popup_item)
                val acTextView = requireView().findViewById<AutoCompleteTextView>(ViewIds.state_dropdown)
                acTextView.setAdapter(adapter)

            })

            getCancelEvent().observe(viewLifecycleOwner) {
                findNavController().popBackStack()
            }

            getAddEvent().observe(viewLifecycleOwner) {
                val licensePlateText = requireView().findViewById<TextInputEditText>(ViewIds.license_plate_text)
                val stateDropdown = requireView().findViewById<AutoCompleteTextView>(ViewIds.state_dropdown)
                val licensePlateNo = requireView().findViewById<TextInputEditText>(ViewIds.license_plate_no)

                // Passes three label strings and then, in order, the dropdown state, the plate
                // text and the plate number text. Empty fields are sent as empty strings.
                callAddLicensePlateApi(getString(R.string.parking), getString(R.string.license_plate_number),
                    getString(R.string.user_profile), stateDropdown.text.toString(),
                    licensePlateText.text.toString(), licensePlateNo.text.toString())
            }

            // The result value is not inspected. Every emission shows the success message and
            // continues to reserving a spot, which books the plate just added (stored under the
            // key that the checkout reads, as a plate picked from the list is).
            getSaveProfileResult().observe(viewLifecycleOwner, { result ->
                showMessage(getString(R.string.add_license_plate_success_msg))
                singletonPreferenceModel.setLicensePlateDetails("licensePlateDetails", addedLicensePlate)
                findNavController().navigate(ReserveYourSpotFragmentDirections.toReserveYourSpot())
            })

        }

    }
}
