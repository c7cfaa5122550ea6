/*
 * Builds the reservation landing screen's two lists: upcoming/active bookings and history. On
 * create, license and insurance details come from the screen arguments or, if either is absent,
 * from a repository account lookup; either way they are stored in the shared AccountInfoHolder
 * before reservations are fetched. Each reservation is sorted into the upcoming or history list by
 * its status and its pickup and drop-off times against the current time. The two lists are
 * published through separate LiveData, and failures set placeholder messages in both.
 */
package com.melneren.oneapp.flex.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.analytics.FlexAnalyticsEvent
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.model.entity.reservation.DetailLanding
import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest
import com.melneren.oneapp.flex.model.entity.reservation.LandingItem
import com.melneren.oneapp.flex.factory.RepoFactory
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.FlexAccountInfoResponse
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class FXDetailLandingViewModel : FXBaseViewModel() {

    /**
     * Stage labels stored as each LandingItem's actionKey to tell the screen whether a card is
     * past, active or upcoming.
     */
    companion object {
        private const val PAST = "Past"
        private const val ACTIVE = "Active"
        private const val UPCOMING = "Upcoming"
    }

    /**
     * Holds the upcoming and active cards, or an empty-state message when there are none or the
     * fetch fails.
     */
    private val reservationLanding = MutableLiveData<DetailLanding>()
    /**
     * Holds the history cards, or an empty-state message; set in the same pass as
     * reservationLanding.
     */
    private val historyLanding = MutableLiveData<DetailLanding>()
    /**
     * Filled from arguments, from the account lookup, or from the holder on refresh.
     */
    private var driverLicenseInfoRequest: DriverLicenseInfoRequest? = null
    private var insuranceRequest: InsuranceRequest? = null

    /**
     * Used to convert the parcelable argument types into the repository request types by a JSON
     * round trip, so values carry over only for fields whose names match.
     */
    private fun <T> T.toJson(): String {
        return Gson().toJson(this)
    }

    private fun initData() {
        // A missing argument serializes to JSON null, which Gson parses back to null, so the check
        // below falls to the else branch.
        val dlJson = this.arguments.getParcelable<FlexDriverLicenseInfoRequest>("FlexDriverLicenseInfo").toJson()
        driverLicenseInfoRequest = Gson().fromJson(dlJson, DriverLicenseInfoRequest::class.java)
        val insuranceJson = this.arguments.getParcelable<FlexInsuranceRequest>("FlexInsuranceInfo").toJson()
        insuranceRequest = Gson().fromJson(insuranceJson, InsuranceRequest::class.java)
        // Both parts must be present to skip the network lookup; one missing part triggers a full
        // account fetch.
        if (driverLicenseInfoRequest != null && insuranceRequest != null) {
            val holder = AccountInfoHolder.getInstance()
            holder?.accountInfo = AccountInfoRequest(driverLicenseInfoRequest, insuranceRequest)
            loadAllReservations()
        } else {
            val holder = AccountInfoHolder.getInstance()
            // Clears any earlier account info so the holder does not keep stale data if the lookup
            // below fails.
            holder?.accountInfo = AccountInfoRequest(null, null)
            loadFlexAccountInfo()
        }
    }

    /**
     * Shows no cards in either list, only a message pair per list.
     */
    private fun showRetrieveErrorState() {
        reservationLanding.value = DetailLanding(
            null,
            getString(FlexStringResources.detail_no_retrieve_action),
            getString(FlexStringResources.detail_no_retrieve_detail_action)
        )
        historyLanding.value = DetailLanding(
            null,
            getString(FlexStringResources.detail_no_retrieve_history_action),
            getString(FlexStringResources.detail_no_retrieve_detail_action)
        )
    }

    private fun loadFlexAccountInfo() {
        viewModelScope.launch {
            showProgressDialogWithDefaults()
            // A repository is built per call from the global account id and token, with an empty
            // token when none is set.
            val flexRepository = RepoFactory.createFlexRepository(FXFileProvider.globalData.accountId, FXFileProvider.token.orEmpty())
            val success = flexRepository.getAccountInfo()
            // Dismissed before the result is checked so the dialog closes on success and failure
            // alike.
            dismissProgress()
            (success?.response as? FlexAccountInfoResponse)?.let { response ->
                driverLicenseInfoRequest = DriverLicenseInfoRequest(
                    licenseNumber = response.license?.licenseNumber,
                    dob = response.license?.dob,
                    expiry = response.license?.expiry,
                    firstName = response.license?.firstName,
                    lastName = response.license?.lastName,
                    address = response.license?.address
                )
                insuranceRequest = InsuranceRequest(
                    response.insurance?.provider,
                    response.insurance?.policyNumber,
                    response.insurance?.expiry
                )
                // The holder is updated only when the response has the expected type; otherwise it
                // keeps the empty info set in initData.
                val holder = AccountInfoHolder.getInstance()
                holder?.accountInfo = AccountInfoRequest(driverLicenseInfoRequest, insuranceRequest)
            }
            // Reservations load whether or not the account lookup succeeded.
            loadAllReservations()
        }
    }

    /**
     * Parsing reads only the leading date part, so "03152024 10:30 AM" yields "Mar 15"; a null
     * input returns null, and a string not starting with eight date digits throws ParseException.
     */
    private fun formatDate(dateString: String?): String? {
        return dateString?.let {
            val originFormat = SimpleDateFormat("MMddyyyy", Locale.US)
            val date = originFormat.parse(it)
            val millis = date?.time
            val targetFormat = SimpleDateFormat("MMM d", Locale.US)
            targetFormat.format(millis)
        }
    }

    /**
     * Needs the full date-and-time layout; for example "03152024 02:05 PM" becomes "2:05 PM".
     */
    private fun formatTime(dateString: String?): String? {
        return dateString?.let {
            val originFormat = SimpleDateFormat("MMddyyyy hh:mm a", Locale.US)
            val date = originFormat.parse(it)
            val millis = date?.time
            val targetFormat = SimpleDateFormat("h:mm a", Locale.US)
            targetFormat.format(millis)
        }
    }

    /**
     * Gives epoch millis used both to classify reservations and to sort the lists; null input
     * gives null.
     */
    private fun parseDateTimeMillis(value: String?): Long? {
        return value?.let {
            SimpleDateFormat("MMddyyyy hh:mm a", Locale.US)
                .parse(it)
                ?.time
        }
    }

    /**
     * Pickup date and time both come from pickupDate; the two timestamp fields hold the raw pickup
     * and drop-off millis for items in either list.
     */
    private fun buildLandingItem(target: ArrayList<LandingItem>, reservations: Reservation, stage: String) {
        target.add(
            LandingItem(
                vehiclePicture = reservations.vehicleClass?.imageLarge,
                dealerName = reservations.location?.name,
                confirmationNumber = reservations.confirmationNumber,
                pickUpDate = formatDate(reservations.pickupDate),
                dropOffDate = formatDate(reservations.dropOffDate),
                pickUpTime = formatTime(reservations.pickupDate),
                pastPickTimeStamp = parseDateTimeMillis(reservations.pickupDate),
                pastDropTimeStamp = parseDateTimeMillis(reservations.dropOffDate),
                rentStatus = reservations.status,
                reservationId = reservations.id,
                actionKey = stage,
                dealerPhone = reservations.location?.phoneNumber,
                reservation = reservations
            )
        )
    }

    /**
     * Fetches all reservations, splits them into upcoming and history, sorts both, and publishes
     * them; also called again by refreshAccountState.
     */
    fun loadAllReservations() {
        viewModelScope.launch {
            showProgressDialogWithDefaults()
            val flexRepository = RepoFactory.createFlexRepository(FXFileProvider.globalData.accountId, FXFileProvider.token.orEmpty())
            val data = flexRepository.getReservations()
            dismissProgress()
            val response = data?.response as? ReservationsResponse
            // A null or false success flag is treated the same as a failed call.
            if (response != null && response.success == true) {
                val upcomingReservations = ArrayList<LandingItem>()
                val pastReservations = ArrayList<LandingItem>()
                // One snapshot of now, so every reservation is compared against the same instant.
                val current = System.currentTimeMillis()
                var reservations = response.reservations
                // Only "Booked" reservations can be upcoming; any other status, including null,
                // goes straight to history.
                reservations?.forEach { reservations ->
                    when (reservations.status) {
                        "Booked" -> {
                            // An unparseable or missing date becomes 0L, so a missing drop-off
                            // falls into history below.
                            val pickupTs = parseDateTimeMillis(reservations.pickupDate) ?: 0L
                            val dropoffTs = parseDateTimeMillis(reservations.dropOffDate) ?: 0L

                            // A booked reservation whose drop-off has passed counts as history
                            when {
                                // Checked first, so an expired drop-off sends a booking to history
                                // even if its pickup time is later.
                                dropoffTs <= current -> {
                                    buildLandingItem(pastReservations, reservations, PAST)
                                }
                                // Pickup exactly at now still counts as upcoming.
                                pickupTs >= current -> {
                                    buildLandingItem(upcomingReservations, reservations, UPCOMING)
                                }
                                else -> {
                                    // Reached only when pickup has passed and drop-off has not,
                                    // e.g. pickup 9:00, now 12:00, drop-off 17:00, so the item is
                                    // tagged ACTIVE and stays in the upcoming list.
                                    buildLandingItem(upcomingReservations, reservations, if (dropoffTs > current) ACTIVE else PAST)
                                }
                            }
                        }
                        else -> buildLandingItem(pastReservations, reservations, PAST)
                    }
                }

                if (upcomingReservations.size == 0) {
                    reservationLanding.value = DetailLanding(
                        null,
                        getString(FlexStringResources.detail_without_reserver_action),
                        getString(FlexStringResources.detail_without_reserver_detail_action)
                    )
                } else {
                    // Ascending by pickup, ties broken by drop-off; null timestamps sort before
                    // any value.
                    upcomingReservations.sortWith(
                        compareBy<LandingItem> { it.pastPickTimeStamp }.thenBy { it.pastDropTimeStamp }
                    )
                    // Must follow the sort so the flag marks the earliest pickup.
                    upcomingReservations.getOrNull(0)?.let {
                        it.isFirst = true
                    }
                    reservationLanding.value = DetailLanding(upcomingReservations)
                }

                if (pastReservations.size == 0) {
                    historyLanding.value = DetailLanding(
                        null,
                        getString(FlexStringResources.detail_without_reserver_history),
                        getString(FlexStringResources.detail_without_reserver_detail_action)
                    )
                } else {
                    // Most recent drop-off first; swapping the arguments reverses the order,
                    // putting null timestamps last.
                    if (pastReservations.size > 1) {
                        pastReservations.sortWith { left, right ->
                            compareValues(right.pastDropTimeStamp, left.pastDropTimeStamp)
                        }
                    }
                    historyLanding.value = DetailLanding(pastReservations)
                }

                // Logged only after both lists are set.
                FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_RESERVATIONS_SUCCESS)
            } else {
                // Covers a null result, a response of another type, and a success flag that is not
                // true.
                showRetrieveErrorState()
                FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_GET_RESERVATIONS_FAILURE)
            }
        }
    }

    /**
     * Read-only view for observers; values are written only inside this class.
     */
    fun getReservationLanding(): LiveData<DetailLanding> {
        return reservationLanding
    }

    fun getHistoryLanding(): LiveData<DetailLanding> {
        return historyLanding
    }

    /**
     * The reload runs asynchronously, so the fields are copied from the holder as it is at call
     * time, not after the new reservations arrive.
     */
    fun refreshAccountState() {
        loadAllReservations()
        driverLicenseInfoRequest = AccountInfoHolder.getInstance()?.accountInfo?.driverLicenseAccount
        insuranceRequest = AccountInfoHolder.getInstance()?.accountInfo?.insuranceAccount
    }

    override fun onCreate() {
        super.onCreate()
        // The page event is tracked before initData starts any loading.
        FlexAnalytics.getInstance()?.trackEvent(FlexAnalyticsEvent.FLEX_LANDING_PAGE)
        initData()
    }
}
