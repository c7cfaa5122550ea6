/*
 * Shows the selected vehicle's status list and a "last updated" line, and forwards refresh
 * outcomes to a listener and the hosting dashboard. Setup is split across the lifecycle. onCreate
 * builds the themed progress dialog once. Each time a view binding is ready, the view model and a
 * new adapter are attached and every LiveData stream is observed against the view's lifecycle.
 * Showing a hidden fragment clears the timestamp, sets whether the forced-refresh button is
 * visible and asks the view model for a fresh status. The rest of the flow is driven by view-model
 * events. Each event updates the list, the label, the spinner or the progress dialog, or shows a
 * toast on the activity.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.FragmentNewVehicleStatusBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusMainAdapter
import com.melneren.oneapp.util.DateFormatter2
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_new_vehicle_status.*

class VehicleStatusFragment : BaseDataBindingFragment<FragmentNewVehicleStatusBinding>() {

    // Created lazily on first access through viewModelFactory and scoped to this fragment, so
    // onCreate and later binding callbacks all share one instance.
    private val viewModel: VehicleStatusViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var executor: Executor

    // Optional callback target; while it is null, the rescan, retry and refresh events are
    // observed but have no effect.
    private var listener: VehicleStatusListener? = null

    @Inject
    lateinit var dateUtil: DateFormatter2

    @Inject
    lateinit var applicationData: ApplicationData

    // Created once in onCreate and then only shown or hidden, so the same dialog object is reused
    // for every refresh.
    private var progressDialog2: ProgressDialog? = null

    override val layoutId: Int
        get() = R.layout.fragment_new_vehicle_status

    // Runs for each new view binding, and each run installs a fresh adapter. Observers are
    // registered against viewLifecycleOwner, so they are removed when that view is destroyed and
    // are not duplicated when the view is rebuilt.
    override fun onBindingReady(binding: FragmentNewVehicleStatusBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.adapter = VehicleStatusMainAdapter(executor)
        subscribeObservers()
    }

    fun setVehicleStatusListener(listener: VehicleStatusListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        progressDialog2 =
            DialogHelper.createProgressDialogWithTheme(hostContext, R.style.refresh_status_progress_dialog_theme)
    }

    // Only the transition to visible does work; hiding the fragment leaves the status text and the
    // button as they are.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            vs_last_updated.text = ""

            // show/hide forced refresh button
            val vehicleInfo = applicationData.selectedVehicle
            // With no selected vehicle, the refresh-button visibility is left unchanged and no
            // status request is sent.
            vehicleInfo?.let {
                // The button is visible only when the subscription status equals ACTIVE or
                // UNKNOWN, ignoring case, and remoteDisplay is exactly 7; any other combination
                // hides it.
                if (("ACTIVE".equals(vehicleInfo.remoteSubscriptionStatus, true)
                            || "UNKNOWN".equals(vehicleInfo.remoteSubscriptionStatus, true))
                    && vehicleInfo.remoteDisplay == 7
                )
                    vs_refresh.visibility = View.VISIBLE
                else
                    vs_refresh.visibility = View.GONE

                requireActivity().runOnUiThread { viewModel.sendVehicleStatusRequest(false) }
            }
        }
    }

    private fun showProgressDialog() {
        // The message is set after show on the same dialog instance, so the visible dialog is
        // updated in place.
        progressDialog2?.show()
        progressDialog2?.setMessage(getString(R.string.Dashboard_getting_status))
    }

    private fun hideProgressDialog() {
        // hide() rather than dismiss() keeps the dialog alive for the next showProgressDialog
        // call.
        progressDialog2?.hide()
    }

    private fun subscribeObservers() {
        viewModel.run {
            getRescanLiveEvent().observe(viewLifecycleOwner, Observer { listener?.onRefreshStarted() })
            getRetryLiveEvent().observe(viewLifecycleOwner, Observer { listener?.onRefreshCompleted() })
            getRefreshLiveEvent().observe(viewLifecycleOwner, Observer { listener?.onRefreshFailed() })

            getStatusResponse().observe(viewLifecycleOwner, Observer {
                // Replaces the adapter's list with the payload's vehicleStatus entries; if the
                // binding holds no adapter, the safe call skips it.
                viewDataBinding.adapter?.submitList(it.payload.vehicleStatus)
            })

            getVehicleStatusDetail().observe(viewLifecycleOwner, Observer {
                // Builds the "last updated" label from the detail's occurrenceDate, formatted as
                // day-at-time with the current context.
                val dateString =
                    dateUtil.formatDayAtTime(it.occurrenceDate
                        , requireContext())
                vs_last_updated.text = getString(R.string.VehicleStatus_last_updated, dateString)
            })

            getFailureLiveData().observe(viewLifecycleOwner, Observer {
                vs_last_updated.text = ""
                // true hides the list and shows the failure message. false only makes the list
                // visible again.
                if (it) {
                    rvVehicleStatusMainList.visibility = View.GONE
                    vehicle_status_failure_txt.visibility = View.VISIBLE
                } else {
                    rvVehicleStatusMainList.visibility = View.VISIBLE
                }
            })

            getVehicleList().observe(viewLifecycleOwner, Observer {
                (activity as DashboardActivity).run {
                    updateVehicleList(it)
                }
            })

            getAnalyticsStatusEvent().observe(viewLifecycleOwner, Observer {
                // In demo mode the screen is finished instead of issuing a refresh request.
                if (isDemoMode) {
                    finishScreen()
                } else {
                    vs_last_updated.text = ""
                    viewModel.sendRefreshStatusRequest()
                }
            })

            getSuccessLiveData().observe(viewLifecycleOwner, Observer {
                // A successful request opens the blocking progress dialog and reports the "in
                // progress" push state with the getting-status text.
                showProgressDialog()
                handlePushStatus(getString(R.string.Dashboard_getting_status), "in progress")
            })

            getCompletedLiveData().observe(viewLifecycleOwner, Observer {
                hideProgressDialog()
            })

            getInterruptedLiveEvent().observe(viewLifecycleOwner, Observer {
                hideProgressDialog()
                vs_last_updated.text = ""
            })

            getTimeoutLiveEvent().observe(viewLifecycleOwner, Observer {
                hideProgressDialog()
                vs_last_updated.text = ""
            })

            getPushMessageLiveData().observe(viewLifecycleOwner, Observer {
                // A single trailing '!' is dropped before the ellipsis is appended, so "Done!" is
                // shown as "Done..." inside the last-updated template.
                val pushOperationName = if (it[it.length - 1] == '!') it.substring(0, it.length - 1) else it
                val dots = "..."
                vs_last_updated.text =
                    getString(
                            R.string.VehicleStatus_last_updated,
                            "$pushOperationName$dots")
            })

            // When the timer finishes, the label is cleared and the dialog is hidden, the same as
            // on interruption or timeout.
            getTimerFinishedLiveData().observe(viewLifecycleOwner, Observer {
                vs_last_updated.text = ""
                hideProgressDialog()
            })

            getForceRefreshLiveData().observe(viewLifecycleOwner, Observer {
                (activity as DashboardActivity).run {
                    showToast(
                        getString(R.string.VehicleStatus_refresh_success),
                        R.drawable.toast_check
                    )
                }
            })

            getInterruptedLiveData().observe(viewLifecycleOwner, Observer {
                (activity as DashboardActivity).run {
                    showToast(
                        getString(R.string.Dashboard_contacting_failed),
                        R.drawable.toast_remove)
                }
            })

            getTimeoutLiveData().observe(viewLifecycleOwner, Observer {
                (activity as DashboardActivity).run {
                    showToast(
                        getString(R.string.Dashboard_remote_timeout),
                        R.drawable.toast_remove)
                }
            })

            getShowLoadingLiveData().observe(viewLifecycleOwner, Observer {
                statusProgressBar.visibility = View.VISIBLE
            })

            getHideLoadingLiveData().observe(viewLifecycleOwner, Observer {
                statusProgressBar.visibility = View.GONE
            })
        }
    }

    // Only delegates; the view-bound observers are released by viewLifecycleOwner rather than
    // here.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Implemented by the owner of this fragment and installed through setVehicleStatusListener to
    // hear refresh start, completion and failure.
    interface VehicleStatusListener {
        fun onRefreshStarted()

        fun onRefreshCompleted()

        fun onRefreshFailed()
    }
}
