/*
 * Shows one page of the reservation landing. Index 0 lists upcoming rentals with
 * ActiveRecordAdapter, and any other index lists history with PastRecordAdapter; each is fed by
 * its own LiveData from FXDetailLandingViewModel. Pull-to-refresh reloads all reservations through
 * the view model, whose observers then replace the adapter. An action on a row, reported through
 * ReservationActionListener, opens FXFlexSummaryActivity with the reservation, its id and the
 * action key.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.melneren.oneapp.flex.FlexColors
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation
import com.melneren.oneapp.flex.ui.FXBaseFragment
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.ui.location.FXFlexSummaryActivity
import com.melneren.oneapp.flex.ui.reservation.adapter.ActiveRecordAdapter
import com.melneren.oneapp.flex.ui.reservation.adapter.PastRecordAdapter
import com.melneren.oneapp.flex.ui.reservation.adapter.ReservationActionListener
import com.melneren.oneapp.flex.ui.reservation.adapter.ReservationCallback
import app.res.message.MessageToaster
import kotlinx.android.synthetic.main.fx_fragment_detail_landing.*

/**
 * Fragment for displaying the detail landing lists
 *
 */
class FXDetailLandingFragment : FXBaseFragment(), ReservationActionListener, ReservationCallback {

    private lateinit var viewModel: FXDetailLandingViewModel

    // Only shows a toast while attached to an activity; otherwise the message is dropped.
    override fun showMessage(msg: String?) {
        activity?.let {
            MessageToaster.toast(it, msg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fx_fragment_detail_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),
                                                                  FlexColors.colorAccent))
        // The spinner is cleared after a fixed 2000 ms, not when loading finishes. Fresh data
        // arrives through the LiveData observers set in viewModelObservers.
        refreshLayout.setOnRefreshListener {
            frRent.postDelayed({
                refreshLayout.isRefreshing = false
            }, 2000)
            viewModel.loadAllReservations()
        }
    }

    // reservation may be null, but the id and action key are always put into the extras.
    override fun onReservationAction(reservation: Reservation?, reservationId: String, actionKey: String?) {
        val bundle = Bundle()
        bundle.putParcelable("LandingReservation", reservation)
        bundle.putString("ReservationId", reservationId)
        bundle.putString("ActionKey", actionKey)
        startActivity(Intent(context, FXFlexSummaryActivity::class.java).putExtras(bundle))
    }

    override fun viewModelObservers() {
        val viewModel = getViewModel(
            FXDetailLandingViewModel::class.java, true)
        if (viewModel is FXBaseViewModel) {
            observeViewModel(viewModel)
        }
        this.viewModel = viewModel as FXDetailLandingViewModel
        // Clearing this fragment's observers on both streams first stops a repeated call from
        // stacking observers, which would rebuild the adapter several times per update.
        this.viewModel.getReservationLanding().removeObservers(this)
        this.viewModel.getHistoryLanding().removeObservers(this)
        // Without arguments this compares null with 0, so the history branch is taken.
        if (arguments?.getInt("Index") == 0) {
            frRent.setBackgroundColor(resources.getColor(FlexColors.flex_grey_screen))
            this.viewModel.getReservationLanding().observe(this, Observer {
                // A new adapter is built on every emission, and a null rentList shows an empty
                // list.
                rvRentCarRecord.adapter = ActiveRecordAdapter(it.rentList ?: ArrayList(),
                                                              this)
                tvErrorTitle.text = it.errorTitle
                tvErrorHint.text = it.errorMessage
            })
        } else {
            this.viewModel.getHistoryLanding().observe(this, Observer {
                rvRentCarRecord.adapter = PastRecordAdapter(it.rentList ?: ArrayList(),
                                                            this)
                tvErrorTitle.text = it.errorTitle
                tvErrorHint.text = it.errorMessage
                // An error title switches the history page to the grey screen colour; otherwise
                // the list sits on white.
                if (!TextUtils.isEmpty(it.errorTitle)) {
                    frRent.setBackgroundColor(resources.getColor(FlexColors.flex_grey_screen))
                } else {
                    frRent.setBackgroundColor(resources.getColor(FlexColors.flex_white_card))
                }
            })
        }
    }

    // Must be called before the fragment is added. The "Index" key stored here is what
    // viewModelObservers reads to choose between upcoming and history.
    fun putArguments(index: Int, dlInfo: FlexDriverLicenseInfoRequest?, insurance: FlexInsuranceRequest?) {
        val arguments = Bundle()
        arguments.putInt("Index", index)
        arguments.putParcelable("FlexDriverLicenseInfo", dlInfo)
        arguments.putParcelable("FlexInsuranceInfo", insurance)
        setArguments(arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
