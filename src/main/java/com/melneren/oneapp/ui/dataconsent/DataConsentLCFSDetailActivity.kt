package com.melneren.oneapp.ui.dataconsent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.ActivityDataConsentLcfsDetailBinding
import com.melneren.oneapp.extensions.applyUnderline
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentResponse
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.extensions.OnLinkClickListener
import dagger.android.AndroidInjection
import instrumentation.view.click.listener.ViewClickBinder
import java.util.Locale
import javax.inject.Inject

/**
 * Shows the LCFS consent text. Agree is enabled only while the checkbox is checked, and a
 * successful enrollment returns RESULT_OK with "accepted" set to true.
 */
class DataConsentLCFSDetailActivity : UiBaseActivity(), OnLinkClickListener

{
    private lateinit var activityDataConsentLcfsDetailBinding: ActivityDataConsentLcfsDetailBinding
    private val viewModel: CombinedDataConsentViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    // "vehicle" is read back by loadVehicleInfo.
    companion object {
        fun createIntent(context: Context, vehicleInfo: VehicleInfo, dashboardConsent: Boolean): Intent {
            return Intent(context, DataConsentLCFSDetailActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "dashboardConsent" to dashboardConsent,
                        "vehicle" to vehicleInfo
                    )
                )
            }
        }
    }

    /**
     * A custom [Observer] for processing selected consent data in the [DataConsentLCFSDetailActivity].
     * This observer listens for changes to a [CombineDataConsent] object, specifically extracting
     * and displaying its description.
     *
     * @param viewModel The [CombinedDataConsentViewModel] instance associated with this observer.
     * @param activity The [DataConsentLCFSDetailActivity] that is using this observer.
     */
    class DataConsentDescriptionObserver(private val viewModel: CombinedDataConsentViewModel,
                                         private val activity: DataConsentLCFSDetailActivity) : Observer<CombineDataConsent?> {

        /**
         * Called when the observed [CombineDataConsent] data changes.
         * If a consent with a non-null description body is received, some markup is removed from the body,
         * it is parsed from HTML and set to the checkbox text. Otherwise, a default error message is displayed.
         */
        override fun onChanged(consent: CombineDataConsent?) {
            // A null consent, description or body shows the default error toast instead of text.
            consent?.description?.body?.let {

                // The full terms paragraph must be removed before the generic "</a>", "<b>" and
                // "</b>" removals; once those are gone, the exact string no longer matches.
                // replaceFirst drops only the first opening "<p>". replaceAfterLast drops anything
                // after the last "</p>" and leaves the text unchanged when there is none.
                activity.activityDataConsentLcfsDetailBinding.descriptionCheckBox.text = HtmlCompat.fromHtml(it
                    .replace("<p>To Learn more, review the <a href=\"https://www.carmaker.example/privacy/\" style=\"text-decoration:none;color:#f60000;\"><b>Clean Assist Terms of Use</b></a>.</p>", "")
                    .replace("<h2>Clean Assist</h2>", "")
                    .replace("<a href=\"scheme:://dialogCleanCharging\" style=\"text-decoration:none;color:#f60000;\">", "")
                    .replace("</a>", "")
                    .replace("<b>", "")
                    .replace("</b>", "")
                    .replaceFirst("<p>", "")
                    .replaceAfterLast("</p>", ""), HtmlCompat.FROM_HTML_MODE_LEGACY
                )

            } ?: activity.showErrorToast(activity.getString(R.string.Notification_default_error))
        }
    }

    /**
     * Called when the activity is started or restored from a saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so analyticsLogger is set before any
        // base-class setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Binding comes first because every later step reads activityDataConsentLcfsDetailBinding.
        bindContentView()
        loadVehicleInfo()
        setupToolbar()
        observeViewModel()
        setupListeners()
        observeViewModel(viewModel)
        // The fetch is requested only after the observers are registered, so its results reach
        // them.
        setEligibilityFlag()
    }

    /**
     * Fetches the LCFS eligibility consent through the [viewModel].
     */
    private fun setEligibilityFlag() {
        viewModel.fetchCombinedDataConsents(CombinedDataConsentViewModel.DataConsentFlag.LCFS_ELIGIBLE_CONSENT)
    }

    /**
     * Inflates the content view for this activity using data binding.
     * Associates the layout with the [ActivityDataConsentLcfsDetailBinding] and sets the [viewModel].
     * This method also establishes the [LifecycleOwner] for the binding.
     */
    private fun bindContentView() {
        activityDataConsentLcfsDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_data_consent_lcfs_detail)
        activityDataConsentLcfsDetailBinding.viewModel = viewModel
        activityDataConsentLcfsDetailBinding.lifecycleOwner = this

    }

    /**
     * Loads the vehicle information from the activity's intent extras and sets it in the [CombinedDataConsentViewModel].
     */
    private fun loadVehicleInfo() {
        // A missing "vehicle" extra passes null to the view model.
        viewModel.vehicleInfo = intent.getParcelableExtra<VehicleInfo>("vehicle")
    }

    /**
     * Sets up listeners for UI interactions.
     * This includes:
     * - Enabling the "Agree" button based on the description checkbox's state.
     * - Handling clicks on the "Program Overview Text" to open the program overview activity.
     * - Handling clicks on the "Agree" button to log an analytics event and send consent data.
     */
    private fun setupListeners() {
        // Enable/disable the agree button based on checkbox state
        activityDataConsentLcfsDetailBinding.descriptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            activityDataConsentLcfsDetailBinding.btnDataConsentAgree.isEnabled = isChecked
        }

        // Handle click on the "Program Overview Text"
        ViewClickBinder.setOnClickListener(activityDataConsentLcfsDetailBinding.tvDataConsentlcfsProgramOverview) {
            val intent = Intent(this, DataConsentLCFSProgramOverviewActivity::class.java)
            startActivity(intent)
        }

        // Handle click on the Agree button
        ViewClickBinder.setOnClickListener(activityDataConsentLcfsDetailBinding.btnDataConsentAgree) {
            logAndConfirm()
        }
    }

    /**
     * Sets up observers for LiveData from the [CombinedDataConsentViewModel].
     * Specifically, it observes changes in the currently selected consent data,
     * the observable list of consent data, and the response event for operations (e.g., enrollment).
     */
    private fun observeViewModel() {
        viewModel.apply {
            // Setting an observer on the observable field to update the description when the consent changes
            selectedConsentLiveData.observe(this@DataConsentLCFSDetailActivity, DataConsentDescriptionObserver(this, this@DataConsentLCFSDetailActivity))

            // Any emission makes the overview link visible; the list contents are ignored.
            consentsObservable.observe(this@DataConsentLCFSDetailActivity, Observer { _ ->
                // Show the program overview link
                activityDataConsentLcfsDetailBinding.tvDataConsentlcfsProgramOverview.visibility = View.VISIBLE
            })

            //Register callback once response is obtained
            responseLiveData.observe(this@DataConsentLCFSDetailActivity, Observer {
                handleEnrollResult(it)
            })
        }
    }

    /**
     * Called when an item in the options menu is selected.
     * Handles the selection of the home button (back arrow) to navigate back.
     *
     * @param item The menu item that was selected.
     * @returns always `true`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            //Back button action
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returning true for every item means no menu selection is passed on, including unhandled
        // ones.
        return true
    }


    private fun handleEnrollResult(obj: Any?) {
        // Any other result, including null, shows an error and keeps the screen open for another
        // attempt.
        if (obj is LCFSCustomerConsentResponse) {
            // Show the success message, then return the result after a delay
            showCheckToast(getString(R.string.clean_charge_enroll_success_message))
            // The result is delivered 1000 ms later so the success toast is visible before finish
            // closes the screen.
            Handler().postDelayed({
                val returnIntent = Intent()
                // The caller reads "accepted" from this result intent.
                returnIntent.putExtra("accepted", true)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }, 1000L)
        } else {
            showErrorToast(getString(R.string.Notification_default_error))
        }
    }


    /**
     * Sets up the Toolbar for this activity.
     * It sets the toolbar as support action bar without a title and underlines the program overview and FAQ texts.
     */
    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        activityDataConsentLcfsDetailBinding.tvDataConsentlcfsProgramOverview.applyUnderline()
        activityDataConsentLcfsDetailBinding.tvDataConsentlcfsFaq.applyUnderline()

    }

    /**
     * Logs an analytics event indicating that the user has confirmed an action (specifically, LCFS confirmation)
     * and then asks the view model to send the LCFS data consent.
     */
    private fun logAndConfirm() {
        // The event is logged before the request is sent, so it is recorded even when sending
        // fails.
        analyticsLogger.logEvent(AnalyticsEvent.LCFS_CONFIRM)
        viewModel.sendLcfsDataConsent()
    }

    /**
     * Callback method to handle clicks on links within the UI.
     * It displays the message associated with the clicked link in a dialog.
     *
     * @param message The message to display.
     */
    override fun onLinkClicked(message: String) {
        showMessageDialog(message)
    }

    /**
     * Setter for the application data; the value is not stored.
     *
     * @param applicationData The application data.
     */
    fun setApplicationData(applicationData: ApplicationData) {}


    /**
     * Applies the cached language as locale to the override configuration.
     *
     * @param overrideConfiguration The configuration to apply.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val language = LocaleHelper.cachedLanguage
        // Without a cached language the configuration is passed on unchanged. Otherwise the locale
        // tag is the languageForRegion result, a hyphen, then the cached language.
        if (language != null) {
            val locale: Locale = LocaleHelper.parseLocale(LocaleHelper.languageForRegion(language) + "-" + language)
            overrideConfiguration.setLocales(LocaleList(locale))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }


}
