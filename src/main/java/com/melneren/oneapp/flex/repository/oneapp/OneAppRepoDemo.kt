/*
 * Serves vehicle-location data from a bundled JSON asset instead of the network, reading and
 * parsing it on the IO dispatcher.
 */
package com.melneren.oneapp.flex.repository.oneapp

import app.sdk.logging.AppLogger
import com.google.gson.Gson
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.entity.FXCommonResponse
import com.melneren.oneapp.flex.repository.entity.oneapp.response.VehicleLocationResponse
import com.melneren.oneapp.flex.repository.util.ResourceJsonLoader
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OneAppRepoDemo : OneAppRepo {
    override suspend fun sendGetVehicleLocationRequest(
        brand: String,
        vin: String
    ): FXCommonResponse<VehicleLocationResponse>? {
        return withContext(Dispatchers.IO) {
            // The name is logged before the null check, so a null name is also logged and then
            // makes the method return null.
            val fileName = ResourceJsonLoader.resolveFileName("OTHERS").also {
                AppLogger.e("DEMO", "----DemoFactory Json file name---$it")
            } ?: return@withContext null

            var result: VehicleLocationResponse? = null
            try {
                val inputStream: InputStream = FXFileProvider.appContext.assets.open(fileName)
                val jsonString = ResourceJsonLoader.readStream(inputStream)

                // A null string from readStream leaves result null without calling Gson.
                result = jsonString?.let {
                    Gson().fromJson(it, VehicleLocationResponse::class.java)
                }
            } catch (e: Exception) {
                result = null
                AppLogger.error(ResourceJsonLoader::class.java.simpleName, e.message)
            }
            // Except when no file name resolves, a response is always returned, with a null
            // payload if reading or parsing failed.
            return@withContext FXCommonResponse(result, null)
        }
    }
}
