/*
 * Shows the dashboard cards the user has hidden, reusing the dashboard base class's presenter,
 * adapters, map managers and card action panel. The hidden list comes from HiddenCardStore. The
 * activity keeps the store's own ArrayList rather than a copy, so restoring a card also shrinks
 * the shared store list. Restoring takes the selected index from the action fragment's payload and
 * moves that card into the store's deleted list. Back closes an open action panel first, and only
 * then finishes with RESULT_OK.
 */
package com.melneren.oneapp.ui.newdashboard.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.newdashboard.fragments.HiddenCardActionFragment
import com.melneren.oneapp.util.install
import elbenex.commonlib.map.MapCreateManager
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration
import elbenex.commonlib.recyclerview.ItemTouchHelperCallback

class DashboardHiddenCardsActivity() : DashboardActivity() {

    /**
     * Same ArrayList instance that HiddenCardStore.getCardItems returns; it is lateinit, so
     * reading it before setupHiddenCardsAdapter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var hiddenCardItems: ArrayList<BaseCardDataItem>

    override fun handleNewIntent(intent: Intent?) {
    }

    fun onEventReceived(event: Any?) {
    }

    override fun restartActivity() {
    }

    /**
     * The passed layout id is ignored, so any base-class call to setContentView inflates this
     * screen's layout instead.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_dashboard_hidden_cards)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it closes an open action panel
            // before leaving, just like the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // A null action fragment or a hidden one counts as not visible, so the activity finishes.
        if (cardActionFragment?.isVisible == true) {
            setCardActionVisible(false)
        } else {
            // The result is RESULT_OK whether or not any card was restored.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the inherited presenter and appData are in place before the
        // presenter is given the selected vehicle.
        super.onCreate(savedInstanceState)
        presenter.setCurrentVehicle(appData.selectedVehicle)
        presenter.setDeviceStatusPaused(true)
    }

    override fun setupDashboard() {

        setSupportActionBar(findViewById<Toolbar>(ViewIds.hidden_card_activity_tool_bar))

        install()
        mapCreateManager = MapCreateManager(this)
        secondMapManager = MapCreateManager(this)
        chargeStationMapManager = MapCreateManager(this)

        // The map managers above are created before the adapters and views are set up.
        setupAdapters()
        setupMainRecyclerView()
        setupViewPager()
    }

    override fun setupHiddenRecyclerView() {
        findViewById<RecyclerView>(ViewIds.dashboard_hidden_recyclerview_new).apply {
            layoutManager = LinearLayoutManager(this@DashboardHiddenCardsActivity)

            // The divider is transparent, so it only adds a gap of standard_tv_padding pixels
            // between cards.
            val itemSize = this@DashboardHiddenCardsActivity.resources.getDimensionPixelSize(R.dimen.standard_tv_padding)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@DashboardHiddenCardsActivity)
                    .size(itemSize)
                    .color(Color.TRANSPARENT)
                    .build()
            )
        }
    }

    override fun setupHiddenCardsAdapter() {
        findViewById<RecyclerView>(ViewIds.dashboard_hidden_recyclerview_new).apply {
            adapter = hiddenAdapter
            isNestedScrollingEnabled = false
        }

        // The touch callback wraps the same hiddenAdapter, so swipe and drag gestures on this list
        // are reported to that adapter.
        hiddenTouchCallback = ItemTouchHelperCallback(hiddenAdapter)
        hiddenItemTouchHelper = ItemTouchHelper(hiddenTouchCallback)
        hiddenItemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(ViewIds.dashboard_hidden_recyclerview_new))

        // hiddenCardItems is taken from the store before being handed to the adapter. It is sorted
        // only afterwards, through sortByDeleteIndex.
        hiddenCardItems = HiddenCardStore.getCardItems()
        hiddenAdapter.setItems(hiddenCardItems)
        hiddenAdapter.sortByDeleteIndex()
    }

    /**
     * Shows the empty-list message only when no hidden cards remain. It is called after each
     * successful restore.
     */
    private fun updateNoHiddenCardsVisibility() {
        val noHiddenCardsView = findViewById<AppCompatTextView>(ViewIds.no_hidden_cards_tv)
        noHiddenCardsView.visibility = if (hiddenCardItems.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setCardActionVisible(visible: Boolean) {
        super.setCardActionVisible(visible)
        // The background view is shown and hidden together with the action panel.
        val bgView = findViewById<View>(ViewIds.vehicle_alerts_bg_view_new)
        bgView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun addCardActionFragment() {
        // The fragment is built only once. Later calls do nothing while cardActionFragment is set.
        if (cardActionFragment == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // One Slide instance serves all four transitions, so the panel slides in and out the
            // same way.
            val slideTransition = Slide()
            cardActionFragment = HiddenCardActionFragment().apply {
                setListener(this@DashboardHiddenCardsActivity)
                enterTransition = slideTransition
                exitTransition = slideTransition
                reenterTransition = slideTransition
                returnTransition = slideTransition
            }

            cardActionFragment?.apply {
                if (!isAdded) {
                    fragmentTransaction.add(
                        R.id.cardaction_fl_new,
                        this,
                        this::class.java.name
                    )
                    // The fragment is added hidden, so it stays out of sight until
                    // setCardActionVisible(true) shows it.
                    fragmentTransaction.hide(this)
                }
            }

            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun restoreSelectedCard() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_HIDDEN_CARD_SHOW)
        // A null payload becomes -1 and fails the range check, so nothing happens; a payload that
        // is not an Int throws ClassCastException. Example: with 3 hidden cards and payload 1, the
        // card at index 1 is un-deleted and stored, leaving 2 cards.
        val itemToRestore = (cardActionFragment?.payload ?: -1) as Int
        if (itemToRestore in 0 until hiddenCardItems.size) {
            val itemAtIndex = hiddenCardItems[itemToRestore]
            itemAtIndex.apply {
                isDeleted = false
            }
            // The restored card is appended to the store's deleted list, where getDeletedCards
            // exposes it to other code.
            HiddenCardStore.addDeletedCard(itemAtIndex)
            hiddenCardItems.removeAt(itemToRestore)
            // Removing from hiddenCardItems also removes the card from the store's card list,
            // since both names refer to the same ArrayList.
            hiddenAdapter.notifyItemRemoved(itemToRestore)
            updateNoHiddenCardsVisibility()
        }
    }
}
