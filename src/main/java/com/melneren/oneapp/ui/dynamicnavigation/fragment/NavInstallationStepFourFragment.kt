/*
 * Shows the fourth installation step screen with one continue button. Tapping it logs the
 * step-four analytics event and tells the hosting activity that the step is done, through the
 * NavigationCallback obtained in onAttach. The host activity must implement NavigationCallback.
 * Injection runs on attach, the view is built in onCreateView, and the callback reference is
 * dropped on detach.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Step Four Fragment of Dynamic navigation download steps
 */
class NavInstallationStepFourFragment : BaseFragment(), View.OnClickListener {
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    private lateinit var continueButton: Button
    private var listener: NavigationCallback? = null

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are assigned before any
        // base-class attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = try {
            // A host that does not implement NavigationCallback fails the cast here, and the
            // exception is rethrown with the context in its message, so attaching to such a host
            // crashes.
            context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue_step_four -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_4)
                listener?.onDone()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nav_installation_step_four, container, false)
        continueButton = view.findViewById(R.id.button_continue_step_four)
        continueButton.setClickListener(this)
        return view
    }

    override fun canUseDemo(): Boolean {
        return true
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the detached fragment from holding the activity; a later
        // click still logs the event, but the safe call skips onDone.
        listener = null
    }
}
