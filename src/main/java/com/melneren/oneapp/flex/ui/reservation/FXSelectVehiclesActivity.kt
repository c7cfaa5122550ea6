/*
 * Shows a dealer's rental vehicles, handles filtering and sends the chosen vehicle onward. Data
 * comes from FXSelectVehiclesViewModel: its LiveData lists are observed in setupViews and each
 * emission builds a new adapter for the vehicle list and the filter chip list. Those adapters call
 * back into this activity, which passes filter changes to the view model. onNewIntent reads the
 * dealer and time extras and starts loading. Filters chosen on FXSearchFiltersActivity come back
 * through onActivityResult under request code 1.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.MenuIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.FxActivitySelectVehiclesBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo
import com.melneren.oneapp.flex.repository.entity.flex.dealer.BusinessHours
import com.melneren.oneapp.flex.model.entity.reservation.TimeData
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.location.FXFlexSummaryActivity
import com.melneren.oneapp.flex.ui.location.FXSearchLocationActivity
import com.melneren.oneapp.flex.ui.reservation.adapter.ClearVehicleAdapter
import com.melneren.oneapp.flex.ui.reservation.adapter.FilterListener
import com.melneren.oneapp.flex.ui.reservation.adapter.SelectVehiclesAdapter
import com.melneren.oneapp.flex.ui.reservation.adapter.VehicleSelectListener
import com.melneren.oneapp.flex.util.DealerCallHelper
import instrumentation.view.click.listener.setListener

/**
 * Lists the rental vehicles of a dealer, lets the user filter them and passes the chosen vehicle on.
 */
