/*
 * Shows the user's saved parking payment cards and lets them pick one for a reservation, delete
 * one after confirming, or add a new one on an external payment page. onBindingReady connects the
 * list adapter to view model callbacks, then setUpViews asks for the cards and observes the view
 * model's LiveData streams. Each stream ends in navigation, a dialog, a message or a reload. The
 * toolbar back button and the system back both pop to the reservation screen.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentParkingPaymentBinding
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter
import com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel
import com.melneren.oneapp.util.ToyUtil
import java.util.concurrent.Executor
import javax.inject.Inject

class ParkingPaymentCardListFragment :
    BaseDataBindingFragment<FragmentParkingPaymentBinding>() {

    private val viewModel: ParkingPaymentCardListViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var executor: Executor

    /**
     * Set when a removal is confirmed and read by CreditCardRemovalObserver to name the card in
     * the success message; it stays null until a removal is confirmed.
     */
    private var cardEndingDigits: String? = null

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    override val layoutId: Int get() = R.layout.fragment_parking_payment

    override fun onBindingReady(
        binding: FragmentParkingPaymentBinding,
        savedInstanceState: Bundle?
    ) {
        binding.cardListViewModel = viewModel
        // Uses the same key that the cardSelected observer writes, so the card chosen last time is
        // passed as selectedCardId; it is null when nothing is stored.
        val selectedCardDetails: PaymentMethodDetails? = singletonPreferenceModel.getPaymentCardDetails("paymentCardDetails")

        // The view model methods are passed as function references, so the adapter can ask for the
        // current edit mode whenever it calls isEditMode. That is why the edit toggle below only
        // needs to rebind the rows.
        binding.creditCardAdapter = CreditCardListAdapter(
            viewModel::onDeleteCardClicked,
            executor=executor,
            viewModel::onCardItemClicked,
            viewModel::isEditMode,
            selectedCardId = selectedCardDetails?.userPaymentSourceId,
        )
        // setUpViews calls requireView() and uses viewLifecycleOwner, so the fragment's view must
        // already exist.
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setUpViews() {
        val btnHelp = requireView().findViewById<AppCompatTextView>(ViewIds.btn_help)
        btnHelp.text = getString(R.string.common_edit)
        val title = requireView().findViewById<TextView>(ViewIds.locationTitle)
        title.text = getString(R.string.payment_method)
        val backButton = requireView().findViewById<AppCompatImageView>(ViewIds.back_button)
        ViewClickBinder.bindClick(
            backButton,
            View.OnClickListener {
                // With inclusive set to false, reserveYourSpotFragment stays on the back stack and
                // becomes the visible screen.
                findNavController().popBackStack(R.id.reserveYourSpotFragment, false)
            })

        // The result arrives through the creditCardList observer registered below.
        viewModel.getTheCreditCards()
        // Toggles the card list between edit mode and normal mode
        ViewClickBinder.bindClick(
            btnHelp,
            View.OnClickListener {
                val btnHelp = requireView().findViewById<AppCompatTextView>(ViewIds.btn_help)
                // The button's own label holds the mode: the Edit label means normal mode, so a
                // tap enters edit mode, and the Done label means the reverse.
                if(btnHelp.text == getString(R.string.common_edit)){
                    val addNewCardLayout = requireView().findViewById<ViewGroup>(ViewIds.add_new_card_layout)
                    addNewCardLayout.visibility = View.GONE
                    btnHelp.text = getString(R.string.done_label)
                    viewModel.setEditMode(true)
                    // Rebinds every row so each one reads the new mode through isEditMode.
                    viewDataBinding.creditCardAdapter?.notifyDataSetChanged()
                }else{
                    val addNewCardLayout = requireView().findViewById<ViewGroup>(ViewIds.add_new_card_layout)
                    addNewCardLayout.visibility = View.VISIBLE
                    btnHelp.text = getString(R.string.common_edit)
                    viewModel.setEditMode(false)
                    viewDataBinding.creditCardAdapter?.notifyDataSetChanged()
                }
            })
        // An add-new-card event only requests a token; the tokenResponse observer then opens the
        // payment page.
        viewModel.addNewCardEvent.observe(viewLifecycleOwner, ListRefreshObserver(viewModel))

        viewModel.tokenResponse.observe(viewLifecycleOwner, Observer {
            // The payment page returns to the app through this callback URL
            val builder = Uri.parse(it.payLoadData.iframePaymentUrl).buildUpon()
            // The redirect parameter tells the payment page where to send the browser afterwards,
            // using the custom scheme taken from a string resource.
            builder.appendQueryParameter("redirect", getString(R.string.toyota_callback) + "://parkopediacallback?page=emptyCardsList")
            ToyUtil.openUrl(requireContext(), builder.toString())
        })

        viewModel.creditCardList.observe(viewLifecycleOwner, Observer {
            // The safe call plus isNullOrEmpty sends both a null response and an empty payload to
            // the empty-cards screen.
            if (it?.payload.isNullOrEmpty()) {
                findNavController().navigate(EmptyCardDirections.emptyCardList())
            } else {
                viewDataBinding.creditCardAdapter?.submitList(it?.payload)
            }
        })

        viewModel.cardListError.observe(viewLifecycleOwner, Observer {
            showMessage(it)
        })

        viewModel.deleteCardRequest.observe(viewLifecycleOwner, Observer {
            DialogHelper.showConfirmDialog(
                requireActivity(),
                "",
                getString(R.string.remove_credit_card_confirmation_msg, it.lastDigits),
                getString(R.string.Common_remove),
                getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        // The digits are stored before the removal starts because the deletion
                        // result carries no card details for the success message.
                        cardEndingDigits = it.lastDigits
                        viewModel.removeCreditCard(it.processorId, it.userPaymentSourceId)
                    }

                    override fun onCancelClick() {
                    }
                }, false
            )
        })

        viewModel.cardSelected.observe(viewLifecycleOwner, Observer {
            val paymentCardDetails = PaymentMethodDetails(it.lastDigits, false, it.userPaymentSourceId)
            singletonPreferenceModel.setPaymentCardDetails("paymentCardDetails",paymentCardDetails)
            // The chosen card is saved first, so the reservation screen and later visits to this
            // list can read it under the same key.
            findNavController().navigate(ReserveSpotDirections.reserveYourSpot())
        })

        // After a deletion, the list is fetched again; if the last card was removed, the
        // creditCardList observer moves to the empty-cards screen.
        viewModel.cardDeleted.observe(viewLifecycleOwner, CreditCardRemovalObserver(viewModel, this))

        viewModel.deleteCardError.observe(viewLifecycleOwner, Observer {
            showMessage(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            /*lifecycleOwner=*/ requireActivity(),
            object : OnBackPressedCallback(true) {
                // Matches the toolbar back button, popping to the reservation screen.
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.reserveYourSpotFragment, false)
                }
            })
    }

    /**
     * The emitted value is ignored, and only the event itself matters.
     */
    private class ListRefreshObserver(private val viewModel: ParkingPaymentCardListViewModel) :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            viewModel.generateToken()
        }
    }

    private class CreditCardRemovalObserver(
        private val viewModel: ParkingPaymentCardListViewModel,
        private val fragment: ParkingPaymentCardListFragment
    ) :
        Observer<Any?> {
        /**
         * The message is formatted with the digits stored in onConfirmClick, routed through the
         * view model, and then the cards are reloaded.
         */
        override fun onChanged(value: Any?) {
            val creditcardRemovalSuccessMessage = fragment.getString(
                R.string.credit_card_removal_success_msg,
                fragment.cardEndingDigits
            )
            viewModel.showMessage(creditcardRemovalSuccessMessage)
            viewModel.getTheCreditCards()
        }
    }
}
