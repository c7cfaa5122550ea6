/*
 * Shows one step of a map update install flow: a continue button, an error link and a step image
 * chosen by the selected vehicle's brand. onAttach injects dependencies and takes the host
 * activity as the NavigationCallback, and onCreateView then reads applicationData to pick the
 * image. A continue click logs this step's analytics event and hands control back to the host
 * through onDone. The error link opens the contact information screen.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavContactInformationActivity
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavInstallStepEightFragment : BaseFragment(), View.OnClickListener{
    private lateinit var mStepEightContinueButton: Button
    /**
     * The host activity is set in onAttach and cleared in onDetach, so a click that arrives after
     * detach skips onDone.
     */
    private var activityListener: NavigationCallback? = null
    private lateinit var mErrorNavButton: AppCompatTextView

    @Inject
    lateinit var applicationData: ApplicationData
    private lateinit var imageViewStepEight: ImageView

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun createPresenter(): DynamicNavigationPresenter = DynamicNavigationPresenter()

    override fun onAttach(context: Context) {
        // Injection runs first so that applicationData and analyticsLogger are set before
        // onCreateView reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that does not implement NavigationCallback fails this cast, and the rethrown
            // exception puts the context's string form in its message.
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
        val view = inflater.inflate(R.layout.fragment_nav_install_step_eight, container, false)
        mStepEightContinueButton = view.findViewById(R.id.continue_step_eight_button)
        mErrorNavButton = view.findViewById(R.id.error_navigation_step_eight_button)
        imageViewStepEight = view.findViewById(R.id.image_step_eight)
        ViewClickBinder.setOnClickListener(mErrorNavButton, this)
        ViewClickBinder.setOnClickListener(mStepEightContinueButton, this)
        // The two branches differ only in the fixed drawable id set on the step image, and the
        // brand check on the selected vehicle picks which one is used.
        val selectedVehicle = applicationData.selectedVehicle
        // Brand-specific drawable resources
        if (selectedVehicle.isToyotaBrand()) {
            imageViewStepEight.setImageResource(2131231247)
        } else {
            imageViewStepEight.setImageResource(2131231241)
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
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (p0?.id) {
            R.id.continue_step_eight_button -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_8)
                activityListener?.onDone()
            }
            R.id.error_navigation_step_eight_button -> {
                startActivity(Intent(context,
                        DynamicNavContactInformationActivity::class.java))
            }
        }
    }
}
