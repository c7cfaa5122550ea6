/*
 * Presents an informational screen with justified body text and four actions: close it, go to the
 * dashboard, open an account privacy web page, or call customer support. The last two read the
 * currently selected vehicle from the injected ApplicationData at click time to choose the page
 * and the number. DynamicNavigationPresenter is created with no arguments.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import instrumentation.view.click.listener.onClick
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_cancel_dynamic_nav.*

class CancelDynamicNavActivity : MVPBaseActivity<DynamicNavigationPresenter>() {

    // Set by AndroidInjection.inject in onCreate; the click handlers below read it, so it must not
    // be touched before injection.
    @Inject
    lateinit var applicationData: ApplicationData

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so applicationData is filled before any listener can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_dynamic_nav)
        // justificationMode exists only from API 26, so older devices keep default alignment.
        if (Build.VERSION.SDK_INT >= 26) {
            text_check_cancel_nav.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
        if (Build.VERSION.SDK_INT >= 26) {
            textView11.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
        image_back.onClick { finish() }
        text_exit_button.onClick {
            // Opens the dashboard and closes this screen, so pressing back there does not return
            // here.
            startActivity(Intent(this@CancelDynamicNavActivity, DashboardActivity::class.java))
            finish()
        }

        lic_key_bn.onClick {
            val selectedVehicle = applicationData.selectedVehicle
            // The privacy URL depends on the vehicle's brand flag.
            ToyUtil.openInternalWebPage(this@CancelDynamicNavActivity, ToyUtil.getAccountPrivacyUrl(selectedVehicle.isToyotaBrand), null)
        }

        /* Button Click to connect customer support */
        button_contact_customer_center.onClick {
            // Region and brand are read when tapped, so the current vehicle selection decides the
            // number dialled.
            ToyUtil.dialCustomerSupport(this@CancelDynamicNavActivity, applicationData.selectedVehicle.region, applicationData.selectedVehicle.isToyotaBrand)
        }
    }


}
