/*
 * Shows the eco history screen: it binds the layout to an EcoHistoryViewModel, asks it to refresh,
 * and puts a chart fragment and a list fragment into their containers. Once started, it reacts to
 * the view model's LiveData: loading toggles a loading overlay, loadingFlag picks the chart title,
 * and refreshing opens an error dialog built from the stored error code and message. Tab selection
 * writes loadingFlag, so picking a tab changes the title through that same observer. The toolbar
 * home button and the dialog's cancel button both go back.
 */
package com.melneren.oneapp.ui.solarpower

import android.os.Bundle
import android.view.MenuItem
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ActivityEcoHistoryBinding
import com.melneren.oneapp.ui.BaseActivity
import com.melneren.oneapp.ui.ev.EcoHistoryChartFragment
import com.melneren.oneapp.ui.ev.EcoHistoryListFragment
import com.melneren.oneapp.ui.ev.EcoHistoryViewModel
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.sdk.logging.AppLogger
import dagger.android.AndroidInjector

class EcoHistoryActivity : BaseActivity() {

    /**
     * Created lazily from viewModelFactory on first access; scoped to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel: EcoHistoryViewModel by viewModels { viewModelFactory }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityEcoHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_eco_history)
        // Lets LiveData expressions in the layout follow this activity's lifecycle; without an
        // owner they are not observed.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupToolbar()
        // Runs on every onCreate, including after a configuration change.
        viewModel.refresh()
        var listFragment = supportFragmentManager.findFragmentByTag(ECO_LIST_FRAGMENT_TAG)
        if (listFragment == null) {
            listFragment = EcoHistoryListFragment()
        }
        var chartFragment = supportFragmentManager.findFragmentByTag(ECO_CHART_FRAGMENT_TAG)
        if (chartFragment == null) {
            chartFragment = EcoHistoryChartFragment()
        }
        // replace drops any fragment in the container and registers the new one under its tag;
        // commit is asynchronous.
        supportFragmentManager.beginTransaction().replace(R.id.histogram_fragment_container, EcoHistoryChartFragment(), ECO_CHART_FRAGMENT_TAG).commit()
        supportFragmentManager.beginTransaction().replace(R.id.list_fragment_container, EcoHistoryListFragment(), ECO_LIST_FRAGMENT_TAG).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar's home arrow acts like the back button and consumes the event; a null
            // item falls through to the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // observe(this, ...) ties each observer to this activity's lifecycle, so updates stop once
        // it is destroyed.
        setupListeners()
    }


    private fun setupListeners() {
        findViewById<TabLayout>(ViewIds.eco_tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Position 0 sets loadingFlag true and position 1 sets it false; other positions
                // or a null tab leave it unchanged.
                when (p0?.position) {
                    0 -> {
                        viewModel.loadingFlag.value = true
                    }
                    1 -> {
                        viewModel.loadingFlag.value = false
                    }
                }
            }
        })

        viewModel.loading.observe(this, Observer {
            AppLogger.log("ev", "isLoading :${it}")
            val loadingView = findViewById<FrameLayout>(ViewIds.eco_loading)
            // INVISIBLE keeps the overlay's space in the layout, unlike GONE.
            val value = if (it) VISIBLE else INVISIBLE
            loadingView.visibility = value
        })

        viewModel.loadingFlag.observe(this, Observer { flag ->
            val value = findViewById<TextView>(ViewIds.chart_title)
            // Selecting tab 1 sets the flag false, so the title becomes the ranking string.
            value.text = if (flag) getString(R.string.fuel_consumption_mpg) else getString(R.string.ranking)
        })

        viewModel.refreshing.observe(this, Observer {
            if (it) {
                // Code and message are read at the moment refreshing turns true; either may be
                // null.
                showErrorDialog(viewModel.errorCode.value, viewModel.errorMessage.value)
            }
        })

    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.solar_power_toolbar)
        setSupportActionBar(toolbar)
    }

    /**
     * A non-null errorMessage always wins; otherwise 400, 404 and 500 pick dedicated strings and
     * any other code, null included, the communication failure text. For example (404, null) shows
     * the not-found text, while (404, "Timeout") shows "Timeout".
     */
    private fun showErrorDialog(errorCode: Int? = -1, errorMessage: String? = null) {
        val message =
            errorMessage ?: if (errorCode == 400) {
                getString(R.string.error_message_bad_request)
            } else if (errorCode == 404) {
                getString(R.string.error_message_data_not_found)
            } else if (errorCode == 500) {
                getString(R.string.error_message_server_error)
            } else {
                getString(R.string.error_communication_failed)
            }

        // Only a cancel label is given; its callback goes back, while the confirm callback does
        // nothing.
        DialogHelper.showConfirmDialog(
            this,
            null,
            message,
            null,
            getString(R.string.Common_cancel),
            object : DialogCallback {
                override fun onConfirmClick() {
                }

                override fun onCancelClick() {
                    onBackPressed()
                }

            },
            false
        )
    }

    /**
     * Tags under which replace registers the fragments with the FragmentManager.
     */
    companion object {
        const val ECO_LIST_FRAGMENT_TAG = "ECO_LIST_FRAGMENT"
        const val ECO_CHART_FRAGMENT_TAG = "ECO_CHART_FRAGMENT"
    }
}
