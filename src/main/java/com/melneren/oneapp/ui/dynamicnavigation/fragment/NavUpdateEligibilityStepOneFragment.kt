/*
 * Shows the first eligibility step, whose only action is a continue button. onAttach injects the
 * analytics logger and keeps the host as a NavigationCallback. A continue tap logs
 * CHECK_ELIGIBILITY_STEP_1 and calls onDone so the host can advance, and onDetach drops the host
 * reference.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavUpdateEligibilityStepOneFragment : BaseFragment(), View.OnClickListener {

    private var listener: NavigationCallback? = null
    private lateinit var continueButton: Button
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_one, container, false)
        continueButton = rootView.findViewById(R.id.button_continue)
        ViewClickBinder.setOnClickListener(continueButton, this)
        return rootView
    }

    override fun onClick(view: View?) {
        // Only the continue button is handled. After onDetach the listener is null, so onDone is
        // skipped.
        if (view?.id == R.id.button_continue) {
            analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_1)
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
        // Always reports true for demo use, unlike the ninth step, which keeps the base behaviour.
        return true
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that analyticsLogger is set before any click. A
        // host that does not implement NavigationCallback makes attach throw a ClassCastException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            listener = context as NavigationCallback //register listener to the host Activity
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }
    override fun createPresenter(): DynamicNavigationPresenter {
        // Builds a new DynamicNavigationPresenter on each call, since this step holds no injected
        // presenter.
        return DynamicNavigationPresenter()
    }
}
