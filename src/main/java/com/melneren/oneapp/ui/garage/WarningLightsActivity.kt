/*
 * Shows warning-light items in a two-column grid that the view model's adapter fills. The items
 * are loaded from the launching intent, and search-box editor actions are passed to the view
 * model. Tapping a row opens a bottom sheet carrying that row's item. Binding and observers are
 * wired before the items are loaded.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityWarningLightsBinding
import com.melneren.oneapp.model.vehicle.WarningLightsItem
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

/**
 * Activity which will be shown as warning lights Page.
 */
class WarningLightsActivity : UiBaseActivity(), WarningLightsAdapter.OnItemClickListener {

    private val viewModel by viewModels<WarningItemsListViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWarningLightsBinding>(this, R.layout.activity_warning_lights)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        binding.lifecycleOwner = this

        // Immediately execute any pending data binding
        binding.executePendingBindings()
        val toolbar = binding.toolbar
        setupToolbar(toolbar)

        // Loads the items from the intent that started this activity.
        viewModel.setItemsFromIntent(intent)


        val recyclerView = findViewById<RecyclerView>(R.id.rv_warning_lights)
        // Two columns per row.
        recyclerView.layoutManager = GridLayoutManager(this@WarningLightsActivity, 2)
        viewModel.adapter.setItemClickListener(this)

        val searchBox = findViewById<EditText>(R.id.et_search_box)
        // The listener's result is the Boolean returned by postDelayed, so the action counts as
        // handled whenever the hide task is queued. The keyboard is hidden 200 ms later on the
        // current thread's looper.
        searchBox.setOnEditorActionListener { v, actionId, event ->
            viewModel.onEditorAction(v, actionId, event)
            Handler().postDelayed(
                {
                    hideSoftKeyboard()
                }, 200
            )
        }
        setupExitDemoButton()
    }

    /**
     * Only the home button finishes the activity, but every menu item is reported as handled by
     * returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onItemClick(position: Int) {
        val bottomSheetFragment =
            WarningItemFragment()
        val bundle = Bundle()
        // The top_layout overlay is made visible as the sheet opens.
        val blockingView: FrameLayout = findViewById(R.id.top_layout)
        blockingView.visibility = View.VISIBLE
        // With this false, back presses and outside touches don't dismiss the sheet.
        bottomSheetFragment.isCancelable = false
        // The item at the position of the list the adapter shows, the search's matches after a search.
        val warningItemsBeans: WarningLightsItem? = viewModel.adapter.getItem(position)
        // The tapped item is handed to the fragment in its arguments under this key.
        bundle.putParcelable("warningItemKey", warningItemsBeans)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment
            .show(supportFragmentManager, "bottomSheetFragment")
        // A separate transaction with no operations, committed only to add a back-stack entry
        // after the sheet is shown.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
