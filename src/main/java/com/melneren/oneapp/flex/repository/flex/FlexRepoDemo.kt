/*
 * Serves each repository call from a JSON file bundled in the app's assets, so the screens can run
 * on fixed demo data. Every method takes the same path on the IO dispatcher: ResourceJsonLoader
 * turns a demo-type key into a file name, the asset is opened through FXFileProvider.appContext
 * and read to text, Gson parses that text into the method's response type, and the result is
 * wrapped in an FXCommonResponse whose second argument is null. The class holds no state of its
 * own, so each call looks up, reads and parses its file again.
 */
package com.melneren.oneapp.flex.repository.flex

import app.sdk.logging.AppLogger
import com.google.gson.Gson
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
import com.melneren.oneapp.flex.repository.entity.FXDemoType
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountOutcomeResponse
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountResultResponse
import com.melneren.oneapp.flex.repository.entity.flex.account.FlexAccountInfoResponse
import com.melneren.oneapp.flex.repository.entity.flex.dealer.DealerDetailResponse
import com.melneren.oneapp.flex.repository.entity.flex.dealer.VehicleClassesResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CancelReservationResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.CreateReservationResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse
import com.melneren.oneapp.flex.repository.entity.flex.reservation.UpdateReservationRequest
import com.melneren.oneapp.flex.repository.entity.flex.reservation.UpdateReservationResponse
import com.melneren.oneapp.flex.repository.util.ResourceJsonLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields and builds a new Gson for every parse, so each call is independent of earlier
 * ones.
 */
class FlexRepoDemo : FlexRepository {
    override suspend fun updateAccountInfo(request: AccountInfoRequest): FXCommonResponse<AccountResultResponse>? =
        withContext(Dispatchers.IO) {
            // Passes null instead of a demo-type key; whether that gives a file name is decided
            // inside ResourceJsonLoader.resolveFileName.
            val filename = ResourceJsonLoader.resolveFileName(null)
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            // A null name ends the call with null itself, not an FXCommonResponse, so callers see
            // two failure shapes: null for no file name, and a response with a null body when
            // reading or parsing fails.
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // If readStream gives null, let skips the parse and result becomes null
                    // without reaching the catch block.
                    json?.let { Gson().fromJson(it, AccountResultResponse::class.java) }
                } catch (e: Exception) {
                    // Catches a missing asset, a read error, or malformed JSON from Gson alike;
                    // only the message is logged, tagged with the loader's class name, so the
                    // stack trace is lost.
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            // Reached with or without a parsed body, so once a file name is found this method
            // never returns null; the second argument is null even after a caught exception.
            FXCommonResponse(result, null)
        }

    override suspend fun getReservations(): FXCommonResponse<ReservationsResponse>? =
        withContext(Dispatchers.IO) {
            // The enum constant is turned into text with toString(), and the loader matches on
            // that text.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_RESERVATIONS.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // Gson fills ReservationsResponse from the asset's keys; keys with no matching
                    // field are skipped, not treated as an error.
                    json?.let { Gson().fromJson(it, ReservationsResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun createReservation(request: CreateReservationRequest): FXCommonResponse<CreateReservationResponse>? =
        withContext(Dispatchers.IO) {
            // FX_OTHERS is also the key for updateReservation and cancelReservation, so all three
            // read the same file and parse it into their own response types.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_OTHERS.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // Since one file feeds three response types, Gson ignores the keys each type
                    // does not declare, and the same text can parse cleanly into all three.
                    json?.let { Gson().fromJson(it, CreateReservationResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun getDealerDetail(dealerId: String): FXCommonResponse<DealerDetailResponse>? =
        withContext(Dispatchers.IO) {
            // Each method uses a fixed demo-type key, so the file read depends only on which
            // method is called.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_DEALER_DETAIL.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // Parse failures here surface as a null body in the returned response, not as
                    // a thrown exception.
                    json?.let { Gson().fromJson(it, DealerDetailResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun updateReservation(
        reservationId: String,
        request: UpdateReservationRequest,
    ): FXCommonResponse<UpdateReservationResponse>? =
        withContext(Dispatchers.IO) {
            // Shares the FX_OTHERS file with createReservation and cancelReservation; changing
            // that file's contents affects all three results.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_OTHERS.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // Parses into UpdateReservationResponse; a field this type expects but the
                    // shared file lacks is left at Gson's default for its type.
                    json?.let { Gson().fromJson(it, UpdateReservationResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun createAccountProfile(request: AccountInfoRequest): FXCommonResponse<AccountOutcomeResponse>? =
        withContext(Dispatchers.IO) {
            // Uses the same null key as updateAccountInfo, so both account calls resolve through
            // the same lookup.
            val filename = ResourceJsonLoader.resolveFileName(null)
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // The same text that updateAccountInfo parses as AccountResultResponse is
                    // parsed here as AccountOutcomeResponse.
                    json?.let { Gson().fromJson(it, AccountOutcomeResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun cancelReservation(reservationId: String): FXCommonResponse<CancelReservationResponse>? =
        withContext(Dispatchers.IO) {
            // The third reader of the FX_OTHERS file, after createReservation and
            // updateReservation.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_OTHERS.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // A null json or a thrown exception both leave result null, and the wrapper
                    // below still gets built.
                    json?.let { Gson().fromJson(it, CancelReservationResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun getAccountInfo(): FXCommonResponse<FlexAccountInfoResponse>? =
        withContext(Dispatchers.IO) {
            // Reads the FX_ACCOUNT_INFO asset, a different key from the null one used by the two
            // account-writing methods.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_ACCOUNT_INFO.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // Gson builds FlexAccountInfoResponse by reflection, so fields are set from
                    // the JSON without calling a Kotlin constructor.
                    json?.let { Gson().fromJson(it, FlexAccountInfoResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun getVehicleClasses(
        dealer: String,
        state: String,
        money: String,
    ): FXCommonResponse<VehicleClassesResponse>? =
        withContext(Dispatchers.IO) {
            // The lookup depends only on the FX_VEHICLE_CLASSES key, so the same file is read for
            // every combination of arguments.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_VEHICLE_CLASSES.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // A malformed or missing vehicle-class asset is logged by the catch below and
                    // gives a response with a null body.
                    json?.let { Gson().fromJson(it, VehicleClassesResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            FXCommonResponse(result, null)
        }

    override suspend fun getReservation(reservationId: String): FXCommonResponse<ReservationResponse>? =
        withContext(Dispatchers.IO) {
            // FX_RESERVATION names the single-reservation file, separate from the FX_RESERVATIONS
            // list used by getReservations.
            val filename = ResourceJsonLoader.resolveFileName(FXDemoType.FX_RESERVATION.toString())
            AppLogger.debug("DEMO", "----DemoFactory Json file name---$filename")
            if (filename == null) return@withContext null
            val result =
                try {
                    val json =
                        ResourceJsonLoader.readStream(
                            FXFileProvider.appContext.assets.open(
                                filename,
                            ),
                        )
                    // Parses into ReservationResponse; an exception from here is caught and logged
                    // like the others.
                    json?.let { Gson().fromJson(it, ReservationResponse::class.java) }
                } catch (e: Exception) {
                    AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
                    null
                }
            // The same wrapping step closes every method, so callers can treat all demo responses
            // alike.
            FXCommonResponse(result, null)
        }
}
