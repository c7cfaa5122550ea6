/*
 * Collects the map version and the map expiry date as one step of the dynamic navigation
 * eligibility flow. onAttach injects the dependencies and keeps the host as a NavigationCallback.
 * onCreateView binds both entry fields, the continue button and the map image, which is chosen
 * from the vehicle's brand flag. On continue, validateInputs reads and saves both entries, then
 * runs its checks in a fixed order and flags the first failing field, with matchesExpiryPattern
 * supplying the date check from a pattern held in a string resource. Only when every check passes
 * does the fragment log the step-five analytics event and call onDone on the host.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import instrumentation.view.click.listener.bindClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.component.dynamicnavstepper.maskEditText.MaskedEditText
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class NavUpdateEligibilityStepFiveFragment : BaseFragment(), View.OnClickListener {

    private var navigationListener: NavigationCallback? = null

    private lateinit var mapVersionEditText: MaskedEditText

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var mapExpiryDateEditText: MaskedEditText

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    private var mapExpiryDate: String = ""

    private var mapVersion: String = ""


    /**
     * Both are rebuilt on every matchesExpiryPattern call and hold only the pattern and matcher
     * for the last date tested.
     */
    private lateinit var datePattern: Pattern

    private lateinit var dateMatcher: Matcher

    private lateinit var continueButton: Button

    private lateinit var mapImageView: ImageView

    @Inject
    lateinit var applicationData: ApplicationData

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that is not a NavigationCallback fails this cast and is rethrown as a
            // ClassCastException whose message includes the context.
            navigationListener = context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnDynamicNavReplaceFragmentToActivity"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_nav_update_eligibility_step_five,
            container,
            false
        )

        mapVersionEditText = view.findViewById(R.id.textinputlayout_map_version)
        mapExpiryDateEditText = view.findViewById(R.id.textinputlayout_expiration_date)
        continueButton = view.findViewById(R.id.button_continue)
        mapImageView = view.findViewById(R.id.image_mapdata)

        continueButton.bindClickListener(this)

        val selectedVehicle: VehicleInfo? = applicationData.getSelectedVehicle()
        // A null selected vehicle makes the !! throw before the image is set; otherwise the brand
        // flag chooses between two hardcoded drawable IDs.
        if (selectedVehicle!!.isToyotaBrand) {
            mapImageView.setImageResource(2131231246)
        } else {
            mapImageView.setImageResource(2131231240)
        }

        return view
    }

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    /**
     * Compiles the pattern from the string resource on each call and returns true only when the
     * whole date matches, not just part of it; reading resources needs the fragment to be
     * attached.
     */
    fun matchesExpiryPattern(date: String): Boolean {
        val datePatternString = resources.getString(R.string.expirary_string_matches)
        datePattern = Pattern.compile(datePatternString)
        dateMatcher = datePattern.matcher(date)
        return dateMatcher.matches()
    }

    /**
     * Validate map version and expiry date entries and return true if valid else false
     */
    private fun validateInputs(): Boolean {
        mapVersion = mapVersionEditText.text.toString()
        mapExpiryDate = mapExpiryDateEditText.text.toString()
        // Both entries are saved before validation, so values that fail the checks are stored too.
        singletonPreferenceModel.setDynamicNavData("map_version", mapVersion)
        singletonPreferenceModel.setDynamicNavData("map_expiry_date", mapExpiryDate)
        // Emptiness of both fields is checked before any format check, so an empty expiry date is
        // reported ahead of a short version. For example, a 19-character version with a filled
        // date fails on length, while 20 or more characters moves on to the date pattern.
        if (mapVersion.isEmpty()) {
            mapVersionEditText.error = resources.getString(R.string.enter_valid_map_version)
        } else if (mapExpiryDate.isEmpty()) {
            mapExpiryDateEditText.error = resources.getString(R.string.enter_map_expiry_date)
        } else if (mapVersionEditText.text.toString().length < 20) {
            mapVersionEditText.error = resources.getString(R.string.enter_valid_map_version)
        } else if (!matchesExpiryPattern(mapExpiryDate)) {
            mapExpiryDateEditText.error = getString(R.string.invalid_expiry_hint)
        } else {
            return true
        }
        return false
    }

    override fun onDetach() {
        // Cleared here so the safe call in onClick does nothing after the host is detached.
        navigationListener = null
        super.onDetach()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue -> {
                if (validateInputs()) {
                    analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_5)
                    navigationListener?.onDone()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean {
        return true
    }


}
