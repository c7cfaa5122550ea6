/*
 * Shows the tenth installation step, which displays a license key fetched by an injected
 * NavInstallStepTenPresenter that reports back through the NavInstallStepTenView methods. The key
 * is requested on every resume and again when the refresh image is tapped. A loaded non-empty key
 * fills the text view, while an error opens a confirm dialog offering help or an exit to the
 * dashboard. Continue logs the step-ten analytics event and calls onDone on the host's
 * NavigationCallback, and the license-key button opens DynamicNavigationErrorActivity.
 * createPresenter reads the lateinit presenter, so it only works after injection in onAttach.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dynamicNavigation.DynamicLicensePayLoadResponse
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavContactInformationActivity
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationErrorActivity
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Step Ten Fragment of Dynamic navigation download steps
 */
class NavInstallationStepTenFragment : BaseFragment(),
    View.OnClickListener,
    NavInstallStepTenPresenter.NavInstallStepTenView {

    private lateinit var licenseKeyTextView: AppCompatTextView
    private lateinit var licenceKeyRefreshButton: AppCompatImageView
    private lateinit var continueButton: Button
    private lateinit var licenceKeyButton: Button
    private lateinit var imageViewStepTen: ImageView
    private var listener: NavigationCallback? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var presenter: NavInstallStepTenPresenter

    @Inject
    lateinit var applicationData: ApplicationData

    override fun createPresenter(): NavInstallStepTenPresenter {
        // The presenter returned here is the same instance this fragment calls fetchLicenseKey on.
        return presenter
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Casting fails for a host that does not implement NavigationCallback; the exception is
        // rethrown with the context in its message.
        listener = try {
            context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue_step_ten -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_10)
                listener?.onDone()
            }
            R.id.lic_key_button -> {
                val intent = Intent(context, DynamicNavigationErrorActivity::class.java)
                startActivity(intent)
            }
            // Tapping the refresh image repeats the request that onResume makes; the result
            // arrives through onLicenseLoaded or onLicenseError.
            R.id.image_step_ten_refresh -> {
                presenter.fetchLicenseKey()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_nav_dynamic_step_ten, container, false)
        licenseKeyTextView = view.findViewById(R.id.text_licence_key)
        licenceKeyRefreshButton = view.findViewById(R.id.image_step_ten_refresh)
        continueButton = view.findViewById(R.id.button_continue_step_ten)
        licenceKeyButton = view.findViewById(R.id.lic_key_button)
        imageViewStepTen = view.findViewById(R.id.image_step_ten)
        licenceKeyButton.setClickListener(this)
        continueButton.setClickListener(this)
        licenceKeyRefreshButton.setClickListener(this)


        // The illustration is chosen once per view creation from the selected vehicle's brand.
        if (applicationData.selectedVehicle.isToyotaBrand) {
            imageViewStepTen.setImageResource(R.drawable.nav_installation_step_ten_lic_key)
        } else {
            imageViewStepTen.setImageResource(R.drawable.nav_installation_step_ten_lic_key_l)
        }

        return view
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun canUseDemo(): Boolean {
        return true
    }

    override fun onResume() {
        // The fetch runs on every resume, including returns from the activities this screen
        // starts, so the key is requested again each time.
        presenter.fetchLicenseKey()
        super.onResume()
    }

    override fun onLicenseLoaded(dynamicNavLicenceResponse: DynamicLicensePayLoadResponse) {
        // An empty key leaves the text view as it was, so a blank response never clears a key
        // shown earlier.
        if (dynamicNavLicenceResponse.licenseKey.isNotEmpty()) {
            licenseKeyTextView.text = dynamicNavLicenceResponse.licenseKey
        }
    }

    override fun onLicenseError() {
        // The confirm choice opens the contact screen with the isLicensekeynotgenerated extra set
        // to true; the cancel choice starts DashboardActivity.
        DialogHelper.showConfirmDialog(
            activity,
            getString(R.string.Common_error),
            getString(R.string.unable_to_generate_license_key),
            getString(R.string.get_help),
            getString(R.string.exit_button),
            object : DialogCallback {
                override fun onConfirmClick() {
                    val intent = Intent(context, DynamicNavContactInformationActivity::class.java)
                    intent.putExtra("isLicensekeynotgenerated", true)
                    startActivity(intent)
                }

                override fun onCancelClick() {
                    startActivity(Intent(context, DashboardActivity::class.java))
                }
            }, false
        )
    }
}
