/*
 * Runs the final step of the eligibility stepper: the user types a map version and an expiry date,
 * and both must match the values stored in preferences. onAttach injects the dependencies and
 * takes the host activity as the NavigationCallback. onCreateView binds the two masked fields and
 * the save button. A button press runs validateInputs, which flags at most one field. Only when
 * every check passes does it log the step-6 event and call onDone on the host. onDetach clears the
 * callback.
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
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class NavUpdateEligibilityStepSixFragment:BaseFragment(), View.OnClickListener {

    /**
     * Set only between onAttach and onDetach; outside that window `listener?.onDone()` does
     * nothing.
     */
    private var listener: NavigationCallback? = null
    private lateinit var continueButton: Button
    private lateinit var mapVersionEditText: MaskedEditText
    private lateinit var expiryDateEditText: MaskedEditText
    /**
     * Both text fields are read fresh on every validateInputs call; reading them before the first
     * call throws, because they are lateinit.
     */
    private lateinit var expiryDateText: String
    private lateinit var mapVersionText: String
    /**
     * Rebuilt on every isExpiryDateValid call; no state carries over between calls.
     */
    private lateinit var datePattern: Pattern
    private lateinit var dateMatcher: Matcher

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun createPresenter() = DynamicNavigationPresenter()

    override fun onAttach(context: Context) {
        // Injection runs first, so the @Inject fields are filled before onCreateView and onClick
        // use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // If the host does not implement NavigationCallback, this cast throws, and the catch
            // rethrows it with the context in the message.
            listener = context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_save_and_continue -> {
                if(validateInputs()){
                    analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_6)
                    listener?.onDone()
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so at most one field shows an
     * error. For example, if both fields are empty, only the map version field is flagged. It
     * returns true only when every branch passes.
     */
    private fun validateInputs():Boolean{
        var validInput = false
        var errorText:String
        expiryDateText = expiryDateEditText.text.toString()
        mapVersionText = mapVersionEditText.text.toString()
        if(mapVersionText.isEmpty()){
            errorText = resources.getString(R.string.enter_valid_map_version)
            mapVersionEditText.error = errorText
        }else if(expiryDateText.isEmpty()){
            errorText =  resources.getString(R.string.enter_map_expiry_date)
            expiryDateEditText.error = errorText
        }else if(singletonPreferenceModel.getDynamicNavValueString("map_version") != mapVersionText){
            errorText = resources.getString(R.string.map_version_not_matches)
            mapVersionEditText.error = errorText
        }else if(singletonPreferenceModel.getDynamicNavValueString("map_expiry_date") != expiryDateText) {
            errorText = resources.getString(R.string.expiry_date_not_matches)
            expiryDateEditText.error = errorText
        }else {
            // This check is reached only after the entry already equals the stored value. So a
            // stored version shorter than 20 characters always fails here: stored "ABC" and
            // entered "ABC" still gets the enter_valid_map_version error.
            if (mapVersionEditText.text.toString().length < 20) {
                errorText =  resources.getString(R.string.enter_valid_map_version)
                mapVersionEditText.error = errorText
            }else if(!isExpiryDateValid(expiryDateText)) {
                errorText = getString(R.string.invalid_expiry_hint)
                expiryDateEditText.error = errorText
            }else{
                validInput = true
            }
        }
        return validInput
    }

    /**
     * The pattern comes from a string resource and is compiled on each call; matches() requires
     * the whole input to match, not just a substring.
     */
    private fun isExpiryDateValid(expiryDate: String): Boolean {
        val expirationDateRegex = resources.getString(R.string.expirary_string_matches)
        datePattern = Pattern.compile(expirationDateRegex)
        dateMatcher = datePattern.matcher(expiryDate)
        return dateMatcher.matches()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?)
            : View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_six, container, false)
        mapVersionEditText = view.findViewById(R.id.textinputlayout_map_version)
        expiryDateEditText = view.findViewById(R.id.textinputlayout_expiration_date)
        continueButton = view.findViewById(R.id.button_save_and_continue)
        // This fragment is passed as the continue button's click listener, so presses arrive in
        // onClick.
        ViewClickBinder.setClickListener(continueButton, this)
        return view
    }

    override fun onDetach() {
        // Drops the reference to the host so the detached activity is not kept reachable from this
        // fragment.
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean {
        return true
    }
}
