/*
 * Shows a queue of vehicle subscription alerts one at a time, driven by
 * VehicleSubscriptionAlertViewModel. onCreate reads the names string and alert list from the
 * intent and hands them to the view model, which posts the first alert. bindAlert then redraws the
 * shared views for that alert's category. Confirming an alert calls cancelSubscription, and the
 * view model then posts either the next alert or, once the list is used up, a cancel status that
 * finishes with RESULT_OK. Leaving by the dialog's back choice finishes without a result, which
 * the contract reads as Canceled.
 */
package com.melneren.oneapp.ui.dataconsent

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ActivityCdmaAcknowledgeBinding
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.network.callback.CancelSubscriptionStatus
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.ToyUtil

class VehicleSubscriptionAlertActivity : UiBaseActivity() {

    /**
     * Built lazily through viewModelFactory, so it survives configuration changes along with its
     * queue position.
     */
    private val viewModel by viewModels<VehicleSubscriptionAlertViewModel> { viewModelFactory }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCdmaAcknowledgeBinding>(this, R.layout.activity_cdma_acknowledge).apply {
            viewModel = this@VehicleSubscriptionAlertActivity.viewModel
            observeViewModel(this@VehicleSubscriptionAlertActivity.viewModel)
            lifecycleOwner = this@VehicleSubscriptionAlertActivity
            executePendingBindings()
        }
        setupToolbar(binding.toolbar)
        // Fires only when the view model has no alerts left. The status value itself is ignored,
        // and only its arrival matters.
        viewModel.cancelStatus.observe(this, Observer<CancelSubscriptionStatus> { _ ->
            setResult(RESULT_OK)
            finish()
        })
        viewModel.alert.observe(this, Observer<VehicleSubscriptionAlert?> { cdmaAlert ->
            bindAlert(cdmaAlert)
        })
        // The keys must match those written by VehicleSubscriptionAlertsContract.createIntent.
        // When the list is absent, the view model gets an empty list and the screen finishes with
        // RESULT_OK at once.
        viewModel.setSubscriptionAlerts(
            intent.getStringExtra("selectedSubscriptionNames"),
            intent.getParcelableArrayListExtra<VehicleSubscriptionAlert>("vehicleAlerts")
        )
    }

    /**
     * bindAlert matches alert.category against catogery, ignoring case. GPS_OFFSET has the same
     * name and catogery, but CDMA sends "3G_CDMA", not its name.
     */
    enum class CategoryConstants(val catogery: String) {
        GPS_OFFSET("GPS_OFFSET"),
        CDMA("3G_CDMA")
    }

    /**
     * A null alert changes nothing. A category matching neither constant updates only the image,
     * title and subtitle, and leaves the other views as the previous alert set them.
     */
    private fun bindAlert(vehicleSubscriptionAlert: VehicleSubscriptionAlert?) {

        vehicleSubscriptionAlert?.let { alert ->

            if (CategoryConstants.GPS_OFFSET.catogery.equals(alert.category, ignoreCase = true)) {
                // The toolbar proceed action appears only for GPS_OFFSET. Tapping it asks for
                // confirmation before the request is sent.
                findViewById<TextView>(ViewIds.toolbar_proceed).apply {
                    visibility = View.VISIBLE
                    ViewClickBinder.setOnClickListener(this) {
                        DialogHelper.showConfirmDialog(
                            this@VehicleSubscriptionAlertActivity,
                            null,
                            getString(R.string.Common_are_you_sure),
                            getString(R.string.Common_yes),
                            getString(R.string.Common_back),
                            object : DialogCallback {
                                // Finishes without calling setResult, so the caller receives
                                // Canceled even if earlier alerts were confirmed.
                                override fun onCancelClick() {
                                    finish()
                                }
                                override fun onConfirmClick() {
                                    viewModel.cancelSubscription(CategoryConstants.GPS_OFFSET.name)
                                }
                            }, false)
                    }
                }
                // The color and plain text are set again here because the same views are reused
                // when a CDMA alert came before.
                findViewById<TextView>(ViewIds.gps_off_set_learn_more_txt).apply {
                    setTextColor(ContextCompat.getColor(this@VehicleSubscriptionAlertActivity, R.color.high_light))
                    text = getString(R.string.Common_learn_more)
                    ViewClickBinder.setOnClickListener(this) {
                        ToyUtil.openInternalWebPage(
                            this@VehicleSubscriptionAlertActivity,
                            ToyUtil.buildDocsViewerUrl(alert.url),
                            null
                        )
                    }
                }
                findViewById<TextView>(ViewIds.gps_off_set_description_txt).apply {
                    text = alert.body
                }

                // For GPS_OFFSET this button only opens scheduling and does not advance the queue.
                findViewById<MaterialButton>(ViewIds.btn_contact_dealer).apply {
                    text = getString(R.string.contact_dealer)
                    ViewClickBinder.setOnClickListener(this) {
                        startActivity(Intent(this@VehicleSubscriptionAlertActivity, ScheduleMaintenanceActivity::class.java))
                    }
                }
            } else if (CategoryConstants.CDMA.catogery.equals(alert.category, ignoreCase = true)) {
                // Sets a dark color for the plain sentence; bindCdmaAlert then appends the
                // highlighted link.
                findViewById<TextView>(ViewIds.gps_off_set_learn_more_txt).apply {
                    setTextColor(ContextCompat.getColor(this@VehicleSubscriptionAlertActivity, R.color.almostBlack87))
                }
                bindCdmaAlert(alert.url)
                // Hidden again because an earlier GPS_OFFSET alert may have shown it.
                findViewById<TextView>(ViewIds.toolbar_proceed).apply {
                    visibility = View.GONE
                }
                // A default icon; if the alert has an image, the load further down replaces it.
                findViewById<ImageView>(ViewIds.iv_gps_off_set_logo).apply {
                    setImageResource(R.drawable.cdma_icon)
                }
                findViewById<TextView>(ViewIds.gps_off_set_description_txt).apply {
                    text = alert.body
                }
                findViewById<TextView>(ViewIds.gps_off_set_description_txt).apply {
                    // Replaces the placeholder with the names passed in; for example, "Affects
                    // <SELECTED_PRODUCTS>." with "Remote, Safety" becomes "Affects Remote,
                    // Safety.".
                    text = alert.body?.replace("<SELECTED_PRODUCTS>", viewModel.getSubscriptionAlerts(), ignoreCase = true)
                }

                findViewById<MaterialButton>(ViewIds.btn_contact_dealer).apply {
                    text = getString(R.string.DataConsents_agree_and_continue)
                    ViewClickBinder.setOnClickListener(this) {
                        // Here a single tap confirms without a dialog and sends "3G_CDMA".
                        viewModel.cancelSubscription(CategoryConstants.CDMA.catogery)
                    }
                }
            }

            // Runs for every category after the branch, so a remote image takes precedence over
            // the CDMA icon.
            alert.image?.let { imageUrl ->
                GlideUtil.loadImage(this@VehicleSubscriptionAlertActivity, imageUrl, findViewById<ImageView>(ViewIds.iv_gps_off_set_logo))
            }

            findViewById<TextView>(ViewIds.gps_off_set_header_txt).apply {
                text = alert.title
            }

            // Both branches set visibility because the header view keeps its state from the
            // previous alert.
            if (alert.subtitle == null) {
                findViewById<TextView>(ViewIds.gps_offset_sub_header_txt).apply {
                    visibility = View.GONE
                }
            } else {
                findViewById<TextView>(ViewIds.gps_offset_sub_header_txt).apply {
                    visibility = View.VISIBLE
                    text = alert.subtitle
                }
            }
        }
    }

    /**
     * Writes the plain sentence and then appends a bold, highlighted, non-underlined clickable
     * link that opens url.
     */
    private fun bindCdmaAlert(url: String?) {
        val txt = getString(R.string.cdma_3g_requirement_bottom)

        findViewById<TextView>(ViewIds.gps_off_set_learn_more_txt).apply {
            text = txt
        }

        // The leading space separates the link from the sentence it is appended to.
        val cdmaSpannableTxt = SpannableString(" " + getString(R.string.cdma_3g_requirement_link))
        val boldSpannable = SpannableString(cdmaSpannableTxt.toString())
        // All three spans cover the whole string, from index 0 to its full length.
        boldSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, cdmaSpannableTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        boldSpannable.setSpan(ForegroundColorSpan(getColor(R.color.high_light)), 0, cdmaSpannableTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        boldSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                ToyUtil.openUrl(this@VehicleSubscriptionAlertActivity.hostContext, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, cdmaSpannableTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(ViewIds.gps_off_set_learn_more_txt).append(boldSpannable)
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        findViewById<TextView>(ViewIds.gps_off_set_learn_more_txt).movementMethod = LinkMovementMethod.getInstance()
    }
}
