/*
 * Shows the garage screen for one vehicle and routes taps on its rows to other screens.
 * onViewCreated reads a VehicleInfo from the arguments, fills the header through showVehicleInfo,
 * and hands the vehicle to presenter.selectVehicle. It then decides which rows to show from that
 * payload and from presenter.selectedVehicle. The presenter later calls the GarageView methods
 * below, which show, hide or fill individual sections. Most taps start another activity with data
 * the presenter already holds. Request codes tie those launches to onActivityResult, which feeds
 * the results back into the presenter.
 */
package com.melneren.oneapp.ui.garage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.extensions.setAllOnClickListener
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.garage.TirePressure
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.OwnersManualPayload
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.WarningLightsItem
import com.melneren.oneapp.model.vehicle.isOwnerManualDataAvailable
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.VehicleCapabilityActivity
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavHelpDeskActivity
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleActivity
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsActivity
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareParentActivity
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineActivity
import com.melneren.oneapp.ui.service.ServiceHistoryActivity
import com.melneren.oneapp.util.ToyUtil
import dagger.android.support.AndroidSupportInjection
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import kotlinx.android.synthetic.main.fragment_my_garage_content.*
import java.util.Locale
import javax.inject.Inject

/**
 * Acts both as the presenter's GarageView and as the click listener for the views bound in
 * onViewCreated. Every injected field below is set in onAttach, so nothing may read them before
 * the fragment is attached.
 */
