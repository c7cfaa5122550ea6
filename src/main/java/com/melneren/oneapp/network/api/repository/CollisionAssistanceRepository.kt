/*
 * Exposes collision-assistance lookups as suspend functions. Each one runs a single
 * CY17PlusCoroutineServiceApi call inside makeApiCall from BaseRepository and returns the result
 * as a Resource. The base class gets the Retrofit instance, the error parser and the IO dispatcher
 * from the DispatcherProvider, so every call here shares that setup.
 */
package com.melneren.oneapp.network.api.repository

import app.res.dispatchers.DispatcherProvider
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.BaseRepository
import com.melneren.oneapp.network.ErrorMessageParser
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import retrofit2.Retrofit

class CollisionAssistanceRepository(
  retrofit: Retrofit,
  errorMessageParser: ErrorMessageParser,
  dispatcherProvider: DispatcherProvider,
  private val cY17PlusCoroutineServiceApi: CY17PlusCoroutineServiceApi
) : BaseRepository(retrofit, errorMessageParser, dispatcherProvider.io)  {

  suspend fun getCollisionData(vin: String): Resource<CollisionAssistanceCollisionDataResponse> =
    makeApiCall {
      cY17PlusCoroutineServiceApi.getCollisionNewData(vin)
    }

  /**
   * Only the VIN is read from info, and the collision id picks the record.
   */
  suspend fun getCollisionDataById(info: VehicleInfo, collisionId: String): Resource<CollisionAssistanceCollisionDataResponse> =
    makeApiCall {
      cY17PlusCoroutineServiceApi.getCollisionNewDataById(info.vin, collisionId)
    }

  suspend fun getDeepLink(
    vehicle: VehicleInfo,
    lat: Double,
    lng: Double,
    odometer: String
  ): Resource<CollisionAssistanceCollisionDataResponse> =
    makeApiCall {
      // Named arguments map the vehicle's VIN and brand, plus the caller's coordinates and
      // odometer text, onto the service call.
      cY17PlusCoroutineServiceApi.getNewDeepLink(
        vin = vehicle.vin,
        brand = vehicle.brand,
        latitude = lat,
        longitude = lng,
        odometer = odometer
      )
    }
}
