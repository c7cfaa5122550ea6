/*
 * Carries a subscription purchase context (price list, two subscription payloads, access token and
 * selected vehicle) between activities as Intent extras. Callers build an instance with the fluent
 * builder or read one with fromIntent, and createIntent writes it into a new Intent. createIntent
 * and fromIntent must use the same key strings for each field, or the receiving side silently gets
 * null or an empty list. Because the receiving activity reads only these keys, extra keys on the
 * same Intent pass through untouched.
 */
package com.melneren.oneapp.ui.garage.paidSubscriptions

import android.content.Context
import android.content.Intent

import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.model.vehicle.VehicleInfo

/**
 * purchaseList is the only var and the only non-null field; every other value may be absent.
 */
data class PaidSubscriptionData(
    var purchaseList: ArrayList<SubscriptionPrices>,
    val subscriptionGetPayload: SubscriptionGetPayload?,
    val subscriptionPayload: SubscriptionGetPayload?,
    val accessToken: String?,
    val selectedVehicle: VehicleInfo?
) {
    init {
        subscriptionGetPayload?.getVin()
    }

    /**
     * Starts from an empty list and all-null values, so build() works even when no setter was
     * called.
     */
    class PaidSubscriptionDataBuilder {
        private var purchaseList: ArrayList<SubscriptionPrices> = ArrayList()
        private var subscriptionGetPayload: SubscriptionGetPayload? = null
        private var subscriptionPayload: SubscriptionGetPayload? = null
        private var accessToken: String? = null
        private var selectedVehicle: VehicleInfo? = null

        fun setPurchaseList(list: ArrayList<SubscriptionPrices>): PaidSubscriptionDataBuilder {
            this.purchaseList = list
            return this
        }

        fun setSubscriptionGetPayload(subscriptionGetPayload: SubscriptionGetPayload?): PaidSubscriptionDataBuilder {
            this.subscriptionGetPayload = subscriptionGetPayload
            return this
        }

        fun setSubscriptionPayload(subscriptionPayload: SubscriptionGetPayload?): PaidSubscriptionDataBuilder {
            this.subscriptionPayload = subscriptionPayload
            return this
        }

        fun setAccessToken(accessToken: String?): PaidSubscriptionDataBuilder {
            this.accessToken = accessToken
            return this
        }

        /**
         * Unlike the other setters this takes a non-null vehicle; leaving it unset is the only way
         * to build with a null vehicle.
         */
        fun setSelectedVehicle(selectedVehicle: VehicleInfo): PaidSubscriptionDataBuilder {
            this.selectedVehicle = selectedVehicle
            return this
        }

        fun build(): PaidSubscriptionData {
            return PaidSubscriptionData(
                purchaseList,
                subscriptionGetPayload,
                subscriptionPayload,
                accessToken,
                selectedVehicle
            )
        }
    }

    fun createIntent(context: Context, activityClass: Class<*>): Intent {
        val intent = Intent(context, activityClass)
        // Requires SubscriptionPrices to be Parcelable, since the list is stored as a parcelable
        // array list.
        intent.putParcelableArrayListExtra("purchaseList", purchaseList)
        // The key spelling differs from the field name and must stay identical to the one read in
        // fromIntent.
        intent.putExtra("SubscriptionGetPayload", subscriptionGetPayload)
        intent.putExtra("subscriptionPayload", subscriptionPayload)
        intent.putExtra("accessToken", accessToken)
        intent.putExtra("vehicle", selectedVehicle)
        return intent
    }

    companion object {
        fun fromIntent(intent: Intent): PaidSubscriptionData {
            // A missing extra becomes an empty list, so purchaseList is never null after a round
            // trip.
            val purchaseList = intent.getParcelableArrayListExtra<SubscriptionPrices>("purchaseList") ?: ArrayList()

            // getParcelableExtra returns null when the key is absent, which maps to a null payload
            // here.
            val subscriptionGetPayload: SubscriptionGetPayload? = intent.getParcelableExtra("SubscriptionGetPayload")
            val subscriptionPayload: SubscriptionGetPayload? = intent.getParcelableExtra("subscriptionPayload")

            // Read as a String, so it pairs with the String overload of putExtra used in
            // createIntent.
            val accessToken: String? = intent.getStringExtra("accessToken")
            val selectedVehicle: VehicleInfo? = intent.getParcelableExtra("vehicle")

            return PaidSubscriptionData(
                purchaseList,
                subscriptionGetPayload,
                subscriptionPayload,
                accessToken,
                selectedVehicle
            )
        }

        /**
         * Entry point for the fluent builder; finish the chain with build().
         */
        fun builder(): PaidSubscriptionDataBuilder {
            return PaidSubscriptionDataBuilder()
        }
    }
}
