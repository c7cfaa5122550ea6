/*
 * Lists the messages of a single VehicleCriticalAlert received in the "VehicleCriticalAlert"
 * intent extra and uses its criticalAlertText as the toolbar title. Tapping a row opens
 * VehicleCriticalAlertDetailedActivity with the tapped message under the
 * "VehicleCriticalAlertMessage" key. The presenter is injected by Dagger before the base onCreate
 * runs.
 */
package com.melneren.oneapp.ui.vehicleCriticalAlert

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.VehicleCriticalAlertAdapter
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlert
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertMessages
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.ui.MVPBaseActivity
import dagger.android.AndroidInjection

class VehicleCriticalAlertActivity : MVPBaseActivity<VehicleCriticalAlertPresenter>(),
	BasePresenter.PresenterView, VehicleCriticalAlertAdapter.OnVehicleCriticalAlertMessageItemListener {

	/**
	 * Reading this property before AndroidInjection.inject has assigned it throws
	 * UninitializedPropertyAccessException, which is why createPresenter depends on injection
	 * running first.
	 */
	lateinit var vehicleCriticalAlertPresenter: VehicleCriticalAlertPresenter
	override fun createPresenter() = vehicleCriticalAlertPresenter

	override fun onMessageItemClick( item: VehicleCriticalAlertMessages) {
		val intent = Intent(this@VehicleCriticalAlertActivity, VehicleCriticalAlertDetailedActivity::class.java)
		// The key must match the extra that VehicleCriticalAlertDetailedActivity reads, or that
		// screen throws when it starts.
		intent.putExtra("VehicleCriticalAlertMessage", item)
		startActivity(intent)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate so that the presenter property is set by the time
		// the base activity runs.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_vehicle_critical_alert)
		ButterKnife.bind(this)
		val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
		setSupportActionBar(toolbar)

		val vehicleCriticalAlert: VehicleCriticalAlert? =
			intent.getParcelableExtra("VehicleCriticalAlert")

		toolbar.title = vehicleCriticalAlert?.criticalAlertText

		findViewById<RecyclerView>(ViewIds.rv_vehicle_critical_alerts).layoutManager = LinearLayoutManager(this)
		// The !! throws NullPointerException if the extra is missing or its messages are null, so
		// the screen cannot open without a message list.
		val criticalAlertAdapter = VehicleCriticalAlertAdapter(this, vehicleCriticalAlert?.messages!!)
		findViewById<RecyclerView>(ViewIds.rv_vehicle_critical_alerts).adapter = criticalAlertAdapter

	}

	/**
	 * The home arrow goes back, and every item returns true, so all menu selections are reported
	 * as handled.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			super.onBackPressed()
		}
		return true
	}
}
