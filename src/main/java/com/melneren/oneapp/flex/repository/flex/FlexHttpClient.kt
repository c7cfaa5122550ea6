/*
 * Configures an OkHttp builder for Flex calls. It sets the read and connect timeouts both to the
 * given number of seconds and turns off automatic retry on connection failure. It then adds three
 * interceptors, which act on outgoing requests in the order they are added.
 */
package com.melneren.oneapp.flex.repository.flex

import android.os.Build

import app.network.request.header.injection.AuthHeaderInjector

import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.util.NetworkInterceptor
import com.melneren.oneapp.flex.repository.util.RetrofitFactory
import com.melneren.oneapp.flex.repository.util.TokenRefreshInterceptor

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.clientFlexBuilder(guid: String, accessToken: String, timeout: Long): OkHttpClient.Builder {
    readTimeout(timeout, TimeUnit.SECONDS).connectTimeout(timeout, TimeUnit.SECONDS)
    // With retry off, a failed connection reaches the caller as an exception instead of being
    // attempted again.
    retryOnConnectionFailure(false)
    addInterceptor(NetworkInterceptor(FXFileProvider.appContext))
    // Adds the caller's guid and bearer access token, the API key, locale, brand, OS and app
    // version, and the device time zone as a short name without daylight time to every request.
    addInterceptor(Interceptor {
        val baseContent = it.request().newBuilder().addHeader("Content-Type", "application/json")
            .addHeader("AUTHORIZATION", "Bearer $accessToken")
            .addHeader("X-API-KEY", FXFileProvider.apiData.apiKey)
            .addHeader("X-LOCALE", FXFileProvider.globalData.locale)
            .addHeader("X-GUID", guid)
            .addHeader("X-APPBRAND", FXFileProvider.globalData.brand)
            .addHeader("X-OSVERSION", Build.VERSION.RELEASE)
            .addHeader("X-APPVERSION", RetrofitFactory.getAppVersionName(FXFileProvider.appContext))
            .addHeader("X-OSNAME", "Android")
            .addHeader("X-CHANNEL", "ONEAPP")
            .addHeader("X-DEVICE-TIMEZONE", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))

        // The injector gets the builder after the fixed headers are set and before build(), so
        // anything it sets on the builder is part of the request sent.
        baseContent.let { AuthHeaderInjector.inject(it) }

        it.proceed(baseContent.build())
    })
    // Because it is added last, this interceptor sees requests that already carry the headers
    // above.
    addInterceptor(TokenRefreshInterceptor())
    return this
}
