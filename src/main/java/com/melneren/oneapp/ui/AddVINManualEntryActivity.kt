/*
 * Lets the user add a vehicle by typing or camera-scanning a VIN and hands the VIN to the
 * presenter, which answers through showError or showVehicleDetail. onCreate injects dependencies,
 * binds the layout, sends a SWITCH_VEHICLE message to the wear side, then wires the field, the add
 * button and the camera button. The add button is enabled only while the trimmed text is 17 or 18
 * characters long, and ImeSubmitListener checks that state before submitting from the keyboard.
 * Demo mode locks the field to a preset VIN and adds exit and skip actions.
 */
package com.melneren.oneapp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.setClickListener
import com.tbruyelle.rxpermissions2.Permission
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.AddVinManualEntryLayoutBinding
import com.melneren.oneapp.model.vehicle.VehicleDetail
import com.melneren.oneapp.ui.vinscan.VINScanActivity
import com.melneren.oneapp.util.WearDataSender
import dagger.android.AndroidInjection
import app.dialog.DialogHelper
import app.common.permission.LocationPermissionChecker
import io.reactivex.functions.Consumer
import javax.inject.Inject
import elbenex.commonlib.wear.WearAPIType
import elbenex.commonlib.wear.WearConstants
import elbenex.commonlib.wear.WearResponse

class AddVINManualEntryActivity : MVPBaseActivity<AddVINManualEntryPresenter>(),
	AddVINManualEntryPresenter.View {

	@Inject
	lateinit var presenter: AddVINManualEntryPresenter

	@Inject
	lateinit var analyticsLogger: AnalyticsLogger

	@Inject
	lateinit var applicationData: ApplicationData

	internal lateinit var binding: AddVinManualEntryLayoutBinding

	/**
	 * Starts the scanner with no input; a non-null result is written into the field, which runs
	 * the text watcher and updates the add button.
	 */
	private val resultLauncher: ActivityResultLauncher<Void?> =
		registerForActivityResult(VINScanActivity.Contract()) {
			it?.let {
				// An 18-character scan starting with 'I' carries one extra leading character
				binding.etVin.setText(
					if (it.length == 18 && (it[0] == 'i' || it[0] == 'I')) {
						it.substring(1)
					} else {
						it
					}
				)
			}
		}

	override fun createPresenter(): AddVINManualEntryPresenter {
		return presenter
	}

	override fun showError(errorMsg: String) {
		DialogHelper.showConfirmDialog(this,
			null,
			errorMsg,
			null,
			getString(R.string.Common_ok),
			EmptyDialogCallback(),
			false)
	}

	override fun showVehicleDetail(vehicle: VehicleDetail) {
		val intent = Intent(this, AddVehicleInfoActivity::class.java)
		intent.putExtra("KEY_VEHICLE_DETAILS", vehicle)
		startActivity(intent)
	}

	/**
	 * If the presenter reports no vehicles, back goes to login instead of returning to the
	 * previous screen.
	 */
	override fun onBackPressed() {
		if (presenter.hasNoVehicles()) {
			navigateToLogin(true)
		} else {
			super.onBackPressed()
		}
	}

	@SuppressLint("VisibleForTests")
	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate, so presenter is already set if the base class
		// calls createPresenter during its own onCreate.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.add_vin_manual_entry_layout)

		setSupportActionBar(binding.toolbar)

		WearDataSender.sendDataItem(
			WearConstants.BUS_OUTBOUND_PATH,
			WearConstants.BUS_OUTBOUND_DATA_KEY,
			WearResponse(
				WearAPIType.SWITCH_VEHICLE,
				null,
				null,
				null
			).toJsonString())

		// In demo mode the field can't be edited, and it holds the demo VIN.
		if (presenter.isDemoMode()) {
			binding.etVin.let {
				it.isClickable = false
				it.isFocusable = false
			}

			with(binding.itVinDemoBottom) {
				demoExitAcct.setClickListener {
					presenter.showLoading()
					navigateToLogin(true)
				}
				demoSkip.setClickListener {
					restartToDashboard()
				}
				demoBottomLl.visibility = View.VISIBLE
			}
			// The text watcher is attached further down, so setting the demo VIN doesn't reach it,
			// and the button has to be enabled here directly.
			binding.btnAddVehicle.isEnabled = true
			binding.etVin.setText(R.string.demo_vin)
		}

		with(binding.etVin) {
			setOnEditorActionListener(object : TextView.OnEditorActionListener {
				override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
					hideSoftKeyboard()
					return false
				}
			})
			addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {
					// Trims characters up to and including space before measuring. For example, 17
					// characters plus a trailing space count as 17 and enable the button, while 16
					// or 19 disable it. Null text gives a null length, which falls outside the
					// range.
					binding.btnAddVehicle.isEnabled =
						s?.trim { it <= ' ' }?.length in VAL_MIN_VIN_NUM..VAL_MAX_VIN_NUM
				}

				override fun beforeTextChanged(s: CharSequence?,
											   start: Int,
											   count: Int,
											   after: Int) {
				}

				override fun onTextChanged(s: CharSequence?,
										   start: Int,
										   before: Int,
										   count: Int) {

				}
			})
			// Receives both the field and this activity, so it can read the add button's state and
			// call the presenter.
			setOnEditorActionListener(ImeSubmitListener(this, this@AddVINManualEntryActivity))
		}

		binding.btnAddVehicle.setClickListener {
			analyticsLogger.logEvent(AnalyticsEvent.ADD_VIN)
			val vin = binding.etVin.text
			// Only empty text is skipped here, and the untrimmed text is what gets sent.
			if (!TextUtils.isEmpty(vin)) {
				presenter.addVehicleByVin(vin.toString())
			}
		}
		binding.ivAddvehicleCamera.setClickListener{
			analyticsLogger.logEvent(AnalyticsEvent.ADD_VEHICLE_SCAN_USING_CAMERA)
			// The scanner opens only once permission is granted. A denial with no rationale left
			// to show opens the permission dialog, and any other denial does nothing.
			LocationPermissionChecker.requestPermission(this@AddVINManualEntryActivity,
				Consumer { permission: Permission ->
					if (permission.granted) {
						resultLauncher.launch(null)
					} else if (!permission.shouldShowRequestPermissionRationale) {
						showPermissionDialog()
					}
				})
		}

	}

	/**
	 * Sends the toolbar home button through the same back logic, and reports every menu item as
	 * handled.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		if (id == android.R.id.home) {
			onBackPressed()
		}
		return true
	}

	companion object {
		/**
		 * Inclusive bounds on the trimmed VIN length that enables the add button.
		 */
		private  const val VAL_MIN_VIN_NUM = 17
		private const val VAL_MAX_VIN_NUM = 18
	}
}
