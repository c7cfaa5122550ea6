/*
 * Shows a vehicle's combined data consents in a list, opens each one in a detail activity, and
 * applies the edited consent that comes back to the view model. Setup stores the vehicle from the
 * arguments in the view model, registers observers, builds the adapter, then fetches the consents.
 * Edit mode is driven from outside through EditConsentsCallback, and the adapter's edit flag is
 * switched on here and switched off when the view model reports a successful save. Callers can set
 * resultListener and dismissAction to hear about loaded data and finished saves.
 */
package com.melneren.oneapp.ui.dataconsent.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.FragmentProfileCombineDataConsentBinding
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.dataconsent.activities.EditCombinedDataConsentDetailActivity
import com.melneren.oneapp.ui.dataconsent.activities.EditConsentsCallback
import com.melneren.oneapp.ui.dataconsent.adapters.ProfileCombinedDataConsentItemAdapter
import com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel
import com.melneren.oneapp.ui.dataconsent.viewmodels.EditCombinedDataConsentViewModel
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.newdashboard.DashboardPresenter
import com.melneren.oneapp.util.DateFormatter2
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import java.util.ArrayList
import java.util.concurrent.Executor

class ProfileCombinedDataConsentsFragment :
    BaseDataBindingFragment<FragmentProfileCombineDataConsentBinding>(),
    EditConsentsCallback {
    /**
     * Both must be assigned before onBindingReady, because initAdapter reads them and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var executor: Executor
    lateinit var dateUtil: DateFormatter2

    /**
     * Scoped to this fragment and created through viewModelFactory, so it survives configuration
     * changes but is not shared with other fragments.
     */
    private val viewModel by viewModels<EditCombinedDataConsentViewModel> { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_profile_combine_data_consent

    /**
     * Called with true each time a non-empty consent list arrives. It is never called with false
     * here.
     */
    var resultListener: ((Boolean) -> Unit)? = null

    /**
     * Called after each save success event, once the adapter has left edit mode.
     */
    var dismissAction: (() -> Unit)? = null

    override fun onBindingReady(
        binding: FragmentProfileCombineDataConsentBinding,
        savedInstanceState: Bundle?
    ) {
        // The vehicle must be stored before the fetch below, which reads it. With no argument it
        // stays null and the flag falls to NONE.
        viewModel.vehicleInfo = arguments?.getParcelable<VehicleInfo>(VEHICLE)
        observeViewModel()
        initAdapter()
        observeViewModel(viewModel)
        // For example, a vehicle with LCFS enabled fetches with LCFS_ELIGIBLE_CONSENT. A null
        // vehicle makes the safe call yield null, which is not true, so NONE is used.
        val flagComposite = if (viewModel.vehicleInfo?.isFeatureEnabled(Feature.LCFS) == true) {
            CombinedDataConsentViewModel.DataConsentFlag.LCFS_ELIGIBLE_CONSENT
        } else {
            CombinedDataConsentViewModel.DataConsentFlag.NONE
        }
        viewModel.fetchCombinedDataConsents(flagComposite)
    }

    private fun initAdapter() {
        viewDataBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        viewDataBinding.adapter = ProfileCombinedDataConsentItemAdapter(executor) {
            onDataConsentItemClick(it)
        }
        viewDataBinding.adapter?.setConfig(dateUtil)
    }


    private fun observeViewModel() {
        with(viewModel) {
            consentsObservable.observe(
                viewLifecycleOwner
            ) { items ->
                if (!items.isNullOrEmpty()) {
                    resultListener?.let {
                        masterAccepted
                        it.invoke(true)
                    }
                }
                viewDataBinding.adapter?.submitList(items)
                // Forces every row to rebind after submitList, so rows redraw even when the new
                // list compares equal to the old one.
                viewDataBinding.adapter?.notifyDataSetChanged()
            }
            saveSuccessEvent.observe(
                viewLifecycleOwner
            ) {
                viewDataBinding.adapter?.setEditMode(false)
                dismissAction?.invoke()
            }
            vehicleInfoEvent.observe(
                viewLifecycleOwner
            ) {
                // A null event value is ignored. Otherwise the vehicle is made the app-wide
                // selection and the dashboard is reopened with CLEAR_TOP, which finishes any
                // activities above an existing dashboard instance.
                it?.let {
                    val applicationData = ApplicationData.getInstance()
                    applicationData.setSelectedVehicle(it)
                    DashboardPresenter.remoteStatusFlag = true
                    viewModel.showResourceError(R.string.Cancellation_Request_In_Progress_note)
                    val intent = Intent(activity, DashboardActivity::class.java)
                    intent.putExtra("NewVehicle", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }

        }
    }

    private fun onDataConsentItemClick(dataConsent: CombineDataConsent) {
        with(viewModel) {
            // The dialog appears only while editing without master consent. In every other case,
            // including outside edit mode, the detail screen opens.
            if (!masterAccepted && editing) {
                DialogHelper.showConfirmDialog(
                    activity,
                    getString(R.string.UBI_disagree_title),
                    getString(R.string.accept_master_consent_alert_message),
                    getString(R.string.add_services),
                    getString(R.string.cancel_label), object:DialogCallback{
                        override fun onCancelClick() {

                        }

                        // Selects the vehicle app-wide before opening subscription management, so
                        // that screen works on this vehicle.
                        override fun onConfirmClick() {
                            DashboardPresenter.remoteStatusFlag = true
                            val applicationData = ApplicationData.getInstance()
                            applicationData.setSelectedVehicle(viewModel.vehicleInfo)
                            val intent = Intent(context, ManageSubscriptionActivity::class.java)
                            // If the vehicle or its subscriptions are null, an empty list is sent.
                            // Wrapping the list in ArrayList gives putExtra a serializable type.
                            intent.putExtra(SERVICES, ArrayList(viewModel.vehicleInfo?.subscriptions?.map { SubscriptionUIItem.create(it) }.orEmpty()))
                            startActivity(intent)
                        }

                    }, false
                )
            } else {
                val intent = Intent(
                    context,
                    EditCombinedDataConsentDetailActivity::class.java
                ).apply {
                    putExtra(VEHICLE, viewModel.vehicleInfo)
                    putExtra(DATA_CONSENT_EXTRA, dataConsent)
                    // Sends a copy of the consent list rather than the view model's own list.
                    putExtra(ALL_DATA_CONSENTS, ArrayList(copyConsentList()))
                }
                // The result comes back to onActivityResult under REQUEST_DATA_CONSENT_EDIT.
                startActivityForResult(intent, REQUEST_DATA_CONSENT_EDIT)
            }
        }
    }

    override fun enterEditMode() {
        viewDataBinding.adapter?.setEditMode(true)
        viewModel.startEditing()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a RESULT_OK result for this request is applied. If the extra is missing, null is
        // passed on to onConsentStatusChange.
        if (requestCode == REQUEST_DATA_CONSENT_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                val dataConsent = data?.getParcelableExtra<CombineDataConsent>(DATA_CONSENT_EXTRA)
                viewModel.onConsentStatusChange(dataConsent)
            }
        }
    }

    /**
     * The callback only ends the view model's edit session. The adapter leaves edit mode when
     * saveSuccessEvent fires.
     */
    override fun saveConsents() {
        viewModel.cancelEditing()
    }

    companion object {
        /**
         * The request code must match the check in onActivityResult. VEHICLE is used both to read
         * this fragment's arguments and as the detail intent's extra key.
         */
        private const val REQUEST_DATA_CONSENT_EDIT = 0
        private const val VEHICLE = "vehicle"
        private const val DATA_CONSENT_EXTRA = "data_consent"
        private const val ALL_DATA_CONSENTS = "all_data_consent_items"
        private const val SERVICES = "Services"
    }
}
