/*
 * Shows the detail of one vehicle critical alert message, read from the
 * "VehicleCriticalAlertMessage" intent extra and stored on VehicleCriticalAlertDetailedViewModel.
 * The layout is data-bound to the view model. setupViews draws the image and the call-to-action
 * button and maps each VehicleCriticalAlertState emitted by the view model to a navigation step, a
 * phone dial or an error dialog. The dismiss link asks for confirmation before calling
 * acknowledgeAlert, and the result comes back through that same events observer.
 */
package com.melneren.oneapp.ui.vehicleCriticalAlert

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ActivityVehicleCriticalAlertDetailedBinding
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertMessages
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.ToyUtil

class VehicleCriticalAlertDetailedActivity : UiBaseActivity() {

    /**
     * The view model is built lazily by viewModelFactory from the base activity, so the same
     * instance survives configuration changes.
     */
    private val viewModel:
            VehicleCriticalAlertDetailedViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding: ActivityVehicleCriticalAlertDetailedBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_vehicle_critical_alert_detailed
            )
        dataBinding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        dataBinding.lifecycleOwner = this

        dataBinding.executePendingBindings()
        setupToolbar(dataBinding.toolbar)
        observeViewModel(viewModel)

        // This must run before setupViews and the dismiss handler, which both read vehicleCriticalAlertMessage.
        // A missing extra aborts onCreate with IllegalArgumentException.
        viewModel.vehicleCriticalAlertMessage = (
            intent.getParcelableExtra<VehicleCriticalAlertMessages>("VehicleCriticalAlertMessage")
                ?: throw IllegalArgumentException(
                    "VehicleCriticalAlertMessage cannot be null"
                )
        )

        // This runs only after the message is assigned, and setupViews then reads that same
        // message.
        viewModel.refreshViewState()
        setupViews()

        // Null or blank dialog texts are replaced by empty strings. Confirming calls
        // acknowledgeAlert, whose outcome reaches the events observer registered in setupViews.
        // Cancelling does nothing.
        ViewClickBinder.setOnClickListener(findViewById<TextView>(ViewIds.vehicle_critical_alert_dismiss)) {
            DialogHelper.showConfirmDialog(
                this,
                null,
                viewModel.vehicleCriticalAlertMessage.alertMessage?.takeIf { it.isNotBlank() } ?: "",
                viewModel.vehicleCriticalAlertMessage.alertPositiveButtonText?.takeIf { it.isNotBlank() } ?: "",
                viewModel.vehicleCriticalAlertMessage.alertNegativeButtonText?.takeIf { it.isNotBlank() } ?: "",
                object : DialogCallback {
                    override fun onConfirmClick() {
                        viewModel.acknowledgeAlert()
                    }

                    override fun onCancelClick() {
                    }
                },
                true
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Status 2 with a null or blank messageId goes to the dashboard instead of back. For
            // example, status 2 with messageId "" goes to the dashboard, while status 2 with "abc"
            // goes back.
            if (viewModel.vehicleCriticalAlertMessage.status == 2 && viewModel.vehicleCriticalAlertMessage.messageId.isNullOrBlank()) {
                navigateToDashboard()
            } else {
                super.onBackPressed()
            }
        }
        return true
    }

    private fun setupViews() {

        // With no image, the ImageView keeps whatever its layout defines, and car_placeholder is
        // used only while a non-null image loads.
        if (viewModel.vehicleCriticalAlertMessage.image != null)
            GlideUtil.loadTransformed(
                this,
                viewModel.vehicleCriticalAlertMessage.image,
                GlideUtil.CropTransparentTransform(),
                R.drawable.car_placeholder,
                findViewById<ImageView>(ViewIds.vehicle_critical_alert_image)
            )

        val cta = viewModel.vehicleCriticalAlertMessage.cta
        // A nonzero cta makes the button visible; zero leaves visibility as the layout defines it.
        if (cta != 0) {
            findViewById<MaterialButton>(
                ViewIds.vehicle_critical_alert_cta_1
            ).visibility = View.VISIBLE
        }
        // The text is set whatever the cta value is, so the button carries ctaText even when it
        // stays hidden.
        findViewById<MaterialButton>(
            ViewIds.vehicle_critical_alert_cta_1
        ).text = viewModel.vehicleCriticalAlertMessage.ctaText

        // The observer is tied to this activity's lifecycle. Acknowledging opens schedule
        // maintenance, Dismissed opens subscription management, AcknowledgeFailed shows an error,
        // Idle returns to the dashboard and CtaPhone dials the event's number.
        viewModel.events.observe(this) { event ->
            when (event) {

                is VehicleCriticalAlertState.Acknowledging -> {
                    val intent = Intent(this@VehicleCriticalAlertDetailedActivity,
                        ScheduleMaintenanceActivity::class.java)
                    startActivity(intent)
                }

                is VehicleCriticalAlertState.Dismissed -> {
                    // When buildSubscriptionPayload returns null, the "Services" extra is null.
                    startActivity(
                        Intent(this, ManageSubscriptionActivity::class.java)
                            .putExtra(
                                "Services",
                                viewModel.buildSubscriptionPayload()?.list
                            )
                    )
                }

                is VehicleCriticalAlertState.AcknowledgeFailed -> {
                    showAcknowledgeErrorDialog(event.error)
                }

                is VehicleCriticalAlertState.Idle -> {
                    navigateToDashboard()
                }

                is VehicleCriticalAlertState.CtaPhone -> {
                    ToyUtil.dialPhone(this, event.phoneNumber)
                }
            }
        }
    }

    /**
     * A null or blank message closes the screen at once. Otherwise a dialog with a single OK
     * button appears, and both callbacks finish the activity.
     */
    private fun showAcknowledgeErrorDialog(message: String?) {
        if (message.isNullOrBlank()) {
            finish()
        } else {
            DialogHelper.showConfirmDialog(
                this,
                null,
                message,
                getString(R.string.Common_okay),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        finish()
                    }

                    override fun onCancelClick() {
                        finish()
                    }
                },
                false
            )
        }
    }

    private fun navigateToDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing dashboard in the task.
        // The "DashboardRefresh" extra is passed as true.
        startActivity(
            Intent(this, DashboardActivity::class.java)
                .putExtra(
                    "DashboardRefresh",
                    true
                )
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        // Finishing here removes this screen even when no dashboard was already on the stack for
        // CLEAR_TOP to clear.
        finish()
    }

}
