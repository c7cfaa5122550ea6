/*
 * Maps endpoint keys to JSON file names and reads an input stream into one string.
 */
package com.melneren.oneapp.flex.repository.util

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object ResourceJsonLoader {
    fun resolveFileName(relativePath: String?): String? {
        if (relativePath == null) {
            return null
        }

        // Keys match exactly and case-sensitively. Any unknown key resolves to "null.json" rather
        // than null; null is returned only for a null path.
        return when (relativePath) {
            //Flex End points
            "FX_GEOFENCES" -> "FXGetGeofence.json"
            "FX_VEHICLE_CLASSES" -> "FXGetFlexVehicleClasses.json"
            "FX_RESERVATION" -> "FXGetFlexReservation.json"
            "FX_RESERVATIONS" -> "FXGetFlexAllReservations.json"
            "FX_ACCOUNT_INFO" -> "FXGetFlexAccount.json"
            "FX_DEALER_SEARCH" -> "FXSearchFlexDealers.json"
            "FX_DEALER_DETAIL" -> "FXGetFlexDealerDetail.json"
            "FX_DEALER_FILTERS" -> "FXGetFilters.json"

            "ACCOUNT_INFO" -> "AccountInfo.json"

            else -> "null.json"

        }


    }

    /**
     * Reads line by line and appends without separators, so line breaks are dropped. A null stream
     * returns null and an empty one returns an empty string. The reader uses the platform default
     * charset, and the stream is closed after the last line.
     */
    fun readStream(stream: InputStream?): String? {
        if (stream == null) return null

        val streamReader = BufferedReader(InputStreamReader(stream))

        val responseStrBuilder = StringBuilder()
        var inputStr: String?
        inputStr = streamReader.readLine()

        while (inputStr != null) {
            responseStrBuilder.append(inputStr)
            inputStr = streamReader.readLine()
        }

        stream.close()

        return responseStrBuilder.toString()
    }
}
