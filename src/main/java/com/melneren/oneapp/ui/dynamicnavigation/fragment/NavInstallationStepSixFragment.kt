/*
 * Shows the sixth installation step with a brand-specific illustration and a continue button. The
 * button logs the step-six analytics event and calls onDone on the host activity's
 * NavigationCallback. The injected ApplicationData decides the image, so injection in onAttach
 * must run before onCreateView reads it. The callback is taken from the host in onAttach and
 * cleared in onDetach.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Step Six Fragment of Dynamic navigation download steps
 */
class NavInstallationStepSixFragment : BaseFragment(), View.OnClickListener {
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var applicationData: ApplicationData
    private lateinit var continueButton: Button
    private lateinit var imageViewStepSix: ImageView
    private var listener: NavigationCallback? = null

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that is not a NavigationCallback fails this cast, and the rethrown exception
        // names the context.
        listener = try {
            context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue_step_six -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_6)
                listener?.onDone()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nav_installation_step_six, container, false)
        continueButton = view.findViewById(R.id.button_continue_step_six)
        imageViewStepSix = view.findViewById(R.id.image_step_six)

        // The brand of the selected vehicle is read once here, so the image does not change if the
        // selection changes while this view exists.
        if (applicationData.selectedVehicle.isToyotaBrand) {
            imageViewStepSix.setImageResource(R.drawable.nav_installation_step_six_t)
        } else {
            imageViewStepSix.setImageResource(R.drawable.nav_installation_step_six)
        }

        continueButton.setClickListener(this)
        return view
    }

    /**
     * Returns true to the base-class hook; the first step's fragment leaves this hook
     * unoverridden.
     */
    override fun canUseDemo(): Boolean {
        return true
    }

    override fun onDetach() {
        super.onDetach()
        // After detaching, a click still logs the event but skips onDone through the safe call on
        // the cleared listener.
        listener = null
    }
}
