/*
 * Wraps ParkingApi endpoints as suspend functions that each return a Resource. Methods that send a
 * body first pack the caller's arguments into a request model, usually adding the user guid.
 * Single items such as one plate, one profile entry or one consent are wrapped in a one-element
 * list. Read-only lookups pass their arguments straight through as call parameters. The only
 * shared state is the IDsPreferenceModel, and calls do not depend on one another.
 */
package com.melneren.oneapp.ui.parkopedia.network.manager

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.parkingmap.api.ParkingApi
import com.melneren.oneapp.ui.parkopedia.model.AddLicensePlateRequest
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.Consents
import com.melneren.oneapp.ui.parkopedia.model.ContactHelpCenterRequest
import com.melneren.oneapp.ui.parkopedia.model.CreditCardListResponse
import com.melneren.oneapp.ui.parkopedia.model.GetHelpResponse
import com.melneren.oneapp.ui.parkopedia.model.GetUserProfileResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingBookingRequest
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsQuoteResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteRequest
import com.melneren.oneapp.ui.parkopedia.model.ParkingPdfResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchResponse
import com.melneren.oneapp.ui.parkopedia.model.ParkingTermsConditionRequest
import com.melneren.oneapp.ui.parkopedia.model.ParkingTermsConditionResponse
import com.melneren.oneapp.ui.parkopedia.model.RemoveLicensePlateRequest
import com.melneren.oneapp.ui.parkopedia.model.ReservationListResponse
import com.melneren.oneapp.ui.parkopedia.model.SaveUserProfileResponse
import com.melneren.oneapp.ui.parkopedia.model.TermsUserProfileAttributes
import com.melneren.oneapp.ui.parkopedia.model.TokenGenerationResponse
import com.melneren.oneapp.ui.parkopedia.model.UpdateCustomerConsentRequest
import com.melneren.oneapp.ui.parkopedia.model.UpdateTermsAndConditionRequest
import retrofit2.Retrofit

/**
 * Every call builds a ParkingApi service, runs through makeApiCall on the io dispatcher, and
 * returns a Resource. The user id is read from iDsPreferenceModel.guid on each call, so a changed
 * guid applies to the next request. Arguments are passed on without checks.
 */
