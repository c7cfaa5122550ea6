/*
 * Searches for dealers from three sources and hands each to the view model: the first location fix
 * goes to refreshLocation, and the car's address and the search box go to onQuerySubmit. Dealer
 * lists are observed on getDealerDetails. Each new list rebuilds the list adapter and the map
 * markers. The map arrives asynchronously in onCreate and then draws the latest list. A row or a
 * marker's info window calls onDealerSelected, which starts FXSelectDatesActivity.
 */
package com.melneren.oneapp.flex.ui.location

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.FxActivitySearchLocationBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.location.adapter.DealerSelectListener
import com.melneren.oneapp.flex.ui.location.adapter.SearchLocationRecordAdapter
import com.melneren.oneapp.flex.ui.reservation.FXSelectDatesActivity
import instrumentation.view.click.listener.ViewClickBinder

/**
 * Finds the rental dealers near the user, near the car or near a searched place, shows them in a
 * list and on a map, and hands the chosen dealer (a row, or a marker's info window) on to date
 * selection. The dashboard and the landing screens open it.
 */
class FXSearchLocationActivity : FXBaseActivity(LayoutIds.fx_activity_search_location), DealerSelectListener {

    /**
     * Set in setupViews and read in onCreate after super.onCreate returns, so setupViews must have
     * run by then; otherwise the read throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FXSearchLocationViewModel
    private var map: GoogleMap? = null
    private var carMarker: MarkerOptions? = null

    override fun setupViews() {
        viewModel = getViewModel(FXSearchLocationViewModel::class.java)
        observeViewModel(viewModel)
        // The first location fix searches the dealers near the user.
        viewModel.getLocationLive().observe(this, object : Observer<Location?> {
            override fun onChanged(value: Location?) {
                if (value != null) {
                    // The observer removes itself on the first non-null value, so this search runs
                    // once; null values leave the observer attached.
                    viewModel.getLocationLive().removeObserver(this)
                    viewModel.refreshLocation()
                }
            }
        })
        // The car's location is marked on the map and searches the dealers near its address.
        viewModel.getVehicleLocation().observe(this, Observer {
            // Stored so that showOnMap can put the car back after map.clear(). If the map is not
            // ready yet, the marker is only stored.
            carMarker = MarkerOptions().position(it.carLocation).title(it.carPopupInfo)
            carMarker?.let { marker -> map?.addMarker(marker) }
            // The car's popup text doubles as the search query; a null text skips the search.
            it.carPopupInfo?.let { address -> viewModel.onQuerySubmit(address) }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<ViewGroup>(android.R.id.content)
        // Looks for the binding on the content root's first child and, failing that, on that
        // child's first child. If neither is bound, binding stays null and every binding?. step
        // below is skipped.
        val binding = DataBindingUtil.findBinding<FxActivitySearchLocationBinding>(content.getChildAt(0))
            ?: (content.getChildAt(0) as? ViewGroup)?.let {
                DataBindingUtil.findBinding<FxActivitySearchLocationBinding>(it.getChildAt(0))
            }
        binding?.viewModel = viewModel
        viewModel.getDealerDetails().observe(this, Observer {
            binding?.locationList?.adapter = SearchLocationRecordAdapter(it, this)
            showOnMap(it)
        })
        binding?.mapContainer?.let { container ->
            val mapFragment = SupportMapFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(container.id, mapFragment).commitNow()
            mapFragment.getMapAsync { googleMap ->
                map = googleMap
                // showOnMap sets each marker's title to the dealer's name, so the title is the key
                // back to the dealer. A null title is looked up as an empty string, and a null
                // result opens nothing.
                googleMap.setOnInfoWindowClickListener { marker ->
                    viewModel.findDealerByName(marker.title.orEmpty())?.let { onDealerSelected(it) }
                }
                // A dealer list that arrived before the map was skipped by showOnMap, so it is
                // drawn here.
                viewModel.getDealerDetails().value?.let { showOnMap(it) }
            }
        }
        binding?.mapToggleIcon?.let { ViewClickBinder.setOnClickListener(it) { viewModel.toggleShowMap() } }

        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.iv_back)) { onBackPressed() }
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.fbCarLocation)) { viewModel.getCarLocation() }
        findViewById<SearchView>(ViewIds.search).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null queries are ignored; returning true reports the submit as handled.
                query?.let { viewModel.onQuerySubmit(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean = false
        })
    }

    /** One marker a dealer, titled with its name, and the car's; the camera goes to the nearest dealer. */
    private fun showOnMap(dealers: List<DealerDetailInfo>) {
        val googleMap = map ?: return
        // clear() also removes the car marker, so it is re-added from carMarker.
        googleMap.clear()
        carMarker?.let { googleMap.addMarker(it) }
        dealers.forEach { googleMap.addMarker(MarkerOptions().position(it.latLng).title(it.locationName).snippet(it.address)) }
        // The camera follows the first dealer in list order; an empty list leaves the camera where
        // it is.
        dealers.firstOrNull()?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it.latLng, 11f)) }
    }

    override fun onDealerSelected(dealer: DealerDetailInfo) {
        val dealerLocation = Location("dealerLocation").apply {
            latitude = dealer.latLng.latitude
            longitude = dealer.latLng.longitude
        }
        // FXSelectDatesActivity must read these four extras under the same key strings.
        startActivity(
            Intent(this, FXSelectDatesActivity::class.java)
                .putExtra("DealerInfo", dealer)
                .putExtra("DealerId", dealer.locationId)
                .putExtra("DealerPhone", dealer.phoneNumber)
                .putExtra("DealerLocation", dealerLocation)
        )
    }
}