class FXSelectVehiclesActivity : FXBaseActivity(LayoutIds.fx_activity_select_vehicles), VehicleSelectListener,
    FilterListener, View.OnClickListener {

    /**
     * Late-initialised in setupViews; onCreate, the click handlers and the callbacks all read it,
     * so it must be assigned before any of them run.
     */
    private lateinit var viewModel: FXSelectVehiclesViewModel

    override fun setupViews() {
        val vm = getViewModel(FXSelectVehiclesViewModel::class.java)
        if (vm is FXBaseViewModel) {
            observeViewModel(vm)
        }
        viewModel = vm as FXSelectVehiclesViewModel
        // A new adapter is built on every emission rather than updating the old one, so scroll
        // state inside the list is not kept across reloads.
        viewModel.rentCarInfoList.observe(this, Observer {
            findViewById<RecyclerView>(ViewIds.rvVehicles).adapter = SelectVehiclesAdapter(it, this)
        })
        viewModel.checkBoxFilters.observe(this, Observer {
            findViewById<RecyclerView>(ViewIds.rvFilterVehicle).adapter = ClearVehicleAdapter(it, this)
        })
    }

    /**
     * The bundle always carries the chosen vehicle under "Reservation"; the ResetVehicle extra of
     * the launching intent decides whether it goes back to the caller or forward to the summary
     * screen.
     */
    override fun onVehicleSelected(position: Int, item: RentCarInfo) {
        val bundle = Bundle()
        bundle.putParcelable("Reservation", item)
        // A missing ResetVehicle extra reads as 0 and takes the else branch.
        when (intent.getIntExtra("ResetVehicle", 0)) {
            7 -> {
                val intent = Intent().putExtras(bundle)
                // IsSelect is true only when the launching intent's ActionKey is exactly "Select";
                // a missing key gives null and so false.
                intent.putExtra("IsSelect", (this.intent.getStringExtra("ActionKey")=="Select"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                // All of this activity's own extras are copied first, then the bundle, so the
                // bundle's ActionKey and Reservation override any values of the same name.
                bundle.putString("ActionKey", "Select")
                startActivity(
                    Intent(
                        this,
                        FXFlexSummaryActivity::class.java
                    ).putExtras(intent).putExtras(bundle)
                )
            }
        }

    }

    /**
     * Called by ClearVehicleAdapter, which gets this activity as its FilterListener in setupViews.
     */
    override fun onFiltersChanged(clearList: ArrayList<CheckBoxFilter>) {
        viewModel.filterVehicles(clearList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one used when FXSearchFiltersActivity is started from the
        // filter menu item; if the ClassFilter list is missing, nothing changes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.getParcelableArrayListExtra<CheckBoxFilter>("ClassFilter")?.let {
                viewModel.applyFilters(it)
                findViewById<NestedScrollView>(ViewIds.scrollVehicle).scrollTo(0,0)
            }

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.tvCall -> {
                DealerCallHelper.dialPhone(this,viewModel.selectVehicleUI.dealerPhone)
            }
            ViewIds.tvSearch -> {
                // Which screen opens is chosen by comparing the button's current text with the
                // "search nearby" string, so it depends on what the view model has put in that
                // label.
                if(findViewById<TextView>(ViewIds.tvSearch).text == getString(FlexStringResources.filter_vehicle_search_nearby))
                    startActivity(
                        Intent(this, FXSearchLocationActivity::class.java)
                    )
                else{
                    val intent = Intent(this, FXSelectDatesActivity::class.java)
                    intent.putExtra("DealerId",this.intent.getStringExtra("DealerId"))
                    // Known selectable times are passed on directly; otherwise the dealer location
                    // from the launching intent is forwarded instead.
                    when {
                        viewModel.selectableTimes != null -> intent.putExtra("SelectableTime", viewModel.selectableTimes)
                        else -> intent.putExtra("DealerLocation", this.intent.getParcelableExtra<Parcelable>("DealerLocation"))
                    }
                    startActivity(intent)
                }
                }

        }

    }

    /**
     * Reads the lateinit viewModel, so setupViews must already have run inside super.onCreate, or
     * the access throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looks for the data binding on the first child of the content root and, if none is found
        // there, on that child's first child, which covers a layout placed inside an extra
        // wrapping ViewGroup; if both fail, no view model is bound.
        DataBindingUtil.findBinding<FxActivitySelectVehiclesBinding>((findViewById(android.R.id.content) as ViewGroup).getChildAt(0))
            ?.apply {
                this.viewModel = this@FXSelectVehiclesActivity.viewModel
            }
            ?: kotlin.run {
                (findViewById(android.R.id.content) as ViewGroup).getChildAt(0).let { viewGroup ->
                    if (viewGroup is ViewGroup) {
                        DataBindingUtil.findBinding<FxActivitySelectVehiclesBinding>(
                            viewGroup.getChildAt(
                                0
                            )
                        )
                    } else {
                        null
                    }
                }
                    ?.apply {
                        this.viewModel = this@FXSelectVehiclesActivity.viewModel
                    }
            }
        setSupportActionBar(findViewById(ViewIds.flexToolbar))
        findViewById<Toolbar>(ViewIds.flexToolbar).apply {
            title = getString(FlexStringResources.AppFeedback_select_vehicle)

        }
        findViewById<Toolbar>(ViewIds.flexToolbar).setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        findViewById<TextView>(ViewIds.tvCall).setListener(this)
        findViewById<TextView>(ViewIds.tvSearch).setListener(this)
        // Every vertical scroll offset is forwarded to the view model.
        findViewById<NestedScrollView>(ViewIds.scrollVehicle).setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                view: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                viewModel.onScrollChanged(scrollY)
            }

        })


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_toolbar_filter, menu)
        return true
    }
    /**
     * Vehicle loading starts only here, so the list stays empty until a new intent reaches this
     * activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val timeData = intent?.getParcelableExtra<TimeData>("TimeData")
        val dealerInfo = intent?.getParcelableExtra<DealerDetailInfo>("DealerInfo")
        val selectableTimes                 = intent?.getParcelableArrayListExtra<BusinessHours>("SelectableTime")
        // A DealerDetailInfo extra takes precedence; only without it are the separate DealerPhone
        // and DealerId extras used, and either may be null.
        val dealerId : String?
        if (dealerInfo != null) {
            viewModel.selectVehicleUI.dealerPhone = dealerInfo.phoneNumber
            dealerId                                    = dealerInfo.locationId
        }
        else{
            viewModel.selectVehicleUI.dealerPhone = intent?.getStringExtra("DealerPhone")
            dealerId                                    = intent?.getStringExtra("DealerId")
        }
        viewModel.selectableTimes = selectableTimes
        viewModel.clearAllData()
        viewModel.loadVehicleClasses(timeData,dealerId,selectableTimes)
    }
    override  fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menuFilter -> {
                // The current check states are sent as SpecificModels, and request code 1 routes
                // the answer to onActivityResult.
                startActivityForResult(Intent(this, FXSearchFiltersActivity::class.java).putExtras(Bundle().apply {
                     putParcelableArrayList("SpecificModels", viewModel.syncCheckStates())
                    }),1)
            }
        }

        // Returns true for every item, including ids not handled above.
        return true
    }

    /**
     * Besides clearing the filters, jumps back to the top so the reset list is seen from its first
     * entry.
     */
    override fun onFiltersReset() {
        viewModel.resetFilters()
        findViewById<NestedScrollView>(ViewIds.scrollVehicle).scrollTo(0, 0)
    }
}
