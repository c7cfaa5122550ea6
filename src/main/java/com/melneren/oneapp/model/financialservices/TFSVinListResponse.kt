/*
 * Response model pairing an API status with a list of VIN strings.
 */
package com.melneren.oneapp.model.financialservices

data class TFSVinListResponse(
    val status: TFSBaseApiStatus,
    val vinList: List<String>
)
