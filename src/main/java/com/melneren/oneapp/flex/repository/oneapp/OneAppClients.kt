/*
 * Configures an OkHttp client builder for the vehicle-location backend. It sets equal read and
 * connect timeouts, turns off automatic retries, adds three application interceptors that run in
 * the order added, and pins the API host's certificate. Header values from FXFileProvider are read
 * on every request, while the GUID and token are fixed when the builder is configured.
 */
package com.melneren.oneapp.flex.repository.oneapp

import android.os.Build
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.util.NetworkInterceptor
import com.melneren.oneapp.flex.repository.util.RetrofitFactory
import com.melneren.oneapp.flex.repository.util.TokenRefreshInterceptor
import app.network.request.header.injection.AuthHeaderInjector
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

fun OkHttpClient.Builder.clientOneAppBuilder(
    guid: String,
    accessToken: String,
    timeout: Long
): OkHttpClient.Builder {
    // The same timeout, in seconds, applies to reading and connecting; with retries off, a failed
    // connection reaches the caller instead of being retried.
    readTimeout(timeout, TimeUnit.SECONDS)
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .addInterceptor(NetworkInterceptor(FXFileProvider.appContext))
        .addInterceptor { chain ->
            val authHeader = accessToken
            val request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("AUTHORIZATION", authHeader)
                .addHeader("X-API-KEY", FXFileProvider.apiData.apiKey)
                .addHeader("X-LOCALE", FXFileProvider.globalData.locale)
                .addHeader("X-GUID", guid)
                .addHeader("X-APPBRAND", FXFileProvider.globalData.brand)
                .addHeader("X-OSVERSION", Build.VERSION.RELEASE)
                .addHeader(
                    "X-APPVERSION",
                    RetrofitFactory.getAppVersionName(FXFileProvider.appContext)
                )
                .addHeader("X-OSNAME", "Android")
                .addHeader("X-CHANNEL", "ONEAPP")
            AuthHeaderInjector.inject(request)

            chain.proceed(request.build())
        }
        .addInterceptor(TokenRefreshInterceptor())
        .also {
            // Connections to apiData.host whose certificate chain matches no configured pin fail
            // during the handshake.
            val certificatePinner = CertificatePinner.Builder()
                .add(FXFileProvider.apiData.host, FXFileProvider.apiData.pin)
                .build()
            it.certificatePinner(certificatePinner)
        }

    return this
}
