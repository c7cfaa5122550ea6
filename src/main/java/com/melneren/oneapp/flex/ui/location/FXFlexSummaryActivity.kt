/*
 * Shows a reservation summary screen and drives the create, modify and cancel flows from it.
 * setupViews fetches the FXFlexSummaryViewModel and observes its reservation step, turning the
 * outcome into a jump to FXDetailLandingActivity or a toast. Clicks on the bound views launch
 * editing screens for insurance, driver license, special requests, dates and vehicle, each under
 * its own request code. onActivityResult passes what those screens return back into the view
 * model, and a date change leads straight into a new vehicle choice. The view model field is
 * shared by every path, so setupViews must assign it before any click, result or binding step
 * reads it.
 */
package com.melneren.oneapp.flex.ui.location

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.FxActivityFlexSummaryBinding
import com.melneren.oneapp.flex.model.entity.location.AddCalendar
import com.melneren.oneapp.flex.model.entity.location.ReservationStep
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo
import com.melneren.oneapp.flex.model.entity.reservation.TimeData
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.registration.FXDriverLicenseActivity
import com.melneren.oneapp.flex.ui.registration.FXInsuranceCardActivity
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingActivity
import com.melneren.oneapp.flex.ui.reservation.FXSelectDatesActivity
import com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesActivity
import com.melneren.oneapp.flex.util.DealerCallHelper
import app.common.permission.LocationPermissionChecker
import app.calendar.CalendarEvents
import instrumentation.view.click.listener.bind
import io.reactivex.functions.Consumer
import elbenex.commonlib.mvvm.EXBaseViewModel

class FXFlexSummaryActivity : FXBaseActivity(LayoutIds.fx_activity_flex_summary), View.OnClickListener {

