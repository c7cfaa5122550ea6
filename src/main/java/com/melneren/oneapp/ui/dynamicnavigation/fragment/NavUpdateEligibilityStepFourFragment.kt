/*
 * Shows a step of the dynamic navigation eligibility flow that takes no input and has only an
 * image and a continue button. onAttach injects the logger and application data, and keeps the
 * host as a NavigationCallback. onCreateView picks the image from the vehicle's brand flag.
 * Tapping continue always logs the step-four analytics event and calls onDone on the host, with no
 * validation.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import instrumentation.view.click.listener.bindClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavUpdateEligibilityStepFourFragment : BaseFragment(), View.OnClickListener {

    private var navigationListener: NavigationCallback? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var continueButton: Button

    private lateinit var imageViewStepFour: ImageView

    @Inject
    lateinit var applicationData: ApplicationData


    override fun onAttach(context: Context) {
        // Fills analyticsLogger and applicationData at attach time, before onCreateView reads
        // applicationData.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that is not a NavigationCallback fails this cast and is rethrown as a
            // ClassCastException whose message includes the context.
            navigationListener = context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnDynamicNavReplaceFragmentToActivity"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_four, container, false)
        continueButton = view.findViewById(R.id.button_continue)
        imageViewStepFour = view.findViewById(R.id.image_mapdata)
        continueButton.bindClickListener(this)

        // A null selected vehicle makes the !! throw before the image is set; otherwise the brand
        // flag chooses between two hardcoded drawable IDs.
        val selectedVehicle: VehicleInfo? = applicationData.getSelectedVehicle()
        if (selectedVehicle!!.isToyotaBrand) {
            imageViewStepFour.setImageResource(2131231294)
        } else {
            imageViewStepFour.setImageResource(2131231290)
        }


        return view
    }



    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onDetach() {
        navigationListener = null
        super.onDetach()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue -> {
                // The event is logged before onDone, and onDone is skipped when onDetach has
                // already cleared the listener.
                analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_4)
                navigationListener?.onDone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean {
        return true
    }


}
