package com.melneren.oneapp.flex.app

import android.content.Context

/**
 * What the app hands the rentals module, which reads it from here: the application context, the
 * user and vehicle data and the API settings (put by RequestSender before a rentals screen opens),
 * and the access token (put by DynamicPackage.updateToken when TokenRefreshInterceptor asks for
 * it, and cleared by the interceptor after each request).
 */
object FXFileProvider {
    lateinit var appContext: Context

    @Volatile
    var token: String? = null

    var globalData = GlobalData()

    var apiData = ApiData()
}
