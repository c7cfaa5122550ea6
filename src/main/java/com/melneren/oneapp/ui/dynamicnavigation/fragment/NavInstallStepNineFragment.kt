/*
 * Shows the ninth install step with one continue button and a step image chosen by the vehicle's
 * brand. onAttach injects applicationData and analyticsLogger and records the host as the
 * NavigationCallback. onCreateView binds the button and sets the image, and the continue click
 * logs the step-nine analytics event and calls onDone on the host.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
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

class NavInstallStepNineFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mStepNineContinueButton: Button
    /**
     * This is set in onAttach and nulled before super.onDetach, and the safe call in onClick keeps
     * a click after detach from reaching the host.
     */
    private var activityListener: NavigationCallback? = null

    @Inject
    lateinit var applicationData: ApplicationData

    private lateinit var imageViewStepNine: ImageView

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun createPresenter(): DynamicNavigationPresenter = DynamicNavigationPresenter()

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit fields exist before onCreateView, because reading
        // them earlier would throw an uninitialized property error.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that does not implement NavigationCallback makes this cast throw, and the
            // catch rethrows with the context in the message.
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
        val view = inflater.inflate(R.layout.fragment_nav_install_step_nine, container, false)
        mStepNineContinueButton = view.findViewById(R.id.button_step_nine_continue)
        imageViewStepNine = view.findViewById(R.id.image_step_nine)
        ViewClickBinder.setOnClickListener(mStepNineContinueButton, this)

        val selectedVehicle = applicationData.selectedVehicle
        // Brand-specific drawable resources
        if (selectedVehicle.isToyotaBrand()) {
            imageViewStepNine.setImageResource(2131231334)
        } else {
            imageViewStepNine.setImageResource(2131231333)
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
            R.id.button_step_nine_continue -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_9)
                activityListener?.onDone()
            }
        }
    }
}
