/*
 * Declares the accessors through which callers obtain API managers and repositories, plus a
 * Factory that builds an instance from AppDependencies and a GlobalNetworkListener. The accessors
 * take no arguments, so whatever implements this interface must already have every dependency
 * those objects need. Whether each call returns a shared or a fresh object is decided by that
 * implementation, not here.
 */
package com.melneren.oneapp.network

import com.melneren.oneapp.core.AppDependencies
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager
import com.melneren.oneapp.network.api.manager.CollisionAssistanceAPIManager
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.api.manager.FlexAPIManager
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager
import com.melneren.oneapp.network.api.manager.LCFSAPIManager
import com.melneren.oneapp.network.api.manager.MarketingAPIManager
import com.melneren.oneapp.network.api.manager.ParkingDashboardAPIManager
import com.melneren.oneapp.network.api.manager.RecallsAPIManager
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager
import com.melneren.oneapp.network.api.manager.SXMAPIManager
import com.melneren.oneapp.network.api.manager.SoftwareUpdate20TMAPIManager
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.api.manager.SxmRadioAPIManager
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.api.manager.TfsApiManager
import com.melneren.oneapp.network.api.manager.TfsAuthApiManager
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager
import com.melneren.oneapp.network.api.manager.UBIAPIManager
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository
import com.melneren.oneapp.network.api.repository.CombinedDataConsentRepository
import com.melneren.oneapp.network.api.repository.IdpRepository
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository
import com.melneren.oneapp.network.api.repository.VehicleStatusRepository
import com.melneren.oneapp.network.callback.GlobalNetworkListener
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import com.melneren.oneapp.ui.ubi.SpecialOfferRepository

/**
 * NetworkComponent helps us contribute in graph and get the dependencies.
 *
 */
interface NetworkComponent {

    /**
     * Callers select what they need by return type alone; no accessor takes a parameter to choose
     * between variants.
     */
    fun accountApiManager(): AccountAPIManager
    fun remoteServiceApiManager(): RemoteServiceAPIManager
    fun vehicleApiManager(): VehicleAPIManager
    fun sxmRadioManager(): SxmRadioAPIManager
    fun subscriptionApiManager(): SubscriptionAPIManager
    fun telemetryManager(): TelemetryAPIManager
    fun eConnectManager(): EConnectAPIManager
    fun recallsApiManager(): RecallsAPIManager
    fun sxmManager(): SXMAPIManager
    fun softwareUpdate20TMRepository(): SoftwareUpdate20TMRepository
    fun softwareUpdate20TMAPIManager(): SoftwareUpdate20TMAPIManager
    fun marketingAPIManager(): MarketingAPIManager

    fun subscriptionV2Repository(): SubscriptionV2Repository
    fun idpRepository(): IdpRepository

    fun ubiManager(): UBIAPIManager
    fun specialOffersRepository(): SpecialOfferRepository
    fun collisionAssistanceAPIManager(): CollisionAssistanceAPIManager

    fun helpAndFeedbackManager(): HelpAndFeedbackAPIManager

    fun tfsApiManager(): TfsApiManager
    fun tfsAuthApiManager(): TfsAuthApiManager

    fun dealerScheduleManager(): DealerScheduleAPIManager

    fun lcfsManager(): LCFSAPIManager
    fun tripAndScoreManager(): TripAndScoreAPIManager

    /**
     * ParkopediaRepository and SpecialOfferRepository come from ui packages, so this network
     * interface depends on those packages as well.
     */
    fun parkopediaRepository(): ParkopediaRepository
    fun parkingDashboardAPIManager(): ParkingDashboardAPIManager
    fun dynamicNavigationAPIManger(): DynamicNavigationAPIManger

    fun combinedDataConsentRepository(): CombinedDataConsentRepository

    fun vehicleStatusRepo(): VehicleStatusRepository
    fun collisionAssistanceRepository(): CollisionAssistanceRepository
    /**
     * This return type and the other fully qualified ones below point into feature packages
     * instead of imports, so moving or renaming any of those classes means editing these
     * declarations directly.
     */
    fun chargeAssistRepository(): com.melneren.oneapp.features.chargeassist.dataaccess.repository.ChargeAssistDefaultRepository
    fun dataConsentRepository(): com.melneren.oneapp.features.dataconsent.dataaccess.repository.DataConsentDefaultRepository
    fun commonApiRepository(): com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository.CommonApiDefaultRepository
    fun enrollmentRepository(): com.melneren.oneapp.features.entrollment.dataaccess.repository.EnrollmentDefaultRepository
    fun chargeScheduleRepository(): com.melneren.oneapp.features.chargeschedule.dataaccess.repository.ChargeScheduleDefaultRepository
    fun appDetailsApiManager(): AppDetailsAPIManager

    fun flexAPIManager(): FlexAPIManager

    fun digitalKeyRepository(): com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DigitalKeyRepository
    fun dkVehicleDetailRepository(): com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DkVehicleDetailRepository
    fun publicChargingRepository(): com.melneren.oneapp.features.publiccharging.dataaccess.repo.PublicChargingDefaultRepo
    fun locationRepository(): com.melneren.oneapp.network.api.repository.LocationRepository
    fun userProfileAPIManager(): com.melneren.oneapp.network.api.manager.UserProfileAPIManager
    /**
     * Unlike its neighbors, this return type sits in a top-level package named tariff.
     */
    fun tariffDetailsRepository(): tariff.TariffDetailsRepository

    interface Factory {
        /**
         * Both arguments are required on each call; the interface keeps no state, so any reuse of
         * a built component is up to the caller.
         */
        fun create(
            appComponent: AppDependencies,
            globalNetworkListener: GlobalNetworkListener
        ): NetworkComponent
    }
}
