/*
 * Reports the device as online only when the active network is connected and also carries
 * NET_CAPABILITY_VALIDATED; NetworkInterceptor calls it before each request.
 */
package com.melneren.oneapp.flex.repository.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isNetworkAvailable(context: Context): Boolean {

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    var isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected

    if (isNetworkAvailable) {
        val net = connectivityManager.activeNetwork
        val nc = connectivityManager.getNetworkCapabilities(net)
        // Null capabilities count as offline.
        isNetworkAvailable = nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    return isNetworkAvailable
}
