/*
 * Shows the eleventh install step with a continue button and two instruction images whose
 * drawables depend on the selected vehicle's brand. onAttach injects dependencies and takes the
 * host activity as the NavigationCallback. onCreateView needs those injected fields; it binds the
 * views and sets both images. Continuing logs the step-eleven analytics event and then asks the
 * host to advance through onDone.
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

class NavInstallStepElevenFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mStepElevenButton: Button
    /**
     * This is null until onAttach and again after onDetach. Because onClick uses a safe call, a
     * late click still logs analytics but does nothing else.
     */
    private var activityListener: NavigationCallback? = null

    @Inject
    lateinit var applicationData: ApplicationData

    private lateinit var imageViewStepElevenOne: ImageView
    private lateinit var imageViewStepElevenTwo: ImageView

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun createPresenter(): DynamicNavigationPresenter = DynamicNavigationPresenter()

    override fun onAttach(context: Context) {
        // This must run before onCreateView reads applicationData, and it fills both injected
        // fields.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that lacks NavigationCallback makes the cast throw, and the catch rethrows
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
        val view = inflater.inflate(R.layout.fragment_nav_installation_step_eleven, container, false)
        mStepElevenButton = view.findViewById(R.id.button_step_eleven_continue)
        imageViewStepElevenOne = view.findViewById(R.id.image_instruction_step_eleven)
        imageViewStepElevenTwo = view.findViewById(R.id.image_instruct_step_eleven_second)

        ViewClickBinder.setOnClickListener(mStepElevenButton, this)

        // Each branch sets a matched pair of fixed drawable ids, one for each image, so both
        // images come from the same brand's set.
        val selectedVehicle = applicationData.selectedVehicle
        // Brand-specific drawable resources
        if (selectedVehicle.isToyotaBrand()) {
            imageViewStepElevenOne.setImageResource(2131231301)
            imageViewStepElevenTwo.setImageResource(2131231302)
        } else {
            imageViewStepElevenOne.setImageResource(2131231299)
            imageViewStepElevenTwo.setImageResource(2131231300)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean  = true

    override fun onClick(p0: View?) {
        // In onCreateView only the continue button is bound to this listener, so this single
        // branch handles the clicks bound there.
        when (p0?.id) {
            R.id.button_step_eleven_continue -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_11)
                activityListener?.onDone()
            }
        }
    }
}
