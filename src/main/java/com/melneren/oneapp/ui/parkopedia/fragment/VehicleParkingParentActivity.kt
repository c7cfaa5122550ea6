/*
 * Hosts the vehicle parking navigation graph and picks its start screen from values callers pass
 * in a Bundle. launch copies those values into companion fields and starts the activity. onCreate
 * reads the fields, not the intent, to build the graph arguments and the start destination, so
 * launch must run first in the same process. onNewIntent handles deep-link returns by navigating
 * on a page query parameter.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityVehicleParkingParentBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import dagger.android.AndroidInjection

class VehicleParkingParentActivity : UiBaseActivity() {

    /**
     * Companion fields live for the whole process and are shared by every instance. Each launch
     * overwrites them, and onCreate of any later instance sees the last values set.
     */
    companion object Launcher {
        private var cardType: String = ""
        private var primaryButton: Int = 0
        private val initialButtonType = 1
        private val activeButtonType = 2
        private var providerId: String? = null
        private var confirmationId: String? = null
        fun getPrimaryButton(): Int {
            return primaryButton
        }

        fun getActiveButtonType(): Int {
            return activeButtonType
        }


        fun setCardType(cardType: String) {
            Launcher.cardType = cardType
        }

        fun setPrimaryButton(primaryButton: Int) {
            Launcher.primaryButton = primaryButton
        }

        fun setProviderId(providerId: String) {
            Launcher.providerId = providerId
        }

        // The button text is not kept.
        fun setButtonText(buttonText: String) {

        }

        fun setConfirmationId(confirmationId: String) {
            Launcher.confirmationId = confirmationId
        }


        @JvmStatic
        fun start(context: Context?, extras: Bundle) {
            launch(context, extras)
        }

        fun launch(context: Context?, bundle: Bundle) {
            if (context != null) {
                val intent =
                    Intent(context, VehicleParkingParentActivity::class.java)
                // getString returns null for a missing key, and toString turns that into the text
                // null. That text matches no card type, so it leads to the find-parking start
                // screen.
                setCardType(bundle.getString("CardType").toString())
                setPrimaryButton(bundle.getInt("PrimaryButton", 0))
                // The provider id is captured only for the active button type; otherwise the
                // previous value stays in the companion.
                if (getPrimaryButton() == getActiveButtonType()) {
                    setProviderId(bundle.getString("PROVIDER_ID").toString())
                    setButtonText(bundle.getString("BUTTON_TEXT").toString())
                }
                setConfirmationId(bundle.getString("CONFIRMATION_ID") ?: "null")

                // The extras still reach the activity, but onCreate takes its values from the
                // companion fields instead.
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

    }

    private lateinit var navGraph: NavGraph
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding: ActivityVehicleParkingParentBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_vehicle_parking_parent
            )
        // Inflating the graph here lets the start destination be changed before setGraph attaches
        // it with arguments.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHost.id  ) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        navGraph = inflater.inflate(R.navigation.vehicleparking)

        val args = Bundle()
        args.putString("CardType", cardType)
        // The provider and confirmation ids reach the first screen only for the active button
        // type.
        if (getPrimaryButton() == getActiveButtonType()) {
            args.putString("PROVIDER_ID", providerId)
            args.putString("CONFIRMATION_ID", confirmationId)
        }
        args.putInt("PrimaryButton", primaryButton)
        // Example: cardType UPCOMING with primaryButton 2 starts at active reservation details.
        // The same card type with button 1 or 0 starts at find parking, as do INITIAL and any
        // unknown type, whatever the button.
        navGraph.setStartDestination(when (cardType) {
            "ACTIVE" -> getDestinationId(primaryButton)
            "INITIAL" -> R.id.findParkingReservationFragment
            "UPCOMING" -> getDestinationId(primaryButton)
            "ACTIVE_UPCOMING" -> getDestinationId(primaryButton)
            "PAST" -> getDestinationId(primaryButton)
            else -> R.id.findParkingReservationFragment
        })

        // setGraph must come after setStartDestination; the args Bundle becomes the start
        // destination's arguments.
        navController.setGraph(navGraph, args)


    }


    private fun getDestinationId(btnType: Int): Int {
        return if (btnType == initialButtonType)
            R.id.findParkingReservationFragment
        else if (btnType == activeButtonType)
            R.id.activeReservationDetailsFragment
        else
            R.id.findParkingReservationFragment
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            val data = intent?.data
            if (data != null) {
                // Only a page query parameter on the intent's data URI triggers navigation. The
                // success toast shows for any page value, including ones that match no branch.
                var redirectedIn = intent?.data?.getQueryParameter("page")
                if (redirectedIn != null) {
                    showCheckToast(getString(R.string.card_adding_success_msg))
                    when (redirectedIn) {
                        "emptyCardsList" ->
                            findNavController(R.id.nav_host).navigate(R.id.parkingPaymentCardListFragment)
                        "TermsAndCondition" -> {
                            // Opens the license plate screen with skip_function set to true.
                            val action = AddLicensePlateFragmentDirections.toAddLicensePlate(true)
                            findNavController(R.id.nav_host).navigate(action)
                        }
                        "LocationDetails" -> {
                            findNavController(R.id.nav_host).navigate(R.id.reserveYourSpotFragment)
                        }
                    }
                }
            }


        }
    }
}
