/*
 * Shows one install step with a brand-dependent picture and a continue button; a click logs an
 * analytics event and tells the host activity the step is done. Dagger injects the logger and
 * application data in onAttach, which also casts the host to NavigationCallback and holds it until
 * onDetach. Clicks reach onClick only after onCreateView has inflated the layout and bound this
 * fragment to the button.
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
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavInstallStepSevenFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The host activity's [NavigationCallback], used to fire onDone()
     * for continuing the install flow.
     */
    private var listener: NavigationCallback? = null

    private lateinit var mContinueStepSevenButton: Button

    @Inject
    lateinit var applicationData: ApplicationData

    override fun createPresenter(): DynamicNavigationPresenter = DynamicNavigationPresenter()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any
        // base-class code or later lifecycle step reads them.
        AndroidSupportInjection.inject(this) // DI
        super.onAttach(context)
        try {
            // A host that is not a NavigationCallback fails here with a ClassCastException,
            // instead of the continue button silently never advancing.
            listener = context as NavigationCallback
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.button_continue_step_seven -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_7)
                // The call is skipped when listener is null, so a click arriving after onDetach
                // still logs the event but does not advance the flow.
                listener?.onDone()
            }
        }
    }

    private lateinit var imageViewStepSeven: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_nav_install_step_seven, container, false)
        mContinueStepSevenButton = view.findViewById(R.id.button_continue_step_seven)
        imageViewStepSeven = view.findViewById(R.id.image_step_seven)
        ViewClickBinder.bindClickListener(mContinueStepSevenButton, this)
        // Brand specific artwork
        if (applicationData.getSelectedVehicle().isToyotaBrand) {
            // The selected vehicle's brand flag picks which of two drawables is shown; both are
            // passed to setImageResource as literal integer ids.
            imageViewStepSeven.setImageResource(2131231294)
        } else {
            imageViewStepSeven.setImageResource(2131231290)
        }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops this fragment from calling into a host it no longer belongs
        // to.
        listener = null
    }

    override fun canUseDemo(): Boolean {
        return true
    }

}
