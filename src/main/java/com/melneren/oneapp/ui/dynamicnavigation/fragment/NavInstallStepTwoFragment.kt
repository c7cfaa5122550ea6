/*
 * Asks the user to re-enter the map activation number and submits it through
 * DynamicNavInstallPresenter only when it matches the stored one. A continue click runs
 * validateActivationNumber, which reads the masked field, sets an error message on it for empty,
 * short or mismatched input, and returns true only on an exact match with the preference value. On
 * success an analytics event is logged and the number submitted; the host's onDone fires later,
 * when the presenter calls onActivationSaved.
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
import com.melneren.oneapp.component.dynamicnavstepper.maskEditText.MaskedEditText
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavInstallPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavInstallStepTwoFragment : BaseFragment(), View.OnClickListener,
    DynamicNavInstallPresenter.InstallView {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    @Inject
    lateinit var presenter: DynamicNavInstallPresenter
    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    /**
     * The host activity's [NavigationCallback], used to fire onDone()
     * for continuing the install flow.
     */
    private var listener: NavigationCallback? = null

    private lateinit var mStepTwoContinueButton: Button

    private lateinit var mReEnterActivationNumberEditText: MaskedEditText

    /**
     * Holds the text read by the latest validation; validateActivationNumber assigns it first
     * thing, before submitMapActivationNumber reads it.
     */
    private lateinit var mActivationNumberData: String

    override fun createPresenter(): DynamicNavInstallPresenter = presenter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this) // DI
        super.onAttach(context)
        try {
            listener = context as NavigationCallback
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(v: View?) {

    when(v?.id) {
        R.id.button_continue_step_two -> {
            if (validateActivationNumber()) {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_2)
                // The value submitted is the same text that just passed validation.
                presenter.submitMapActivationNumber(mActivationNumberData)
            }
        }
    }
}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       val view =  inflater.inflate(R.layout.fragment_nav_dynamic_step_two, container, false)
       mReEnterActivationNumberEditText = view.findViewById(R.id.editText_step_two)
       mStepTwoContinueButton = view.findViewById(R.id.button_continue_step_two)
        ViewClickBinder.bindClickListener(mStepTwoContinueButton,this)
        return view
    }

    override fun onDetach() {
        listener = null
        super.onDetach()

    }

    /**
     * Checks run in order and the first failure sets the field's error. Example: an empty entry
     * gets the enter-your-number message; an 18-character entry gets the invalid-number message; a
     * 19-character entry is then compared with the stored "map_activation_number" value, and any
     * difference gives the not-matching message. Only an exact match returns true.
     */
    private fun validateActivationNumber() : Boolean {
        // Update the stored activation number
        mActivationNumberData =  mReEnterActivationNumberEditText.getText().toString()
        if (mActivationNumberData.isEmpty()) {
            mReEnterActivationNumberEditText.error = getResources().getString(R.string.enter_your_activation_number)
        } else if (mActivationNumberData.length < 19) {
            mReEnterActivationNumberEditText.error = getResources().getString(R.string.enter_valid_activation_number)
        } else if (singletonPreferenceModel.getDynamicNavValueString("map_activation_number") == mActivationNumberData) {
            return true
        } else {
            mReEnterActivationNumberEditText.error = getResources().getString(R.string.activation_number_not_matches)
        }
        return false
    }

    // BaseFragment overrides
    override fun onPause() {
        super.onPause()
        // Clearing on pause means a user who leaves and comes back has to type the number again.
        mReEnterActivationNumberEditText.getText()?.clear()
    }

    // InstallView
    override fun onActivationSaved() {
        // Take us to the next step
        listener?.onDone()
    }

    override fun canUseDemo(): Boolean {
        return true
    }
}
