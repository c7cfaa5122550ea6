/*
 * Lets the user pick a US place through the Places autocomplete widget, or take a "near me" result
 * from view-model events, and returns it to the screen below. A chosen place is reverse-geocoded
 * into an address line and coordinates, wrapped in a ParkingSearchInputModel with the duration
 * from the navigation arguments, and written to the previous back-stack entry's SavedStateHandle
 * under "location" and "duration" before popping. The view model is observed from onCreate, and
 * the widget and event observers are set up once the binding is ready.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentParkingLocationSearchBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchInputModel
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel
import java.util.Locale

class SearchParkingLocationFragment(
) : BaseDataBindingFragment<FragmentParkingLocationSearchBinding>() {

    /**
     * Set from the navigation arguments in onViewCreated and copied into every result built here.
     */
    private var duration = ""
    /**
     * Coordinates used only by the "near me" result; they start at 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * The view model is scoped to this fragment and built with the base class's viewModelFactory.
     */
    private val viewModel: ParkingLocationSearchViewModel by viewModels<ParkingLocationSearchViewModel> {
        viewModelFactory
    }
    private val navArgs: SearchParkingLocationFragmentArgs by navArgs()

    override val layoutId: Int get() = R.layout.fragment_parking_location_search

    override fun onBindingReady(binding: FragmentParkingLocationSearchBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        LocationServices.getFusedLocationProviderClient(requireContext())
        setupAutocomplete()
        observeViewModelEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        duration = navArgs.duration.toString()
    }

    private fun setupAutocomplete() {
        // This is a nullable cast, so if no child fragment has that id, every configuration call
        // below is skipped.
        val autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment?
        autocompleteFragment?.setCountries("US")
        // Only these fields are filled on the returned Place; LAT_LNG is the one the selection
        // handler needs for geocoding.
        autocompleteFragment?.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LAT_LNG
            )
        )

        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // The place's coordinates are reverse-geocoded with at most one result requested,
                // so only index 0 is read. The saved address line and coordinates come from the
                // geocoder, not from the Place itself.
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                val addresses = place.latLng?.let {
                    geocoder
                        .getFromLocation(
                            place.latLng?.latitude
                                ?: 0.0, place.latLng?.longitude ?: 0.0, 1
                        )
                } as List<Address>
                val location = addresses[0].getAddressLine(0)
                val latitude = addresses[0].latitude
                val longitude = addresses[0].longitude
                // startTime is left empty; only location, coordinates and duration come from this
                // screen.
                val result = ParkingSearchInputModel(
                    location = location,
                    latitude = latitude,
                    longitude = longitude,
                    startTime = "",
                    duration = duration
                )
                // Results go to the previous entry's SavedStateHandle so that the screen below can
                // read them after the pop. Both keys must be written before popBackStack, and
                // duration is stored both in the model and under its own key.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "location", result
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "duration", duration
                )
                findNavController().popBackStack()
            }

            override fun onError(status: Status) {
                // TODO: Handle the error.
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModelEvents() {
        // A failed search sets the autocomplete widget up again, which re-registers its selection
        // listener.
        viewModel.getSearchFailedEvent().observe(viewLifecycleOwner, Observer {
            setupAutocomplete()
        })
        // A location-selected event only pops the screen and writes no result.
        viewModel.getLocationSelectedEvent().observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
        viewModel.getSearchCompletedEvent().observe(viewLifecycleOwner, Observer {
            // The "near me" result uses a string resource as its label and this fragment's
            // latitude and longitude fields, then is returned through the same two keys as a
            // chosen place.
            val result = ParkingSearchInputModel(
                location = getString(R.string.near_me),
                latitude = latitude,
                longitude = longitude,
                startTime = "",
                duration = duration
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "location", result
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "duration", duration
            )
            findNavController().popBackStack()
        })
    }

}
