/*
 * Location settings screen for the IHeart details flow. A switch chooses whether the current
 * location is used, and two chained dialogs pick a state and then a city market. The
 * activity-scoped view model holds the shown state: each user action is sent to it, and the screen
 * redraws from its detailsState updates. Turning the switch on first requests fine-location
 * permission when it isn't granted, and a denial resets the selection.
 */
package com.melneren.oneapp.xcapp.details.iheartradio

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.dialog.DialogHelper
import instrumentation.view.click.listener.bindClick
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.XcappBaseFragment
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.details.viewmodel.IHeartDetailsViewModel

class XcappIHeartLocSettingsFragment : XcappBaseFragment() {

    /**
     * True only while a detailsState update is written into the switch. This lets
     * setLocationEnabledFor ignore the listener call that setting isChecked triggers; without it
     * every state change would send useCurrentLocation back to the view model.
     */
    private var updatingSwitch = false
    /**
     * State name mapped to its markets, copied from the latest detailsState. It is empty until the
     * first update, so the state picker shows no rows before then.
     */
    private var cityMap : Map<String,List<Market>> = mapOf()


    /**
     * Created lazily on first access.
     */
    val viewModel : IHeartDetailsViewModel by activityViewModels{viewModelFactory}



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.xcapp_iheart_loc_prefs_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val locationSwitch = view.findViewById<SwitchCompat>(XcappIds.location_switch)
        val marketItem = view.findViewById<AppCompatTextView>(XcappIds.market_item)
        locationSwitch.setOnCheckedChangeListener{_,isChecked ->
            setLocationEnabledFor(isChecked)
        }

        marketItem.bindClick {
            showStatePicker()
        }

        viewModel.detailsState.observe(viewLifecycleOwner, Observer {
            // Keeps the switch listener from reacting to the state update
            updatingSwitch = true
            locationSwitch.isChecked = it.useCurrentLocation
            updatingSwitch = false
            // An empty selectedMarket shows the "select city" prompt instead of a blank label.
            marketItem.text = if (it.selectedMarket.isEmpty())
                getString(StringResourceIds.xcapp_settings_iheart_select_city_label) else it.selectedMarket
            // The market row only opens the state picker while marketsEnabled is true.
            marketItem.isEnabled = it.marketsEnabled
            cityMap = it.marketData

        })
        // The progress dialog follows the loading flag: true shows it, false dismisses it.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when {
                it -> {
                    showDialog()
                }
                else -> {
                    dismissDialog()
                }
            }
        })
        viewModel.signInEventData.observe(viewLifecycleOwner, Observer {
            showErrorDialog()
        })

        val toolbar = view.findViewById<Toolbar>(XcappIds.xcapp_toolbar)
        // The back arrow pops this fragment's entry off the parent fragment manager's back stack.
        toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }

    private fun showErrorDialog() {
        DialogHelper.showSimpleAlertDialog(requireActivity(),getString(StringResourceIds.xcapp_error_title),getString(StringResourceIds.xcapp_error_generic_message),getString(StringResourceIds.xcapp_error_dismiss))
    }



    private fun setLocationEnabledFor(isChecked: Boolean) {
        // Drops callbacks caused by the detailsState observer setting the switch.
        if (updatingSwitch) return
        when {
            isChecked -> {
                when {
                    // With permission missing, turning on only launches the request, and the view
                    // model hears the answer in permissionLauncher's callback. Turning off never
                    // needs permission.
                    ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ->  {
                        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    else -> {
                        viewModel.useCurrentLocation(true)
                    }
                }
            }
            else -> {
                viewModel.useCurrentLocation(false)
            }
        }
    }


    /**
     * Registered in a property initializer so it exists once the fragment is constructed, since
     * registerForActivityResult must be called before the fragment starts. The callback receives
     * true when the permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        when {
            it -> {
                viewModel.useCurrentLocation(true)
            }
            else -> {
                // Permission was denied, so reset the selection
                viewModel.resetSelection()
            }
        }
    }




    private fun showStatePicker() {
        // Keys use String's natural, case-sensitive order, and the same array is indexed by which,
        // so the tapped row maps back to its state.
        val items = cityMap.keys.sorted().toTypedArray()
        AlertDialog.Builder(requireContext()).setTitle(StringResourceIds.xcapp_settings_iheart_select_state_label).setNegativeButton(StringResourceIds.cancel_label,null).setItems(items) { _, which ->
            selectCity(items[which])
        }.show()
    }

    private fun selectCity(state: String) {
        // Null when the state isn't in cityMap, which turns into an empty city list.
        val markets = cityMap[state]?.sortedWith(CityComparator())
        AlertDialog.Builder(requireContext()).setTitle(StringResourceIds.xcapp_settings_iheart_select_city_label).setNegativeButton(StringResourceIds.cancel_label,null).setItems(markets?.map { it.city }?.toTypedArray() ?: arrayOf()) { _, which ->
            markets?.get(which)?.let {
                // which indexes the same sorted list used for the labels, so the tapped city maps
                // to its own marketId.
                viewModel.selectMarket(it.marketId)
            }
        }.show()
    }

    /**
     * Orders markets by city name in natural order, matching the order of the labels shown in
     * selectCity.
     */
    class CityComparator : Comparator<Market> {
        override fun compare(p0: Market, p1: Market): Int {
            return compareValues(p0.city,p1.city)
        }

    }

}
