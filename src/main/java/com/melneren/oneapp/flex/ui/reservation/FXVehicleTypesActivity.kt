/*
 * Hosts the vehicle type picker: it binds FXVehicleTypesViewModel to the inflated layout and
 * forwards taps on the sedan, SUV, truck, van and hybrid labels to the matching toggle method on
 * that view model. Because viewModel is lateinit, setupViews must assign it before onCreate binds
 * it to the layout.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.databinding.FxActivityVehicleTypesBinding
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel

class FXVehicleTypesActivity : FXBaseActivity(LayoutIds.fx_activity_vehicle_types), View.OnClickListener {

    lateinit var viewModel:FXVehicleTypesViewModel

    override fun setupViews() {
        // The view model is registered with observeViewModel only when it is an FXBaseViewModel,
        // then cast to the concrete type.
        val viewModelTemp = getViewModel(FXVehicleTypesViewModel::class.java)
        when(viewModelTemp){
            is FXBaseViewModel ->{
                observeViewModel(viewModelTemp)
            }
        }
        viewModel = viewModelTemp as FXVehicleTypesViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_VEHICLE_TYPE_PAGE)

        // Clears the toolbar title and makes its navigation icon act as the back button.
        findViewById<Toolbar>(ViewIds.flexToolbar).setTitle("")

        findViewById<Toolbar>(ViewIds.flexToolbar).setNavigationOnClickListener{
            onBackPressed()
        }

        // The binding is looked up on the content view's first child, and if none is found there,
        // on that child's own first child, which covers a layout wrapped in an extra container. If
        // neither has a binding, the view model is simply not bound.
        val content = findViewById<ViewGroup>(android.R.id.content)
        var binding: FxActivityVehicleTypesBinding? = DataBindingUtil.findBinding(content.getChildAt(0))

        if (binding == null) {
            val code = content.getChildAt(0)
            if (code is ViewGroup) {
                binding = DataBindingUtil.findBinding(code.getChildAt(0))
            }
        }

        binding?.setViewModel(viewModel)

        // Each label is cast to TextView and routed to this activity's onClick.
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.tvSedan) as TextView, this)
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.tvSUV) as TextView, this)
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.tvTruck) as TextView, this)
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.tvVan) as TextView, this)
        ViewClickBinder.setOnClickListener(findViewById<View>(ViewIds.tvHybrid) as TextView, this)
    }

    /**
     * Dispatches by view id, and ids other than the five labels are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            ViewIds.tvSedan ->{
                viewModel.toggleSedanChecked()
            }
            ViewIds.tvSUV ->{
                viewModel.toggleSuvChecked()
            }
            ViewIds.tvTruck ->{
                viewModel.toggleTruckChecked()
            }
            ViewIds.tvVan ->{
                viewModel.toggleVanChecked()
            }
            ViewIds.tvHybrid ->{
                viewModel.toggleHybridChecked()
            }
        }
    }
}