class MyGarageContentFragment : BaseFragment(), MyGarageContentPresenter.GarageView,
    View.OnClickListener {

    /**
     * The same instance is returned from createPresenter, so BaseFragment and this fragment share
     * one presenter. The fragment reads the selected vehicle and the payloads from it at the
     * moment a row is tapped.
     */
    @Inject
    lateinit var presenter: MyGarageContentPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Most checks read the vehicle list and the mileage through this injected field, but the
     * default-switch logic reads the list through ApplicationData.getInstance().
     */
    @Inject
    lateinit var applicationData: ApplicationData

    /**
     * Set only through setListener and null until then; each call goes through ?. so loading and
     * error updates are skipped when no listener is set.
     */
    private var listener: WarningLightsView? = null
    private var latestVersion: String? = null
    private var notificationStatus: Int = 0
    private var dashboardOrMyGarage: Boolean = false

    init {
        // Reloads the vehicle list when a screen started through this launcher reports success
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> {
                // Only RESULT_OK triggers a reload; a cancelled screen leaves the current vehicle
                // list as it is.
                if (it.resultCode == Activity.RESULT_OK) {
                    presenter.loadVehicleList(false)
                }
            }
        )
    }

    /**
     * Returns the injected field, so it relies on onAttach having run the injection first.
     */
    override fun createPresenter(): MyGarageContentPresenter = presenter


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter, logger and application data exist
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passes false for attachToRoot, so the container adds the inflated view itself.
        return inflater.inflate(R.layout.fragment_my_garage_content, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The switch is on and locked when the vehicle is preferred (preferred == 1) or is the
        // only vehicle. With two vehicles and preferred 0 it is off and tappable; with one vehicle
        // it is on and cannot be turned off. onViewCreated and onPreferredVehicleSet use the same
        // rule, so the state is reapplied each time the screen resumes.
        mygarage_default_switch.isChecked =
            presenter.selectedVehicle?.preferred == 1 || ApplicationData.getInstance().vehicleList.size == 1
        mygarage_default_switch.isClickable =
            !(presenter.selectedVehicle?.preferred == 1 || ApplicationData.getInstance().vehicleList.size == 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onClick acts on four of these ids (delete, emergency contact, capabilities, specs); for
        // the others its when has no branch, and their behaviour comes from the
        // setAllOnClickListener handlers set below.
        ViewClickBinder.setOnClickListener(garage_delete_title_txt, this)
        ViewClickBinder.setOnClickListener(mygarage_emergency_contact_title, this)
        ViewClickBinder.setOnClickListener(mygarage_vehicle_capabilities_title, this)
        ViewClickBinder.setOnClickListener(mygarage_vehicle_specs_title, this)
        ViewClickBinder.setOnClickListener(garage_how_to_videos_rl, this)
        ViewClickBinder.setOnClickListener(navigation_update_map_layout, this)
        ViewClickBinder.setOnClickListener(garage_vehicle_software_rl, this)

        ViewClickBinder.setOnClickListener(mygarage_default_switch, this)

        // With a single vehicle the switch is forced on by the rule above, so the whole default
        // row is hidden.
        mygarage_default_rl.visibility =
            if (applicationData.vehicleList.size == 1) View.GONE else View.VISIBLE


        // In demo mode each guarded handler calls finishScreen and returns before it logs
        // analytics or starts anything. Here the tire pressure and region come from the presenter
        // and may be null.
        garage_manage_tirepressure_ll.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_TIRE)
            val tirePressureIntent =
                Intent(activity, TirePressureActivity::class.java)
            tirePressureIntent.putExtra("TirePressure", presenter.mTirePressure)
            val selectedVehicle = presenter.selectedVehicle
            tirePressureIntent.putExtra("Region", selectedVehicle?.region)
            startActivity(tirePressureIntent)

        } //GARAGE_TIRE
        // Sends the nickname currently shown in the label together with the VIN. Request code 1
        // brings the edited nickname back through onActivityResult.
        mygarage_nickname_rl.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_NICKNAME)

            val nicknameIntent =
                Intent(activity, VehicleNicknameEditActivity::class.java)

            nicknameIntent.putExtra("Nickname", mygarage_nickname_txt.text.toString())
            nicknameIntent.putExtra("VIN", presenter.selectedVehicle?.vin)
            startActivityForResult(nicknameIntent, 1)
        } // Listen for nickname changed

        // Request code 1001 returns the chosen dealer, which onActivityResult shows and may save.
        garage_preferred_dealer_layout.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_DEALER)

            val virScript =
                SelectPreferredDealerActivity.createIntent(
                    requireContext(),
                    presenter.selectedVehicle?.region
                )
            startActivityForResult(virScript, 1001)
        } //GARAGE_DEALER

        // Has no demo-mode check. It prefers the vehicle's own faqUrl; without one it picks the
        // Toyota FAQ string when isToyotaBrand is true and the Lexus string when it is false or
        // null. The row is made visible only when faqUrl is an http URL.
        faq_layout.setAllOnClickListener(view) {
            if (presenter.selectedVehicle != null) {
                analyticsLogger.logEvent(AnalyticsEvent.GARAGE_FAQ)
                ToyUtil.openWebPage(
                    requireContext(),
                    presenter.selectedVehicle?.faqUrl
                        ?: if (presenter.selectedVehicle?.isToyotaBrand == true) getString(R.string.FAQ_URL_TOYOTA) else getString(
                            R.string.FAQ_URL_LEXUS
                        )
                )
            }
        }

        // Passes the whole subscription payload and, separately, its list. Request code 2 reloads
        // the vehicle list on RESULT_OK.
        garage_manage_subscription_rl.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_SUBCRIPTION)
            val subscriptionIntent =
                Intent(activity, ManageSubscriptionActivity::class.java)

            subscriptionIntent.putExtra(
                "subscriptionPayload",
                presenter.subscriptionGetPayload
            )
            subscriptionIntent.putParcelableArrayListExtra(
                "Services",
                presenter.subscriptionGetPayload?.list
            )
            startActivityForResult(subscriptionIntent, 2)
        } //GARAGE_SUBCRIPTION
        // The remote user guid is read from the presenter at tap time; request code 1002 reloads
        // the vehicle list on return.
        mygarage_assign_remote_user_rl.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_REMOTEUSER)
            val remoteUserIntent =
                Intent(activity, AssignRemoteUserActivity::class.java)
            remoteUserIntent.putExtra("SelectVehicleVIN", presenter.selectedVehicle?.vin)
            remoteUserIntent.putExtra("RemoteUserGuid", presenter.mRemoteUserGuid)
            startActivityForResult(remoteUserIntent, 1002)
        } //GARAGE_REMOTEUSER
        // The documents are checked on each tap: if they are null, the row hides itself instead of
        // opening. The demo check comes after that test, so in demo mode a row without documents
        // hides itself rather than finishing the screen.
        garage_manual_warranties_layout.setAllOnClickListener(view) {

            if (presenter.ownersManualPayload?.documents != null) {
                if (isDemoMode()) {
                    finishScreen()
                    return@setAllOnClickListener
                }
                val intent = OwnerManualActivity.NAVIGATOR.createIntent(
                    requireContext(),
                    presenter.ownersManualPayload!!.documents,
                    presenter.ownersManualPayload!!
                )
                startActivity(intent)
            } else {
                garage_manual_warranties_layout.visibility = View.GONE
            }
        }
        // Opens service history with no demo check and no analytics event; showServiceHistory
        // decides whether the row is visible.
        garage_service_history.setAllOnClickListener(view) {
            val intent =
                Intent(requireContext(), ServiceHistoryActivity::class.java)
            startActivity(intent)
        }
        garage_how_to_videos_rl.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_HOW_TO_VIDEOS)
            startActivity(
                Intent(
                    activity,
                    HowToVideosActivity::class.java
                ).putParcelableArrayListExtra(
                    "HowToVideos",
                    presenter.howToVideos
                )
            )
        } //GARAGE_HOW_TO_VIDEOS

        // The row becomes visible only through showDynamicNav; onClick has no branch for this id.
        navigation_update_map_layout.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_NAVIGATION_UPDATE)
            startActivity(
                Intent(
                    activity,
                    DynamicNavHelpDeskActivity::class.java
                )
            )
        } //GARAGE_NAVIGATION_UPDATE

        // Has no demo check. It passes the presenter's warning light list, which may be null, and
        // the row is shown by showWarningLights.
        warning_light_layout.setAllOnClickListener(view) {
            val intent =
                Intent(activity, WarningLightsActivity::class.java)
            intent.putParcelableArrayListExtra(
                "WarningLightsPayload",
                presenter.warningLightsItemList
            )
            startActivity(intent)
        }

        garage_maintenance_timeline_layout.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }

            // Opens the timeline only when the presenter's vehicle has a generation and the stored
            // mileage for the selected VIN is not 0. For example, a vehicle with a generation and
            // a mileage of 0 goes to AddMileageActivity instead. Both screens receive
            // applicationData.selectedVehicle, not presenter.selectedVehicle.
            if (presenter.selectedVehicle?.generation != null && applicationData.mileage[applicationData.selectedVehicle.vin] != 0) {
                val intent =
                    MaintenanceTimelineActivity.createIntent(
                        requireContext(),
                        applicationData.selectedVehicle
                    )
                startActivity(intent)
            } else {
                val intent =
                    AddMileageActivity.createIntent(
                        requireContext(),
                        applicationData.selectedVehicle
                    )
                startActivity(intent)
            }
        }

        // Opens the tffModel link; the row is shown only when TOYOTA_FOR_FAMILIES is enabled and
        // that link is an http URL.
        tff_layout.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            if (presenter.selectedVehicle != null) {
                analyticsLogger.logEvent(AnalyticsEvent.GARAGE_TFF)
                ToyUtil.openWebPage(
                    requireContext(),
                    presenter.selectedVehicle?.tffModel?.link
                )
            }
        }

        // The row is shown only when CONNECTED_SUPPORT is enabled and the connectTechModel link is
        // an http URL, although this handler starts CTSActivity rather than opening that link.
        cts_layout.setAllOnClickListener(view) {
            if (isDemoMode()) {
                finishScreen()
                return@setAllOnClickListener
            }
            if (presenter.selectedVehicle != null) {
                analyticsLogger.logEvent(AnalyticsEvent.GARAGE_CTS)
                startActivity(Intent(requireContext(), CTSActivity::class.java))
            }
        }

        garage_vehicle_software_rl.setAllOnClickListener(view)
        {
            analyticsLogger.logEvent(AnalyticsEvent.GARAGE_VEHICLE_SOFTWARE)
            val bundle = Bundle()
            bundle.putString("getLatestVersion", latestVersion)
            bundle.putInt("notification_status", notificationStatus)
            bundle.putBoolean("isDashboardOrMyGarage", true)

            if (dashboardOrMyGarage) {
                when (notificationStatus) {
                    1 -> {
                        VehicleSoftwareParentActivity.start(
                            context,
                            false, bundle
                        )
                    }
                    2 -> {
                        VehicleSoftwareParentActivity.start(
                            context,
                            true, bundle
                        )
                    }
                    3 -> {
                        VehicleSoftwareParentActivity.start(
                            context,
                            false, bundle
                        )
                    }
                    4 -> {
                        VehicleSoftwareParentActivity.start(
                            context,
                            false, bundle
                        )
                    }
                }
            }
        }

        // Returns null when there are no arguments or no "VehicleInfo" entry; showVehicleInfo and
        // every check below accept null.
        val vehicleSoftwarePayload = arguments?.getParcelable<VehicleInfo>("VehicleInfo")
        // The header is filled from the argument payload itself, before the presenter has selected
        // the vehicle.
        showVehicleInfo(vehicleSoftwarePayload)

        // Must be selected before the visibility checks below, which read
        // presenter.selectedVehicle rather than the local payload; selecting also loads its rows.
        presenter.selectVehicle(vehicleSoftwarePayload)
        // setting default vehicle
        mygarage_default_switch.isChecked =
            presenter.selectedVehicle?.preferred == 1 || ApplicationData.getInstance().vehicleList.size == 1
        // The checked state is set before the listener is attached, so this initial value does not
        // open the confirm dialog.
        mygarage_default_switch.isClickable =
            !(presenter.selectedVehicle?.preferred == 1 || ApplicationData.getInstance().vehicleList.size == 1)
        // Only turning the switch on opens the dialog; turning it off does nothing here.
        // Confirming calls presenter.setPreferredVehicle, and cancelling does nothing.
        mygarage_default_switch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                DialogHelper.showConfirmDialog(activity,
                    null,
                    getString(R.string.Garage_default_vehicle_confirm_message),
                    getString(R.string.Common_confirm),
                    getString(R.string.Common_cancel),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            presenter.setPreferredVehicle()
                        }

                        override fun onCancelClick() {}
                    },
                    true)
        }

        // Remote-only users lose the remote-user and nickname rows; showVehicleInfo hides the
        // delete action for them as well.
        if (vehicleSoftwarePayload != null) {
            if (vehicleSoftwarePayload.isRemoteOnlyUser) {
                mygarage_assign_remote_user_rl.visibility = View.GONE
                mygarage_nickname_rl.visibility = View.GONE
            }
        }
        // Makes the timeline row visible when the payload enables the feature; in every other case
        // its visibility is left as it was.
        if (vehicleSoftwarePayload?.isFeatureEnabled(Feature.MAINTENANCE_TIMELINE) == true) {
            garage_maintenance_timeline_layout.visibility = View.VISIBLE
        }

        // The glove box header is shown whenever any of its rows is shown. That covers FAQ, CTS
        // and TFF here, and videos, manual and warning lights in the presenter callbacks; no code
        // here hides it again. A blank faqUrl, such as "", fails the first test and leaves the FAQ
        // row hidden.
        if (!presenter.selectedVehicle?.faqUrl.isNullOrBlank() && ToyUtil.isHttpUrl(
                presenter.selectedVehicle?.faqUrl
            )
        ) {
            my_garage_glove_box_txt.visibility = View.VISIBLE
            faq_layout.visibility = View.VISIBLE
        }
        // The feature flags come from the argument payload, while the link and label come from
        // presenter.selectedVehicle.
        if (vehicleSoftwarePayload?.isFeatureEnabled(Feature.CONNECTED_SUPPORT) == true && ToyUtil.isHttpUrl(
                presenter.selectedVehicle?.connectTechModel?.link
            )
        ) {
            my_garage_glove_box_txt.visibility = View.VISIBLE
            cts_layout.visibility = View.VISIBLE
            cts_label.text = presenter.selectedVehicle?.connectTechModel?.name
        }
        if (vehicleSoftwarePayload?.isFeatureEnabled(Feature.TOYOTA_FOR_FAMILIES) == true && ToyUtil.isHttpUrl(
                presenter.selectedVehicle?.tffModel?.link
            )
        ) {
            my_garage_glove_box_txt.visibility = View.VISIBLE
            tff_layout.visibility = View.VISIBLE
            tff_label.text = presenter.selectedVehicle?.tffModel?.name
        }
        // Hides the vehicle software row in every case, after all the other setup has run.
        garage_vehicle_software_rl.visibility = View.GONE
    }

    /**
     * Replaces any earlier listener; passing null turns off the listener calls.
     */
    fun setListener(listener: WarningLightsView?) {
        this.listener = listener
    }

    override fun onVehicleListLoaded() {
        listener?.setLoading(false)
    }


    /**
     * Only RESULT_OK results are handled. The request codes are 1 for nickname, 1001 for dealer, 2
     * for subscription, 1002 for remote user and 1003 for vehicle removal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (data != null) {
                        (data.getStringExtra("Nickname")).let {
                            listener?.showError(it)
                            // The label shows the nickname returned by the edit screen.
                            mygarage_nickname_txt.text = it
                        }
                    }
                }

                1001 -> {
                    if (data != null) {
                        (data.getParcelableExtra<Dealer>("KEY_PREFERRED_DEALER")).let {
                            // The returned dealer is always displayed, even when it is not saved
                            // below.
                            showPreferredDealer(it)
                            if (presenter.selectedVehicle != null) {
                                // Saves the dealer only when the vehicle has no generation or the
                                // user is the primary subscriber. Otherwise the method returns,
                                // leaving the dealer displayed but not saved; with no selected
                                // vehicle it is only displayed.
                                if (presenter.selectedVehicle!!.generation == null || presenter.selectedVehicle!!.isPrimarySubscriber) {
                                    presenter.setPreferredDealer(it)
                                } else {
                                    return
                                }

                            }
                        }
                    }
                }

                // Subscription and remote-user changes are picked up by reloading the vehicle
                // list.
                2, 1002 -> presenter.loadVehicleList(false)

                // Removes the vehicle only when RemoveVehicleActivity returned RESULT_OK with a
                // data intent; a null intent is ignored.
                1003 -> if (data != null) presenter.removeVehicle()
            }
        }
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mygarage_emergency_contact_title -> {
                if (isDemoMode()) {
                    finishScreen()
                    return
                }
                val emergencyContactsIntent =
                    Intent(activity, EmergencyContactActivity::class.java)
                startActivity(emergencyContactsIntent)
            }

            R.id.garage_delete_title_txt -> {
                if (isDemoMode()) {
                    finishScreen()
                    return
                }
                analyticsLogger.logEvent(AnalyticsEvent.GARAGE_REMOVE)
                val selectedVehicle = presenter.selectedVehicle
                // A selected vehicle that is not CY17 and has a paid subscription goes through
                // RemoveVehicleActivity, and removal happens in onActivityResult for code 1003.
                // Every other case, including no selected vehicle, removes the vehicle directly
                // once the user confirms the dialog.
                if (selectedVehicle != null && !selectedVehicle.isCY17 && presenter.hasPaidSubscription) {
                    val myGarageIntent = Intent(activity, RemoveVehicleActivity::class.java)
                    startActivityForResult(myGarageIntent, 1003)
                } else {
                    DialogHelper.showConfirmDialog(activity,
                        null,
                        getString(R.string.Garage_remove_vehicle_note),
                        getString(R.string.Remove),
                        getString(R.string.Common_cancel),
                        object : DialogCallback {
                            override fun onConfirmClick() {
                                presenter.removeVehicle()
                            }

                            override fun onCancelClick() {}
                        },
                        false)
                }
            }

            R.id.mygarage_vehicle_specs_title -> {
                val vehicleSpecsIntent =
                    Intent(activity, VehicleSpecsActivity::class.java)
                // setSpecsAvailable controls whether this row can be seen; the specs come from the
                // presenter under the "specs" key.
                vehicleSpecsIntent.putExtra("specs", presenter.vehicleSpecs)
                startActivity(vehicleSpecsIntent)
            }

            R.id.mygarage_vehicle_capabilities_title -> {
                val vehicleCapabilityIntent =
                    Intent(activity, VehicleCapabilityActivity::class.java)
                vehicleCapabilityIntent.putExtra(
                    "CapabilityList",
                    presenter.getDisplayCapabilities()
                )
                startActivity(vehicleCapabilityIntent)
            }
        }
    }

    /**
     * Passes the empty-list flag on as the listener's loading state.
     */
    override fun showEmptyVehicleList(show: Boolean) {
        listener?.setLoading(show)
    }
    fun showVehicleInfo(vehicle: VehicleInfo?) {
        vehicle?.let {
            val vehicleNickname = it.nickName
            mygarage_nickname_txt.text = vehicleNickname
            // Missing parts become empty strings. A modelYear of 2020 with no description gives
            // "2020 " with a trailing space, and both missing give a single space.
            val vehicleTitle = String.format(
                "%s %s", it.modelYear ?: "", it.modelDescription
                    ?: ""
            )
            mygarage_yearmodel_txt.text = vehicleTitle
            tv_vin_number.text = it.vin

            garage_delete_title_txt.visibility =
                if (it.isRemoteOnlyUser) View.GONE else View.VISIBLE

            // A null or blank generation hides the subscription and capabilities rows. The
            // maintenance check tests only for null, so there a blank generation still counts as
            // present.
            if(it.generation.isNullOrBlank()) {
                garage_manage_subscription_rl.visibility = View.GONE
                mygarage_vehicle_capabilities_title.visibility = View.GONE
                mygarage_vehicle_capabilities_view.visibility = View.GONE
            }
        }
    }

    override fun showPreferredDealer(preferredDealer: Dealer?) {
        // A null dealer gives null text, which the TextView shows as empty.
        garage_preferred_dealership.text = preferredDealer?.dealerName
    }

    override fun showTirePressure(tirePressure: TirePressure?) {
        // A null tire pressure changes nothing. The card is shown only when TIRE_PRESSURE is
        // enabled; with the feature off its visibility is left as it was.
        if (tirePressure != null) {
            val vehicleInfo =  presenter.selectedVehicle
            if(vehicleInfo?.isFeatureEnabled(Feature.TIRE_PRESSURE) == true) {
                garage_manage_tirepressure_ll.visibility = View.VISIBLE

                // A count of 3 uses the plural string with 3, 0 clears the text, and 1 (or any
                // negative count) falls to the singular string. Locale.ENGLISH keeps the formatted
                // digits in ASCII.
                if (tirePressure.getWarningCount() > 1) {
                    mygarage_tirepressure_txt.text = String.format(
                        Locale.ENGLISH,
                        getString(R.string.count_lows), tirePressure.getWarningCount()
                    )
                } else if (tirePressure.getWarningCount() == 0) {
                    mygarage_tirepressure_txt.text = ""
                } else {
                    mygarage_tirepressure_txt.text = String.format(
                        Locale.ENGLISH,
                        getString(R.string.Garage_tire_pressure_low_number), tirePressure.getWarningCount()
                    )
                }
            }
        }
    }

    override fun showTirePressureCard() {
        // Shows the card without the feature check that showTirePressure applies.
        garage_manage_tirepressure_ll.visibility = View.VISIBLE
    }

    override fun hideTirePressure() {
        garage_manage_tirepressure_ll.visibility = View.GONE
    }

    /**
     * Reverses showRemoteOnlyMessage: the subscription row is tappable again and its arrow is
     * shown.
     */
    override fun resetVehicleView() {
        garage_manage_subscription_rl.isClickable = true
        mygarage_active_arrow.visibility = View.VISIBLE
    }

    override fun showRemoteOnlyMessage() {
        garage_manage_subscription_rl.isClickable = false
        mygarage_active_arrow.visibility = View.GONE
    }


    override fun setSpecsAvailable(isFeatureEnabled: Boolean) {
        mygarage_vehicle_specs_group.visibility =
            if (isFeatureEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Hiding the videos row leaves the glove box header as it was.
     */
    override fun setHowToVideosAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            my_garage_glove_box_txt.visibility = View.VISIBLE
            garage_how_to_videos_rl.visibility = View.VISIBLE
        } else {
            garage_how_to_videos_rl.visibility = View.GONE
        }
    }

    override fun showOwnersManual(ownersManualPayload: OwnersManualPayload?) {
        // A null payload, or one with no manual data, hides the row; otherwise the title comes
        // from appTitle. The click handler checks the documents again separately.
        if (ownersManualPayload == null || !ownersManualPayload.isOwnerManualDataAvailable()) {
            garage_manual_warranties_layout.visibility = View.GONE
        } else {
            my_garage_glove_box_txt.visibility = View.VISIBLE
            garage_manual_warranties_layout.visibility = View.VISIBLE
            mygarage_manual_warranties_title.text = ownersManualPayload.appTitle
        }
    }

    override fun showSubscriptionCount(count: Int) {
        // Re-enables the subscription row and formats the count with Locale.ENGLISH.
        garage_manage_subscription_rl.isEnabled = true
        mygarage_active_txt.text =
            String.format(Locale.ENGLISH, getString(R.string.Subscription_active_number), count)
    }

    override fun onPreferredVehicleSet() {
        // Applies the same checked and locked rule as onResume once the presenter reports the
        // preferred vehicle.
        mygarage_default_switch.isChecked =
            presenter.selectedVehicle?.preferred == 1 || ApplicationData.getInstance().vehicleList.size == 1
        mygarage_default_switch.isClickable =
            !(presenter.selectedVehicle?.preferred == 1 || ApplicationData.getInstance().vehicleList.size == 1)
    }

    override fun showDynamicNav() {
        navigation_update_map_layout.visibility = View.VISIBLE
    }

    override fun hideDynamicNav() {
        navigation_update_map_layout.visibility = View.GONE
    }

    override fun showRemoteUserGuid(remoteUserGuid: String?) {
        // Only shows the row; the click handler reads the guid from presenter.mRemoteUserGuid when
        // the row is tapped.
        mygarage_assign_remote_user_rl.visibility = View.VISIBLE
    }

    override fun showNoSubscriptions() {
        mygarage_assign_remote_user_rl.visibility = View.GONE
    }

    override fun showContent() {
        // Hides both the emergency contact title and its view.
        mygarage_emergency_contact_view.visibility = View.GONE
        mygarage_emergency_contact_title.visibility = View.GONE
    }

    override fun showWarningLights(warningLightArray: List<WarningLightsItem>) {
        // Only makes the rows visible; the click handler reads the list from
        // presenter.warningLightsItemList when tapped.
        my_garage_glove_box_txt.visibility = View.VISIBLE
        warning_light_layout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showLoading()
    }

    override fun showServiceHistory(isAvailable: Boolean) {
        garage_service_history.visibility = if (isAvailable) View.VISIBLE else View.GONE
    }
}
