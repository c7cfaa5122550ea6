package com.melneren.oneapp.network

/**
 * Where a request stands, as a Resource reports it.
 */
enum class NetworkStatus {
    SUCCESS,
    LOADING,
    FAILED
}