    /**
     * Lateinit, so reading it before setupViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FXFlexSummaryViewModel

    override fun setupViews() {
        // The base lookup is typed as EXBaseViewModel, so the generic base observers are attached
        // only when it is also an FXBaseViewModel.
        val viewModel: EXBaseViewModel = getViewModel(FXFlexSummaryViewModel::class.java)
        if (viewModel is FXBaseViewModel) {
            observeViewModel(viewModel)
        }
        // This cast is unconditional and throws ClassCastException if the returned model is not an
        // FXFlexSummaryViewModel.
        this.viewModel = viewModel as FXFlexSummaryViewModel
        // Each emitted step is one finished create, modify or cancel attempt. Success opens the
        // detail landing screen with a "SuccessRefresh" message, and failure stays here with a
        // toast.
        this.viewModel.getReservationStep().observe(this, Observer<ReservationStep> { reservationStep ->

            val intent = Intent(this, FXDetailLandingActivity::class.java)
            if (reservationStep.success) {
                // A successful cancel carries the cancel-success text, whatever the button label
                // says.
                if (reservationStep.isCancel) {
                    intent.putExtra(
                        "SuccessRefresh",
                        getString(FlexStringResources.summary_cancel_success)
                    )
                    startActivity(intent)
                } else {
                    // Create and modify go through the same step, so they are told apart by the
                    // summary UI's button label. For example, a label equal to summary_modify
                    // gives the modify-success message.
                    if (requireViewModel().getSummaryUI().button.get() ==
                        getString(FlexStringResources.summary_modify)
                    ) {
                        intent.putExtra(
                            "SuccessRefresh",
                            getString(FlexStringResources.detail_reserver_modify_success)
                        )
                    } else {
                        intent.putExtra(
                            "SuccessRefresh",
                            getString(FlexStringResources.detail_reserver_success)
                        )
                    }
                    startActivity(intent)
                }
            } else if (reservationStep.isCancel) {
                showRemoveToast(getString(FlexStringResources.summary_cancel_fail))
            } else {
                // Same label test as the success branch: a summary_modify label gives the
                // modify-failure toast, and any other label gives the reservation-failure toast.
                if (requireViewModel().getSummaryUI().button.get() ==
                    getString(FlexStringResources.summary_modify)
                ) {
                    showRemoveToast(getString(FlexStringResources.detail_reserver_modify_fail))
                } else {
                    showRemoveToast(getString(FlexStringResources.detail_reserver_fail))
                }
            }
        })
    }

    /**
     * Returns the lateinit field as is, so it has the same rule about setupViews having run first.
     */
    fun requireViewModel(): FXFlexSummaryViewModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes: 1 chains into license editing, 2 license, 4 insurance, 5 special
        // requests, 6 new dates, 7 vehicle and 8 time data. Codes with no branch are ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A successful request 1 result is not stored. Its extras are copied onto a
                // driver-license launch under code 2, so the license result arrives through the
                // branch below.
                val intent = Intent(this, FXDriverLicenseActivity::class.java)
                if (data != null) {
                    intent.putExtras(data)
                }
                intent.putExtra("IsCreated", viewModel.hasAccountInfo())
                intent.putExtra("InsuranceCardUI", viewModel.getInsuranceInfo())
                intent.putExtra("ForbidModify", viewModel.getActionKey())
                startActivityForResult(intent, 2)
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // A missing extra or null data hands null to the view model, with the flag still
                // true.
                val driverLicenseInfo: DriverLicenseInfoRequest? =
                    data?.getParcelableExtra("DriverLicenseInfo")
                viewModel.setDriverLicenseRequest(true, driverLicenseInfo)
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                val insuranceInfo: InsuranceRequest? =
                    data?.getParcelableExtra("InsuranceInfo")
                viewModel.setInsuranceRequest(true, insuranceInfo)
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                val specialRequests = data?.getStringExtra("SpecialRequests")
                // The flag stays null when there is no result intent. It defaults to true when the
                // intent lacks "IsSelect".
                val isSpecialSelect = if (data != null) {
                    data.getBooleanExtra("IsSelect", true)
                } else {
                    null
                }
                viewModel.setSpecialNotes(specialRequests, isSpecialSelect)
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                // New dates were picked, so the vehicle has to be chosen again for them
                val timeData = data?.getParcelableExtra<TimeData>("TimeData")
                // The vehicle picker is opened under code 7, so the vehicle chosen for the new
                // dates comes back through the request 7 branch.
                val intent = Intent(this@FXFlexSummaryActivity, FXSelectVehiclesActivity::class.java)
                intent.putExtra(
                    "ActionKey",
                    getIntent().getStringExtra("ActionKey")
                )
                intent.putExtra("ResetVehicle", 7)
                intent.putExtra("DealerId", viewModel.getRentCarInfo()?.locationId)
                intent.putExtra("DealerPhone", viewModel.getRentCarInfo()?.dealerPhone)
                intent.putExtra("SelectableTime", viewModel.getRentCarInfo()?.businessHour)
                // The fields are copied into a fresh TimeData. A null result gives a TimeData
                // whose fields are all null.
                val newTimeData = TimeData(
                    timeData?.pickUpDate,
                    timeData?.dropOffDate,
                    timeData?.pickUpTime,
                    timeData?.dropOffTime,
                    timeData?.pickUpTimeStamp,
                    timeData?.dropOffTimeStamp
                )
                intent.putExtra("TimeData", newTimeData)
                startActivityForResult(intent, 7)
            }
        } else if (requestCode == 8) {
            // Unlike the other branches this does not check resultCode, so a cancelled result with
            // no data passes null to updateTimeData.
            val timeData = data?.getParcelableExtra<TimeData>("TimeData")
            viewModel.updateTimeData(timeData)
        } else if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                val rentCarInfo = data?.getParcelableExtra<RentCarInfo>("Reservation")
                // Same rule as request 5: null without data, true when "IsSelect" is absent.
                val isVehicleSelect = if (data != null) {
                    data.getBooleanExtra("IsSelect", true)
                } else {
                    null
                }
                viewModel.setRentCarInfo(rentCarInfo, isVehicleSelect)
            }
        }
    }

    /**
     * Uses the same extras as startDriverLicenseActivity but request code 4, so the result is read
     * as an InsuranceRequest.
     */
    private fun startInsuranceCardActivity() {
        val intent = Intent(this, FXInsuranceCardActivity::class.java)
        intent.putExtra("DriverLicenseUI", viewModel.getDriverLicenseInfo())
        intent.putExtra("InsuranceCardUI", viewModel.getInsuranceInfo())
        intent.putExtra("IsCreated", viewModel.hasAccountInfo())
        intent.putExtra("ForbidModify", viewModel.getActionKey())
        startActivityForResult(intent, 4)
    }

    /**
     * Request code 2 sends the result to the branch that reads "DriverLicenseInfo".
     */
    private fun startDriverLicenseActivity() {
        val intent = Intent(this, FXDriverLicenseActivity::class.java)
        intent.putExtra("DriverLicenseUI", viewModel.getDriverLicenseInfo())
        intent.putExtra("InsuranceCardUI", viewModel.getInsuranceInfo())
        intent.putExtra("IsCreated", viewModel.hasAccountInfo())
        intent.putExtra("ForbidModify", viewModel.getActionKey())
        startActivityForResult(intent, 2)
    }

    /**
     * Every view bound in onCreate routes here. A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.tvInsurance -> {
                startInsuranceCardActivity()
            }

            ViewIds.tvLicense -> {
                startDriverLicenseActivity()
            }

            ViewIds.ivCall -> {
                // The phone may be null when no rent-car info is loaded. That null is passed on to
                // DealerCallHelper.
                DealerCallHelper.dialPhone(this, viewModel.getRentCarInfo()?.dealerPhone)
            }

            ViewIds.tvSpecial -> {
                val intent = Intent(this, FXSpecialRequestActivity::class.java)
                intent.putExtra("Special", viewModel.getSpecialNotes())
                intent.putExtra("ActionKey", viewModel.getActionKey())
                startActivityForResult(intent, 5)
            }

            ViewIds.ivModifyDate -> {
                val intent = Intent(this, FXSelectDatesActivity::class.java)
                // The ResetDateCode extra carries the same value as the request code below, 6.
                intent.putExtra("ResetDateCode", 6)
                intent.putExtra(
                    "ResetDate",
                    viewModel.getTimeData()
                )
                intent.putExtra("SelectableTime", viewModel.getRentCarInfo()?.businessHour)
                intent.putExtra("DealerId", viewModel.getRentCarInfo()?.locationId)
                intent.putExtra("DealerPhone", viewModel.getRentCarInfo()?.dealerPhone)
                intent.putExtra(
                    "DealerLocation",
                    viewModel.getRentCarInfo()?.geo
                )
                startActivityForResult(intent, 6)
            }

            ViewIds.ivModifyVehicle -> {
                val intent = Intent(this, FXSelectVehiclesActivity::class.java)
                intent.putExtra("ResetVehicle", 7)
                intent.putExtra("ActionKey", getIntent().getStringExtra("ActionKey"))
                intent.putExtra("DealerId", viewModel.getRentCarInfo()?.locationId)
                intent.putExtra("SelectableTime", viewModel.getRentCarInfo()?.businessHour)
                intent.putExtra("DealerPhone", viewModel.getRentCarInfo()?.dealerPhone)
                intent.putExtra("DealerLocation", viewModel.getRentCarInfo()?.geo)
                // The picker gets the reservation's current dates with the past timestamps, not a
                // newly selected TimeData as in the request 6 chain.
                val timeData = TimeData(
                    viewModel.getRentCarInfo()?.pickUpDate,
                    viewModel.getRentCarInfo()?.dropOffDate,
                    viewModel.getRentCarInfo()?.pickUpTime,
                    viewModel.getRentCarInfo()?.dropOffTime,
                    viewModel.getRentCarInfo()?.pastPickTimeStamp,
                    viewModel.getRentCarInfo()?.pastDropTimeStamp
                )
                intent.putExtra("TimeData", timeData)
                startActivityForResult(intent, 7)
            }

            ViewIds.btReserve -> {
                // The button's label decides which action it triggers
                val button = findViewById<MaterialButton>(ViewIds.btReserve)
                when (button.text) {
                    // Adding and updating insurance both open the same screen, and the same holds
                    // for the two license labels.
                    getString(FlexStringResources.summary_add_insurance) -> {
                        startInsuranceCardActivity()
                    }
                    getString(FlexStringResources.summary_update_insurance) -> {
                        startInsuranceCardActivity()
                    }
                    getString(FlexStringResources.summary_add_driver_license) -> {
                        startDriverLicenseActivity()
                    }
                    getString(FlexStringResources.summary_update_driver_license) -> {
                        startDriverLicenseActivity()
                    }
                    // Cancel, reserve and modify only start the request in the view model. Its
                    // result comes back through the reservation-step observer set up in
                    // setupViews.
                    getString(FlexStringResources.summary_cancel) -> {
                        viewModel.setCancelReservation()
                    }
                    getString(FlexStringResources.summary_reserve) -> {
                        viewModel.setCreateReservation()
                    }
                    getString(FlexStringResources.summary_modify) -> {
                        viewModel.setUpdateReservation()
                    }
                }
            }

            ViewIds.btAddCalendar -> {
                // The event is written only after the permission checker reports success. When
                // calendar data is missing, the fields go through as null and the reminder time as
                // 0.
                LocationPermissionChecker.checkPermission(this@FXFlexSummaryActivity, Consumer<Boolean> { success ->
                    if (success) {
                        val calendar: AddCalendar? = viewModel.getAddCalendar()
                        CalendarEvents.addEvent(
                            this@FXFlexSummaryActivity,
                            calendar?.title,
                            calendar?.description,
                            calendar?.address,
                            calendar?.reminderTime ?: 0L
                        )
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding sits either on the content's first child or one level below it
        val binding = DataBindingUtil.findBinding<FxActivityFlexSummaryBinding>(
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        )
            ?: (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).let { view ->
                (view as? ViewGroup)?.let {
                    DataBindingUtil.findBinding<FxActivityFlexSummaryBinding>(it.getChildAt(0))
                }
            }
        // Reads the lateinit field, so setupViews must already have assigned it when this line
        // runs.
        binding?.viewModel = viewModel

        findViewById<Toolbar>(ViewIds.flexToolbar).setTitle(getString(FlexStringResources.summary_reservation_summary))

        findViewById<Toolbar>(ViewIds.flexToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // All eight bound views share this activity's onClick, which tells them apart by id.
        findViewById<TextView>(ViewIds.tvInsurance).bind(this)
        findViewById<TextView>(ViewIds.tvLicense).bind(this)
        findViewById<MaterialButton>(ViewIds.btReserve).bind(this)
        findViewById<TextView>(ViewIds.tvSpecial).bind(this)

        findViewById<ImageView>(ViewIds.ivModifyVehicle).bind(this)
        findViewById<ImageView>(ViewIds.ivModifyDate).bind(this)
        findViewById<ImageView>(ViewIds.ivCall).bind(this)
        findViewById<MaterialButton>(ViewIds.btAddCalendar).bind(this)
    }
}
