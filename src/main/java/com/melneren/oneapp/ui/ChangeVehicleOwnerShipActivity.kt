/*
 * Shows a confirmation screen for moving a vehicle's ownership. onCreate reads two strings and a
 * VehicleDetail from the launching intent. It then wires the confirm button to log an analytics
 * event and hand both strings to the injected presenter. The presenter answers through the view
 * callbacks, and only showSuccess acts on that answer. Cancel and the toolbar home item both go
 * back.
 */
package com.melneren.oneapp.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import instrumentation.view.click.listener.ViewClickBinder

import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.model.ResponseDataClass
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.vehicle.VehicleDetail

import dagger.android.AndroidInjection

import javax.inject.Inject

class ChangeVehicleOwnerShipActivity : MVPBaseActivity<AddVehicleInfoPresenter>(), AddVehicleInfoPresenter.AddVehicleInfoView {
    @Inject
    lateinit var addVehicleInfoPresenter: AddVehicleInfoPresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var vehicle: VehicleDetail

    override fun createPresenter(): AddVehicleInfoPresenter = addVehicleInfoPresenter

    override fun showNearestDealer(dealer: Dealer?) {
        /* no-op */
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the lateinit fields are set by the time
        // createPresenter or a click reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_owner_ship_change)
        ButterKnife.bind(this)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.title = ""

        // vin takes the KEY_VEHICLE_NICK_NAME extra and Id the association id extra; both are
        // passed unchanged to changeOwnership on confirm.
        var vin = ""
        var Id = ""

        val extras = intent

        extras.getStringExtra("KEY_VEHICLE_NICK_NAME").also {
            vin = it
        }

        extras.getStringExtra("KEY_VEHICLE_ASSOCIATION_ID").also {
            Id = it
        }

        // The intent must carry a VehicleDetail under this key, otherwise the cast throws and the
        // screen fails to open.
        vehicle = extras.getParcelableExtra<Parcelable>("KEY_VEHICLE_DETAILS") as VehicleDetail

        val confirmChangeBtn = findViewById<MaterialButton>(ViewIds.change_ownership_confirm)
        ViewClickBinder.clicks(confirmChangeBtn, View.OnClickListener {
            analyticsLogger.logEvent(AnalyticsEvent.OVERRIDE_AND_ASSOCIATE_EXISTING_USER_VIN)
            addVehicleInfoPresenter.changeOwnership(vin, Id)
        })

        val cancelChangeBtn = findViewById<MaterialButton>(ViewIds.change_ownership_cancel)
        ViewClickBinder.clicks(cancelChangeBtn, View.OnClickListener {
            super.onBackPressed()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                super.onBackPressed()
            }
        }
        // Returns true for every item, so any menu selection is reported as handled, not only
        // home.
        return true
    }

    override fun showSuccess() {
        Toast.makeText(applicationContext, getString(R.string.AddVehicle_vehicle_has_been_added),
                Toast.LENGTH_LONG).show()
        val intent = Intent(this, ConnectedServicesActivity::class.java).apply {
            // The same VehicleDetail received at launch is forwarded so the next screen shows this
            // vehicle.
            putExtra("KEY_VEHICLE_DETAILS", vehicle)
        }
        startActivity(intent)
        // Finishing removes this screen, so back from ConnectedServicesActivity does not return to
        // the confirmation.
        finish()
    }

    override fun showPayloadError(payload: ResponseDataClass.Payload) {
        /* no-op */
    }

    override fun showOverrideConfirmation(payload: ResponseDataClass.Payload) {
        /* no-op */
    }
}
