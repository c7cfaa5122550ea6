/*
 * Hosts a two-tab ViewPager2 of FXDetailLandingFragment pages, upcoming and history, titled
 * through a TabLayoutMediator. setupViews stores FXDetailLandingViewModel, and onCreate then gives
 * it to the layout's data binding before it builds the tabs and wires the button and toolbar.
 * Driver licence and insurance extras from the launching intent are copied into each page's
 * arguments. A later "SuccessRefresh" intent shows its text and refreshes the account state.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.MenuIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.FxActivityDetailLandingBinding
import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.location.FXSearchLocationActivity
import instrumentation.view.click.listener.ViewClickBinder
import kotlinx.android.synthetic.main.fx_activity_detail_landing.*
import elbenex.commonlib.dynamicpkg.startActivityByName

/**
 * Activity for displaying the detail landing lists for each of the screens within this activity
 *
 */
class FXDetailLandingActivity : FXBaseActivity(LayoutIds.fx_activity_detail_landing), View.OnClickListener {

    /**
     * Set in setupViews; onCreate and onNewIntent throw if they read it before then.
     */
    private lateinit var viewModel: FXDetailLandingViewModel

    /**
     * Labels tabs by position. The same list sizes the pager adapter, so every position the
     * mediator asks for is in range.
     */
    private class TabTitleConfigurator(private val list: ArrayList<String>) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = list[position]
        }
    }

    /**
     * setupPager must run before attach(), which throws on a ViewPager2 that has no adapter. Index
     * 0 is upcoming and 1 is history, which matches the fragment's index check.
     */
    private fun setupTabs() {
        val list: ArrayList<String> = ArrayList()
        list.add(getString(FlexStringResources.detail_upcoming))
        list.add(getString(FlexStringResources.detail_history))
        setupPager(list)
        val tabLayout = findViewById<TabLayout>(ViewIds.tlTab)
        TabLayoutMediator(tabLayout, vpRecord, TabTitleConfigurator(list)).attach()
    }

    private fun setupPager(list: ArrayList<String>) {
        vpRecord.adapter = object : FragmentStateAdapter(this) {

            // Each page gets a new fragment given its position; absent extras are passed on as
            // null.
            override fun createFragment(position: Int): Fragment {
                val fragment = FXDetailLandingFragment()
                fragment.putArguments(
                    position,
                    intent.getParcelableExtra("FlexDriverLicenseInfo") as FlexDriverLicenseInfoRequest?,
                    intent.getParcelableExtra("FlexInsuranceInfo") as FlexInsuranceRequest?)
                return fragment
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
        // With only two pages, this keeps both fragments created while the user switches tabs.
        vpRecord.offscreenPageLimit = 1
    }

    override fun setupViews() {
        val viewModel = getViewModel(
            FXDetailLandingViewModel::class.java
        )
        if (viewModel is FXBaseViewModel) {
            observeViewModel(viewModel)
        }
        this.viewModel = viewModel as FXDetailLandingViewModel
    }

    override fun onBackPressed() {
        // Back, and the toolbar arrow that calls this method, opens the dashboard by class name
        // instead of using the default back handling.
        startActivityByName(this, "com.melneren.oneapp.ui.newdashboard.DashboardActivity")
    }

    /**
     * Start a new reservation
     */
    override fun onClick(view: View?) {
        // A null view or any other id is ignored.
        if (view?.id == ViewIds.btNewReservation) {
            startActivity(Intent(this, FXSearchLocationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container: ViewGroup = findViewById(android.R.id.content)
        // The content view's first child is normally the layout root. If it has no binding, that
        // child's own first child is tried. If neither has one, the view model is never set on the
        // binding.
        var binding: ViewDataBinding? = DataBindingUtil.findBinding(container.getChildAt(0))
        if (binding == null) {
            (container.getChildAt(0) as? ViewGroup)?.let { binding = DataBindingUtil.findBinding(it.getChildAt(0)) }
        }
        (binding as FxActivityDetailLandingBinding?)?.let {
            it.setViewModel(viewModel)
        }

        setSupportActionBar(findViewById(ViewIds.flexToolbar))
        flexToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        setupTabs()
        ViewClickBinder.setOnClickListener(btNewReservation, this)
        showShortToast(getString(FlexStringResources.rent_available_infom_message))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_toolbar_vehicletypes, menu)
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without the "SuccessRefresh" extra, a new intent changes nothing.
        if (intent != null && intent.getStringExtra("SuccessRefresh") != null) {
            showCheckToast(intent.getStringExtra("SuccessRefresh"))
            viewModel.refreshAccountState()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menuTypes) {
            startActivity(Intent(this, FXFaqsActivity::class.java))
        }
        // Returns true for every item, so no selection reaches the default handling.
        return true
    }
}