class ParkopediaRepository(
    retrofit: Retrofit,
    errorMessageParser: ErrorMessageParser,
    dispatcherProvider: DispatcherProvider,
    private val iDsPreferenceModel: IDsPreferenceModel
) :
    BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io) {

    /**
     * Puts the five profile fields into a single TermsUserProfileAttributes entry. The guid is
     * sent twice: inside the request body and as the first argument of the API call.
     */
    suspend fun acceptTermsAndCondition(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        termsPrivacy: String
    ): Resource<SaveUserProfileResponse> {
        val attributes = arrayListOf(
            TermsUserProfileAttributes(
                firstName,
                lastName,
                email,
                phone,
                termsPrivacy
            )
        )
        // The guid is read here for the body and read again inside the lambda, so both reads come
        // from the preference model at the time each line runs.
        val saveUserProfileRequest = UpdateTermsAndConditionRequest(iDsPreferenceModel.guid, attributes)
        return makeApiCall {
            createService(ParkingApi::class.java).acceptTermsAndCondition(
                iDsPreferenceModel.guid, saveUserProfileRequest
            )
        }
    }

    /**
     * Uses the same shape as acceptTermsAndCondition: one attributes entry in a list, with the
     * guid in the body and as a call argument. The response is typed as SaveUserProfileResponse.
     */
    suspend fun addLicensePlate(
        plateNumber: String,
        year: String,
        make: String,
        model: String,
        country: String
    ): Resource<SaveUserProfileResponse> {
        val attributes = arrayListOf(
            AddLicensePlateRequest.AddLicensePlateAttributes(
                plateNumber,
                year,
                make,
                model,
                country
            )
        )
        val licensePlateRequest = AddLicensePlateRequest(iDsPreferenceModel.guid, attributes)
        return makeApiCall {
            createService(ParkingApi::class.java).addLicensePlate(
                iDsPreferenceModel.guid, licensePlateRequest
            )
        }
    }

    /**
     * The return type is inferred from ParkingApi.cancelBookingDetails. The arguments go in the
     * order bookingId, providerId, guid, matching getBookingDetails.
     */
    suspend fun cancelBookingDetails(bookingId: String, providerId: String) = makeApiCall {
        createService(ParkingApi::class.java).cancelBookingDetails(
            bookingId, providerId, iDsPreferenceModel.guid
        )
    }

    /**
     * Only customerEmail is non-null. The other nullable values go into the request as given, so a
     * null stays null in the body.
     */
    suspend fun contactHelpCenter(
        brand: String?,
        bookingId: String?,
        customerEmail: String,
        additionalInfo: String?,
        supportCategory: String?
    ): Resource<BaseResponse> {
        // Named arguments bind each value to its field whatever order the ContactHelpCenterRequest
        // constructor declares.
        val contactHelpCenterRequest = ContactHelpCenterRequest(
            userIdGuid = iDsPreferenceModel.guid,
            brand = brand,
            bookingId = bookingId,
            customerEmail = customerEmail,
            additionalInfo = additionalInfo,
            supportCategory = supportCategory
        )
        return makeApiCall {
            // The guid travels only inside the request body; no separate user argument is passed
            // to contactSupportCenter.
            createService(ParkingApi::class.java).contactSupportCenter(contactHelpCenterRequest)
        }
    }

    /**
     * The request body is the same on every call. Only vin, brand and region vary, and they are
     * sent as separate arguments beside the body.
     */
    suspend fun fetchTermsConditionVerbiage(
        vin: String,
        brand: String,
        region: String
    ): Resource<ParkingTermsConditionResponse> {
        // Fixed request for the parking terms shown as a banner
        val parkingTermsConditionRequest = ParkingTermsConditionRequest("A7", "Banner", arrayOf("parking"))
        return makeApiCall {
            // The last argument is the literal "parking", the same value as in the body's array.
            // updateCustomerConsent passes this literal in the same position.
            createService(ParkingApi::class.java).fetchTermsConditionVerbiage(
                parkingTermsConditionRequest,
                vin,
                brand,
                region,
                "parking"
            )
        }
    }

    /**
     * Takes no arguments; the guid is the only input sent.
     */
    suspend fun generateToken(): Resource<TokenGenerationResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).generateToken(iDsPreferenceModel.guid)
        }
    }

    /**
     * Delegates to ParkingApi.getAllCreditCards with just the guid.
     */
    suspend fun getAddedCreditCards(): Resource<CreditCardListResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getAllCreditCards(
                iDsPreferenceModel.guid
            )
        }
    }

    /**
     * Passes bookingId, providerId and guid in the same order as cancelBookingDetails, so both
     * endpoints take identical parameters.
     */
    suspend fun getBookingDetails(bookingId: String, providerId: String): Resource<BookingDetailsResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getBookingDetails(
                bookingId, providerId, iDsPreferenceModel.guid
            )
        }
    }

    /**
     * Sends no guid and no arguments, so the result is the same for every user.
     */
    suspend fun getHelp(): Resource<GetHelpResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getHelp()
        }
    }

    /**
     * Sends no guid. The five strings go to the API unchanged and in the same order, so any time
     * or duration formatting is the caller's job.
     */
    suspend fun getParkingLocationDetails(
        locationId: String,
        providerId: String,
        startTime: String,
        endTime: String,
        duration: String
    ): Resource<ParkingLocationDetailsResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getParkingLocationDetails(
                locationId,
                providerId,
                startTime,
                endTime,
                duration
            )
        }

    }

    /**
     * The confirmationId goes first and the guid second.
     */
    suspend fun getParkingPdf(confirmationId: String): Resource<ParkingPdfResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getParkingPdf(
                confirmationId, iDsPreferenceModel.guid
            )
        }
    }

    suspend fun getQuoteDetails(
        locationId: String,
        providerId: String,
        startTime: String,
        endTime: String,
        vin: String
    ): Resource<ParkingLocationDetailsQuoteResponse> {
        // The arguments are positional and providerId comes before locationId, which is the
        // reverse of this method's parameter order. Match the ParkingLocationQuoteRequest
        // constructor, not the parameter list.
        val parkingLocationQuoteRequest = ParkingLocationQuoteRequest(
            providerId,
            locationId,
            startTime,
            endTime,
            vin,
            iDsPreferenceModel.guid
        )
        // The guid is the last field of the request body and is not sent as a separate argument.
        return makeApiCall {
            createService(ParkingApi::class.java).getQuoteDetails(parkingLocationQuoteRequest)
        }
    }

    suspend fun getUserProfileDetails(): Resource<GetUserProfileResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getUserProfileDetails(
                iDsPreferenceModel.guid
            )
        }
    }

    suspend fun getUserReservationList(): Resource<ReservationListResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).getUserReservationList(
                iDsPreferenceModel.guid
            )
        }
    }

    /**
     * Only searchTimeStayType and slotCount may be null. The guid is inserted as the fifth
     * constructor argument, between licenseModel and productId.
     */
    suspend fun parkingBooking(
        licenseNumber: String,
        licenseProvince: String,
        licenseMake: String,
        licenseModel: String,
        productId: String,
        requestId: String,
        searchTimeStayType: String?,
        slotCount: String?
    ): Resource<BookingDetailsResponse> {
        // Arguments are positional, so the order here must follow the ParkingBookingRequest
        // constructor.
        val parkingBookingRequest = ParkingBookingRequest(
            licenseNumber,
            licenseProvince,
            licenseMake,
            licenseModel,
            iDsPreferenceModel.guid,
            productId,
            requestId,
            searchTimeStayType,
            slotCount
        )

        return makeApiCall {
            createService(ParkingApi::class.java).parkingBooking(parkingBookingRequest)
        }
    }

    /**
     * This method takes processorId first, but the API receives guid, userPaymentSourceId,
     * processorId. The two ids swap places, so keep this order when editing either signature. The
     * body is typed as Any.
     */
    suspend fun removeCreditCard(processorId: String, userPaymentSourceId: String): Resource<Any> {
        return makeApiCall {
            createService(ParkingApi::class.java).removeCreditCard(
                iDsPreferenceModel.guid,
                userPaymentSourceId,
                processorId
            )
        }
    }

    /**
     * Mirrors addLicensePlate with RemoveLicensePlateAttributes, so a removal must repeat every
     * field of the plate, not only its number. The result is typed as Resource<Any>.
     */
    suspend fun removeLicensePlate(
        plateNumber: String,
        year: String,
        make: String,
        model: String,
        country: String
    ): Resource<Any> {
        val attributes = arrayListOf(
            RemoveLicensePlateRequest.RemoveLicensePlateAttributes(
                plateNumber,
                year,
                make,
                model,
                country
            )
        )
        val licensePlateDelete = RemoveLicensePlateRequest(iDsPreferenceModel.guid, attributes)
        return makeApiCall {
            createService(ParkingApi::class.java).removeLicensePlate(
                iDsPreferenceModel.guid,
                licensePlateDelete
            )
        }
    }

    /**
     * Sends no guid. Latitude and longitude are passed as Doubles without rounding, and duration
     * and starttime are forwarded as strings.
     */
    suspend fun searchParking(
        latitude: Double,
        longitude: Double,
        duration: String,
        starttime: String
    ): Resource<ParkingSearchResponse> {
        return makeApiCall {
            createService(ParkingApi::class.java).searchParking(
                latitude,
                longitude,
                duration,
                starttime
            )
        }
    }

    /**
     * Builds exactly one consent per call. The parameter named id becomes the consent's versionId.
     */
    suspend fun updateCustomerConsent(
        consentId: String,
        id: String,
        status: String,
        eventType: String,
        vin: String,
        brand: String,
        country: String
    ): Resource<BaseResponse> {
        val consents = Consents(
            consentId = consentId,
            versionId = id,
            status = status,
        )
        // The vin appears both in the request body and as a separate argument, and brand and
        // country are sent only as arguments.
        val updateCustomerConsentRequest = UpdateCustomerConsentRequest(
            vin,
            iDsPreferenceModel.guid,
            eventType,
            arrayListOf(consents)
        )
        return makeApiCall {
            createService(ParkingApi::class.java).updateCustomerConsent(
                updateCustomerConsentRequest,
                vin,
                brand,
                country,
                "parking"
            )
        }
    }

}
