/*
 * Shows the seventh eligibility step, with a step image chosen from the currently selected vehicle
 * and a continue button. onAttach injects applicationData and the logger and keeps the host as a
 * NavigationCallback. onCreateView reads applicationData.selectedVehicle, so injection must
 * already have run when the view is built. A continue tap logs CHECK_ELIGIBILITY_STEP_7 and calls
 * onDone, and onDetach clears the host reference.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavUpdateEligibilityStepSevenFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var applicationData: ApplicationData

    private var listener: NavigationCallback? = null
    private lateinit var continueButton: Button
    private lateinit var vehicleImage:ImageView
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_seven, container, false)
        continueButton = rootView.findViewById(R.id.button_continue)
        vehicleImage = rootView.findViewById(R.id.image_map_data)
        ViewClickBinder.setOnClickListener(continueButton, this)
        // pick the step image by the selected vehicle's brand
        val selectedVehicle: VehicleInfo = applicationData.selectedVehicle
        // When the brand flag is true, ic_car_free_step is shown. Otherwise the else branch sets
        // the other step drawable, so every vehicle gets exactly one of the two images.
        if (selectedVehicle.isToyotaBrand)
            vehicleImage.setImageResource(R.drawable.ic_car_free_step)
       else vehicleImage.setImageResource(R.drawable.ic_car_lexus_step)
        return rootView
    }

    override fun onClick(view: View?) {
        // Only the continue button is handled. The listener is null after onDetach, so a late tap
        // does not reach the host.
        if (view?.id == R.id.button_continue) {
            analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_7)
            listener?.onDone()
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean {
        // Reports true for demo use, as the first step does.
        return true
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so applicationData is available when onCreateView
        // reads the selected vehicle. A host that is not a NavigationCallback makes attach throw a
        // ClassCastException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            listener = context as NavigationCallback //register listener to the host Activity
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun createPresenter(): DynamicNavigationPresenter {
        // Returns a fresh DynamicNavigationPresenter on each call, as the first step does.
        return DynamicNavigationPresenter()
    }
}
