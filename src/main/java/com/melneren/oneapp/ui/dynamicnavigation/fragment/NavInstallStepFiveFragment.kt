/*
 * Shows the fifth install step: a step image and an instruction text, both chosen by the selected
 * vehicle's brand, plus a continue button. onAttach injects dependencies and captures the host
 * NavigationCallback before onCreateView reads applicationData. The continue click logs the
 * step-five analytics event and calls onDone on the host.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavInstallStepFiveFragment : BaseFragment(), View.OnClickListener {
    /**
     * This is cleared at the start of onDetach, before super runs, so a later click cannot reach
     * the detached host.
     */
    private var activityListener: NavigationCallback? = null
    private lateinit var imageStepFive: ImageView

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun createPresenter(): DynamicNavigationPresenter = DynamicNavigationPresenter()

    private lateinit var mStepFiveContinueButton: Button

    @Inject
    lateinit var applicationData: ApplicationData

    private lateinit var textViewStepFive: TextView

    override fun onAttach(context: Context) {
        // This runs before super.onAttach and before any view is built, so the injected fields are
        // ready when onCreateView reads the selected vehicle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that is not a NavigationCallback makes the cast throw, and the catch rethrows
            // with the context named in the message.
            activityListener = context as NavigationCallback?

        } catch (e: ClassCastException) {

            throw ClassCastException(context.toString() + " must implement OnDynamicNavReplaceFragmentToActivity")

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nav_dynamic_step_five, container, false)
        mStepFiveContinueButton = view.findViewById(R.id.button_step_five_continue)
        textViewStepFive = view.findViewById(R.id.text_info_step_five)
        ViewClickBinder.setOnClickListener(mStepFiveContinueButton, this)
        imageStepFive = view.findViewById(R.id.image_step_five)

        val selectedVehicle = applicationData.selectedVehicle
        // Brand-specific drawable resources
        if (selectedVehicle.isToyotaBrand()) {
            imageStepFive.setImageResource(2131231245)
            textViewStepFive.text = getString(R.string.the_map_button_can_be_found_at_the_lower_left_corner_of_your_navigation_system)
        } else {
            imageStepFive.setImageResource(2131231239)
            textViewStepFive.text = getString(R.string.lexus_map_button_instruction_text)
        }
        return view
    }

    override fun onDetach() {
        activityListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean  = true

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.button_step_five_continue -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_5)
                activityListener?.onDone()
            }
        }
    }
}
