/*
 * Sends subscription requests for a vehicle: creating or waiving subscriptions, calculating taxes
 * for chosen packages, and listing the vehicle's subscriptions. Each call goes through the single
 * injected CY17PlusCoroutineServiceApi and is wrapped in the base class's makeApiCall. The tax
 * request is stamped with the current date, formatted by DateFormatter2.
 */
package com.melneren.oneapp.network.api.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.DataConsent
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.CalculateTaxesRequest
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.model.subscription.TaxableProducts
import com.melneren.oneapp.model.subscriptionV2.CreateOrWaiveSubscriptionRequest
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import com.melneren.oneapp.model.subscriptionV2.VehicleSubscriptionResponse
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import com.melneren.oneapp.util.DateFormatter2
import retrofit2.Retrofit
import java.util.Date

class SubscriptionV2Repository constructor(
    private val dateUtil: DateFormatter2,
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    private val dispatcherProvider: DispatcherProvider,
    private val cY17PlusCoroutineServiceApi: CY17PlusCoroutineServiceApi
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {

    /**
     * Packs every argument except vin, brand, region and generation into one request body. Those
     * four go to the service as separate arguments, and isWaived travels in the body as a flag.
     */
    suspend fun createOrWaiveSubscription(
        vin: String,
        brand: String,
        region: String,
        generation: String,
        consents: MutableList<ConsentRequestItem?>?,
        isWaived: Boolean,
        subscriptions: MutableList<CreateOrWaiveSubscriptionRequest.Subscriptions?>?,
        amount: ProductsAmount,
        taxAmount: TaxAmount,
        productsTotalAmount: ProductsTotalAmount,
        remoteUser: CreateOrWaiveSubscriptionRequest.RemoteUser,
        isPromoCodeApplied: Boolean,
        promoCode: String,
        paymentMethodId: String,
        billingId: String,
        externalSubscriptions: MutableList<CreateOrWaiveSubscriptionRequest.ExternalSubscriptions>?,
        consent: DataConsent?
    ): Resource<out BaseResponse> {
        // The argument order here differs from the parameter list, with consents first and
        // subscriptions before isWaived. The constructor is positional, so this order must be kept
        // when fields change.
        val request = CreateOrWaiveSubscriptionRequest(
            consents,
            subscriptions,
            isWaived,
            amount,
            taxAmount,
            productsTotalAmount,
            remoteUser,
            isPromoCodeApplied,
            promoCode,
            paymentMethodId,
            billingId,
            externalSubscriptions,
            consent
        )
        return makeApiCall {
            cY17PlusCoroutineServiceApi.createOrWaiveSubscriptionV2(
                vin,
                brand,
                region,
                generation,
                request
            )
        }
    }

    /**
     * Returns a nullable Resource of a nullable response. Every element of subscriptionPackages
     * must be non-null, because each one is force-unwrapped with !!. A null element throws
     * NullPointerException before any request is sent.
     */
    suspend fun getSubscriptionTaxAmount(
        region: String, billingAddress: BillingAddress,
        subscriptionPackages: List<SubscriptionPackage?>,
    ): Resource<CalculateTaxesResponse?>? {
        //format the current date
        val formattedDate = dateUtil.formatUtcDate(Date())

        //add subscriptions package to calculateTaxes request
        val taxableProductsArrayList =
            ArrayList<TaxableProducts?>()
        // Builds one TaxableProducts per package, in input order. An empty list gives a request
        // with no products.
        for (i in subscriptionPackages.indices) {
            // A missing ratePlanID becomes an empty string and a missing term becomes 0. A
            // termUnit of exactly "YEAR" maps to "Year", and anything else, including null or
            // "year", maps to "Month". For example, term 12 with termUnit "MONTH" gives
            // (ratePlanID, 12, "Month").
            val taxableProducts = TaxableProducts(
                subscriptionPackages[i]!!.ratePlanID ?: "",
                subscriptionPackages[i]!!.term ?: 0,
                if ("YEAR" == subscriptionPackages[i]!!.termUnit) "Year" else "Month"
            )
            taxableProductsArrayList.add(taxableProducts)
        }

        // Only the city, state and country of the billing address are sent, together with the date
        // from formatUtcDate.
        val request = CalculateTaxesRequest(
            billingAddress.city,
            billingAddress.state,
            billingAddress.country,
            formattedDate,
            taxableProductsArrayList
        )
        return makeApiCall {
            cY17PlusCoroutineServiceApi.getSubscriptionsTaxAmount(
                region,
                request
            )
        }
    }

    suspend fun getVehicleSubscriptions(
        vin: String,
        brand: String,
        region: String,
        generation: String,
        asiCode: String,
        hwType: String
    ): Resource<VehicleSubscriptionResponse> {
        return makeApiCall {
            // The current time in milliseconds is passed as the last argument, so each call sends
            // a different value.
            cY17PlusCoroutineServiceApi.getVehicleSubscriptions(
                vin,
                brand,
                region,
                generation,
                asiCode,
                hwType,
                System.currentTimeMillis()
            )
        }
    }
}
