/*
 * Shows the first installation step, where the user types an activation number into a masked field
 * and taps continue. The tap runs a validation that stores the entered text in preferences. An
 * empty or too-short value is rejected by setting an error on the field, and only a passing value
 * logs the step-one analytics event and calls onDone on the host's NavigationCallback. The
 * callback comes from the host activity in onAttach and is cleared in onDetach.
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
import com.melneren.oneapp.component.dynamicnavstepper.maskEditText.MaskedEditText
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Step One Fragment of Dynamic navigation download steps
 */
class NavInstallationStepOneFragment : BaseFragment(), View.OnClickListener {
    private lateinit var activationNumberEditText: MaskedEditText
    private lateinit var continueButton: Button
    /**
     * Holds the last text read by isActivationNumberValid; it is unset until the first continue
     * tap.
     */
    private lateinit var activationNumber: String
    private var listener: NavigationCallback? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The hosting activity must implement NavigationCallback; otherwise the cast fails and is
        // rethrown with the context in its message.
        listener = try {
            context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A failed validation keeps the user on this step with the field's error shown, and no
            // analytics event is logged.
            R.id.button_continue_step_one ->
                if (isActivationNumberValid()) {
                    analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_1)
                    listener?.onDone()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nav_installation_step_one, container, false)
        activationNumberEditText = view.findViewById(R.id.edittext_activationnumber_step_one)
        continueButton = view.findViewById(R.id.button_continue_step_one)
        continueButton.setClickListener(this)
        return view
    }

    /**
     * Validate the activation number received from user
     */
    private fun isActivationNumberValid(): Boolean {
        activationNumber = activationNumberEditText.text.toString()
        // The value is saved before any check, so an empty or short entry is stored too.
        singletonPreferenceModel.setDynamicNavData("map_activation_number", activationNumber)
        if (activationNumber.isEmpty()) {
            activationNumberEditText.error =
                resources.getString(R.string.enter_your_activation_number)
            return false
        } else if (activationNumber.length < 19) {
            activationNumberEditText.error =
                resources.getString(R.string.enter_valid_activation_number)
            return false
        }
        return true
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
