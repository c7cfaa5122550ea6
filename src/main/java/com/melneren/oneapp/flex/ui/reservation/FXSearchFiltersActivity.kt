/*
 * Lets the user tick vehicle filters and hands the ticked ones back to the calling activity. The
 * view model's filter list arrives through LiveData and is wrapped in a new adapter. onCreate
 * binds the view model into the data-binding layout and routes the toolbar and two views to
 * onClick. Save packs the adapter's checked items into the result intent and finishes, while the
 * info icon opens the vehicle types screen.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.databinding.FxActivitySearchFiltersBinding
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.reservation.adapter.FilterCheckboxAdapter
import instrumentation.view.click.listener.ViewClickBinder

class FXSearchFiltersActivity : FXBaseActivity(LayoutIds.fx_activity_search_filters),
    View.OnClickListener {

    private lateinit var viewModel: FXSearchFiltersViewModel
    /**
     * Null until the LiveData first emits; each later emission replaces it rather than updating
     * it.
     */
    private var filterAdapter: FilterCheckboxAdapter? = null

    override fun setupViews() {
        viewModel = getViewModel(FXSearchFiltersViewModel::class.java).apply {
            if (this is FXBaseViewModel) {
                observeViewModel(this)
            }
        }

        // Each emission builds a new adapter, so tick state is read from the filter objects, not
        // kept across adapters.
        viewModel.filtersLiveData.observe(this, Observer{ filters ->
            filterAdapter = FilterCheckboxAdapter(filters)
            findViewById<RecyclerView>(ViewIds.rvSpecificModel).adapter = filterAdapter
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btFilterSave -> {
                val bundle = Bundle()
                // The caller reads the list under the key ClassFilter. RESULT_OK is set before
                // finish so the caller receives this intent.
                bundle.putParcelableArrayList("ClassFilter", (filterAdapter?.getCheckedItems() as ArrayList<CheckBoxFilter>))
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            ViewIds.tvVehicleInfo -> {
                startActivity(Intent(this, FXVehicleTypesActivity::class.java))
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_FILTER_VEHICLE_PAGE)
        (DataBindingUtil.findBinding<FxActivitySearchFiltersBinding>((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)) ?: ((findViewById<ViewGroup>(android.R.id.content)).getChildAt(
            0
        ) as? ViewGroup)?.let {
            DataBindingUtil.findBinding<FxActivitySearchFiltersBinding>(it.getChildAt(0))
        })?.apply {
            // The binding is looked up on the content view's first child, or else on that child's
            // first child. If neither holds one, the view model is not attached to the layout.
            this.viewModel = this@FXSearchFiltersActivity.viewModel
        }

        findViewById<Toolbar>(ViewIds.flexToolbar).title = getString(FlexStringResources.filter_search_title)
        findViewById<Toolbar>(ViewIds.flexToolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        // Both views share onClick, which tells them apart by view id.
        ViewClickBinder.setOnClickListener(findViewById<MaterialButton>(ViewIds.btFilterSave), this)

        ViewClickBinder.setOnClickListener(findViewById<ImageView>(ViewIds.tvVehicleInfo), this)
    }
}
