/*
 * Runs the find-parking form. The view model raises events through LiveData, and this fragment
 * answers them by asking for location permission, offering the location settings, filling the
 * start-time field or navigating. A search takes one of two paths. For the near-me entry it asks
 * the view model for the current location and navigates once currentLocationEvent arrives.
 * Otherwise it navigates at once, using the coordinates last received under the location key. Both
 * paths convert the duration text, store it in preferences under DURATION and pass a
 * ParkingSearchInputModel to the results list.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.res.settings.AppSettingsOpener
import app.common.permission.LocationPermissionChecker
import com.tbruyelle.rxpermissions2.Permission
import com.melneren.oneapp.R
import com.melneren.oneapp.component.duration.DurationFormatter
import com.melneren.oneapp.databinding.FragmentFindParkingBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchInputModel
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_find_parking.*
import elbenex.commonlib.location.RealUserLocationProvider

class FindParkingFragment : BaseDataBindingFragment<FragmentFindParkingBinding>() {
    /**
     * Formats a start time as local date and time with a T separator and no zone. It is used only
     * when the start field shows the now label.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    private val viewModel: FindParkingViewModel by viewModels { viewModelFactory }
    private lateinit var durationAdapter: ArrayAdapter<String>
    private lateinit var minutesToDaysConversion: DurationFormatter
    private lateinit var parkingSearchInputModel: ParkingSearchInputModel
    private lateinit var mDuration: String
    /**
     * These are set from the location result observed in onViewCreated. Both stay 0.0 if no result
     * arrives, and a search that is not near-me sends them as they are.
     */
    private var nearMe = false
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Holds the latest timeLabel value. A search whose start is not now reads it, so timeLabel
     * must have emitted first or this lateinit read throws.
     */
    private lateinit var mStartTime: String
    /**
     * Start time of the last search. searchEvent sets it before calling getCurrentLocation so that
     * currentLocationEvent can read it afterwards.
     */
    private lateinit var mStartTimeValue: String
    lateinit var singletonPreferenceModel: SingletonPreferenceModel


    private lateinit var mUserLocationProvider: RealUserLocationProvider

    override val layoutId: Int get() {
        return R.layout.fragment_find_parking
    }

    override fun onBindingReady(binding: FragmentFindParkingBinding, saveBundle: Bundle?) {
        binding.viewModel = viewModel
        // Passing false skips filtering, so setting the default two-hour text does not pop up the
        // suggestion list.
        durationDropdown.setText(getString(R.string._2_hours), false)
        setupObservers()

    }


    private fun setupObservers() {
        // This observer and the next one use the activity as owner, so they follow the activity
        // lifecycle rather than the fragment view. On a grant, the nullable callback carried by
        // the event is called with true. On a denial, the user is sent toward the app settings
        // instead.
        viewModel.locationPermissionEvent.observe(requireActivity(), Observer {
            LocationPermissionChecker.requestPermission(
                requireActivity(),
                Consumer<Permission> { permission ->


                    if (!permission.granted) {
                        showLocationPermissionDialog()
                    } else {
                        it?.invoke(permission.granted)
                    }

                })
        })

        viewModel.locationDisabledEvent.observe(requireActivity(), Observer {
            // Offers to open the system location settings. Cancel only closes the dialog.
            DialogHelper.showConfirmDialog(requireActivity(), null, getString(R.string.Appointment_system_loc_disabled_message), getString(R.string.Common_ok), getString(
                    R.string.Common_cancel
                ), object : DialogCallback {
                    override fun onConfirmClick() {
                        val intent = Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }

                    override fun onCancelClick() {
                    }
                }, false)
        })

        // Second half of a near-me search. It relies on mStartTimeValue having been set by
        // searchEvent.
        viewModel.currentLocationEvent.observe(viewLifecycleOwner, Observer {
            navigateToResults(it.latitude, it.longitude, mStartTimeValue)
        })

        // The date label is what the field displays, while the time label is kept separately as
        // the value sent when the start is not now.
        viewModel.dateLabel.observe(viewLifecycleOwner, Observer {
            startTime.setText(it)
        })
        viewModel.timeLabel.observe(viewLifecycleOwner, Observer {
            mStartTime = it
        })

        viewModel.openMapEvent.observe(viewLifecycleOwner, Observer {
            // Passes the current duration text on to the location search screen.
            val action = ParkingFindDirections.toParkingLocationSearch(
                durationDropdown.text.toString()
            )

            findNavController().navigate(action)
        })

        viewModel.searchEvent.observe(viewLifecycleOwner, Observer {
            // Near-me is decided by comparing the field text with the localized label, so it is
            // recomputed here as well as when a location result arrives.
            nearMe = where_inputlayout.text.toString() == getString(R.string.near_me)
            // If the field shows the now label, the current time is formatted at the moment of
            // search. Otherwise the stored timeLabel value is sent.
            mStartTimeValue = if (startTime.text.toString() == getString(R.string.now)) {
                sdf.format(Date())
            } else {
                mStartTime
            }


            if (nearMe) {
                viewModel.getCurrentLocation()
            } else {
                // Same steps as navigateToResults, but using the stored latitude and longitude
                // instead of a fresh location fix.
                mDuration = minutesToDaysConversion.parse(durationDropdown.text.toString()).toString()
                singletonPreferenceModel.setParkingData("DURATION",mDuration)
                parkingSearchInputModel = ParkingSearchInputModel(
                    where_inputlayout.text.toString(),
                    latitude,
                    longitude,
                    mStartTimeValue,
                    mDuration
                )
                val action = ParkingFindDirections.toSearchParkingList(parkingSearchInputModel)
                findNavController().navigate(action)

            }
        })
    }

    fun showLocationPermissionDialog() {
        DialogHelper.showConfirmDialog(requireActivity(), null, getString(R.string.Common_permission_msg), getString(R.string.Common_ok), getString(
                R.string.Common_cancel
            ), object : DialogCallback {
                override fun onConfirmClick() {
                    AppSettingsOpener.open(requireContext())
                }

                override fun onCancelClick() {
                }
            }, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        minutesToDaysConversion = DurationFormatter()
        mUserLocationProvider = RealUserLocationProvider(requireContext())
        // Adding the provider as an observer makes it receive this fragment's lifecycle events
        // before it is handed to the view model.
        lifecycle.addObserver(mUserLocationProvider)
        viewModel.setLocationProvider(mUserLocationProvider)
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt on every resume from the durationdropdown array. A threshold of 1
        // shows matches after one typed character.
        durationAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, resources.getStringArray(R.array.durationdropdown))
        durationDropdown.setAdapter(durationAdapter)
        durationDropdown.threshold = 1

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the result stored under location in this entry's saved state handle. Another
        // destination can set it before popping back here, which fills the field and the
        // coordinates.
        val navBackStackEntry = findNavController().currentBackStackEntry
        if (navBackStackEntry != null) {
            navBackStackEntry.savedStateHandle.getLiveData<ParkingSearchInputModel>("location").observe(viewLifecycleOwner, Observer {
                where_inputlayout.setText(it.location)
                latitude = it.latitude
                longitude = it.longitude
                nearMe = where_inputlayout.text.toString() == getString(R.string.near_me)

            })
        }

        // Registered with the activity as owner. Pressing back opens DashboardActivity and
        // finishes the current activity instead of popping the navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Override back button behavior here
                    val intent = Intent(requireActivity(), DashboardActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        )

    }


    /**
     * Converts the duration text with DurationFormatter and saves it under DURATION. It then
     * navigates to the results list with the given coordinates and start time.
     */
    fun navigateToResults(latitude: Double, longitude: Double, mStartTimeValue: String) {

        mDuration = minutesToDaysConversion.parse(durationDropdown.text.toString()).toString()
        singletonPreferenceModel.setParkingData("DURATION",mDuration)
        parkingSearchInputModel = ParkingSearchInputModel(
            where_inputlayout.text.toString(),
            latitude,
            longitude,
            mStartTimeValue,
            mDuration
        )
        val action = ParkingFindDirections.toSearchParkingList(parkingSearchInputModel)
        findNavController().navigate(action)

    }

}
