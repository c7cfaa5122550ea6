/*
 * Shows support contact details, with wording and the dialled support line chosen by whether the
 * selected vehicle is flagged as the Toyota brand. An intent extra decides whether the back arrow
 * is shown. The exit button leaves for the dashboard, and the contact button calls support using
 * the vehicle's region and brand. ApplicationData must be injected in onCreate before the brand
 * check reads it.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import instrumentation.view.click.listener.onClick
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dynamic_nav_contact_information.*

class DynamicNavContactInformationActivity : MVPBaseActivity<DynamicNavigationPresenter>() {

    @Inject
    lateinit var applicationData: ApplicationData

    // Read from the intent extra "isLicensekeynotgenerated"; stays false when the extra is absent.
    private var licenseKeyNotGenerated: Boolean = false

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_nav_contact_information)

        // A caller that omits the extra gets the visible back arrow.
        licenseKeyNotGenerated = intent.getBooleanExtra("isLicensekeynotgenerated", false)

        // INVISIBLE hides the arrow but keeps its layout space, so the header does not shift.
        if (licenseKeyNotGenerated) {
            image_back.visibility = View.INVISIBLE
        } else {
            image_back.visibility = View.VISIBLE
        }

        // The listener is attached even when the arrow is hidden.
        image_back.onClick { finish() }

        text_contact_info_exit_btn.onClick {
            // Closes this screen after launching the dashboard so back navigation skips it.
            startActivity(Intent(this@DynamicNavContactInformationActivity, DashboardActivity::class.java))
            finish()
        }
        // Brand is checked once in onCreate, so the text does not change if the selection changes
        // later.
        if (applicationData.selectedVehicle.isToyotaBrand) {
            text_support_content.text =getString(R.string.for_support_with_completing_the_update_process_please_contact_the_customer_experience_center)
        } else {
            text_support_content.text =getString(R.string.for_support_with_completing_the_update_process_please_contact_the_guest_experience_center)
        }
        /* Button Click to connect customer support */
        button_contact_customer_center.onClick {
            // Region and brand are read at tap time rather than from the earlier brand check.
            ToyUtil.dialCustomerSupport(this@DynamicNavContactInformationActivity, applicationData.selectedVehicle.region, applicationData.selectedVehicle.isToyotaBrand)
        }

    }
}
